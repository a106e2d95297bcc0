package com.zenviria.lifelist.ui.fragment.data

class EventTextDeleteDataBean {

    /**
     * 删除的ToDo
     */
    var mToDoItem: ToDoItem? = null


    /**
     * 设置删除的ToDo
     */
    fun setToDoItem(item: ToDoItem) {
        this.mToDoItem = item
    }

}
