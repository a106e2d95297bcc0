/*
 * Holds one selectable entry: an icon string, a name, a selection flag and an index.
 */
package com.zenviria.lifelist.ui.fragment.main

data class ItemSrcBean(val icon: String, val name: String, var isSelect: Boolean, val index: Int)
