/*
 * Checks the habit data layer's date rules with dates written as yyyy-MM-dd counted back from
 * today. Check-in records are inserted straight through the record DAO, then checkInToday and
 * uncheckToday recompute the streak and total kept on the habit. Rates and per-day counts are read
 * for chosen dates, and a list's index order is stored as each habit's sort order.
 */
package com.zenviria.lifelist.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenviria.lifelist.AppTest;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** The streak, completion-rate and date rules of the habit data layer. */
public class HabitBeanDaoUtilsTest extends AppTest {

    /**
     * Formats in the same yyyy-MM-dd shape the records store, so string dates compare equal.
     */
    private static String daysAgo(int n) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, -n);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime());
    }

    private static HabitBean habit(String name) {
        HabitBean h = new HabitBean();
        h.setName(name);
        HabitBeanDaoUtils.insertHabit(h);
        return h;
    }

    /**
     * Writes a record directly through the DAO, bypassing checkInToday, so the habit's own
     * counters are left unchanged.
     */
    private static void record(HabitBean h, int daysAgo) {
        HabitRecordBean r = new HabitRecordBean();
        r.setHabitId(h.getId());
        r.setCheckDate(daysAgo(daysAgo));
        GreenDaoHelper.getDaoSession().getHabitRecordBeanDao().insert(r);
    }

    @Test
    public void streakCountsConsecutiveDaysEndingToday() {
        HabitBean h = habit("跑步");
        record(h, 1);
        record(h, 2);
        record(h, 4); // the gap on day 3 ends the run
        // Today's check-in joins yesterday and the day before, giving a run of 3.
        assertTrue(HabitBeanDaoUtils.checkInToday(h.getId()));
        assertEquals(3, h.getStreakDays());
        // The total only rises by one, so the directly inserted records are not counted into it.
        assertEquals(1, h.getTotalCheckDays());
        // A second check-in on the same day is refused.
        assertFalse(HabitBeanDaoUtils.checkInToday(h.getId())); // once a day

        HabitBeanDaoUtils.uncheckToday(h.getId());
        assertEquals(0, h.getStreakDays()); // the run must end today
        assertEquals(0, h.getTotalCheckDays());
    }

    @Test
    public void completionRateAndCountsPerDate() {
        HabitBean a = habit("A");
        HabitBean b = habit("B");
        habit("C");
        record(a, 0);
        record(b, 0);
        record(a, 2);
        // Two of three habits are checked today: 2 × 100 / 3 truncates to 66.
        assertEquals(66, HabitBeanDaoUtils.getCompletionRateForDate(daysAgo(0)));
        // One of three two days ago gives 33; a day with no records gives 0.
        assertEquals(33, HabitBeanDaoUtils.getCompletionRateForDate(daysAgo(2)));
        assertEquals(0, HabitBeanDaoUtils.getCompletionRateForDate(daysAgo(1)));
        // Two days ago only A was checked, so B and C are unchecked.
        assertEquals(2, HabitBeanDaoUtils.getUncheckedHabitsForDate(daysAgo(2)).size());

        // oldest first, ending today
        List<String> keys = new ArrayList<>(HabitBeanDaoUtils.getCompletionCountsForDays(3).keySet());
        assertEquals(daysAgo(2), keys.get(0));
        assertEquals(daysAgo(0), keys.get(2));
        assertEquals(Integer.valueOf(2), HabitBeanDaoUtils.getCompletionCountsForDays(3).get(daysAgo(0)));
        assertEquals(daysAgo(2), HabitBeanDaoUtils.getEarliestCheckDate());
    }

    @Test
    public void newHabitsGoFirstAndOrderIsTheListIndex() {
        HabitBean a = habit("A");
        HabitBean b = habit("B");
        // With no stored order, the newest habit comes first.
        assertEquals("B", HabitBeanDaoUtils.getAllHabits().get(0).getName());
        List<HabitBean> order = new ArrayList<>();
        order.add(a);
        order.add(b);
        // Each habit's list index becomes its sort order: A → 0, B → 1.
        HabitBeanDaoUtils.persistHabitOrder(order);
        assertEquals("A", HabitBeanDaoUtils.getAllHabits().get(0).getName());
        assertEquals(1, HabitBeanDaoUtils.getHabitById(b.getId()).getSortOrder());
    }
}
