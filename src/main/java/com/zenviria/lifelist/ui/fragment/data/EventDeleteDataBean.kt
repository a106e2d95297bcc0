package com.zenviria.lifelist.ui.fragment.data

/**
 * Holds the to-do item a delete event refers to; it stays null until setToDoItem is called.
 */
class EventDeleteDataBean {
    var mToDoItem: ToDoItem? = null

    fun setToDoItem(item: ToDoItem) {
        this.mToDoItem = item
    }
}
