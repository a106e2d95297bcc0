package com.zenviria.lifelist.eventbusactivityscope

import com.zenviria.lifelist.ui.fragment.data.ToDoItem

/**
 * Item stays null until setToDoItem is called, so receivers must check it.
 */
class EventRiJiRefreshData {
    var mToDoItem: ToDoItem? = null
    fun setToDoItem(item: ToDoItem){
        mToDoItem = item
    }
}
