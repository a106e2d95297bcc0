/*
 * onCreate reads the stored hidden-key string once. It turns each of the five switches on unless
 * its key appears in that string. It then wires each switch to onToggleTab and each row to toggle
 * its switch. onToggleTab re-reads the stored string on every change, applies the show or hide,
 * writes the result back through SPUtils and shows a toast. When a hide would pass the limit,
 * restoreSwitch puts the switch back without re-entering onToggleTab, while removeTab handles the
 * show direction.
 */
package com.zenviria.lifelist.ui.ad;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.zenviria.base.utils.ToastNativeLayoutUtils;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.utils.SPUtils;

/**
 * 编辑首页页面。
 * 通过开关控制底部 Tab 的显示/隐藏（最多隐藏 4 个）。
 * 隐藏状态以逗号分隔保存到 SharedPreferences 的 tab_visibility_hidden 中（空则全部显示）。
 */
public class EditHomePageActivity extends AppCompatActivity {

    /**
     * Public preference key for the hidden keys. The value is empty or keys joined by commas, e.g.
     * "1,5" after hiding diary and then habit.
     */
    public static final String SP_TAB_VISIBILITY = "tab_visibility_hidden";
    /**
     * Single-character tab keys; HiddenTabActivity declares the same codes for the tabs it can
     * show.
     */
    public static final String TAB_DIARY = "1";
    public static final String TAB_TODO = "2";
    public static final String TAB_DRAW = "3";
    public static final String TAB_ME = "4";
    public static final String TAB_HABIT = "5";
    public static final String TAB_COUNTDOWN = "6";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_home_page);

        View ivBack = findViewById(R.id.ivBack);
        if (ivBack != null) {
            ivBack.setOnClickListener(v -> finish());
        }

        // 读取当前隐藏集合（默认为空，即全部显示）
        String hiddenStr = SPUtils.getString(SPUtils.sp_file_name, SP_TAB_VISIBILITY, "");

        SwitchCompat switchDiary = (SwitchCompat) findViewById(R.id.switchDiary);
        SwitchCompat switchTodo = (SwitchCompat) findViewById(R.id.switchTodo);
        SwitchCompat switchDraw = (SwitchCompat) findViewById(R.id.switchDraw);
        SwitchCompat switchHabit = (SwitchCompat) findViewById(R.id.switchHabit);
        SwitchCompat switchCountdown = (SwitchCompat) findViewById(R.id.switchCountdown);

        // 初始化开关状态（hiddenStr 中包含的 tab 为关闭状态）
        if (switchDiary != null) {
            // A switch starts on when its key is absent from the stored string; with "1,5" stored,
            // diary and habit start off and the rest start on.
            switchDiary.setChecked(!hiddenStr.contains(TAB_DIARY));
            // The listener is attached after setChecked, so setting the initial state does not
            // write preferences or show a toast.
            switchDiary.setOnCheckedChangeListener((buttonView, isChecked) -> onToggleTab(TAB_DIARY, isChecked));
        }
        if (switchTodo != null) {
            switchTodo.setChecked(!hiddenStr.contains(TAB_TODO));
            switchTodo.setOnCheckedChangeListener((buttonView, isChecked) -> onToggleTab(TAB_TODO, isChecked));
        }
        if (switchDraw != null) {
            switchDraw.setChecked(!hiddenStr.contains(TAB_DRAW));
            switchDraw.setOnCheckedChangeListener((buttonView, isChecked) -> onToggleTab(TAB_DRAW, isChecked));
        }
        if (switchHabit != null) {
            switchHabit.setChecked(!hiddenStr.contains(TAB_HABIT));
            switchHabit.setOnCheckedChangeListener((buttonView, isChecked) -> onToggleTab(TAB_HABIT, isChecked));
        }
        if (switchCountdown != null) {
            switchCountdown.setChecked(!hiddenStr.contains(TAB_COUNTDOWN));
            switchCountdown.setOnCheckedChangeListener((buttonView, isChecked) -> onToggleTab(TAB_COUNTDOWN, isChecked));
        }

        // 整个行可点击切换开关（点击行区域 = 点击 Switch）
        View itemDiary = findViewById(R.id.itemTabDiary);
        if (itemDiary != null) {
            itemDiary.setOnClickListener(v -> {
                // toggle() changes the checked state, which fires the switch's listener, so a row
                // tap goes through onToggleTab just like a tap on the switch.
                if (switchDiary != null) switchDiary.toggle();
            });
        }
        View itemTodo = findViewById(R.id.itemTabTodo);
        if (itemTodo != null) {
            itemTodo.setOnClickListener(v -> {
                if (switchTodo != null) switchTodo.toggle();
            });
        }
        View itemDraw = findViewById(R.id.itemTabDraw);
        if (itemDraw != null) {
            itemDraw.setOnClickListener(v -> {
                if (switchDraw != null) switchDraw.toggle();
            });
        }
        View itemHabit = findViewById(R.id.itemTabHabit);
        if (itemHabit != null) {
            itemHabit.setOnClickListener(v -> {
                if (switchHabit != null) switchHabit.toggle();
            });
        }
        View itemCountdown = findViewById(R.id.itemTabCountdown);
        if (itemCountdown != null) {
            itemCountdown.setOnClickListener(v -> {
                if (switchCountdown != null) switchCountdown.toggle();
            });
        }
    }

    /**
     * 开关切换逻辑。
     *
     * @param tabKey  要操作的 Tab key
     * @param checked 开关目标状态（true=显示, false=隐藏）
     */
    private void onToggleTab(String tabKey, boolean checked) {
        // Reads the stored value again instead of reusing the one from onCreate, so successive
        // toggles build on each other.
        String hiddenStr = SPUtils.getString(SPUtils.sp_file_name, SP_TAB_VISIBILITY, "");
        String newHiddenStr;
        if (checked) {
            // 尝试显示：从隐藏集合移除
            newHiddenStr = removeTab(hiddenStr, tabKey);
        } else {
            // 尝试隐藏：检查已隐藏数量
            int hiddenCount = hiddenStr.isEmpty() ? 0 : hiddenStr.split(",").length;
            // Refuses any further hide once four keys are stored, e.g. with "1,2,3,5" stored,
            // hiding countdown is blocked.
            if (hiddenCount >= 4) {
                // 超过限制 → 恢复开关状态 + 提示
                restoreSwitch(tabKey, true);
                ToastNativeLayoutUtils.INSTANCE.toast(this,getString(R.string.edit_home_page_toast_limit));
                // Returning here leaves the stored string unchanged and skips the success toast.
                return;
            }
            // Appends the key unless it is already present, and adds no leading comma when nothing
            // is hidden yet: "" becomes "3", and "1" becomes "1,3".
            newHiddenStr = hiddenStr.contains(tabKey) ? hiddenStr : (hiddenStr.isEmpty() ? tabKey : hiddenStr + "," + tabKey);
        }
        // Both branches save and show the success toast, even when the string came out unchanged.
        SPUtils.saveValue(SPUtils.sp_file_name, SP_TAB_VISIBILITY, newHiddenStr);
        ToastNativeLayoutUtils.INSTANCE.toast(this,getString(R.string.edit_home_page_toast_success));
    }

    /**
     * 恢复指定 Tab 的开关为指定状态，并重新绑定监听器。
     */
    private void restoreSwitch(String tabKey, boolean checked) {
        // Maps the key back to its switch by id; any other key, such as TAB_ME, finds no switch,
        // and nothing happens.
        SwitchCompat swh = null;
        if (TAB_DIARY.equals(tabKey)) {
            swh = (SwitchCompat) findViewById(R.id.switchDiary);
        } else if (TAB_TODO.equals(tabKey)) {
            swh = (SwitchCompat) findViewById(R.id.switchTodo);
        } else if (TAB_DRAW.equals(tabKey)) {
            swh = (SwitchCompat) findViewById(R.id.switchDraw);
        } else if (TAB_HABIT.equals(tabKey)) {
            swh = (SwitchCompat) findViewById(R.id.switchHabit);
        } else if (TAB_COUNTDOWN.equals(tabKey)) {
            swh = (SwitchCompat) findViewById(R.id.switchCountdown);
        }
        if (swh != null) {
            // Removing the listener before setChecked keeps this programmatic change from calling
            // onToggleTab again; a listener for the same key is attached afterwards.
            swh.setOnCheckedChangeListener(null);
            swh.setChecked(checked);
            final String tk = tabKey;
            swh.setOnCheckedChangeListener((buttonView, isChecked) -> onToggleTab(tk, isChecked));
        }
    }

    /**
     * 从逗号分隔的字符串中移除指定 tabKey。
     */
    private String removeTab(String hiddenStr, String tabKey) {
        // An empty string would split into one empty element, so it is returned directly.
        if (hiddenStr.isEmpty()) return "";
        String[] parts = hiddenStr.split(",");
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            // Drops every exact match of the key and re-joins the rest with commas only between
            // kept parts: removing "3" from "1,3,5" gives "1,5".
            if (!part.equals(tabKey)) {
                if (sb.length() > 0) sb.append(",");
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
