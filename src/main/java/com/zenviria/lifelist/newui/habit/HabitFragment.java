/*
 * Habit tracker screen. It lists habits from HabitBeanDaoUtils with today's check-in state, and
 * opens dialogs to add or delete a habit, browse a month calendar, view a 7- or 30-day trend and
 * share a habit card. habitList is the shared state: refreshData replaces it from the DAO and
 * notifies the adapter, a drag reorders it in place and the order is persisted on release, and the
 * adapter binds straight from it. Every dialog is a BaseDialog built by newDialog, with its
 * content bound through that layout's binding class. Chart and card images go through saveImage,
 * which writes a PNG into MediaStore and can pass it on to a share chooser.
 */
package com.zenviria.lifelist.newui.habit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.base.weight.MultipleStatusView;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.baseevent.BaseExitEventFragment;
import com.zenviria.lifelist.dao.HabitBean;
import com.zenviria.lifelist.dao.HabitBeanDaoUtils;
import com.zenviria.lifelist.databinding.DialogAddHabitBinding;
import com.zenviria.lifelist.databinding.DialogCalendarBinding;
import com.zenviria.lifelist.databinding.DialogDateCheckinBinding;
import com.zenviria.lifelist.databinding.DialogHabitChartBinding;
import com.zenviria.lifelist.databinding.DialogHabitDeleteBinding;
import com.zenviria.lifelist.databinding.DialogHabitShareBinding;
import com.zenviria.lifelist.databinding.DialogWidgetGuideBinding;
import com.zenviria.lifelist.databinding.FragmentHabitBinding;
import com.zenviria.lifelist.databinding.ItemCalendarDayBinding;
import com.zenviria.lifelist.databinding.ItemColorPickerBinding;
import com.zenviria.lifelist.databinding.ItemHabitBinding;
import com.zenviria.lifelist.databinding.ItemIconPickerBinding;
import com.zenviria.lifelist.eventbusactivityscope.EventAllDeleteData;
import com.zenviria.lifelist.ui.fragment.main.BaseDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 习惯打卡页：习惯列表、今日进度、打卡日历、趋势图、分享卡片
 */
public class HabitFragment extends BaseExitEventFragment {

    /**
     * Icon choices for a new habit. The picker keeps an index into this array, but the habit
     * stores the chosen string itself.
     */
    private static final String[] ICONS = {"🏃", "📚", "💧", "🧘", "🛌", "🍎", "✍️", "🎹", "💪", "🚭",
            "🌅", "🧹", "💊", "🥗", "🚶", "🎨", "💰", "📵", "🙏", "🌱", "😊", "🦷", "🧠", "☕"};

    /**
     * Color choices, all fully opaque. The & 0x33FFFFFF and & 0x22FFFFFF masks below therefore
     * give a fixed faint alpha of 0x33 or 0x22.
     */
    private static final int[] COLORS = {
            0xFF00796B, 0xFF2196F3, 0xFFE91E63, 0xFFFF9800,
            0xFF9C27B0, 0xFF4CAF50, 0xFFF44336, 0xFF00BCD4,
            0xFF795548, 0xFF607D8B, 0xFF3F51B5, 0xFFFF5722
    };

    /**
     * Used for the calendar day fill and for the label of the selected chart range.
     */
    private static final int CALENDAR_COLOR = 0xFF00796B;

    private FragmentHabitBinding binding;
    private HabitAdapter adapter;
    /**
     * refreshData replaces this field wholesale. The adapter and the drag callback read the field
     * each time, so they always see the current list.
     */
    private List<HabitBean> habitList = new ArrayList<>();

    /**
     * Nothing is deferred here; the first load happens in initListener.
     */
    @Override
    protected void lazyLoad() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHabitBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled so that later calls can tell the view is gone; refreshData returns early while
        // binding is null.
        binding = null;
    }

    @Override
    protected void initListener() {
        adapter = new HabitAdapter();
        binding.rvHabits.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvHabits.setAdapter(adapter);

        // 长按拖动排序，左滑删除
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView,
                                  @NonNull RecyclerView.ViewHolder viewHolder,
                                  @NonNull RecyclerView.ViewHolder target) {
                // getAdapterPosition returns NO_POSITION while a layout update is pending, and the
                // move is refused in that case.
                int fromPos = viewHolder.getAdapterPosition();
                int toPos = target.getAdapterPosition();
                if (fromPos == RecyclerView.NO_POSITION || toPos == RecyclerView.NO_POSITION) {
                    return false;
                }
                // Only the in-memory list and the view move here; the database is written once, on
                // release, in clearView.
                Collections.swap(habitList, fromPos, toPos);
                adapter.notifyItemMoved(fromPos, toPos);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // The position is checked against the current list before it is used.
                int position = viewHolder.getAdapterPosition();
                if (position >= 0 && position < habitList.size()) {
                    // The row stays swiped away until the dialog either deletes the habit or is
                    // cancelled, which rebinds the row.
                    showDeleteDialog(habitList.get(position), position);
                }
            }

            @Override
            public void clearView(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder vh) {
                // clearView also runs when a swipe ends, not only after a drag, so the order is
                // persisted then as well.
                super.clearView(rv, vh);
                // 拖拽松手后，持久化排序
                HabitBeanDaoUtils.persistHabitOrder(habitList);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Dragging starts on long press; swiping is left-only, as set by the constructor
                // flags.
                return true;
            }
        });
        touchHelper.attachToRecyclerView(binding.rvHabits);

        binding.btnAddHabit.setOnClickListener(v -> showAddHabitDialog());
        binding.btnAddFirst.setOnClickListener(v -> showAddHabitDialog());
        binding.btnCalendar.setOnClickListener(v -> showCalendarDialog());
        binding.btnChart.setOnClickListener(v -> showChartDialog());
        binding.tvAddWidget.setOnClickListener(v -> showWidgetGuideDialog());

        // The first load happens here, after the adapter is attached.
        refreshData();
    }

    /**
     * 刷新习惯列表和今日进度
     */
    private void refreshData() {
        // Returns when the view is gone or initListener has not yet created the adapter.
        if (binding == null || adapter == null) return;
        // The list is replaced rather than refilled, then the whole adapter is redrawn.
        habitList = HabitBeanDaoUtils.getAllHabits();
        adapter.notifyDataSetChanged();

        int total = habitList.size();
        int checked = 0;
        // The checked count asks the DAO once per habit.
        for (HabitBean h : habitList) {
            if (HabitBeanDaoUtils.isCheckedToday(h.getId())) checked++;
        }

        Calendar today = Calendar.getInstance();
        binding.tvDate.setText(getString(R.string.habit_date_title,
                today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH))
                + " " + weekdayName(today));
        binding.tvHabitCount.setText(getString(R.string.habit_count, total));
        binding.tvCheckedCount.setText(String.valueOf(checked));
        binding.tvTotalCount.setText(getString(R.string.habit_total_count, total));
        // The max is kept at least 1, so an empty list shows a 0-of-1 bar instead of a zero max.
        binding.progressToday.setMax(Math.max(1, total));
        binding.progressToday.setProgress(checked);

        boolean empty = total == 0;
        binding.layoutEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.rvHabits.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.tvSwipeHint.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private String weekdayName(Calendar c) {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the array must start at Sunday.
        // Monday, value 2, reads index 1.
        return getResources().getStringArray(R.array.habit_weekdays)[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Produces the day key compared against stored check-ins and against today's key in the
     * calendar.
     */
    private static String formatDate(Calendar c) {
        // 与 HabitBeanDaoUtils 保存的 checkDate 同一格式
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime());
    }

    /**
     * Shared dialog setup: places the content layout in a BaseDialog that closes on an outside
     * touch. Callers bind getContainerView().getChildAt(0) as the inflated root of that layout.
     */
    private BaseDialog newDialog(int layoutId) {
        BaseDialog dialog = new BaseDialog(getContext());
        dialog.setCustomerContent(layoutId);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    // ==================== 新建习惯 ====================
    private void showAddHabitDialog() {
        // Dialogs need a context, and the fragment may be detached when a click arrives.
        if (getContext() == null) return;
        BaseDialog dialog = newDialog(R.layout.dialog_add_habit);
        DialogAddHabitBinding b = DialogAddHabitBinding.bind(dialog.getContainerView().getChildAt(0));

        // One-element arrays act as mutable holders that the lambdas and anonymous adapters can
        // change. Both start at 0, the first icon and the first color.
        int[] selectedIcon = {0};
        int[] selectedColor = {0};

        b.rvIcons.setLayoutManager(new GridLayoutManager(getContext(), 6));
        b.rvIcons.setAdapter(new RecyclerView.Adapter<PickerHolder<ItemIconPickerBinding>>() {
            @NonNull
            @Override
            public PickerHolder<ItemIconPickerBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemIconPickerBinding item = ItemIconPickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PickerHolder<>(item, item.getRoot());
            }

            @Override
            public void onBindViewHolder(@NonNull PickerHolder<ItemIconPickerBinding> holder, int position) {
                holder.item.tvIcon.setText(ICONS[position]);
                // The selected icon gets a rounded tint of the selected color with alpha 0x33; for
                // example, 0xFF2196F3 & 0x33FFFFFF gives 0x332196F3.
                holder.item.tvIcon.setBackground(position == selectedIcon[0]
                        ? roundRect(COLORS[selectedColor[0]] & 0x33FFFFFF) : null);
                holder.itemView.setOnClickListener(v -> {
                    // The position is read when the click happens, so it stays correct after
                    // rebinds.
                    selectedIcon[0] = holder.getAdapterPosition();
                    // Redraws every icon so the previous selection loses its highlight.
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return ICONS.length;
            }
        });

        b.rvColors.setLayoutManager(new GridLayoutManager(getContext(), 6));
        b.rvColors.setAdapter(new RecyclerView.Adapter<PickerHolder<ItemColorPickerBinding>>() {
            @NonNull
            @Override
            public PickerHolder<ItemColorPickerBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemColorPickerBinding item = ItemColorPickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PickerHolder<>(item, item.getRoot());
            }

            @Override
            public void onBindViewHolder(@NonNull PickerHolder<ItemColorPickerBinding> holder, int position) {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(COLORS[position]);
                // The selected color gets a dark outline 6 pixels wide.
                if (position == selectedColor[0]) dot.setStroke(6, 0xFF1E293B);
                holder.item.viewColor.setBackground(dot);
                holder.itemView.setOnClickListener(v -> {
                    selectedColor[0] = holder.getAdapterPosition();
                    notifyDataSetChanged();
                    // The icon grid is redrawn too, because its highlight uses the selected color.
                    RecyclerView.Adapter<?> icons = b.rvIcons.getAdapter();
                    if (icons != null) icons.notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return COLORS.length;
            }
        });

        b.btnCancel.setOnClickListener(v -> dialog.dismiss());
        b.btnConfirm.setOnClickListener(v -> {
            // The name is trimmed, so a name of only spaces counts as empty.
            String name = b.editHabitName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(getContext(), R.string.habit_name_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            HabitBean habit = new HabitBean();
            habit.setName(name);
            habit.setIcon(ICONS[selectedIcon[0]]);
            habit.setColor(COLORS[selectedColor[0]]);
            // The habit stores the icon string and the color value, not their picker indices.
            HabitBeanDaoUtils.insertHabit(habit);
            dialog.dismiss();
            // Reloads so the new habit appears in the list and in the counters.
            refreshData();
        });
        dialog.show();
    }

    private static class PickerHolder<B> extends RecyclerView.ViewHolder {
        final B item;

        PickerHolder(B item, View root) {
            super(root);
            this.item = item;
        }
    }

    /**
     * The corner radius of 16 is in pixels, not dp.
     */
    private static GradientDrawable roundRect(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setCornerRadius(16);
        d.setColor(color);
        return d;
    }

    // ==================== 删除习惯 ====================
    private void showDeleteDialog(HabitBean habit, int position) {
        if (getContext() == null) return;
        BaseDialog dialog = newDialog(R.layout.dialog_habit_delete);
        DialogHabitDeleteBinding b = DialogHabitDeleteBinding.bind(dialog.getContainerView().getChildAt(0));

        b.tvDeleteIcon.setText(habit.getIcon());
        b.tvDeleteName.setText(habit.getName());
        b.tvDeleteStreak.setText(getString(R.string.habit_delete_streak,
                habit.getStreakDays(), habit.getTotalCheckDays()));
        b.tvDeleteMessage.setText(getString(R.string.habit_delete_message, habit.getName()));
        // The preview tint uses alpha 0x22, fainter than the 0x33 used elsewhere.
        b.layoutHabitPreview.setBackground(roundRect(habit.getColor() & 0x22FFFFFF));

        // 取消（含点外部关闭）后，恢复被滑出的 item
        dialog.setOnCancelListener(d -> adapter.notifyItemChanged(position));
        // cancel, unlike dismiss, fires the cancel listener, which restores the swiped-out row.
        b.btnCancel.setOnClickListener(v -> dialog.cancel());
        b.btnConfirmDelete.setOnClickListener(v -> {
            HabitBeanDaoUtils.deleteHabit(habit.getId());
            // dismiss skips the cancel listener, and refreshData reloads the list without the
            // deleted habit.
            dialog.dismiss();
            refreshData();
        });
        dialog.show();
    }

    // ==================== 打卡日历 ====================
    private void showCalendarDialog() {
        if (getContext() == null) return;
        BaseDialog dialog = newDialog(R.layout.dialog_calendar);
        DialogCalendarBinding b = DialogCalendarBinding.bind(dialog.getContainerView().getChildAt(0));

        Calendar month = Calendar.getInstance();
        // Starts at day 1 of the current month. The arrow buttons shift this same Calendar, and
        // add(MONTH, ±1) rolls across years, so January minus one becomes December of the year
        // before.
        month.set(Calendar.DAY_OF_MONTH, 1);
        fillCalendar(b, month);

        b.btnPrevMonth.setOnClickListener(v -> {
            month.add(Calendar.MONTH, -1);
            fillCalendar(b, month);
        });
        b.btnNextMonth.setOnClickListener(v -> {
            month.add(Calendar.MONTH, 1);
            fillCalendar(b, month);
        });
        b.btnClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * 月份格子：表头为星期，每天按当天完成率着色，点击打开当天的打卡情况
     */
    private void fillCalendar(DialogCalendarBinding b, Calendar month) {
        b.tvCalendarMonth.setText(getString(R.string.habit_calendar_month,
                month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1));
        GridLayout grid = b.gridCalendar;
        // The grid is rebuilt from scratch on every month change.
        grid.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // These header cells must start on Sunday to match the blank-cell offset below.
        for (String w : getResources().getStringArray(R.array.habit_weekdays_short)) {
            ItemCalendarDayBinding head = ItemCalendarDayBinding.inflate(inflater, grid, false);
            head.tvDay.setText(w);
            head.tvDay.setTextColor(0xFF94A3B8);
            grid.addView(head.getRoot());
        }

        // The number of blank cells before day 1 is DAY_OF_WEEK of the 1st minus Sunday (1); a
        // month that starts on a Wednesday (4) gets 3 blanks.
        int offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        for (int i = 0; i < offset; i++) {
            grid.addView(ItemCalendarDayBinding.inflate(inflater, grid, false).getRoot());
        }

        // Today's key, compared with each cell's key to bold the current day.
        String today = formatDate(Calendar.getInstance());
        // Cloned so that setting day fields does not move the month the dialog shows.
        Calendar day = (Calendar) month.clone();
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            day.set(Calendar.DAY_OF_MONTH, d);
            String date = formatDate(day);
            ItemCalendarDayBinding cell = ItemCalendarDayBinding.inflate(inflater, grid, false);
            cell.tvDay.setText(String.valueOf(d));
            // Completion percentage from the DAO, one query per day cell.
            int rate = HabitBeanDaoUtils.getCompletionRateForDate(date);
            if (rate > 0) {
                // 完成率越高颜色越深
                int alpha = 0x33 + (0xFF - 0x33) * Math.min(rate, 100) / 100;
                GradientDrawable bg = new GradientDrawable();
                bg.setShape(GradientDrawable.OVAL);
                // With rate 50, alpha is 51 + 204 × 50 / 100 = 153 (0x99). The fill is the
                // calendar color with its alpha replaced by that value, and rates above 100 are
                // capped first.
                bg.setColor((alpha << 24) | (CALENDAR_COLOR & 0x00FFFFFF));
                cell.viewProgressBg.setBackground(bg);
                // From 60% up, day numbers turn white to stand out against the darker fill.
                if (rate >= 60) cell.tvDay.setTextColor(Color.WHITE);
            }
            if (date.equals(today)) {
                cell.tvDay.setTypeface(Typeface.DEFAULT_BOLD);
            }
            // A copy per cell, because the loop keeps changing day; capturing day itself would
            // make every cell open the last day of the month.
            Calendar picked = (Calendar) day.clone();
            cell.getRoot().setOnClickListener(v -> showDateCheckinDialog(picked));
            grid.addView(cell.getRoot());
        }
    }

    private void showDateCheckinDialog(Calendar day) {
        BaseDialog dialog = newDialog(R.layout.dialog_date_checkin);
        DialogDateCheckinBinding b = DialogDateCheckinBinding.bind(dialog.getContainerView().getChildAt(0));
        String date = formatDate(day);

        b.tvDialogTitle.setText(getString(R.string.habit_date_title,
                day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)));
        b.tvDialogWeekday.setText(weekdayName(day));

        // The two lists come from separate DAO calls for the same date key.
        List<HabitBean> checked = HabitBeanDaoUtils.getCheckedHabitsForDate(date);
        List<HabitBean> unchecked = HabitBeanDaoUtils.getUncheckedHabitsForDate(date);
        b.tvCompletedLabel.setText(getString(R.string.habit_completed_label, checked.size()));
        b.tvUncompletedLabel.setText(getString(R.string.habit_uncompleted_label, unchecked.size()));
        fillHabitRows(b.layoutCompleted, checked);
        fillHabitRows(b.layoutUncompleted, unchecked);

        b.btnClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void fillHabitRows(LinearLayout layout, List<HabitBean> habits) {
        layout.removeAllViews();
        for (HabitBean h : habits) {
            // Rows are plain TextViews built in code, with padding in pixels.
            TextView row = new TextView(getContext());
            row.setText(h.getIcon() + "  " + h.getName());
            row.setTextSize(15);
            row.setTextColor(0xFF1E293B);
            row.setPadding(0, 8, 0, 8);
            layout.addView(row);
        }
    }

    // ==================== 趋势图 ====================
    private void showChartDialog() {
        if (getContext() == null) return;
        BaseDialog dialog = newDialog(R.layout.dialog_habit_chart);
        DialogHabitChartBinding b = DialogHabitChartBinding.bind(dialog.getContainerView().getChildAt(0));

        // The range buttons redraw the chart in place in the same dialog.
        b.btn7days.setOnClickListener(v -> fillChart(b, 7));
        b.btn30days.setOnClickListener(v -> fillChart(b, 30));
        // The dialog opens on the 7-day range.
        fillChart(b, 7);

        b.btnCloseDialog.setOnClickListener(v -> dialog.dismiss());
        b.btnSaveLocal.setOnClickListener(v -> saveImage(b.chartShareContainer, "habit_chart", false));
        b.btnShareOther.setOnClickListener(v -> saveImage(b.chartShareContainer, "habit_chart", true));
        dialog.show();
    }

    private void fillChart(DialogHabitChartBinding b, int days) {
        // Per-day counts; the total and the number of active days are both taken from the map's
        // values.
        Map<String, Integer> counts = HabitBeanDaoUtils.getCompletionCountsForDays(days);
        b.chartView.setData(counts);

        int total = 0;
        int active = 0;
        for (Integer c : counts.values()) {
            total += c;
            if (c > 0) active++;
        }
        b.tvChartTitle.setText(getString(R.string.habit_chart_title, days));
        b.tvStatTotal.setText(getString(R.string.habit_stat_total, total));
        // The average divides by the requested days, not the map's size; 21 check-ins over 7 days
        // shows 3.0.
        b.tvStatAvg.setText(getString(R.string.habit_stat_avg,
                String.format(Locale.getDefault(), "%.1f", (double) total / days)));
        b.tvStatActive.setText(getString(R.string.habit_stat_active, active));

        // Highlights the button of the active range and greys out the other.
        b.btn7days.setTextColor(days == 7 ? CALENDAR_COLOR : 0xFF94A3B8);
        b.btn30days.setTextColor(days == 30 ? CALENDAR_COLOR : 0xFF94A3B8);
    }

    // ==================== 分享单个习惯 ====================
    private void showShareDialog(HabitBean habit) {
        if (getContext() == null) return;
        BaseDialog dialog = newDialog(R.layout.dialog_habit_share);
        DialogHabitShareBinding b = DialogHabitShareBinding.bind(dialog.getContainerView().getChildAt(0));

        // The card uses the habit's full color as its background.
        b.includeShareCard.getRoot().setBackgroundColor(habit.getColor());
        b.includeShareCard.tvShareIcon.setText(habit.getIcon());
        b.includeShareCard.tvShareName.setText(habit.getName());
        b.includeShareCard.tvShareStreak.setText(getString(R.string.habit_share_streak, habit.getStreakDays()));
        b.includeShareCard.tvShareTotal.setText(getString(R.string.habit_share_total, habit.getTotalCheckDays()));
        // The share date is today, in the same yyyy-MM-dd form as the stored keys.
        b.includeShareCard.tvShareDate.setText(getString(R.string.habit_share_date,
                formatDate(Calendar.getInstance())));

        b.btnCloseDialog.setOnClickListener(v -> dialog.dismiss());
        // Both buttons render the same card container; the last argument decides whether a share
        // chooser follows.
        b.btnSaveGallery.setOnClickListener(v -> saveImage(b.cardContainer, "habit_share", false));
        b.btnShare.setOnClickListener(v -> saveImage(b.cardContainer, "habit_share", true));
        dialog.show();
    }

    /**
     * 把视图画成 PNG 存进相册（Pictures/LifeList），share 为 true 时再发出分享
     */
    private void saveImage(View view, String name, boolean share) {
        if (getContext() == null) return;
        Uri uri = null;
        // A view that has not been laid out has zero size; saving is skipped and reported as
        // failed.
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The white background makes transparent areas come out white in the PNG.
            canvas.drawColor(Color.WHITE);
            view.draw(canvas);
            try {
                android.content.ContentValues cv = new android.content.ContentValues();
                cv.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME,
                        name + "_" + System.currentTimeMillis() + ".png");
                cv.put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/png");
                cv.put(android.provider.MediaStore.Images.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + "/LifeList");
                // Creates a MediaStore entry in Pictures/LifeList; the returned URI is both
                // written to and shared.
                uri = getContext().getContentResolver().insert(
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
                if (uri != null) {
                    java.io.OutputStream os = getContext().getContentResolver().openOutputStream(uri);
                    if (os != null) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                        os.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception resets uri, so the failure toast below is shown.
                uri = null;
            }
        }
        if (uri == null) {
            Toast.makeText(getContext(), R.string.habit_save_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!share) {
            Toast.makeText(getContext(), R.string.habit_saved, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the MediaStore URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.habit_share_title)));
    }

    // ==================== 桌面小部件引导 ====================
    private void showWidgetGuideDialog() {
        if (getContext() == null) return;
        BaseDialog dialog = newDialog(R.layout.dialog_widget_guide);
        DialogWidgetGuideBinding b = DialogWidgetGuideBinding.bind(dialog.getContainerView().getChildAt(0));
        b.tvGotIt.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public MultipleStatusView getMultipleStatusView() {
        // This screen uses no status view and no presenter, so the base class gets null for both.
        return null;
    }

    @Override
    public LifecycleObserver getPresenter() {
        return null;
    }

    /**
     * 删除全部数据或恢复数据后刷新
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventAllDeleteData(EventAllDeleteData event) {
        // As a sticky subscriber, it also receives an event posted before registration;
        // refreshData ignores the call while the view is absent.
        refreshData();
    }

    // ==================== 习惯列表 Adapter ====================
    private class HabitAdapter extends RecyclerView.Adapter<HabitAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemHabitBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Binds straight from the field, so the list must match what the last notify
            // described.
            HabitBean habit = habitList.get(position);
            ItemHabitBinding item = holder.item;

            item.tvIcon.setText(habit.getIcon());
            item.tvName.setText(habit.getName());
            item.viewColorBar.setBackgroundColor(habit.getColor());
            GradientDrawable iconBg = new GradientDrawable();
            iconBg.setShape(GradientDrawable.OVAL);
            // The icon background is the habit color with alpha 0x33.
            iconBg.setColor(habit.getColor() & 0x33FFFFFF);
            item.viewIconBg.setBackground(iconBg);

            item.tvStreak.setText(getString(R.string.habit_streak, habit.getStreakDays()));
            item.tvTotal.setText(getString(R.string.habit_total, habit.getTotalCheckDays()));
            String createTime = habit.getCreateTime();
            item.tvCreateTime.setText(getString(R.string.habit_create_time,
                    createTime != null && createTime.length() >= 10 ? createTime.substring(0, 10) : ""));

            boolean checked = HabitBeanDaoUtils.isCheckedToday(habit.getId());
            item.btnCheck.setImageResource(checked ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
            item.btnCheck.setOnClickListener(v -> {
                // The state is read again from the DAO at click time rather than from the bound
                // value, so a stale row still toggles the real state.
                if (HabitBeanDaoUtils.isCheckedToday(habit.getId())) {
                    HabitBeanDaoUtils.uncheckToday(habit.getId());
                } else {
                    HabitBeanDaoUtils.checkInToday(habit.getId());
                }
                // A full reload updates this row and today's progress together.
                refreshData();
            });
            item.btnShare.setOnClickListener(v -> showShareDialog(habit));
        }

        @Override
        public int getItemCount() {
            return habitList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemHabitBinding item;

            ViewHolder(ItemHabitBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
