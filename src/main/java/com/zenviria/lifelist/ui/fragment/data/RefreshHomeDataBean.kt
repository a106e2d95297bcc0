/*
 * Posted and received by ImportHomeFragment to reload its list, optionally scrolling to the top.
 */
package com.zenviria.lifelist.ui.fragment.data

class RefreshHomeDataBean {
    /**
     * 是否需要滑动到第一项
     */
    var needScrollToPosition = false

    var mToDoItem: ToDoItem? = null
}
