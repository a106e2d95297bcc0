package com.zenviria.lifelist.newui.setting

/**
 * One tab in the tab-order list: the name shown and its code in SPUtils.main_order.
 */
data class TabItemBean(val tip: String, val code: String)
