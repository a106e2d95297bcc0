/*
 * Holds one nullable String, null until setToDoItem stores a value.
 */
package com.zenviria.lifelist.eventbusactivityscope

class EventTuYaRijiData {
    var mToDoItem: String? = null
    fun setToDoItem(item: String){
        mToDoItem = item
    }
}
