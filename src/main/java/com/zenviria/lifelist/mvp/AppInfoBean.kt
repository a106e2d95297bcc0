/*
 * Holds one app entry; both app-info requests parse their lists into it.
 */
package com.zenviria.lifelist.mvp

data class AppInfoBean (
        val time: String,
        val name: String,
        val title: String,
        val subtitle: String,
        val packageName: String,
        val iconIds: String)
