/*
 * Checks LifeNodeCalculator's date rules with birth dates built relative to today, so results
 * don't drift with the calendar. It covers age and days to the next birthday, fixed growth and
 * adult milestone dates from a known birth date, and the coming year's holiday list with its sort
 * order. Day counts are tested across year ends, and CountdownBeanDaoUtils turns a stored target
 * date into days remaining.
 */
package com.zenviria.lifelist.newui.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenviria.lifelist.AppTest;
import com.zenviria.lifelist.dao.CountdownBean;
import com.zenviria.lifelist.dao.CountdownBeanDaoUtils;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** LifeNodeCalculator's rules: age, next birthday, milestone and holiday dates, day counts. */
public class LifeNodeCalculatorTest extends AppTest {

    /**
     * Formats dates the way node targetDate strings are compared.
     */
    private static final SimpleDateFormat FMT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Shifts today by years first, then days, so (-30, 1) is thirty years ago, plus one day.
     */
    private static Calendar fromToday(int years, int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        c.add(Calendar.DAY_OF_YEAR, days);
        return c;
    }

    /**
     * Months are made 1-based to match the calculator's arguments.
     */
    private static int[] ymd(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * Only the date fields are set, so the current time of day is kept.
     */
    private static Calendar date(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.set(y, m - 1, d);
        return c;
    }

    @Test
    public void ageAndNextBirthdayCountFromToday() {
        // Birthday tomorrow: still 29, with 1 day to go.
        int[] tomorrow30 = ymd(fromToday(-30, 1));
        assertEquals(29, LifeNodeCalculator.calculateAge(tomorrow30[0], tomorrow30[1], tomorrow30[2]));
        assertEquals(1, LifeNodeCalculator.getNextBirthdayDays(tomorrow30[0], tomorrow30[1], tomorrow30[2]));
        int[] today30 = ymd(fromToday(-30, 0));
        // Birthday today: 30, with 0 days to go.
        assertEquals(30, LifeNodeCalculator.calculateAge(today30[0], today30[1], today30[2]));
        assertEquals(0, LifeNodeCalculator.getNextBirthdayDays(today30[0], today30[1], today30[2]));
        // yesterday's birthday is a year away
        int[] yesterday = ymd(fromToday(-30, -1));
        int days = LifeNodeCalculator.getNextBirthdayDays(yesterday[0], yesterday[1], yesterday[2]);
        // A range is accepted because the coming year may or may not contain a 29 February.
        assertTrue(String.valueOf(days), days == 363 || days == 364 || days == 365);
    }

    @Test
    public void milestoneDatesFollowTheBirthDate() {
        List<LifeNodeCalculator.LifeNode> growth = LifeNodeCalculator.generateGrowthNodes(2000, 1, 31);
        assertEquals("百天", growth.get(0).title);
        // 31 January plus 100 days: 29 to 29 February, 60 to 31 March, 90 to 30 April, 100 to 10
        // May.
        assertEquals("2000-05-10", growth.get(0).targetDate); // 100 days over leap February
        assertEquals("约3个月", growth.get(0).description);
        assertTrue(growth.get(0).isPast);
        assertEquals("2001-01-31", growth.get(1).targetDate);
        assertEquals("2022-02-01", growth.get(growth.size() - 1).targetDate); // 22 years and a day
        // a leap-day birth has its birthdays on 28 February
        assertEquals("2001-02-28", LifeNodeCalculator.generateGrowthNodes(2000, 2, 29).get(1).targetDate);

        List<LifeNodeCalculator.LifeNode> female = LifeNodeCalculator.generateAdultNodes(2000, 1, 31, "female");
        List<LifeNodeCalculator.LifeNode> male = LifeNodeCalculator.generateAdultNodes(2000, 1, 31, "male");
        // Adult nodes start at the 18th birthday.
        assertEquals("2018-01-31", female.get(0).targetDate);
        // The retirement node differs by the gender argument: 55 for "female" at index 12, 60 for
        // "male" at index 13.
        assertEquals("55岁 · 退休", female.get(12).title);
        assertEquals("60岁 · 耳顺之年 · 退休", male.get(13).title);
        // The last male node is the 100th birthday, still in the future.
        assertEquals("2100-01-31", male.get(male.size() - 1).targetDate);
        assertFalse(male.get(male.size() - 1).isPast);

        // the nearest future node of someone turning 30 in 10 days
        int[] b = ymd(fromToday(-30, 10));
        // The 30th birthday, 10 days away, is the nearest future node.
        LifeNodeCalculator.LifeNode next = LifeNodeCalculator.getNearestFutureNode(b[0], b[1], b[2], "male");
        assertEquals("30岁 · 而立之年", next.title);
        assertEquals(10, next.days);
    }

    @Test
    public void holidaysOfTheComingYearAreSortedAndCrossTheYearEnd() {
        int[] b = ymd(fromToday(-30, 10));
        List<LifeNodeCalculator.LifeNode> nodes = LifeNodeCalculator.generateHolidayNodes(b[0], b[1], b[2]);
        Calendar today = Calendar.getInstance();
        // The expected 元旦 is next 1 January, or today when today is already 1 January.
        Calendar newYear = date(today.get(Calendar.YEAR) + 1, 1, 1);
        if (today.get(Calendar.DAY_OF_YEAR) == 1) newYear = today;
        boolean sawNewYear = false;
        boolean sawBirthday = false;
        for (int i = 0; i < nodes.size(); i++) {
            LifeNodeCalculator.LifeNode n = nodes.get(i);
            // Every node lies within the coming year, and the list is in non-decreasing order of
            // days.
            assertTrue(n.days >= 0 && n.days <= 365);
            if (i > 0) assertTrue(nodes.get(i - 1).days <= n.days);
            if (n.title.equals("元旦")) {
                sawNewYear = true;
                assertEquals(FMT.format(newYear.getTime()), n.targetDate);
                // The node's day count must agree with daysBetween from today.
                assertEquals(LifeNodeCalculator.daysBetween(today, newYear), n.days);
            }
            if (n.title.equals("30岁生日")) {
                sawBirthday = true;
                // A birth date built 10 days ahead puts the 30th birthday 10 days out.
                assertEquals(10, n.days);
            }
        }
        assertTrue(sawNewYear);
        assertTrue(sawBirthday);
        // The next-holiday text ends in 天后.
        assertTrue(LifeNodeCalculator.getNextHolidayDays().endsWith("天后"));
    }

    @Test
    public void daysRemainingAcrossAYearEnd() {
        // 30 December to 2 January is 3 days; reversed it is -3, and the leap year 2024 gives 366.
        assertEquals(3, LifeNodeCalculator.daysBetween(date(2024, 12, 30), date(2025, 1, 2)));
        assertEquals(-3, LifeNodeCalculator.daysBetween(date(2025, 1, 2), date(2024, 12, 30)));
        assertEquals(366, LifeNodeCalculator.daysBetween(date(2024, 1, 1), date(2025, 1, 1)));

        CountdownBean soon = new CountdownBean();
        soon.setTargetDate(FMT.format(fromToday(0, 20).getTime()));
        // getDaysRemaining counts from today: 20 ahead and 400 behind.
        assertEquals(20, CountdownBeanDaoUtils.getDaysRemaining(soon));
        CountdownBean past = new CountdownBean();
        past.setTargetDate(FMT.format(fromToday(0, -400).getTime()));
        assertEquals(-400, CountdownBeanDaoUtils.getDaysRemaining(past));
        past.setTargetDate("not a date");
        // A target date that can't be parsed gives 0.
        assertEquals(0, CountdownBeanDaoUtils.getDaysRemaining(past));
    }
}
