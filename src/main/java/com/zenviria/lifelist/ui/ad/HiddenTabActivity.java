/*
 * Shows one tab screen on a page of its own. The string extra under EXTRA_TAB_CODE picks which
 * fragment to create and which title string to display. The fragment goes into the container only
 * on first creation.
 */
package com.zenviria.lifelist.ui.ad;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenviria.lifelist.R;
import com.zenviria.lifelist.baseevent.BaseExitEventFragment;
import com.zenviria.lifelist.newui.DaiBanFragment;
import com.zenviria.lifelist.newui.DrawUIHomeFragment;
import com.zenviria.lifelist.newui.countdown.CountdownFragment;
import com.zenviria.lifelist.newui.habit.HabitFragment;
import com.zenviria.lifelist.newui.riji.RiJiHomeFragment;

/**
 * 隐藏页面查看页。
 * 显示编辑首页中被隐藏的 Tab Fragment。
 * 通过 Intent Extra 中的 tab_code 确定展示哪个 Fragment。
 */
public class HiddenTabActivity extends AppCompatActivity {

    public static final String EXTRA_TAB_CODE = "extra_tab_code";

    // Tab 编码
    private static final String TAB_DIARY = "1";
    private static final String TAB_TODO = "2";
    private static final String TAB_DRAW = "3";
    /**
     * These values match the keys EditHomePageActivity stores, so a stored key can be passed as
     * the extra unchanged.
     */
    private static final String TAB_COUNTDOWN = "6";
    private static final String TAB_HABIT = "5";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hidden_tab);

        View ivBack = findViewById(R.id.ivBack);
        if (ivBack != null) {
            ivBack.setOnClickListener(v -> finish());
        }

        String tabCode = getIntent().getStringExtra(EXTRA_TAB_CODE);
        // A missing extra becomes "", because a switch on a null String throws a
        // NullPointerException. The empty code then falls to default and closes the screen.
        if (tabCode == null) tabCode = "";

        BaseExitEventFragment fragment;
        String title;

        switch (tabCode) {
            case TAB_DIARY:
                fragment = new RiJiHomeFragment();
                title = getString(R.string.riji);
                break;
            case TAB_TODO:
                fragment = new DaiBanFragment();
                title = getString(R.string.daiban);
                break;
            case TAB_DRAW:
                fragment = new DrawUIHomeFragment();
                title = getString(R.string.tuya);
                break;
            case TAB_HABIT:
                fragment = new HabitFragment();
                title = getString(R.string.habit_tab);
                break;
            case TAB_COUNTDOWN:
                fragment = new CountdownFragment();
                title = getString(R.string.countdown_tab);
                break;
            default:
                // Unknown codes, including "4", finish the activity and return before any fragment
                // or title is set.
                finish();
                return;
        }

        // 加载 Fragment（不重复添加已存在的）
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, fragment)
                    .commit();
        }

        // The title is set even after recreation, since views are rebuilt while the fragment is
        // not re-added.
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }
}
