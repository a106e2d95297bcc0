/*
 * Shows the home tabs in their stored order and lets the user reorder them by long-press drag.
 * onCreate reads the order from preferences as a JSON array of codes, or falls back to a default,
 * and adds any required code that is missing. It then maps each code to its display name for
 * TabItemAdapter. ItemTouchHelperClass drives the moves. After each move, the adapter's
 * notifyItemMoved callback writes the whole new code list back under the same key.
 */
package com.zenviria.lifelist.newui.setting

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenviria.lifelist.R
import com.zenviria.lifelist.databinding.TabSunShezhiLayoutBinding
import com.zenviria.lifelist.ui.view.ItemTouchHelperClass
import com.zenviria.lifelist.ui.view.UIUtils
import com.zenviria.lifelist.utils.JsonUtils
import com.zenviria.lifelist.utils.SPUtils

/**
 * 页面顺序：长按拖动各页签，每次移动后把页签代码的 JSON 数组存入 SPUtils.fileName / main_order，
 * 首页在回到前台时按新顺序重建。
 */
class TabShunxuActivity : AppCompatActivity() {

    private lateinit var binding: TabSunShezhiLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabSunShezhiLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UIUtils.setToolbar(this, binding.handleWriteLayoutToolBar, getString(R.string.yemianshunxu))

        // Codes here are the values stored in main_order; a code with no entry is shown as its own
        // code text.
        val names = mapOf(
            "1" to getString(R.string.riji),
            "2" to getString(R.string.daiban),
            "3" to getString(R.string.tuya),
            "4" to getString(R.string.guanyu),
            "5" to getString(R.string.habit_tab),
            "6" to getString(R.string.countdown_tab)
        )
        // 与首页相同的默认顺序；倒数日未排过序时放在“关于”之前
        val orderStr = SPUtils.getString(SPUtils.fileName, SPUtils.main_order, "")
        // An empty or missing value gives the default order, which has no "6"; the next two lines
        // add it.
        val order: MutableList<String> = if (TextUtils.isEmpty(orderStr)) {
            mutableListOf("1", "2", "3", "5", "4")
        } else {
            JsonUtils.fromJsonArray(orderStr, String::class.java)
        }
        // "4" must exist before its index is taken below, because indexOf returns -1 for a missing
        // item and add(-1, …) throws.
        if (!order.contains("4")) order.add("4")
        // With the default [1, 2, 3, 5, 4], "6" is inserted at index 4, giving [1, 2, 3, 5, 6, 4],
        // so it lands just before "4".
        if (!order.contains("6")) order.add(order.indexOf("4"), "6")

        val adapter = TabItemAdapter(this)
        adapter.setNewData(order.map { TabItemBean(names[it] ?: it, it) })
        adapter.setOnClickListener(object : TabItemAdapter.OnClickListener {
            override fun notifyItemMoved(data: List<TabItemBean>) {
                // Saves the codes in their new positions after every move, e.g.
                // ["2","1","3","5","6","4"], so the order survives even if the page is left
                // mid-session.
                SPUtils.saveValue(SPUtils.fileName, SPUtils.main_order, JsonUtils.toJson(data.map { it.code }))
            }
        })
        binding.shunXuRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.shunXuRecyclerView.adapter = adapter
        val callback = ItemTouchHelperClass(adapter)
        callback.setIsLongPressDragEnabled(true)
        ItemTouchHelper(callback).attachToRecyclerView(binding.shunXuRecyclerView)
    }
}
