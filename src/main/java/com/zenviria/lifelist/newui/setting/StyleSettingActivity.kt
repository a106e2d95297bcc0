/*
 * Lets the user switch each of three tabs between list and grid layout. onCreate wires three rows
 * through bindRow, each with its own preference key. A tap reads the stored value, flips it, saves
 * it and redraws the row through showMode. The preference is the only state: the rows keep no
 * copy, so the row shows whatever was last saved.
 */
package com.zenviria.lifelist.newui.setting

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenviria.lifelist.R
import com.zenviria.lifelist.databinding.TabBujuStyleSettingLayoutBinding
import com.zenviria.lifelist.ui.view.UIUtils
import com.zenviria.lifelist.utils.SPUtils

/**
 * 风格设置：待办、日记、涂鸦各一行，点击在列表（"1"）与网格（"2"，默认）之间切换，
 * 写入各页签读取的 is_liebiao_mode、is_liebiao_mode_riji、is_liebiao_mode_tuya。
 */
class StyleSettingActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any row is bound.
     */
    private lateinit var binding: TabBujuStyleSettingLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabBujuStyleSettingLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UIUtils.setToolbar(this, binding.handleWriteLayoutToolBar, getString(R.string.fenggeshezhi))
        bindRow(binding.rijifenggeLayout, binding.rijifenggeLayoutIv, binding.rijifenggeLayoutTv,
            SPUtils.is_liebiao_mode, getString(R.string.daiban))
        bindRow(binding.rijifenggeLayout1, binding.rijifenggeLayoutIv1, binding.rijifenggeLayoutTv1,
            SPUtils.is_liebiao_mode_riji, getString(R.string.riji))
        bindRow(binding.rijifenggeLayout2, binding.rijifenggeLayoutIv2, binding.rijifenggeLayoutTv2,
            SPUtils.is_liebiao_mode_tuya, getString(R.string.tuya))
    }

    /**
     * Draws the row's current mode once, then re-reads and toggles the stored value on each tap.
     */
    private fun bindRow(row: android.view.View, iv: ImageView, tv: TextView, key: String, name: String) {
        showMode(iv, tv, key, name)
        row.setOnClickListener {
            // A missing key counts as "2", so the first tap on a row that was never set stores
            // "1". Any value other than "1" also flips to "1".
            val mode = if (SPUtils.getString(SPUtils.sp_file_name, key, "2") == "1") "2" else "1"
            SPUtils.saveValue(SPUtils.sp_file_name, key, mode)
            showMode(iv, tv, key, name)
        }
    }

    private fun showMode(iv: ImageView, tv: TextView, key: String, name: String) {
        // Only the exact value "1" means list. Anything else, including a missing key, shows grid.
        val list = SPUtils.getString(SPUtils.sp_file_name, key, "2") == "1"
        iv.setImageResource(if (list) R.mipmap.liebiao_png else R.mipmap.gonggemode_png)
        // The chosen string resource takes the tab name as its format argument.
        tv.text = getString(if (list) R.string.liebiaomoshi else R.string.wanggemoshi, name)
    }
}
