/*
 * Feeds a fixed list of already-built fragments to a ViewPager2, one page per list entry, in list
 * order.
 */
package com.zenviria.lifelist.newui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenviria.base.BaseFragment

/**
 * 首页 ViewPager2 的适配器：按顺序提供各个 Tab 页面
 */
class MyFragmentAdapter(activity: FragmentActivity, private val fragments: List<BaseFragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the instance held in the list rather than building a new one for each call.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
