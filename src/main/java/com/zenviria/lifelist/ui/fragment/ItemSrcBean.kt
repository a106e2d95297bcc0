/*
 * Holds one selectable entry: icon text, name, mutable selection flag and index.
 */
package com.zenviria.lifelist.ui.fragment

data class ItemSrcBean(
        val icon: String,
        val name: String,
        var isSelect: Boolean,
        val index: Int
)
