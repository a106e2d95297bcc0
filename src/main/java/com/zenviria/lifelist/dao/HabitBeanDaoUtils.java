/*
 * Static helpers over two greenDAO tables: habits and their daily check-in records, with each DAO
 * looked up through GreenDaoHelper's session on every call. Dates are stored as "yyyy-MM-dd"
 * strings and times as "HH:mm:ss", formatted with the default locale and time zone, so a day is
 * matched by plain string equality and ordering by CheckDate follows the zero-padded text.
 * Checking in or unchecking first changes the record table, then recomputes the habit's cached
 * totalCheckDays and streakDays, so those counters track the records only while changes go through
 * these methods. New habits take sortOrder 0 and push the active ones down by one, and
 * persistHabitOrder rewrites the order from a list position.
 */
package com.zenviria.lifelist.dao;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * 习惯打卡数据操作工具类
 * 提供对 HabitBean 和 HabitRecordBean 的增删改查及统计查询功能
 */
public class HabitBeanDaoUtils {

    /**
     * Fetches the DAO from the session on each call instead of keeping a reference.
     */
    private static HabitBeanDao getHabitDao() {
        return GreenDaoHelper.getDaoSession().getHabitBeanDao();
    }

    private static HabitRecordBeanDao getRecordDao() {
        return GreenDaoHelper.getDaoSession().getHabitRecordBeanDao();
    }

    // ========== 习惯类型 CRUD ==========

    /**
     * 插入一个新习惯（排在最前面）
     * @param habit 习惯对象
     * @return 插入的行 ID，失败返回 -1
     */
    public static long insertHabit(HabitBean habit) {
        // A null habit returns -1 without touching the database.
        if (habit == null) return -1;
        // A creation time supplied by the caller is kept; only a null or empty one is filled with
        // the current date and time.
        if (TextUtils.isEmpty(habit.getCreateTime())) {
            habit.setCreateTime(getCurrentTime());
        }
        // Forced active whatever the caller set, so the new habit shows up in getAllHabits.
        habit.setIsActive(true);
        // 所有现有习惯 sortOrder +1
        List<HabitBean> existing = getAllHabits();
        // Only active habits are shifted, each with its own update; for example orders 0, 1, 2
        // become 1, 2, 3 and the new habit takes 0.
        for (HabitBean h : existing) {
            h.setSortOrder(h.getSortOrder() + 1);
            getHabitDao().update(h);
        }
        habit.setSortOrder(0);
        // The insert assigns the row id, and the DAO also writes it back onto habit.
        return getHabitDao().insert(habit);
    }

    /**
     * 批量持久化习惯排序
     * @param habits 按新顺序排列的习惯列表
     */
    public static void persistHabitOrder(List<HabitBean> habits) {
        if (habits == null) return;
        // The list position becomes the stored order: a list of three habits gets orders 0, 1 and
        // 2 in that sequence.
        for (int i = 0; i < habits.size(); i++) {
            HabitBean h = habits.get(i);
            h.setSortOrder(i);
            getHabitDao().update(h);
        }
    }

    /**
     * 更新习惯信息
     * @param habit 习惯对象
     */
    public static void updateHabit(HabitBean habit) {
        // Without an id there is no row to match, so the call returns quietly.
        if (habit == null || habit.getId() == null) return;
        getHabitDao().update(habit);
    }

    /**
     * 删除习惯（同时删除关联的所有打卡记录）
     * @param habitId 习惯 ID
     */
    public static void deleteHabit(Long habitId) {
        // Records are removed with one SQL delete that does not detach them, so record objects
        // already loaded stay in memory; the habit row is deleted by key afterwards.
        if (habitId == null) return;
        // 先删除关联记录
        getRecordDao().queryBuilder()
                .where(HabitRecordBeanDao.Properties.HabitId.eq(habitId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        // 再删除习惯本身
        getHabitDao().deleteByKey(habitId);
    }

    /**
     * 获取所有启用的习惯
     * @return 习惯列表
     */
    public static List<HabitBean> getAllHabits() {
        // Inactive habits are left out, and results run from the smallest sortOrder, the newest
        // insert, upward.
        return getHabitDao().queryBuilder()
                .where(HabitBeanDao.Properties.IsActive.eq(true))
                .orderAsc(HabitBeanDao.Properties.SortOrder)
                .list();
    }

    /**
     * 根据 ID 获取习惯
     * @param habitId 习惯 ID
     * @return 习惯对象
     */
    public static HabitBean getHabitById(Long habitId) {
        if (habitId == null) return null;
        // Returns null when no row has this id.
        return getHabitDao().load(habitId);
    }

    // ========== 打卡操作 ==========

    /**
     * 打卡（插入记录）
     * @param habitId 习惯 ID
     * @return true=打卡成功, false=ID 为空或重复打卡
     */
    public static boolean checkInToday(Long habitId) {
        // Returns false for a null id or when a record for today already exists, so this path adds
        // at most one record per habit per day.
        if (habitId == null) return false;
        String today = getTodayDate();
        // 检查今天是否已打卡
        if (isCheckedToday(habitId)) return false;
        // 插入打卡记录
        HabitRecordBean record = new HabitRecordBean();
        record.setHabitId(habitId);
        record.setCheckDate(today);
        // The record keeps the day and the time of day in separate fields; CheckTime has no date
        // part.
        record.setCheckTime(getCurrentTimeOnly());
        getRecordDao().insert(record);
        // 更新统计
        HabitBean habit = getHabitById(habitId);
        // The counters are updated only after the insert so that calculateStreakDays sees today's
        // record.
        if (habit != null) {
            habit.setTotalCheckDays(habit.getTotalCheckDays() + 1);
            habit.setStreakDays(calculateStreakDays(habitId));
            updateHabit(habit);
        }
        return true;
    }

    /**
     * 取消今天的打卡
     * @param habitId 习惯 ID
     */
    public static void uncheckToday(Long habitId) {
        if (habitId == null) return;
        String today = getTodayDate();
        // Removes every record of this habit dated today, not just one.
        getRecordDao().queryBuilder()
                .where(HabitRecordBeanDao.Properties.HabitId.eq(habitId),
                        HabitRecordBeanDao.Properties.CheckDate.eq(today))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        // 更新统计
        HabitBean habit = getHabitById(habitId);
        if (habit != null) {
            // Math.max keeps the total from dropping below zero, so 0 stays 0.
            habit.setTotalCheckDays(Math.max(0, habit.getTotalCheckDays() - 1));
            // With today's record gone the streak walk fails on its first comparison, so the
            // stored streak becomes 0.
            habit.setStreakDays(calculateStreakDays(habitId));
            updateHabit(habit);
        }
    }

    /**
     * 判断今天是否已打卡
     * @param habitId 习惯 ID
     * @return true=已打卡
     */
    public static boolean isCheckedToday(Long habitId) {
        if (habitId == null) return false;
        String today = getTodayDate();
        long count = getRecordDao().queryBuilder()
                .where(HabitRecordBeanDao.Properties.HabitId.eq(habitId),
                        HabitRecordBeanDao.Properties.CheckDate.eq(today))
                .count();
        // Any number of matching records counts as checked.
        return count > 0;
    }

    /**
     * 获取某习惯的所有打卡记录（按日期降序）
     * @param habitId 习惯 ID
     * @return 记录列表
     */
    public static List<HabitRecordBean> getRecordsByHabitId(Long habitId) {
        // A null id gives null, not an empty list, so callers must check for it.
        if (habitId == null) return null;
        return getRecordDao().queryBuilder()
                .where(HabitRecordBeanDao.Properties.HabitId.eq(habitId))
                .orderDesc(HabitRecordBeanDao.Properties.CheckDate)
                .list();
    }

    // ========== 统计方法 ==========

    /**
     * 计算连续打卡天数（从今天起向前连续的天数）
     * @param habitId 习惯 ID
     * @return 连续天数
     */
    private static int calculateStreakDays(Long habitId) {
        // Records come newest first because the date strings sort in date order.
        List<HabitRecordBean> records = getRecordDao().queryBuilder()
                .where(HabitRecordBeanDao.Properties.HabitId.eq(habitId))
                .orderDesc(HabitRecordBeanDao.Properties.CheckDate)
                .list();
        // No records means a streak of 0.
        if (records == null || records.isEmpty()) return 0;

        // Walks from today backwards: each record matching the expected date adds one and moves
        // the expected date back a day, and the first mismatch ends the walk. With records for
        // today, yesterday and three days ago the result is 2; if today has no record the result
        // is 0 even when yesterday has one.
        int streak = 0;
        String today = getTodayDate();
        String expectedDate = today;
        // Uses the same pattern as getTodayDate so parsed and re-formatted dates match the stored
        // strings.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        for (HabitRecordBean record : records) {
            if (record.getCheckDate().equals(expectedDate)) {
                streak++;
                // 计算前一天日期
                try {
                    Date d = sdf.parse(expectedDate);
                    if (d != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(d);
                        // Stepping back by DAY_OF_YEAR crosses month and year boundaries, so the
                        // first day of a month steps to the last day of the previous one.
                        calendar.add(Calendar.DAY_OF_YEAR, -1);
                        expectedDate = sdf.format(calendar.getTime());
                    }
                } catch (Exception e) {
                    // If the date cannot be parsed, the streak counted so far is returned.
                    return streak;
                }
            } else {
                break;
            }
        }
        return streak;
    }

    /**
     * 获取今日打卡记录总数
     * @return 今天的打卡记录数
     */
    public static int getTodayCheckedCount() {
        String today = getTodayDate();
        // Counts records, not distinct habits, across all habits for today.
        return (int) getRecordDao().queryBuilder()
                .where(HabitRecordBeanDao.Properties.CheckDate.eq(today))
                .count();
    }

    // ========== 主界面扩展方法 ==========

    /**
     * 获取某天打卡过的习惯列表
     * @param date 日期字符串 "yyyy-MM-dd"
     * @return 习惯列表
     */
    public static List<HabitBean> getCheckedHabitsForDate(String date) {
        // Each record triggers a separate habit load, and habits are returned whether active or
        // not.
        List<HabitRecordBean> records = getRecordDao().queryBuilder()
                .where(HabitRecordBeanDao.Properties.CheckDate.eq(date))
                .list();
        List<HabitBean> habits = new ArrayList<>();
        for (HabitRecordBean r : records) {
            HabitBean h = getHabitById(r.getHabitId());
            // Duplicates are filtered with contains, which relies on HabitBean's equals.
            if (h != null && !habits.contains(h)) {
                habits.add(h);
            }
        }
        return habits;
    }

    /**
     * 获取某天未打卡的习惯列表
     * @param date 日期字符串 "yyyy-MM-dd"
     * @return 习惯列表
     */
    public static List<HabitBean> getUncheckedHabitsForDate(String date) {
        List<HabitBean> allHabits = getAllHabits();
        List<HabitBean> checkedHabits = getCheckedHabitsForDate(date);
        List<HabitBean> unchecked = new ArrayList<>();
        for (HabitBean h : allHabits) {
            boolean isChecked = false;
            for (HabitBean c : checkedHabits) {
                // Matching is by id, so it does not depend on the checked and active lists holding
                // the same objects.
                if (h.getId().equals(c.getId())) {
                    isChecked = true;
                    break;
                }
            }
            if (!isChecked) {
                unchecked.add(h);
            }
        }
        return unchecked;
    }

    /**
     * 获取某天的完成率（已打卡/总习惯数 × 100）
     * @param date 日期字符串 "yyyy-MM-dd"
     * @return 完成率（0~100）
     */
    public static int getCompletionRateForDate(String date) {
        List<HabitBean> allHabits = getAllHabits();
        // The early return avoids dividing by zero when there are no active habits.
        if (allHabits.isEmpty()) return 0;
        List<HabitBean> checked = getCheckedHabitsForDate(date);
        // Integer division truncates: 2 checked out of 3 habits gives 66, not 67.
        return (checked.size() * 100) / allHabits.size();
    }

    /**
     * 获取最近 N 天的完成数统计
     * @param days 天数
     * @return LinkedHashMap<日期字符串, 完成数量>，按日期升序
     */
    public static LinkedHashMap<String, Integer> getCompletionCountsForDays(int days) {
        LinkedHashMap<String, Integer> result = new LinkedHashMap<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // Starts days minus one back so the map runs from oldest to today; days set to 7 covers
        // six days ago through today, and days of 0 or less leaves the map empty.
        calendar.add(Calendar.DAY_OF_YEAR, -(days - 1));
        for (int i = 0; i < days; i++) {
            String dateStr = sdf.format(calendar.getTime());
            // Each day costs one record query plus one habit load per record.
            int count = getCheckedHabitsForDate(dateStr).size();
            result.put(dateStr, count);
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        return result;
    }

    /**
     * 获取今天的所有打卡记录（按时间降序）
     * @return 记录列表
     */
    public static List<HabitRecordBean> getTodayAllRecords() {
        String today = getTodayDate();
        return getRecordDao().queryBuilder()
                .where(HabitRecordBeanDao.Properties.CheckDate.eq(today))
                .orderDesc(HabitRecordBeanDao.Properties.CheckTime)
                .list();
    }

    /**
     * 获取最近 N 天的打卡记录
     * @param days 天数
     * @return LinkedHashMap<日期字符串, 记录列表>
     */
    public static LinkedHashMap<String, List<HabitRecordBean>> getRecentDaysRecords(int days) {
        LinkedHashMap<String, List<HabitRecordBean>> result = new LinkedHashMap<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // Unlike getCompletionCountsForDays, this starts at today and steps backwards, so the map
        // runs newest first.
        for (int i = 0; i < days; i++) {
            String dateStr = sdf.format(calendar.getTime());
            List<HabitRecordBean> records = getRecordDao().queryBuilder()
                    .where(HabitRecordBeanDao.Properties.CheckDate.eq(dateStr))
                    .orderDesc(HabitRecordBeanDao.Properties.CheckTime)
                    .list();
            result.put(dateStr, records);
            calendar.add(Calendar.DAY_OF_YEAR, -1);
        }
        return result;
    }

    /**
     * 获取所有打卡记录总数
     * @return 总记录数
     */
    public static long getTotalRecordCount() {
        return getRecordDao().count();
    }

    /**
     * 获取打卡记录最早日期
     * @return 日期字符串 "yyyy-MM-dd"，null表示无记录
     */
    public static String getEarliestCheckDate() {
        // The smallest date string is the earliest day; unique returns null when the table is
        // empty.
        HabitRecordBean record = getRecordDao().queryBuilder()
                .orderAsc(HabitRecordBeanDao.Properties.CheckDate)
                .limit(1)
                .unique();
        return record == null ? null : record.getCheckDate();
    }

    // ========== 工具方法 ==========

    private static String getCurrentTime() {
        // Full timestamp used for a habit's creation time, distinct from the date-only and
        // time-only forms below.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(new Date());
    }

    private static String getTodayDate() {
        // Must produce the same text stored in CheckDate, since records for a day are found by
        // string equality.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(new Date());
    }

    private static String getCurrentTimeOnly() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        return sdf.format(new Date());
    }
}
