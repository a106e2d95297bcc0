/*
 * Builds a life countdown page from a stored birth date and gender. With no usable birth date it
 * shows only a setup card; otherwise it fills a hero card, a tip line and three collapsible lists:
 * future nodes, past nodes and user-created countdowns. initListener binds the views, adapters,
 * drag and swipe handling and click handlers, then calls refreshData, which every edit path (birth
 * picker confirm, add, delete) calls again to rebuild the page. Birth date and gender live in
 * SPUtils preferences, and custom countdowns are read, inserted, deleted and reordered through
 * CountdownBeanDaoUtils. Tapping a row opens a detail dialog whose countdown is redrawn once a
 * second by a main-thread Handler until stopCountdown cancels it.
 */
package com.zenviria.lifelist.newui.countdown;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.base.weight.MultipleStatusView;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.baseevent.BaseExitEventFragment;
import com.zenviria.lifelist.dao.CountdownBeanDaoUtils;
import com.zenviria.lifelist.ui.fragment.main.BaseDialog;
import com.zenviria.lifelist.utils.SPUtils;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class CountdownFragment extends BaseExitEventFragment {


    // 日期格式化（每个线程一个实例）
    private static final ThreadLocal<SimpleDateFormat> DATE_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        }
    };
    /**
     * Preference key for the birth date string; an empty or unparsable value makes refreshData
     * show the setup state.
     */
    private static final String KEY_BIRTH_DATE = "countdown_birth_date";

    /**
     * Preference key for gender, stored as "male" or "female"; every reader defaults to "male",
     * and shareText treats only "female" differently.
     */
    private static final String KEY_GENDER = "countdown_gender";
    private LinearLayout cardSetup;
    private Button btnSetupBirth;
    private LinearLayout cardHero;
    private TextView tvNextNodeDays;
    private TextView tvNextNodeTitle;
    private TextView tvNextNodeDate;
    private TextView tvTip;
    private RecyclerView rvGrowth;
    private RecyclerView rvAdult;

    private LinearLayout headerFutureLayout;
    private LinearLayout headerPastLayout;
    private LinearLayout headerCustomLayout;
    private TextView tvFutureCount;
    private TextView tvFutureToggle;
    private TextView tvPastCount;
    private TextView tvPastToggle;
    private TextView tvCustomCount;
    private TextView tvCustomToggle;
    /**
     * These initial values are overwritten in initListener from preferences, where the same
     * defaults apply when nothing is saved: future and custom lists open, past list closed.
     */
    private boolean futureExpanded = true;
    private boolean pastExpanded = false;

    private boolean customExpanded = true;
    private RecyclerView rvCustom;
    private CustomNodeAdapter customAdapter;

    /**
     * The detail dialog most recently opened. The per-second runnable checks that it is still
     * showing before each tick, and shareDialogAsImage captures its content.
     */
    private BaseDialog countdownDialog;
    /**
     * Handler and runnable of the running tick. stopCountdown removes the runnable and clears
     * both, so opening a new dialog never leaves an older tick posting.
     */
    private Handler countdownHandler;
    private Runnable countdownRunnable;


    /**
     * Backing list for the custom rows. CustomNodeAdapter.setList keeps this same reference, so
     * drag swaps on it are what the adapter shows and what persistOrder saves. refreshData
     * replaces it with a fresh DAO result.
     */
    private List<com.zenviria.lifelist.dao.CountdownBean> customList = new ArrayList<>();
    /**
     * growthAdapter shows every future node and adultAdapter every past node; showHeroState feeds
     * them the merged, sorted buckets rather than growth or adult nodes alone.
     */
    private LifeNodeAdapter growthAdapter;
    private LifeNodeAdapter adultAdapter;


    /**
     * Nothing is loaded lazily; views and data are set up in initListener.
     */
    @Override
    protected void lazyLoad() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout. Views are looked up later in initListener through getView(),
        // so that method relies on this view existing.
        return inflater.inflate(R.layout.fragment_countdown, container, false);
    }

    @Override
    protected void initListener() {
        // getView() is null before the view is created or after it is destroyed. Returning here
        // also skips refreshData, so no view field is touched while it is still unset.
        View view = getView();
        if (view == null) return;

        // ========== 初始化所有控件 ==========
        cardSetup = view.findViewById(R.id.card_setup);
        btnSetupBirth = view.findViewById(R.id.btn_setup_birth);
        cardHero = view.findViewById(R.id.card_hero);
        tvNextNodeDays = view.findViewById(R.id.tv_next_node_days);
        tvNextNodeTitle = view.findViewById(R.id.tv_next_node_title);
        tvNextNodeDate = view.findViewById(R.id.tv_next_node_date);
        tvTip = view.findViewById(R.id.tv_tip);
        headerFutureLayout = view.findViewById(R.id.header_future_layout);
        tvFutureCount = view.findViewById(R.id.tv_future_count);
        tvFutureToggle = view.findViewById(R.id.tv_future_toggle);
        headerPastLayout = view.findViewById(R.id.header_past_layout);
        tvPastCount = view.findViewById(R.id.tv_past_count);
        tvPastToggle = view.findViewById(R.id.tv_past_toggle);
        headerCustomLayout = view.findViewById(R.id.header_custom_layout);
        tvCustomCount = view.findViewById(R.id.tv_custom_count);
        tvCustomToggle = view.findViewById(R.id.tv_custom_toggle);
        rvGrowth = view.findViewById(R.id.rv_growth);
        rvAdult = view.findViewById(R.id.rv_adult);
        rvCustom = view.findViewById(R.id.rv_custom);

        ImageButton btnShare = view.findViewById(R.id.btn_share);
        ImageButton btnAddCountdown = view.findViewById(R.id.btn_add_countdown);

        // ========== 初始化 RecyclerView ==========
        rvGrowth.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off on all three lists so none of them takes part in nested
        // scrolling with its parent.
        rvGrowth.setNestedScrollingEnabled(false);
        growthAdapter = new LifeNodeAdapter();
        rvGrowth.setAdapter(growthAdapter);

        rvAdult.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAdult.setNestedScrollingEnabled(false);
        adultAdapter = new LifeNodeAdapter();
        rvAdult.setAdapter(adultAdapter);

        // 自定义节点 RecyclerView（支持拖拽排序）
        rvCustom.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCustom.setNestedScrollingEnabled(false);
        customAdapter = new CustomNodeAdapter();
        rvCustom.setAdapter(customAdapter);

        // Rows are dragged vertically, started by a long press. A swipe is allowed only to the
        // left, and it does not remove the row itself: onSwiped asks for confirmation first.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                ItemTouchHelper.LEFT
        ) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView,
                                  @NonNull RecyclerView.ViewHolder viewHolder,
                                  @NonNull RecyclerView.ViewHolder target) {
                // Either position can be NO_POSITION while the adapter is updating; refusing the
                // move then avoids swapping with index -1.
                int fromPos = viewHolder.getAdapterPosition();
                int toPos = target.getAdapterPosition();
                if (fromPos == RecyclerView.NO_POSITION || toPos == RecyclerView.NO_POSITION) {
                    return false;
                }
                // ItemTouchHelper calls onMove once for each neighbour crossed, so adjacent swaps
                // carry the dragged bean along. For example, dragging from 0 to 2 gives swap(0,1)
                // then swap(1,2), and the original first item ends at index 2.
                Collections.swap(customList, fromPos, toPos);
                customAdapter.notifyItemMoved(fromPos, toPos);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // The range check guards against NO_POSITION and against a list that changed under
                // the gesture.
                int position = viewHolder.getAdapterPosition();
                if (position >= 0 && position < customList.size()) {
                    com.zenviria.lifelist.dao.CountdownBean bean = customList.get(position);
                    // The row stays swiped out until the dialog is cancelled, which redraws it
                    // through notifyItemChanged, or confirmed, which reloads the whole page.
                    showDeleteDialog(bean, position);
                }
            }

            @Override
            public void clearView(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder vh) {
                // clearView runs once when the drag or swipe interaction ends, so the order is
                // written once per gesture instead of on every onMove. After a swipe it writes the
                // unchanged order.
                super.clearView(rv, vh);
                // 拖拽松手后，持久化排序
                com.zenviria.lifelist.dao.CountdownBeanDaoUtils.persistOrder(customList);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // A long press on any custom row starts a drag, with no separate handle view.
                return true;
            }
        });
        touchHelper.attachToRecyclerView(rvCustom);


        // ========== 事件绑定 ==========
        btnSetupBirth.setOnClickListener(v -> showBirthDatePicker());


        // The grid screen opens only when a birth date string is stored; otherwise the tap does
        // nothing.
        cardHero.setOnClickListener(v -> {
            String birthStr = SPUtils.getString(SPUtils.sp_file_name, KEY_BIRTH_DATE, "");
            if (!birthStr.isEmpty()) {
                LifeGridActivity.start(requireContext());
            }
        });

// 修改生日：点击「[修改]」打开生日选择弹框
        TextView tvChangeBirth = view.findViewById(R.id.tv_change_birth);
        // The change-birth link may be absent from the layout, so it is bound only when found.
        if (tvChangeBirth != null) {
            tvChangeBirth.setOnClickListener(v -> showBirthDatePicker());
        }


        // Flags are stored as the strings "true" and "false"; any other saved value reads as
        // collapsed. They must be loaded before refreshData, because showHeroState applies them.
        futureExpanded = SPUtils.getString(SPUtils.sp_file_name,
                "countdown_future_expanded", "true").equals("true");
        pastExpanded = SPUtils.getString(SPUtils.sp_file_name,
                "countdown_past_expanded", "false").equals("true");
        customExpanded = SPUtils.getString(SPUtils.sp_file_name,
                "countdown_custom_expanded", "true").equals("true");

// 绑定点击事件
        headerFutureLayout.setOnClickListener(v -> {
            // Each header flips its own flag, saves it at once, and updates only its list
            // visibility and arrow text; the count text stays as it was.
            futureExpanded = !futureExpanded;
            SPUtils.saveValue(SPUtils.sp_file_name,
                    "countdown_future_expanded", futureExpanded ? "true" : "false");
            rvGrowth.setVisibility(futureExpanded ? View.VISIBLE : View.GONE);
            tvFutureToggle.setText(futureExpanded ? "▼" : "▶");
        });

        headerPastLayout.setOnClickListener(v -> {
            pastExpanded = !pastExpanded;
            SPUtils.saveValue(SPUtils.sp_file_name,
                    "countdown_past_expanded", pastExpanded ? "true" : "false");
            rvAdult.setVisibility(pastExpanded ? View.VISIBLE : View.GONE);
            tvPastToggle.setText(pastExpanded ? "▼" : "▶");
        });

        // Same toggle pattern as the two headers above, for the custom list and its key.
        headerCustomLayout.setOnClickListener(v -> {
            customExpanded = !customExpanded;
            SPUtils.saveValue(SPUtils.sp_file_name,
                    "countdown_custom_expanded", customExpanded ? "true" : "false");
            rvCustom.setVisibility(customExpanded ? View.VISIBLE : View.GONE);
            tvCustomToggle.setText(customExpanded ? "▼" : "▶");
        });

        // 新建自定义节点
        btnAddCountdown.setOnClickListener(v -> showAddCountdownDialog());

        btnShare.setOnClickListener(v -> shareText());

        // ========== 初始化数据 ==========
        refreshData();
    }

    /**
     * 刷新整个页面数据
     */
    private void refreshData() {
        // Gender falls back to "male" when absent. An empty birth string, or one the formatter
        // rejects, leads to the setup state. Otherwise the date is split into year, 1-based month
        // and day for the calculator calls.
        String birthStr = SPUtils.getString(SPUtils.sp_file_name, KEY_BIRTH_DATE, "");
        String gender = SPUtils.getString(SPUtils.sp_file_name, KEY_GENDER, "male");

        if (TextUtils.isEmpty(birthStr)) {
            showSetupState();
            return;
        }

        Calendar birthCal = Calendar.getInstance();
        try {
            Date date = DATE_FORMAT.get().parse(birthStr);
            // If parse ever yields null, birthCal keeps the current date and the page is built as
            // if born today.
            if (date != null) birthCal.setTime(date);
        } catch (ParseException e) {
            showSetupState();
            return;
        }

        int y = birthCal.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; for example, a stored March
        // date reads as 2 and is passed on as 3.
        int m = birthCal.get(Calendar.MONTH) + 1;
        int d = birthCal.get(Calendar.DAY_OF_MONTH);
        showHeroState(y, m, d, gender);
    }

    // ==================== 未设置生日状态 ====================
    private void showSetupState() {
        // Every section, the custom list included, is hidden here, so saved custom countdowns stay
        // out of sight until a birth date is set.
        cardSetup.setVisibility(View.VISIBLE);
        cardHero.setVisibility(View.GONE);
        headerFutureLayout.setVisibility(View.GONE);
        rvGrowth.setVisibility(View.GONE);
        headerPastLayout.setVisibility(View.GONE);
        rvAdult.setVisibility(View.GONE);
        headerCustomLayout.setVisibility(View.GONE);
        rvCustom.setVisibility(View.GONE);
    }

    // ==================== 已设置生日状态 ====================
    private void showHeroState(int y, int m, int d, String gender) {
        cardSetup.setVisibility(View.GONE);
        cardHero.setVisibility(View.VISIBLE);

        // 1. Hero 卡片：最接近的未来节点
        LifeNodeCalculator.LifeNode nextNode = LifeNodeCalculator.getNearestFutureNode(y, m, d, gender);
        if (nextNode != null) {
            // NumberFormat groups digits for the device locale, so 12345 days appears as "12,345"
            // in an English locale.
            tvNextNodeDays.setText(NumberFormat.getNumberInstance(Locale.getDefault()).format(nextNode.days));
            tvNextNodeTitle.setText(nextNode.emoji + " " + nextNode.title);
            tvNextNodeDate.setText(nextNode.targetDate);
        } else {
            tvNextNodeDays.setText("--");
            tvNextNodeTitle.setText(getString(R.string.countdown_no_future_node));
            tvNextNodeDate.setText("");
        }

        // 2. 提示文案
        String tip = String.format(Locale.getDefault(),
                getString(R.string.countdown_hero_tip),
                NumberFormat.getNumberInstance(Locale.getDefault()).format(
                        LifeNodeCalculator.calculateDaysAlive(y, m, d)),
                LifeNodeCalculator.calculateLifeProgress(y, m, d),
                LifeNodeCalculator.calculateAge(y, m, d),
                LifeNodeCalculator.getNextBirthdayDays(y, m, d),
                LifeNodeCalculator.getNextHolidayDays()
        );
        // The tip resource is formatted with five arguments in this order: grouped days alive,
        // life progress, age, days to the next birthday and days to the next holiday. The
        // resource's placeholders must match that order and those types.
        tvTip.setText(tip);

        // 3. 生成并分桶节点
        List<LifeNodeCalculator.LifeNode> growthNodes = LifeNodeCalculator.generateGrowthNodes(y, m, d);
        // Growth and adult nodes are split by isPast, while every holiday node goes to the future
        // bucket whatever its flag.
        List<LifeNodeCalculator.LifeNode> adultNodes = LifeNodeCalculator.generateAdultNodes(y, m, d, gender);
        List<LifeNodeCalculator.LifeNode> holidayNodes = LifeNodeCalculator.generateHolidayNodes(y, m, d);

        // Both buckets are fresh lists each refresh, and the adapters keep these exact references
        // after setNodes.
        List<LifeNodeCalculator.LifeNode> allFuture = new ArrayList<>();
        List<LifeNodeCalculator.LifeNode> allPast = new ArrayList<>();

        // 合并成长+成年节点，按 isPast 分桶
        for (LifeNodeCalculator.LifeNode n : growthNodes) {
            if (n.isPast) allPast.add(n); else allFuture.add(n);
        }
        for (LifeNodeCalculator.LifeNode n : adultNodes) {
            if (n.isPast) allPast.add(n); else allFuture.add(n);
        }
        // 节假日节点全部归入未来
        allFuture.addAll(holidayNodes);

        // 未来节点按天数升序
        allFuture.sort((a, b) -> Integer.compare(a.days, b.days));
        // 历史节点按天数降序
        allPast.sort((a, b) -> Integer.compare(b.days, a.days));

        // 4. 填充未来倒数列表
        if (!allFuture.isEmpty()) {
            // The future list arrives sorted nearest first by days, for example 3, 10, 200. The
            // past list is sorted by days in descending order.
            growthAdapter.setNodes(allFuture);
            headerFutureLayout.setVisibility(View.VISIBLE);
            // The header count is the bucket size passed into a plural-free format resource, for
            // example 7 nodes gives that resource filled with 7.
            tvFutureCount.setText(getString(R.string.countdown_item_count, allFuture.size()));

            // 按保存的展开/折叠状态显示
            tvFutureToggle.setText(futureExpanded ? "▼" : "▶");
            // The saved expand state decides both the arrow text and whether the list is shown, so
            // a refresh keeps the user's last choice.
            rvGrowth.setVisibility(futureExpanded ? View.VISIBLE : View.GONE);
        } else {
            headerFutureLayout.setVisibility(View.GONE);
            rvGrowth.setVisibility(View.GONE);
        }

        // 5. 填充已过去倒数列表
        if (!allPast.isEmpty()) {
            // The past bucket follows the same pattern as the future one, with its own flag and
            // views.
            adultAdapter.setNodes(allPast);
            headerPastLayout.setVisibility(View.VISIBLE);
            tvPastCount.setText(getString(R.string.countdown_item_count, allPast.size()));

            // 默认折叠（pastExpanded 默认为 false）
            tvPastToggle.setText(pastExpanded ? "▼" : "▶");
            rvAdult.setVisibility(pastExpanded ? View.VISIBLE : View.GONE);
        } else {
            headerPastLayout.setVisibility(View.GONE);
            rvAdult.setVisibility(View.GONE);
        }

        // 6. 填充自定义倒数列表
        customList = CountdownBeanDaoUtils.getAll();
        // A null DAO result is replaced by an empty list, so the drag and swipe callbacks, which
        // read customList, always have a list to work on.
        if (customList != null && !customList.isEmpty()) {
            // The adapter now shares customList, so later drags reorder exactly what is displayed.
            customAdapter.setList(customList);
            headerCustomLayout.setVisibility(View.VISIBLE);
            tvCustomCount.setText(getString(R.string.countdown_item_count, customList.size()));
            tvCustomToggle.setText(customExpanded ? "▼" : "▶");
            rvCustom.setVisibility(customExpanded ? View.VISIBLE : View.GONE);
        } else {
            customList = new ArrayList<>();
            headerCustomLayout.setVisibility(View.GONE);
            rvCustom.setVisibility(View.GONE);
        }
    }

    // ==================== 生日选择弹框（三列滚轮） ====================
    private void showBirthDatePicker() {
        // Without an attached context the dialog cannot be built, so the tap is ignored.
        if (getContext() == null) return;

        Calendar cal = Calendar.getInstance();
        // With no saved date, the wheels start twenty years before today on today's month and day.
        // A parsable stored date replaces all three values, and a parse failure keeps these
        // defaults silently.
        int defaultYear = cal.get(Calendar.YEAR) - 20;
        int defaultMonth = cal.get(Calendar.MONTH);
        int defaultDay = cal.get(Calendar.DAY_OF_MONTH);

        String birthStr = SPUtils.getString(SPUtils.sp_file_name, KEY_BIRTH_DATE, "");
        if (!TextUtils.isEmpty(birthStr)) {
            try {
                Date date = DATE_FORMAT.get().parse(birthStr);
                if (date != null) {
                    Calendar c = Calendar.getInstance();
                    c.setTime(date);
                    defaultYear = c.get(Calendar.YEAR);
                    defaultMonth = c.get(Calendar.MONTH);
                    defaultDay = c.get(Calendar.DAY_OF_MONTH);
                }
            } catch (Exception ignored) {
            }
        }

        // The gender buttons start from the saved gender, or "male" when none is saved.
        String defaultGender = SPUtils.getString(SPUtils.sp_file_name, KEY_GENDER, "male");

        BaseDialog dialog = new BaseDialog(getContext());
        dialog.setCustomerContent(R.layout.dialog_birth_date_picker);
        dialog.setCanceledOnTouchOutside(true);

        NumberPicker npYear = dialog.findViewById(R.id.np_year);
        NumberPicker npMonth = dialog.findViewById(R.id.np_month);
        NumberPicker npDay = dialog.findViewById(R.id.np_day);

        // 设置滚轮文字颜色
        setNumberPickerTextColor(npYear, 0xFF1E293B);
        setNumberPickerTextColor(npMonth, 0xFF1E293B);
        setNumberPickerTextColor(npDay, 0xFF1E293B);

        int currentYear = cal.get(Calendar.YEAR);
        // Birth years range from 1940 to the current year.
        npYear.setMinValue(1940);
        npYear.setMaxValue(currentYear);
        npYear.setValue(defaultYear);
        npYear.setWrapSelectorWheel(false);

        npMonth.setMinValue(1);
        npMonth.setMaxValue(12);
        // Values the listeners change are kept in one-element arrays because lambdas can only
        // capture effectively final locals. monthArr holds the 1-based month shown on the wheel.
        int[] monthArr = new int[]{defaultMonth + 1};
        npMonth.setValue(monthArr[0]);
        npMonth.setWrapSelectorWheel(false);

        npDay.setMinValue(1);
        // The day wheel's maximum is set for the chosen month before its value, so a stored day
        // like 31 fits. February 2023 gives a maximum of 28.
        updateDayPicker(npDay, defaultYear, monthArr[0], defaultDay);
        npDay.setValue(defaultDay);
        npDay.setWrapSelectorWheel(false);

        int[] yearArr = new int[]{defaultYear};
        // defaultMonthArr is the same array as monthArr under a second name, so both see each
        // month change.
        int[] defaultMonthArr = monthArr;
        int[] dayArr = new int[]{defaultDay};

        // Changing the year recomputes the day maximum for the selected month; with February
        // selected, moving from 2024 to 2023 drops it from 29 to 28.
        npYear.setOnValueChangedListener((picker, oldVal, newVal) -> {
            yearArr[0] = newVal;
            updateDayPicker(npDay, newVal, defaultMonthArr[0], dayArr[0]);
        });
        npMonth.setOnValueChangedListener((picker, oldVal, newVal) -> {
            defaultMonthArr[0] = newVal;
            updateDayPicker(npDay, yearArr[0], newVal, dayArr[0]);
        });
        // dayArr follows the day wheel so the year and month listeners can clamp against the
        // latest day.
        npDay.setOnValueChangedListener((picker, oldVal, newVal) -> dayArr[0] = newVal);

        // 性别选择
        android.widget.TextView btnMale = dialog.findViewById(R.id.btn_gender_male);
        android.widget.TextView btnFemale = dialog.findViewById(R.id.btn_gender_female);
        // The chosen gender sits in a one-element array so the click lambda can change it.
        String[] selectedGender = new String[]{defaultGender};

        android.view.View.OnClickListener genderClick = v -> {
            // The tapped view's id decides: the male button gives "male", and any other id gives
            // "female".
            selectedGender[0] = v.getId() == R.id.btn_gender_male ? "male" : "female";
            updateGenderUI(btnMale, btnFemale, selectedGender[0]);
        };
        btnMale.setOnClickListener(genderClick);
        btnFemale.setOnClickListener(genderClick);
        // Applies the starting highlight before the dialog is shown.
        updateGenderUI(btnMale, btnFemale, selectedGender[0]);

        // 确认按钮
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            Calendar selected = Calendar.getInstance();
            // Confirm reads the wheels directly rather than the arrays. The month goes back to the
            // 0-based form Calendar expects, and formatting keeps only the date part.
            selected.set(npYear.getValue(), npMonth.getValue() - 1, npDay.getValue());
            String dateStr = DATE_FORMAT.get().format(selected.getTime());

            // Both values are saved before refreshData, which reads them back from preferences.
            SPUtils.saveValue(SPUtils.sp_file_name, KEY_BIRTH_DATE, dateStr);
            SPUtils.saveValue(SPUtils.sp_file_name, KEY_GENDER, selectedGender[0]);

            dialog.dismiss();
            refreshData();
        });

        dialog.show();
    }

    /**
     * Returns nothing. It caps the day wheel at the month's length and lowers the value when the
     * current day is past that cap.
     */
    private void updateDayPicker(NumberPicker npDay, int year, int month, int currentDay) {
        Calendar c = Calendar.getInstance();
        // Day 1 is used on purpose. Setting, for example, day 31 into April would let the lenient
        // calendar roll to May 1 and report 31 days instead of 30. With day 1, April 2024 gives 30
        // and February 2024 gives 29.
        c.set(year, month - 1, 1);
        int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        npDay.setMaxValue(maxDay);
        if (currentDay > maxDay) npDay.setValue(maxDay);
    }

    /**
     * The selected button gets the selected background and the other gets the input background.
     * Any gender other than "male" highlights the female button.
     */
    private void updateGenderUI(TextView btnMale, TextView btnFemale, String gender) {
        if ("male".equals(gender)) {
            btnMale.setTextColor(0xFFFFFFFF);
            btnMale.setBackgroundResource(R.drawable.bg_gender_selected);
            btnFemale.setTextColor(0xFF64748B);
            btnFemale.setBackgroundResource(R.drawable.bg_countdown_input);
        } else {
            btnFemale.setTextColor(0xFFFFFFFF);
            btnFemale.setBackgroundResource(R.drawable.bg_gender_selected);
            btnMale.setTextColor(0xFF64748B);
            btnMale.setBackgroundResource(R.drawable.bg_countdown_input);
        }
    }

    /**
     * 设置 NumberPicker 选中项文字颜色
     */
    private void setNumberPickerTextColor(NumberPicker picker, int color) {
        // The first approach reads the private Paint field by reflection. If the field is missing
        // or inaccessible, the exception is swallowed and the child-view approach below still
        // runs.
        try {
            // 方法1：通过反射修改内部 Paint
            java.lang.reflect.Field selectorWheelPaintField = NumberPicker.class.getDeclaredField("mSelectorWheelPaint");
            selectorWheelPaintField.setAccessible(true);
            android.graphics.Paint paint = (android.graphics.Paint) selectorWheelPaintField.get(picker);
            if (paint != null) {
                paint.setColor(color);
            }
        } catch (Exception ignored) {
        }

        // 方法2：遍历子 View 找到 EditText 直接设置文字颜色
        for (int i = 0; i < picker.getChildCount(); i++) {
            // The picker's EditText child shows the current value, so recolouring it covers the
            // centre item even when reflection failed.
            android.view.View child = picker.getChildAt(i);
            if (child instanceof android.widget.EditText) {
                ((android.widget.EditText) child).setTextColor(color);
            }
        }

        // 刷新显示
        picker.invalidate();
    }

    /**
     * 显示自定义目标日期滚轮选择弹框
     */
    private void showTargetDatePicker(String[] targetDateArr, TextView tvDate) {
        // targetDateArr is a one-element array shared with the add dialog. Confirm writes the
        // chosen date there and into tvDate, so the add dialog's confirm later reads the latest
        // choice.
        if (getContext() == null) return;

        Calendar cal = Calendar.getInstance();
        int defaultYear = cal.get(Calendar.YEAR);
        // Unlike the birth picker, the month is kept 1-based from the start, and the same form is
        // used when parsing the existing date.
        int defaultMonth = cal.get(Calendar.MONTH) + 1;
        int defaultDay = cal.get(Calendar.DAY_OF_MONTH);

        // 如果已有日期，解析填入初始值
        if (!TextUtils.isEmpty(targetDateArr[0])) {
            // An unparsable existing date is ignored, and the wheels stay on today.
            try {
                Date date = DATE_FORMAT.get().parse(targetDateArr[0]);
                if (date != null) {
                    Calendar c = Calendar.getInstance();
                    c.setTime(date);
                    defaultYear = c.get(Calendar.YEAR);
                    defaultMonth = c.get(Calendar.MONTH) + 1;
                    defaultDay = c.get(Calendar.DAY_OF_MONTH);
                }
            } catch (Exception ignored) {
            }
        }

        BaseDialog dialog = new BaseDialog(getContext());
        dialog.setCustomerContent(R.layout.dialog_target_date_picker);
        dialog.setCanceledOnTouchOutside(true);

        NumberPicker npYear = dialog.findViewById(R.id.np_year);
        NumberPicker npMonth = dialog.findViewById(R.id.np_month);
        NumberPicker npDay = dialog.findViewById(R.id.np_day);

        setNumberPickerTextColor(npYear, 0xFF1E293B);
        setNumberPickerTextColor(npMonth, 0xFF1E293B);
        setNumberPickerTextColor(npDay, 0xFF1E293B);

        // Years run from the current year to 2100, so a target in an earlier year cannot be picked
        // even when the existing date lies there.
        npYear.setMinValue(cal.get(Calendar.YEAR));
        npYear.setMaxValue(2100);
        npYear.setValue(defaultYear);
        npYear.setWrapSelectorWheel(false);

        npMonth.setMinValue(1);
        npMonth.setMaxValue(12);
        npMonth.setValue(defaultMonth);
        npMonth.setWrapSelectorWheel(false);

        npDay.setMinValue(1);
        updateDayPicker(npDay, defaultYear, defaultMonth, defaultDay);
        npDay.setValue(defaultDay);
        npDay.setWrapSelectorWheel(false);

        int[] yearArr = new int[]{defaultYear};
        int[] monthArr = new int[]{defaultMonth};
        int[] dayArr = new int[]{defaultDay};

        // After the maximum is recomputed, dayArr is read back from the wheel, so a day clamped
        // from 31 to 30 stays in step with what is shown.
        npYear.setOnValueChangedListener((picker, old, val) -> {
            yearArr[0] = val;
            updateDayPicker(npDay, yearArr[0], monthArr[0], dayArr[0]);
            dayArr[0] = npDay.getValue();
        });
        npMonth.setOnValueChangedListener((picker, old, val) -> {
            monthArr[0] = val;
            updateDayPicker(npDay, yearArr[0], monthArr[0], dayArr[0]);
            dayArr[0] = npDay.getValue();
        });
        npDay.setOnValueChangedListener((picker, old, val) -> dayArr[0] = val);

        dialog.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            Calendar selected = Calendar.getInstance();
            // Confirm reads the wheels, turns the 1-based month back into Calendar's 0-based form
            // and formats with the shared pattern.
            selected.set(npYear.getValue(), npMonth.getValue() - 1, npDay.getValue());
            String dateStr = formatDate(selected.getTime());
            targetDateArr[0] = dateStr;
            tvDate.setText(dateStr);
            dialog.dismiss();
        });

        dialog.show();
    }

    // ==================== 分享 ====================
    private void shareText() {
        // Builds a plain-text summary from the stored birth date and returns silently when it is
        // missing or cannot be parsed.
        String birthStr = SPUtils.getString(SPUtils.sp_file_name, KEY_BIRTH_DATE, "");
        if (TextUtils.isEmpty(birthStr)) return;

        Calendar birthCal = Calendar.getInstance();
        try {
            Date date = DATE_FORMAT.get().parse(birthStr);
            if (date != null) birthCal.setTime(date);
        } catch (ParseException e) {
            return;
        }

        int y = birthCal.get(Calendar.YEAR);
        int m = birthCal.get(Calendar.MONTH) + 1;
        int d = birthCal.get(Calendar.DAY_OF_MONTH);

        int daysAlive = LifeNodeCalculator.calculateDaysAlive(y, m, d);
        double progress = LifeNodeCalculator.calculateLifeProgress(y, m, d);
        int nextBirthday = LifeNodeCalculator.getNextBirthdayDays(y, m, d);

        String gender = SPUtils.getString(SPUtils.sp_file_name, KEY_GENDER, "male");
        // Retirement age is 55 for "female" and 60 otherwise. The target date is the birth month
        // and day in the birth year plus that age, so a man born 1990-05-10 gets 2050-05-10.
        int retirementAge = "female".equals(gender) ? 55 : 60;
        Calendar retirementCal = Calendar.getInstance();
        retirementCal.set(y + retirementAge, birthCal.get(Calendar.MONTH), birthCal.get(Calendar.DAY_OF_MONTH));
        Calendar today = Calendar.getInstance();
        // A positive day count adds the "retirement in" line; zero or less adds the "retired"
        // line.
        int daysToRetirement = LifeNodeCalculator.daysBetween(today, retirementCal);

        StringBuilder sb = new StringBuilder();
        sb.append(getString(R.string.countdown_share_title));

        LifeNodeCalculator.LifeNode nextNode = LifeNodeCalculator.getNearestFutureNode(y, m, d, gender);
        if (nextNode != null) {
            // The nearest-node line is added only when a future node exists, filled with its title
            // and day count.
            sb.append(getString(R.string.countdown_share_distance,
                    nextNode.title, nextNode.days));
        }

        sb.append(getString(R.string.countdown_share_days_alive,
                NumberFormat.getNumberInstance(Locale.getDefault()).format(daysAlive),
                String.format(Locale.getDefault(), "%.1f%%", progress)));

        if (daysToRetirement > 0) {
            sb.append(getString(R.string.countdown_share_retirement_in, daysToRetirement));
        } else {
            sb.append(getString(R.string.countdown_share_retired));
        }

        sb.append(getString(R.string.countdown_share_next_birthday, nextBirthday));

        // The text goes out through a standard ACTION_SEND chooser.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, sb.toString());
        startActivity(Intent.createChooser(shareIntent, getString(R.string.countdown_share_timeline)));
    }

    // ==================== 倒计时详情弹框 ====================
    private void showCountdownDetailDialog(String emoji, String title, String targetDateStr,
                                           String remark, String birthStr) {
        // birthStr controls the progress bar. Life-node rows pass the stored birth date, while
        // custom rows pass an empty string, so custom countdowns show no progress.
        if (getContext() == null) return;

        Calendar targetCal = Calendar.getInstance();
        try {
            // An unparsable target date aborts before any dialog is built. The time of day is then
            // set to midnight, so the countdown runs to the start of the target date.
            Date date = DATE_FORMAT.get().parse(targetDateStr);
            if (date != null) targetCal.setTime(date);
            // 时分秒统一归零到 00:00:00
            targetCal.set(Calendar.HOUR_OF_DAY, 0);
            targetCal.set(Calendar.MINUTE, 0);
            targetCal.set(Calendar.SECOND, 0);
        } catch (Exception e) {
            return;
        }

        // Any earlier tick is cancelled before countdownDialog is replaced, because the runnable
        // reads that field to decide whether to keep going.
        stopCountdown();

        countdownDialog = new BaseDialog(getContext());
        countdownDialog.setCustomerContent(R.layout.dialog_countdown_detail);
        countdownDialog.setCanceledOnTouchOutside(true);

        // The container and button panel are made transparent when present in the layout.
        View root = countdownDialog.findViewById(R.id.fl_container);
        if (root != null) {
            root.setBackgroundColor(Color.TRANSPARENT);
        }
        View panel = countdownDialog.findViewById(R.id.fl_btn_panel);
        if (panel != null) {
            panel.setBackgroundColor(Color.TRANSPARENT);
        }

        TextView tvEmoji = countdownDialog.findViewById(R.id.dialog_emoji);
        TextView tvTitle = countdownDialog.findViewById(R.id.dialog_title);
        TextView tvDate = countdownDialog.findViewById(R.id.dialog_target_date);
        TextView tvProgress = countdownDialog.findViewById(R.id.dialog_progress_text);
        ProgressBar progressBar = countdownDialog.findViewById(R.id.dialog_progress);
        View pulse = countdownDialog.findViewById(R.id.dialog_pulse);

        tvEmoji.setText(emoji);
        tvTitle.setText(title);
        // The remark is appended after a separator only when it is non-empty.
        tvDate.setText("📅 " + targetDateStr + (TextUtils.isEmpty(remark) ? "" : " · " + remark));

        // Starts the breathing animation on the pulse view as soon as the dialog is built.
        pulse.startAnimation(
                android.view.animation.AnimationUtils.loadAnimation(getContext(), R.anim.pulse_breathing)
        );

        // Close stops the tick before dismissing. The dismiss listener below also stops it, which
        // covers back presses and taps outside.
        countdownDialog.findViewById(R.id.btn_close).setOnClickListener(v -> {
            stopCountdown();
            countdownDialog.dismiss();
        });
        countdownDialog.findViewById(R.id.btn_share_image).setOnClickListener(v -> shareDialogAsImage(title));

        Calendar now = Calendar.getInstance();
        if (!TextUtils.isEmpty(birthStr)) {
            try {
                Date birthDate = DATE_FORMAT.get().parse(birthStr);
                Calendar birthCal = Calendar.getInstance();
                if (birthDate != null) {
                    birthCal.setTime(birthDate);
                }

                // Progress is the time lived since birth divided by the span from birth to target,
                // clamped to 0–100. Born 2000, target 2060, today 2030 gives about 50. A target
                // not after the birth date gives 0.
                long totalLife = targetCal.getTimeInMillis() - birthCal.getTimeInMillis();
                long passedLife = now.getTimeInMillis() - birthCal.getTimeInMillis();
                // Multiplying the long value by 100 before dividing keeps whole-percent precision
                // in integer arithmetic.
                int progressVal = totalLife > 0 ? (int) (passedLife * 100 / totalLife) : 0;
                progressVal = Math.max(0, Math.min(100, progressVal));
                progressBar.setProgress(progressVal);

                // 计算准确的年龄（周岁），用于进度文案
                int targetAge = targetCal.get(Calendar.YEAR) - birthCal.get(Calendar.YEAR);
                int targetMonth = targetCal.get(Calendar.MONTH);
                int targetDayOfMonth = targetCal.get(Calendar.DAY_OF_MONTH);
                // One year is taken off when the target's month and day come before the birthday.
                // Born 2000-08-15 with target 2030-03-01 gives 30 - 1 = 29.
                if ((targetMonth < birthCal.get(Calendar.MONTH)) ||
                        (targetMonth == birthCal.get(Calendar.MONTH) && targetDayOfMonth < birthCal.get(Calendar.DAY_OF_MONTH))) {
                    targetAge--;
                }

                int currentAge = now.get(Calendar.YEAR) - birthCal.get(Calendar.YEAR);
                int currentMonth = now.get(Calendar.MONTH);
                int currentDayOfMonth = now.get(Calendar.DAY_OF_MONTH);
                if ((currentMonth < birthCal.get(Calendar.MONTH)) ||
                        (currentMonth == birthCal.get(Calendar.MONTH) && currentDayOfMonth < birthCal.get(Calendar.DAY_OF_MONTH))) {
                    currentAge--;
                }

                // The text shows the current age and the age at the target, floored at 0 and 1
                // respectively.
                tvProgress.setText(getString(R.string.countdown_detail_progress,
                        Math.max(0, currentAge), Math.max(1, targetAge)));
            } catch (Exception e) {
                progressBar.setVisibility(View.GONE);
                tvProgress.setVisibility(View.GONE);
            }
        } else {
            progressBar.setVisibility(View.GONE);
            tvProgress.setVisibility(View.GONE);
        }

        TextView tvDays = countdownDialog.findViewById(R.id.dialog_days);
        TextView tvHours = countdownDialog.findViewById(R.id.dialog_hours);
        TextView tvMinutes = countdownDialog.findViewById(R.id.dialog_minutes);
        TextView tvSeconds = countdownDialog.findViewById(R.id.dialog_seconds);
        TextView tvCountdownDesc = countdownDialog.findViewById(R.id.dialog_countdown_desc);

        // A main-looper Handler runs each tick on the UI thread, where the text views can be
        // updated.
        Handler handler = new Handler(Looper.getMainLooper());
        countdownHandler = handler;
        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                // Each tick first checks that the dialog is still showing; otherwise the runnable
                // ends without posting itself again.
                if (countdownDialog != null && countdownDialog.isShowing()) {
                    Calendar nowC = Calendar.getInstance();
                    long diff = targetCal.getTimeInMillis() - nowC.getTimeInMillis();

                    // Once the target is reached, all fields show zero, the progress text changes
                    // to the reached message, and the method returns without reposting, so ticking
                    // stops.
                    if (diff <= 0) {
                        // 已过期或已到期
                        Calendar todayCal = Calendar.getInstance();
                        // Because the target is midnight, diff is already zero or below throughout
                        // the target day. Comparing year and day of year tells "today" apart from
                        // a date already past.
                        boolean isSameDay = (todayCal.get(Calendar.YEAR) == targetCal.get(Calendar.YEAR) &&
                                todayCal.get(Calendar.DAY_OF_YEAR) == targetCal.get(Calendar.DAY_OF_YEAR));

                        tvDays.setText("0");
                        tvHours.setText("00");
                        tvMinutes.setText("00");
                        tvSeconds.setText("00");
                        tvProgress.setText(getString(R.string.countdown_detail_reached));

                        if (isSameDay) {
                            // 今天就是目标日期
                            tvCountdownDesc.setText(getString(R.string.countdown_detail_desc_today, title));
                        } else {
                            // 目标日期已过去
                            tvCountdownDesc.setText(getString(R.string.countdown_detail_desc_past, title));
                        }
                        return;
                    }

                    tvCountdownDesc.setText(getString(R.string.countdown_detail_desc_future, title));

                    // Splits the remaining milliseconds into whole units. For example, 90,061,000
                    // ms gives 1 day, 1 hour, 1 minute and 1 second.
                    long d = diff / (1000 * 60 * 60 * 24);
                    long h = (diff / (1000 * 60 * 60)) % 24;
                    long min = (diff / (1000 * 60)) % 60;
                    long s = (diff / 1000) % 60;

                    tvDays.setText(String.valueOf(d));
                    tvHours.setText(String.format("%02d", h));
                    tvMinutes.setText(String.format("%02d", min));
                    tvSeconds.setText(String.format("%02d", s));

                    // The tick reposts itself every second while the target is ahead.
                    handler.postDelayed(this, 1000);
                }
            }
        };

        // The first tick is posted rather than run directly. It therefore runs after show() below,
        // when isShowing is already true.
        handler.post(countdownRunnable);

        // Every dismissal stops the tick, so no runnable keeps a reference to a closed dialog.
        countdownDialog.setOnDismissListener(dialog -> stopCountdown());
        countdownDialog.show();
    }

    private void stopCountdown() {
        // Safe to call repeatedly; once both fields are null, the later calls do nothing.
        if (countdownHandler != null && countdownRunnable != null) {
            countdownHandler.removeCallbacks(countdownRunnable);
        }
        countdownHandler = null;
        countdownRunnable = null;
    }

    private void shareDialogAsImage(String title) {
        // Needs both a context and an open detail dialog. The close and share buttons are hidden
        // for the capture, and their previous visibility is restored on every path.
        if (getContext() == null || countdownDialog == null) return;

        View btnClose = countdownDialog.findViewById(R.id.btn_close);
        View btnShare = countdownDialog.findViewById(R.id.btn_share_image);
        // The earlier visibility values are kept so they are restored exactly rather than forced
        // to VISIBLE.
        int closeVis = btnClose.getVisibility();
        int shareVis = btnShare.getVisibility();
        btnClose.setVisibility(View.GONE);
        btnShare.setVisibility(View.GONE);

        ViewGroup container = countdownDialog.getContainerView();
        if (container == null || container.getChildCount() == 0) {
            btnClose.setVisibility(closeVis);
            btnShare.setVisibility(shareVis);
            return;
        }

        // Only the container's first child is captured, drawn while the two buttons are GONE so
        // they are left out of the picture.
        Bitmap bitmap = viewToBitmap(container.getChildAt(0));
        btnClose.setVisibility(closeVis);
        btnShare.setVisibility(shareVis);

        // A null bitmap or a failed save ends the share without any message.
        if (bitmap == null) return;

        Uri uri = saveBitmapToMediaStore(bitmap, title);
        if (uri == null) return;

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Grants the receiving app read access to the MediaStore uri for this share.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.countdown_share_image_title)));
    }

    /**
     * The bitmap takes the view's current size, so the view must already be laid out;
     * Bitmap.createBitmap rejects a zero width or height.
     */
    private Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Inserts an image row into MediaStore under Pictures/LifeList, named with the current time in
     * milliseconds so names do not repeat. It then writes the PNG into that row. Any exception
     * gives null.
     */
    private Uri saveBitmapToMediaStore(Bitmap bitmap, String title) {
        if (getContext() == null) return null;
        try {
            android.content.ContentValues cv = new android.content.ContentValues();
            cv.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME,
                    "countdown_" + System.currentTimeMillis() + ".png");
            cv.put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/png");
            cv.put(android.provider.MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/LifeList");

            android.net.Uri uri = getContext().getContentResolver().insert(
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
            if (uri != null) {
                // If no output stream opens, the uri is still returned with nothing written to it.
                java.io.OutputStream os = getContext().getContentResolver().openOutputStream(uri);
                if (os != null) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                    os.close();
                }
            }
            return uri;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

// ==================== 新建自定义倒数弹框 ====================

    private static final String[] EMOJIS = {"🎂", "💍", "✈️", "🏠", "🎓", "👶", "💪", "🎯", "📚", "💰",
            "🎉", "❤️", "🏆", "🌟", "🎸", "🚗", "⛵", "🏃", "🎨", "💻",
            "🌙", "🌞", "🌺", "🎁"};

    /**
     * One colour is picked at random for each new custom countdown.
     */
    private static final int[] COLORS = {
            0xFF00796B, 0xFF2196F3, 0xFFE91E63, 0xFFFF9800,
            0xFF9C27B0, 0xFF4CAF50, 0xFFF44336, 0xFF00BCD4,
            0xFF795548, 0xFF607D8B, 0xFF3F51B5, 0xFFFF5722
    };

    /**
     * Written by EmojiPickerAdapter clicks and read by the add dialog's confirm; it is reset to
     * the first emoji each time that dialog opens.
     */
    private String selectedEmoji = EMOJIS[0];

    private void showAddCountdownDialog() {
        // Without a context no dialog is built.
        if (getContext() == null) return;

        BaseDialog dialog = new BaseDialog(getContext());
        dialog.setCustomerContent(R.layout.dialog_add_countdown);
        dialog.setCanceledOnTouchOutside(true);

        EditText etTitle = dialog.getContainerView().findViewById(R.id.et_title);
        TextView tvDate = dialog.getContainerView().findViewById(R.id.tv_date);
        EditText etRemark = dialog.getContainerView().findViewById(R.id.et_remark);
        RecyclerView rvEmojis = dialog.getContainerView().findViewById(R.id.rv_emojis);
        View btnCancel = dialog.getContainerView().findViewById(R.id.btn_cancel);
        View btnConfirm = dialog.getContainerView().findViewById(R.id.btn_confirm);

        // Resetting here matches the new adapter's selectedPos of 0, so the highlighted emoji and
        // the saved one agree.
        selectedEmoji = EMOJIS[0];
        rvEmojis.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvEmojis.setAdapter(new EmojiPickerAdapter());

        // 默认日期：30天后
        Calendar defaultCal = Calendar.getInstance();
        // Adding days to DAY_OF_YEAR rolls over into the next year when needed, so December 15
        // gives January 14.
        defaultCal.add(Calendar.DAY_OF_YEAR, 30);
        // A one-element array so showTargetDatePicker can replace the date this dialog later
        // saves.
        final String[] targetDateArr = new String[]{formatDate(defaultCal.getTime())};
        tvDate.setText(targetDateArr[0]);

        // 点击日期弹出日期选择弹框
        tvDate.setOnClickListener(v -> showTargetDatePicker(targetDateArr, tvDate));

        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnConfirm.setOnClickListener(v -> {
            String title = etTitle.getText().toString().trim();
            // An empty or blank title is saved under the unnamed string resource instead.
            if (TextUtils.isEmpty(title)) title = getString(R.string.countdown_add_node_unnamed);
            String date = targetDateArr[0];
            String remark = etRemark.getText().toString().trim();

            com.zenviria.lifelist.dao.CountdownBean bean = new com.zenviria.lifelist.dao.CountdownBean();
            bean.setTitle(title);
            bean.setTargetDate(date);
            bean.setEmoji(selectedEmoji);
            // Math.random() is in [0, 1), so multiplying by 12 and truncating gives an index from
            // 0 to 11.
            bean.setColor(COLORS[(int) (Math.random() * COLORS.length)]); // 随机分配颜色
            bean.setRemark(remark);
            // New custom countdowns start with the home-screen flag turned off.
            bean.setIsShowOnHome(false);

            // The bean is inserted and the page is reloaded, so the new row appears at the
            // position the DAO returns it.
            CountdownBeanDaoUtils.insert(bean);
            dialog.dismiss();
            refreshData();
        });

        dialog.show();
    }

    /**
     * Shows every emoji in a horizontal row. The selected position is drawn fully opaque and the
     * others at 0.4 alpha.
     */
    private class EmojiPickerAdapter extends RecyclerView.Adapter<EmojiPickerAdapter.ViewHolder> {
        private int selectedPos = 0;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Item views are plain TextViews created in code, with no layout file.
            TextView tv = new TextView(parent.getContext());
            tv.setTextSize(28);
            tv.setPadding(12, 8, 12, 8);
            return new ViewHolder(tv);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tvEmoji.setText(EMOJIS[position]);
            holder.tvEmoji.setAlpha(position == selectedPos ? 1.0f : 0.4f);
            holder.tvEmoji.setOnClickListener(v -> {
                // The position is read at click time because a bound position can be stale by
                // then.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                selectedPos = pos;
                selectedEmoji = EMOJIS[pos];
                // Rebinding every item moves the highlight from the old selection to the new one.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return EMOJIS.length;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvEmoji;

            ViewHolder(TextView tv) {
                super(tv);
                tvEmoji = tv;
            }
        }
    }

    // ==================== 删除自定义倒数确认弹框 ====================
    private void showDeleteDialog(com.zenviria.lifelist.dao.CountdownBean bean, int position) {
        // position is the swiped row. It is redrawn on cancel, whether by the back key, a tap
        // outside or the cancel button, so the row slides back into place.
        if (getContext() == null) return;

        BaseDialog dialog = new BaseDialog(getContext());
        dialog.setCustomerContent(R.layout.dialog_countdown_delete);
        dialog.setCanceledOnTouchOutside(true);
        // The cancel listener covers dismissals that do not go through the cancel button.
        dialog.setOnCancelListener(d -> customAdapter.notifyItemChanged(position));

        TextView tvEmoji = dialog.getContainerView().findViewById(R.id.tv_delete_emoji);
        TextView tvName = dialog.getContainerView().findViewById(R.id.tv_delete_name);
        TextView tvDate = dialog.getContainerView().findViewById(R.id.tv_delete_date);
        TextView tvMessage = dialog.getContainerView().findViewById(R.id.tv_delete_message);

        tvEmoji.setText(bean.getEmoji());
        tvName.setText(bean.getTitle());
        tvDate.setText(bean.getTargetDate());
        tvMessage.setText(getString(R.string.countdown_delete_message, bean.getTitle()));

        dialog.getContainerView().findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            // 取消后，恢复被滑出的 item
            customAdapter.notifyItemChanged(position);
        });

        dialog.getContainerView().findViewById(R.id.btn_confirm_delete).setOnClickListener(v -> {
            // Only a bean with an id is deleted. Either way the page is reloaded, so a bean
            // without an id simply reappears.
            if (bean.getId() != null) {
                CountdownBeanDaoUtils.delete(bean.getId());
            }
            dialog.dismiss();
            refreshData();
        });

        dialog.show();
    }

    /**
     * Uses the same yyyy-MM-dd pattern as every parse in this class.
     */
    private String formatDate(Date date) {
        return DATE_FORMAT.get().format(date);
    }

    /**
     * This page supplies no status view and no presenter.
     */
    @Override
    public MultipleStatusView getMultipleStatusView() {
        return null;
    }

    @Override
    public LifecycleObserver getPresenter() {
        return null;
    }

    @Subscribe
    public void onEventDefault(String event) {

    }

    /**
     * Reloads the whole page from preferences and the DAO.
     */
    public void onEventRefresh(Object object) {
        refreshData();
    }

    // ==================== 内部 Adapter：生命节点列表 ====================
    private class LifeNodeAdapter extends RecyclerView.Adapter<LifeNodeAdapter.ViewHolder> {
        /**
         * Holds the list given to setNodes without copying it; null becomes an empty list.
         */
        private List<LifeNodeCalculator.LifeNode> nodes = new ArrayList<>();

        void setNodes(List<LifeNodeCalculator.LifeNode> list) {
            this.nodes = list != null ? list : new ArrayList<>();
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_countdown, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Each row binds one node's emoji, title, date, optional description and day count.
            LifeNodeCalculator.LifeNode node = nodes.get(position);

            holder.tvEmoji.setText(node.emoji);
            holder.tvTitle.setText(node.title);
            holder.tvTargetDate.setText(node.targetDate);

            // 备注
            if (!TextUtils.isEmpty(node.description)) {
                holder.tvRemark.setVisibility(View.VISIBLE);
                holder.tvRemark.setText(node.description);
            } else {
                holder.tvRemark.setVisibility(View.GONE);
            }

            // 天数显示
            if (node.days == 0) {
                // Zero days is tested before isPast, so a node with zero days shows the today
                // label even if it is marked past.
                holder.tvDays.setText(getString(R.string.countdown_today));
                holder.tvDaysLabel.setText("");
                holder.tvDays.setTextColor(0xFFE91E63);
                holder.tvTitle.setAlpha(1.0f);
                holder.tvEmoji.setAlpha(1.0f);
            } else if (node.isPast) {
                holder.tvDays.setText(getString(R.string.countdown_already_reached));
                holder.tvDaysLabel.setText("");
                holder.tvDays.setTextColor(0xFF94A3B8);
                holder.tvTitle.setAlpha(0.5f);
                holder.tvEmoji.setAlpha(0.5f);
                holder.tvTargetDate.setAlpha(0.5f);
                holder.tvRemark.setAlpha(0.5f);
            } else {
                // A future node shows its day count with the "days later" label.
                holder.tvDays.setText(String.valueOf(node.days));
                holder.tvDaysLabel.setText(getString(R.string.countdown_days_later));
                holder.tvDays.setTextColor(0xFF00796B);
                holder.tvTitle.setAlpha(1.0f);
                holder.tvEmoji.setAlpha(1.0f);
                holder.tvTargetDate.setAlpha(1.0f);
                holder.tvRemark.setAlpha(1.0f);
            }

            // 点击打开详情弹框
            holder.itemView.setOnClickListener(v -> {
                // The birth date is read at click time, so the dialog uses the latest saved value.
                showCountdownDetailDialog(node.emoji, node.title, node.targetDate, node.description,
                        SPUtils.getString(SPUtils.sp_file_name, KEY_BIRTH_DATE, ""));
            });
        }

        @Override
        public int getItemCount() {
            return nodes.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvEmoji, tvTitle, tvTargetDate, tvRemark, tvDays, tvDaysLabel;

            ViewHolder(@NonNull View v) {
                super(v);
                tvEmoji = v.findViewById(R.id.tv_emoji);
                tvTitle = v.findViewById(R.id.tv_title);
                tvTargetDate = v.findViewById(R.id.tv_target_date);
                tvRemark = v.findViewById(R.id.tv_remark);
                tvDays = v.findViewById(R.id.tv_days);
                tvDaysLabel = v.findViewById(R.id.tv_days_label);
            }
        }
    }

    // ==================== 自定义节点 Adapter（支持拖拽排序） ====================
    private class CustomNodeAdapter extends RecyclerView.Adapter<CustomNodeAdapter.ViewHolder> {
        /**
         * Shares the fragment's customList reference after setList, which is what lets drag swaps
         * show up here.
         */
        private List<com.zenviria.lifelist.dao.CountdownBean> list = new ArrayList<>();

        void setList(List<com.zenviria.lifelist.dao.CountdownBean> list) {
            this.list = list != null ? list : new ArrayList<>();
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_countdown, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            com.zenviria.lifelist.dao.CountdownBean bean = list.get(position);

            holder.tvEmoji.setText(bean.getEmoji());
            holder.tvTitle.setText(bean.getTitle());
            holder.tvTargetDate.setText(bean.getTargetDate());

            if (!TextUtils.isEmpty(bean.getRemark())) {
                holder.tvRemark.setVisibility(View.VISIBLE);
                holder.tvRemark.setText(bean.getRemark());
            } else {
                holder.tvRemark.setVisibility(View.GONE);
            }

            // 计算剩余天数
            int days = com.zenviria.lifelist.dao.CountdownBeanDaoUtils.getDaysRemaining(bean);
            // The DAO's day count can be negative. A positive value shows "days later", zero shows
            // today, and a negative value shows its absolute value with "days ago", so -5 appears
            // as 5.
            if (days > 0) {
                holder.tvDays.setText(String.valueOf(days));
                holder.tvDaysLabel.setText(getString(R.string.countdown_days_later));
                holder.tvDays.setTextColor(0xFF00796B);
            } else if (days == 0) {
                holder.tvDays.setText(getString(R.string.countdown_today));
                holder.tvDaysLabel.setText("");
                holder.tvDays.setTextColor(0xFFE91E63);
            } else {
                holder.tvDays.setText(String.valueOf(-days));
                holder.tvDaysLabel.setText(getString(R.string.countdown_days_ago));
                holder.tvDays.setTextColor(0xFF94A3B8);
            }

            // 点击打开详情弹框
            holder.itemView.setOnClickListener(v -> {
                // An empty birth string is passed, so the detail dialog hides its progress bar for
                // custom countdowns.
                showCountdownDetailDialog(bean.getEmoji(), bean.getTitle(),
                        bean.getTargetDate(), bean.getRemark(), "");
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvEmoji, tvTitle, tvTargetDate, tvRemark, tvDays, tvDaysLabel;

            ViewHolder(@NonNull View v) {
                super(v);
                tvEmoji = v.findViewById(R.id.tv_emoji);
                tvTitle = v.findViewById(R.id.tv_title);
                tvTargetDate = v.findViewById(R.id.tv_target_date);
                tvRemark = v.findViewById(R.id.tv_remark);
                tvDays = v.findViewById(R.id.tv_days);
                tvDaysLabel = v.findViewById(R.id.tv_days_label);
            }
        }
    }

}
