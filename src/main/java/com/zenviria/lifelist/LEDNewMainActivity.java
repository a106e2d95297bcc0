/*
 * Hosts the app's bottom-tab home screen and runs its first-launch consent and rating prompts.
 * initStyle reads the stored tab order and hidden-tab list and builds one page per visible tab id.
 * It fills the icon and title arrays by page position, binds the pages to a ViewPager2, and styles
 * the tabs through a TabLayoutMediator plus a selection listener. onResume compares the stored
 * strings with those remembered by initStyle and recreates the activity when either changed. A tab
 * code passed in the launching intent is turned into a page position by applyPendingTargetTab.
 * handleFirstStart either shows the privacy consent dialog, which starts the analytics, ad and
 * crash SDKs on agreement, or counts launches before offering a store-rating dialog.
 */
package com.zenviria.lifelist;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.login.KeplerApiManager;
import com.zenviria.base.BaseFragment;
import com.zenviria.base.utils.LogUtils;
import com.zenviria.lifelist.ad.AdInitUtils;
import com.zenviria.lifelist.newui.DaiBanFragment;
import com.zenviria.lifelist.newui.DrawUIHomeFragment;
import com.zenviria.lifelist.newui.MeFragment;
import com.zenviria.lifelist.newui.MyFragmentAdapter;
import com.zenviria.lifelist.newui.countdown.CountdownFragment;
import com.zenviria.lifelist.newui.habit.HabitFragment;
import com.zenviria.lifelist.newui.riji.RiJiHomeFragment;
import com.zenviria.lifelist.ui.PrivacyActivity;
import com.zenviria.lifelist.ui.fragment.main.BaseDialog;
import com.zenviria.lifelist.upload.QiNiuBackupManager;
import com.zenviria.lifelist.utils.ChangeAllDataStructureUtils;
import com.zenviria.lifelist.utils.JsonUtils;
import com.zenviria.lifelist.utils.SPUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LEDNewMainActivity extends AppCompatActivity {

    /**
     * Intent extra holding one of the TAB_CODE values below; read in onCreate and onNewIntent.
     */
    public static final String EXTRA_TARGET_TAB_CODE = "extra_target_tab_code";
    /**
     * Each code equals the string id used for that tab in the stored order list, e.g. habit is 5
     * here and "5" there.
     */
    public static final int TAB_CODE_DIARY = 1;
    public static final int TAB_CODE_TODO = 2;
    public static final int TAB_CODE_DRAW = 3;
    public static final int TAB_CODE_ME = 4;
    public static final int TAB_CODE_HABIT = 5;
    public static final int TAB_CODE_COUNTDOWN = 6;

    private TabLayout tabLayout;

    private ViewPager2 viewPager;

    /**
     * Page instances are created once in onCreate and reused by initStyle, so the adapter and
     * onBackPressed see the same objects.
     */
    private DrawUIHomeFragment newDrawUIHomeFragment; //  涂鸦界面
    private RiJiHomeFragment riJiHomeFragment;          //日记
    private MeFragment laboratoryFragment;
    private HabitFragment habitFragment;
    private CountdownFragment countdownFragment;
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Raw stored order and hidden strings as last applied; onResume compares fresh reads against
     * these.
     */
    private String currentTabOrder = "";
    private String lastHiddenTabs = "";

    /**
     * Tab code still waiting to be shown; -1 means none.
     */
    private int pendingTargetTabCode = -1;
    private int habitPagePosition = -1;
    private int todoPagePosition = -1;

    @Override
    protected void onResume() {
        super.onResume();

        // 检查Tab顺序和隐藏状态是否有变化
        String newTabOrder = com.zenviria.lifelist.utils.SPUtils.getString(
                com.zenviria.lifelist.utils.SPUtils.fileName,
                com.zenviria.lifelist.utils.SPUtils.main_order, "");
        // The hidden list lives in a different preferences file from the order, matching where
        // initStyle reads it.
        String newHiddenTabs = com.zenviria.lifelist.utils.SPUtils.getString(
                com.zenviria.lifelist.utils.SPUtils.sp_file_name, "tab_visibility_hidden", "");

        // 如果Tab顺序或隐藏状态有变化，重新创建Activity
        boolean orderChanged = !currentTabOrder.equals(newTabOrder);
        // Right after onCreate both flags are false, because initStyle stores the same raw values
        // it read, including any it rewrote.
        boolean hiddenChanged = !lastHiddenTabs.equals(newHiddenTabs);

        if (orderChanged || hiddenChanged) {
            // Remembered before recreate() so the new instance's first onResume does not loop;
            // initStyle sets them again anyway.
            currentTabOrder = newTabOrder;
            lastHiddenTabs = newHiddenTabs;
            // 重新创建Activity以应用新的Tab顺序或隐藏状态
            recreate();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the tab layout and pager lookups below.
        setContentView(R.layout.activity_main_led_new);

        ChangeAllDataStructureUtils.init();

        // 初始化 Tab 和 ViewPager2
        tabLayout = findViewById(R.id.layout_shopping_list_tab_layout);
        viewPager = findViewById(R.id.layout_shopping_list_viewPager);


        // 创建 Fragment
        riJiHomeFragment = new RiJiHomeFragment();
        // All pages must exist before initStyle, which adds them to the adapter list.
        homeFragment = new DaiBanFragment();
        newDrawUIHomeFragment = new DrawUIHomeFragment();
        laboratoryFragment = new MeFragment();
        habitFragment = new HabitFragment();
        countdownFragment = new CountdownFragment();
        pendingTargetTabCode = getIntent().getIntExtra(EXTRA_TARGET_TAB_CODE, -1);

        initStyle();

        try {
            // The channel comes from the manifest meta-data and is used later for analytics setup
            // and the ad check.
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An unknown package leaves the channel empty rather than aborting startup.
            channel = "";
        }

        // Runs last, after the tabs exist, because it may show dialogs over them.
        handleFirstStart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() returning the latest intent, since the activity instance is reused
        // here.
        setIntent(intent);
        pendingTargetTabCode = intent.getIntExtra(EXTRA_TARGET_TAB_CODE, -1);
        // Tabs already exist at this point, so the target is applied straight away instead of
        // through initStyle.
        applyPendingTargetTab();
    }


    /**
     * Indexed by page position, not by tab id: slot 0 is the first visible tab. Six slots, one per
     * tab id.
     */
    int[] selectedArr = new int[6];
    int [] unSelectedArr = new int[6];
    String[] title = new String[6];
    private DaiBanFragment homeFragment;
    private void initStyle() {
        // 根据隐藏状态和顺序创建 Fragment 列表
        fragments.clear();
        habitPagePosition = -1;
        todoPagePosition = -1;
        String hiddenTabsStr = SPUtils.getString(SPUtils.sp_file_name,
                "tab_visibility_hidden", "");

        LogUtils.Sming(" 隐藏的Tab  " + hiddenTabsStr);

        // 读取Tab顺序
        String orderStr = SPUtils.getString(
                SPUtils.fileName, SPUtils.main_order, "");

        // The raw stored strings are remembered before any defaults are applied, and kept in step
        // with any value rewritten to storage below, so onResume compares like with like.
        currentTabOrder = orderStr;
        lastHiddenTabs = hiddenTabsStr;

        // One-time migration: an order saved before this marker existed is replaced with the
        // default order that includes the habit tab "5".
        String main_order_add_tab = SPUtils.getString(SPUtils.fileName, SPUtils.main_order_add_tab, "");
        if (!TextUtils.isEmpty(orderStr) && TextUtils.isEmpty(main_order_add_tab)){
            orderStr =  "[\"1\",\"2\",\"3\",\"5\",\"4\"]";
            SPUtils.saveValue(SPUtils.fileName, SPUtils.main_order, orderStr);
            currentTabOrder = orderStr;
        }
        // Marker is written on every start, so the migration above runs at most once per install.
        SPUtils.saveValue(SPUtils.fileName, SPUtils.main_order_add_tab, "change");
        LogUtils.Sming(" 当前的的顺序  " + orderStr);

        List<String> orderList;
        if (TextUtils.isEmpty(orderStr)) {
            orderList = new ArrayList<>();
            orderList.add("1");
            orderList.add("2");
            orderList.add("3");
            orderList.add("5");
            orderList.add("4");
        } else {
            orderList = JsonUtils.fromJsonArray(orderStr, String.class);
        }

        // The me tab "4" cannot be removed: it is appended if missing and the loop below ignores
        // its hidden flag.
        if (!orderList.contains("4")) {
            orderList.add("4");
        }

        // 倒计时Tab首次出现时默认隐藏
        String countdownInit = SPUtils.getString(SPUtils.sp_file_name, "countdown_tab_initialized", "");
        // Countdown is hidden the first time this code runs; later the user's own choice is kept.
        // Example: hidden "2" becomes "2,6".
        if (TextUtils.isEmpty(countdownInit)) {
            if (!hiddenTabsStr.contains("6")) {
                if (hiddenTabsStr.isEmpty()) {
                    hiddenTabsStr = "6";
                } else {
                    hiddenTabsStr = hiddenTabsStr + ",6";
                }
                SPUtils.saveValue(SPUtils.sp_file_name, "tab_visibility_hidden", hiddenTabsStr);
                // Kept in step with the saved value so onResume does not see a change and recreate
                // needlessly.
                lastHiddenTabs = hiddenTabsStr;
            }
            SPUtils.saveValue(SPUtils.sp_file_name, "countdown_tab_initialized", "true");
        }

        // A visible countdown tab missing from the order goes just before the me tab, e.g.
        // [1,2,3,5,4] becomes [1,2,3,5,6,4].
        if (!orderList.contains("6") && !hiddenTabsStr.contains("6")) {
            int indexAbout = orderList.indexOf("4");
            if (indexAbout >= 0) {
                orderList.add(indexAbout, "6");
            } else {
                orderList.add("6");
            }
        }

        // 遍历Tab顺序，根据隐藏状态和顺序添加Fragment
        int index = 0; // 用于计数添加的Tab数量
        for (int i = 0; i < orderList.size(); i++) {
            String tabOrder = orderList.get(i);

            // 如果是关于页面（"4"），即使被标记为隐藏也要显示
            boolean isAboutPage = "4".equals(tabOrder);
            // 如果Tab被隐藏，跳过（除非是关于页面）
            if (!isAboutPage && hiddenTabsStr.contains(tabOrder)) {
                continue;
            }

            // 根据Tab类型添加对应的Fragment
            if ("1".equals(tabOrder)) {
                fragments.add(riJiHomeFragment);
                selectedArr[index] = R.drawable.riji_select_true;
                unSelectedArr[index] = R.drawable.riji_select_false;
                title[index] = getString(R.string.riji);
                index++;
            }

            if ("2".equals(tabOrder)) {
                fragments.add(homeFragment);
                selectedArr[index] = R.drawable.zhuye_select_true;
                unSelectedArr[index] = R.drawable.zhuye_select_false;
                title[index] = getString(R.string.daiban);
                // Recorded so a TAB_CODE_TODO request can be mapped to this page.
                todoPagePosition = index;
                index++;
            }

            if ("3".equals(tabOrder)) {
                fragments.add(newDrawUIHomeFragment);
                selectedArr[index] = R.drawable.tuya_select_true;
                unSelectedArr[index] = R.drawable.tuya_selcet_false;
                title[index] = getString(R.string.tuya);
                index++;
            }

            if ("4".equals(tabOrder)) {
                fragments.add(laboratoryFragment);
                selectedArr[index] = R.drawable.shezhi_true;
                unSelectedArr[index] = R.drawable.shezi_false;
                title[index] = getString(R.string.guanyu);
                index++;
            }

            if ("5".equals(tabOrder)) {
                fragments.add(habitFragment);
                selectedArr[index] = R.drawable.habit_select_true;
                unSelectedArr[index] = R.drawable.habit_select_false;
                title[index] = getString(R.string.habit_tab);
                // Recorded so a TAB_CODE_HABIT request can be mapped to this page.
                habitPagePosition = index;
                index++;
            }

            if ("6".equals(tabOrder)) {
                fragments.add(countdownFragment);
                selectedArr[index] = R.drawable.countdown_select_true;
                unSelectedArr[index] = R.drawable.countdown_select_false;
                title[index] = getString(R.string.countdown_tab);
                index++;
            }
        }

        // Adapter pages follow the fragments list order, which matches the array slots filled
        // above.
        MyFragmentAdapter adapter = new MyFragmentAdapter(this, fragments);
        viewPager.setAdapter(adapter);

        int targetPosition = 0; // 默认显示第一页

        // 检查是否需要打开特定页面
        if (pendingTargetTabCode == TAB_CODE_HABIT && habitPagePosition >= 0 && habitPagePosition < fragments.size()) {
            targetPosition = habitPagePosition; // 打开习惯页面
        } else if (pendingTargetTabCode == TAB_CODE_TODO && todoPagePosition >= 0 && todoPagePosition < fragments.size()) {
            targetPosition = todoPagePosition; // 打开待办页面
        }

        // 设置当前页面
        viewPager.setCurrentItem(targetPosition, false);
        
        // 禁止 ViewPager2 根据滑动切换页面，只保留底部点击切换
        viewPager.setUserInputEnabled(false);

        // 创建一个final变量用于lambda表达式
        final int finalTargetPosition = targetPosition;
        // The selection listener is registered after attach, so the starting tab's bold, selected
        // look is set here from finalTargetPosition.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            // 创建自定义 Tab 布局
            View customView = getLayoutInflater().inflate(R.layout.custom_tab, null); // 使用 xml 文件
            ImageView imageView = customView.findViewById(R.id.tab_icon);
            TextView textView = customView.findViewById(R.id.tab_text); // 获取 TextView

            // 设置 Tab 文本
            textView.setText(title[position]); // 设置 Tab 的标题

            // 根据是否是选中的Tab设置不同的样式
            if (position == finalTargetPosition) {
                // 目标Tab：设置选中样式
                imageView.setImageResource(selectedArr[position]);
                textView.setTextColor(getColor(R.color.clr_000000));
                // 设置字体加粗
                textView.setTypeface(textView.getTypeface(), android.graphics.Typeface.BOLD);
            } else {
                // 非目标Tab：设置未选中样式
                imageView.setImageResource(unSelectedArr[position]);
                textView.setTextColor(getColor(R.color.lib_res_color_black_717171));
            }

            // 设置自定义视图到 Tab
            tab.setCustomView(customView);
        }).attach();

        // 设置 Tab 选中监听
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 更新选中的 Tab
                LogUtils.Sming(" onTabSelected ****   " + tab.getPosition());
                View customView = tab.getCustomView();
                ImageView imageView = customView.findViewById(R.id.tab_icon);
                // Icons are looked up by tab position, which equals page position because the
                // mediator creates one tab per page.
                imageView.setImageResource(selectedArr[tab.getPosition()]);

                // 获取 TextView 并设置文本颜色
                TextView textView = customView.findViewById(R.id.tab_text);
                textView.setTextColor(getResources().getColor(R.color.clr_000000)); // 设置黑色

                // 设置字体加粗
                textView.setTypeface(textView.getTypeface(), android.graphics.Typeface.BOLD);
                // The visible title is sent as the analytics event value, so it depends on the
                // current language.
                String tabTitle = textView.getText().toString();
                // 上报友盟统计
                MobclickAgent.onEvent(LEDNewMainActivity.this, "onTabSelected", tabTitle);
                // 动画缩放
                // X 方向：从 1.0 -> 1.1，Y 方向：从 1.0 -> 1.1
                ScaleAnimation scaleAnimation = new ScaleAnimation(
                        1.0f, 1.1f,  // X 方向的缩放范围
                        1.0f, 1.1f,  // Y 方向的缩放范围
                        Animation.RELATIVE_TO_SELF, 0.5f, // 动画中心 X
                        Animation.RELATIVE_TO_SELF, 0.5f);// 动画中心 Y
                scaleAnimation.setDuration(300); // 动画时长
                // Fill-after keeps the 1.1 scale until the unselect animation shrinks it back.
                scaleAnimation.setFillAfter(true); // 动画结束后保持状态
                customView.startAnimation(scaleAnimation); // 启动动画
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LogUtils.Sming(" onTabUnselected  " + tab.getPosition());
                View customView = tab.getCustomView();
                ImageView imageView = customView.findViewById(R.id.tab_icon);
                imageView.setImageResource(unSelectedArr[tab.getPosition()]);
                // 获取 TextView 并设置文本颜色
                TextView textView = customView.findViewById(R.id.tab_text);
                // Unselected text uses colorGrey here, while the mediator's initial style uses a
                // different grey resource.
                textView.setTextColor(getResources().getColor(R.color.colorGrey)); // 设置灰色

                // 取消字体加粗
                textView.setTypeface(textView.getTypeface(), android.graphics.Typeface.NORMAL);

                // 动画缩放，恢复为原始大小
                ScaleAnimation scaleAnimation = new ScaleAnimation(
                        1.1f, 1.0f,  // X 方向的缩放范围
                        1.1f, 1.0f,  // Y 方向的缩放范围
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(300);
                scaleAnimation.setFillAfter(true);
                customView.startAnimation(scaleAnimation);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Also selects the tab through the listener, after the mediator has created the tabs.
        if (pendingTargetTabCode != -1) {
            applyPendingTargetTab();
        }
    }

    private void applyPendingTargetTab() {
        // Guards calls from onNewIntent before onCreate has found the views.
        if (tabLayout == null || viewPager == null) {
            return;
        }

        int targetPosition = -1;
        if (pendingTargetTabCode == TAB_CODE_HABIT && habitPagePosition >= 0 && habitPagePosition < fragments.size()) {
            targetPosition = habitPagePosition;
        } else if (pendingTargetTabCode == TAB_CODE_TODO && todoPagePosition >= 0 && todoPagePosition < fragments.size()) {
            targetPosition = todoPagePosition;
        }

        if (targetPosition < 0) {
            return;
        }

        final int finalTargetPosition = targetPosition;
        // Posted so it runs after the tab layout has built its tabs; selecting the tab fires
        // onTabSelected, which restyles it.
        tabLayout.post(() -> {
            viewPager.setCurrentItem(finalTargetPosition, false);
            // The tab count is checked again inside the post because the tabs may change before it
            // runs.
            if (finalTargetPosition < tabLayout.getTabCount()) {
                TabLayout.Tab tab = tabLayout.getTabAt(finalTargetPosition);
                if (tab != null) {
                    tab.select();
                }
            }
        });
        // Cleared once the page is scheduled, so the same request is not applied again.
        pendingTargetTabCode = -1;
    }

    @Override
    public void onBackPressed() {
        if (riJiHomeFragment != null && riJiHomeFragment.isVisible()) {
            if (riJiHomeFragment.onBackPressed()) {
                return;
            }
        }
        if (homeFragment != null && homeFragment.isVisible()) {
            if (homeFragment.onBackPressed()) {
                return;
            }
        }
        if (newDrawUIHomeFragment != null && newDrawUIHomeFragment.isVisible()) {
            if (newDrawUIHomeFragment.onBackPressed()) {
                return;
            }
        }
        // 如果所有页面都无法处理，执行默认返回操作
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * 第一次启动
     *
     */
    private void handleFirstStart() {
        // A missing value defaults to "1", so the consent dialog shows until the user agrees and
        // "0" is stored.
        String showFirstTime = SPUtils.getString(SPUtils.sp_file_name, SPUtils.show_first_time, "1");
        int num = SPUtils.getInt(SPUtils.sp_file_name, SPUtils.start_app_num, 0);

        if (showFirstTime.equals("1")) {
            showFirstDatalog();
        } else {
            //****  初始化崩溃上报
            CrashReport.initCrashReport(LEDNewMainActivity.this, "YOUR_BUGLY_APP_ID", false);
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Calendar calendar = Calendar.getInstance();
                long timeMillis = calendar.getTime().getTime();
                String time = sdf.format(timeMillis);
                LogUtils.Sming(" time " + time);
                // The first ten launches after consent only count up; the counter stops changing
                // once it reaches 10.
                if (num < 10) {
                    num++;
                    SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.start_app_num, num);
                    return;
                }
                if (TextUtils.isEmpty(time)) {
                    return;
                }
                // 启动次数足够后，按当前时间字符串决定是否提示评分
                if (time.contains("10") || time.contains("15") || time.contains("16") || time.contains("19") || time.contains("22") || time.contains("12") || time.contains("8") || time.contains("6")) {
                    checkRatingStar();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void checkRatingStar() {
        String showDialog = SPUtils.getString(SPUtils.sp_file_name, SPUtils.show_dialog, "1");
        // "1" means the user has not yet tapped the rate button, which stores "2" and stops
        // further prompts.
        if (showDialog.equals("1")) {

            int count = SPUtils.getInt(SPUtils.sp_file_name, SPUtils.count, 0);
            // The dialog is shown at most three times; the count rises on each showing whatever
            // button is pressed.
            if (count < 3) {
                BaseDialog dialog = new BaseDialog(LEDNewMainActivity.this).setCustomerContent(R.layout.go_to_door_layout);
                TextView tv_finish = dialog.getContainerView().findViewById(R.id.tv_finish);
                TextView tv_goto_door = dialog.getContainerView().findViewById(R.id.tv_goto_door);
                View mIvCloseDialog = dialog.getContainerView().findViewById(R.id.mIvCloseDialog);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.show();
                mIvCloseDialog.setOnClickListener((v) -> {
                    dialog.dismiss();
                });
                tv_finish.setOnClickListener((v) -> {
                    dialog.dismiss();
                });
                tv_goto_door.setOnClickListener((v) -> {
                    SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.show_dialog, "2");
                    // The preference is saved before leaving for the store, so the prompt will not
                    // return even if the store fails to open.
                    openAppInPlayStore(getPackageName());
                    dialog.dismiss();
                });

                SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.count, (count + 1));
            }

        }
    }

    private void openAppInPlayStore(String appPackageName) {
        try {
            // The store URI tags the visit with the app name as utm_source; with no app to handle
            // it startActivity throws and the web page is tried.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackageName + "&referrer=utm_source%3D" + getString(R.string.app_name)));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception anfe) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                startActivity(intent);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Static so the agree handler and other classes read the channel read in onCreate.
     */
    public static String channel = "";

    private void showFirstDatalog() {

        final BaseDialog baseDialog = new BaseDialog(LEDNewMainActivity.this).setCustomerContent(R.layout.show_first_layout);
        TextView tv_look_yisi = baseDialog.getContainerView().findViewById(R.id.tv_look_yisi);
        TextView tv_show_first_layout_agree = baseDialog.getContainerView().findViewById(R.id.tv_show_first_layout_agree);
        View mIvCloseDialog = baseDialog.getContainerView().findViewById(R.id.mIvCloseDialog);
        View show_first_layout_exit = baseDialog.getContainerView().findViewById(R.id.show_first_layout_exit);
        // The consent dialog can't be dismissed by back or outside taps; it ends only by agree or
        // exit.
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        mIvCloseDialog.setVisibility(View.GONE);
        baseDialog.show();
        show_first_layout_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
                // Refusing consent closes the activity without recording anything, so the dialog
                // returns on the next launch.
                LEDNewMainActivity.this.finish();
            }
        });
        tv_look_yisi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the privacy page on top of the dialog, which stays up when the user comes
                // back.
                startActivity(new Intent(LEDNewMainActivity.this, PrivacyActivity.class));
            }
        });
        tv_show_first_layout_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SDKs and backup start only after agreement, and the stored "0" makes later
                // launches skip this dialog.
                QiNiuBackupManager.getInstance().init(LEDNewMainActivity.this);
                SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.show_first_time, "0");

                //****  初始化友盟 应用统计
                UMConfigure.init(LEDNewMainActivity.this, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, "");
                // Ads start only for channels the ad utility accepts.
                boolean canShowAd = AdInitUtils.isCanShowAd(channel);
                if (canShowAd) {
                    AdInitUtils.init(LEDNewMainActivity.this);
                }
                //****  初始化崩溃上报
                CrashReport.initCrashReport(LEDNewMainActivity.this, "YOUR_BUGLY_APP_ID", false);

                baseDialog.dismiss();

                try {
                    // The SDK starts asynchronously; both callbacks are empty and any exception is
                    // ignored, so the screen carries on either way.
                    KeplerApiManager.asyncInitSdk(LEDNewMainActivity.this.getApplication(), SPUtils.appKey, SPUtils.secretkey, "", new AsyncInitListener() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFailure() {
                        }
                    });//异步调用
                }catch (Exception e){}

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including the recreate() triggered in onResume.
        MobclickAgent.onKillProcess(this);
    }
}
