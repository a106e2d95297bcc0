/*
 * Holds a mutable from and to position given at construction.
 */
package com.zenviria.lifelist.eventbusactivityscope

class EventNotifyItemMovedData(fromPosition: Int, toPosition: Int) {
    var fromPosition : Int = fromPosition
    var toPosition : Int = toPosition
}
