/*
 * Computes life-countdown figures from a birth date given as year, 1-based month and day: days
 * lived, age, progress, and days to the next birthday or fixed-date holiday. It also builds lists
 * of dated milestones (growth ages, adult ages, and holidays within the coming year). Every list
 * builder takes one "today" Calendar and one yyyy-MM-dd formatter and passes them to its helpers,
 * so all nodes in one list share one reference moment. Day counts come from daysBetween, which
 * compares calendar days, so a node dated today has days 0 and isPast false.
 */
package com.zenviria.lifelist.newui.countdown;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 倒计时计算工具类
 */
public class LifeNodeCalculator {

    // 固定节日日期（公历月/日）
    private static final HolidayInfo[] HOLIDAYS = {
            new HolidayInfo("🎉", "元旦", 1, 1),
            new HolidayInfo("❤️", "情人节", 2, 14),
            new HolidayInfo("🌸", "妇女节", 3, 8),
            new HolidayInfo("🌳", "植树节", 3, 12),
            new HolidayInfo("😊", "愚人节", 4, 1),
            new HolidayInfo("👷", "劳动节", 5, 1),
            new HolidayInfo("👶", "儿童节", 6, 1),
            new HolidayInfo("🏗️", "建党节", 7, 1),
            new HolidayInfo("🎖️", "建军节", 8, 1),
            new HolidayInfo("🎓", "教师节", 9, 10),
            new HolidayInfo("🎆", "国庆节", 10, 1),
            new HolidayInfo("🎅", "圣诞节", 12, 25),
    };

    // 农历节日：春节、端午、中秋用固定公历日期
    private static final LunarHolidayInfo[] LUNAR_HOLIDAYS = {
            new LunarHolidayInfo("🧧", "春节", "2025-01-29"),
            new LunarHolidayInfo("🐉", "端午节", "2025-05-31"),
            new LunarHolidayInfo("🏮", "中秋节", "2025-10-06"),
            new LunarHolidayInfo("🧧", "春节", "2026-02-17"),
            new LunarHolidayInfo("🐉", "端午节", "2026-06-19"),
            new LunarHolidayInfo("🏮", "中秋节", "2026-09-25"),
            new LunarHolidayInfo("🧧", "春节", "2027-02-06"),
            new LunarHolidayInfo("🐉", "端午节", "2027-06-09"),
            new LunarHolidayInfo("🏮", "中秋节", "2027-09-15"),
            new LunarHolidayInfo("🧧", "春节", "2028-01-26"),
            new LunarHolidayInfo("🐉", "端午节", "2028-05-28"),
            new LunarHolidayInfo("🏮", "中秋节", "2028-10-03"),
    };

    /**
     * Holiday fixed by month and day; month is 1-based and every user subtracts 1 before calling
     * Calendar.set.
     */
    private static class HolidayInfo {
        String emoji, name;
        int month, day;

        HolidayInfo(String emoji, String name, int month, int day) {
            this.emoji = emoji;
            this.name = name;
            this.month = month;
            this.day = day;
        }
    }

    /**
     * Holiday given as a complete yyyy-MM-dd string; generateHolidayNodes parses it with its own
     * formatter, drops it silently on a parse error, and drops it when it falls outside today to
     * one year ahead.
     */
    private static class LunarHolidayInfo {
        String emoji, name, date;

        LunarHolidayInfo(String emoji, String name, String date) {
            this.emoji = emoji;
            this.name = name;
            this.date = date;
        }
    }

    /**
     * One timeline entry shared by the growth, adult and holiday lists. targetDate holds the
     * yyyy-MM-dd formatted date, and days is signed: negative for past dates.
     */
    public static class LifeNode {
        public String emoji;
        public String title;
        public String targetDate;
        public String description;
        /**
         * In the growth and adult builders this is set exactly when days < 0; the holiday builders
         * only add entries with days >= 0 and always pass false.
         */
        public boolean isPast;
        public int days; // 距今天数

        public LifeNode(String emoji, String title, String targetDate, String description, boolean isPast, int days) {
            this.emoji = emoji;
            this.title = title;
            this.targetDate = targetDate;
            this.description = description;
            this.isPast = isPast;
            this.days = days;
        }
    }

    // ==================== 基础计算 ====================

    /**
     * 计算已经活了多少天
     */
    public static int calculateDaysAlive(int birthYear, int birthMonth, int birthDay) {
        // getInstance carries the current time of day, and set() leaves those fields alone, so
        // both calendars share roughly the same clock time. The millisecond difference is then
        // whole days, and integer division truncates any remainder, e.g. a birth date of yesterday
        // gives 1.
        Calendar birthCal = Calendar.getInstance();
        birthCal.set(birthYear, birthMonth - 1, birthDay);
        Calendar today = Calendar.getInstance();
        long diff = today.getTimeInMillis() - birthCal.getTimeInMillis();
        return (int) (diff / (1000 * 60 * 60 * 24));
    }

    /**
     * Returns daysAlive / 28470 * 100, capped at 100 but not floored, so a future birth date
     * yields a negative percentage. For example, 14235 days alive gives 50.0.
     */
    public static double calculateLifeProgress(int birthYear, int birthMonth, int birthDay) {
        int daysAlive = calculateDaysAlive(birthYear, birthMonth, birthDay);
        double progress = (double) daysAlive / 28470 * 100;
        return Math.min(progress, 100);
    }

    /**
     * The age is the year difference, less one if this year's birthday has not come yet. For
     * example, birth month 3 day 10, checked on month 3 day 9, gives one year fewer than the raw
     * difference.
     */
    public static int calculateAge(int birthYear, int birthMonth, int birthDay) {
        Calendar birthCal = Calendar.getInstance();
        birthCal.set(birthYear, birthMonth - 1, birthDay);
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - birthCal.get(Calendar.YEAR);
        // 今年生日还没到则减一岁
        if (today.get(Calendar.MONTH) < birthCal.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == birthCal.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < birthCal.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /**
     * 下次生日还有多少天
     */
    public static int getNextBirthdayDays(int birthYear, int birthMonth, int birthDay) {
        // Builds this year's birthday from today's year. If its day-of-year is already behind
        // today's, it moves to next year. On the birthday itself the day-of-year values are equal,
        // so it stays this year and the truncated difference is 0.
        Calendar cal = Calendar.getInstance();
        Calendar birthdayThisYear = Calendar.getInstance();
        birthdayThisYear.set(cal.get(Calendar.YEAR), birthMonth - 1, birthDay);

        if (cal.get(Calendar.DAY_OF_YEAR) > birthdayThisYear.get(Calendar.DAY_OF_YEAR)) {
            birthdayThisYear.set(cal.get(Calendar.YEAR) + 1, birthMonth - 1, birthDay);
        }

        // Both calendars keep the current time of day, so the difference is close to a whole
        // number of days and truncation yields it. For example, a birthday tomorrow gives 1.
        long diff = birthdayThisYear.getTimeInMillis() - cal.getTimeInMillis();
        return (int) (diff / (1000 * 60 * 60 * 24));
    }

    /**
     * 获取下一个有趣的节日
     */
    public static String getNextHolidayDays() {
        // Scans every fixed holiday and keeps the one with the smallest positive day count. On a
        // tie, the earlier array entry wins because the comparison is strict. The result is emoji,
        // name and count joined by spaces.
        Calendar today = Calendar.getInstance();
        int thisYear = today.get(Calendar.YEAR);
        int todayDayOfYear = today.get(Calendar.DAY_OF_YEAR);

        String emoji = "";
        String name = "";
        int minDays = Integer.MAX_VALUE;

        for (HolidayInfo h : HOLIDAYS) {
            Calendar holiday = Calendar.getInstance();
            holiday.set(thisYear, h.month - 1, h.day);
            int holidayDayOfYear = holiday.get(Calendar.DAY_OF_YEAR);

            int daysUntil = holidayDayOfYear - todayDayOfYear;
            // A holiday dated today (0) or already past is counted against next year's date
            // instead, so today's holiday is reported as about a year away.
            if (daysUntil <= 0) {
                Calendar nextYear = Calendar.getInstance();
                nextYear.set(thisYear + 1, h.month - 1, h.day);
                int ndoy = nextYear.get(Calendar.DAY_OF_YEAR);
                if (nextYear.get(Calendar.YEAR) == thisYear + 1) {
                    daysUntil = getDaysInYear(thisYear) + ndoy - todayDayOfYear;
                } else {
                    daysUntil = ndoy - todayDayOfYear;
                }
                // This millisecond difference to next year's date, truncated to whole days, is the
                // value that reaches the minimum check.
                daysUntil = (int) ((nextYear.getTimeInMillis() - today.getTimeInMillis()) / (1000 * 60 * 60 * 24));
            }

            if (daysUntil < minDays) {
                minDays = daysUntil;
                emoji = h.emoji;
                name = h.name;
            }
        }

        return emoji + " " + name + " " + minDays + "天后";
    }

    /**
     * Setting only YEAR on a current-date calendar and asking for the actual maximum DAY_OF_YEAR
     * gives 366 for leap years and 365 otherwise.
     */
    private static int getDaysInYear(int year) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        return cal.getActualMaximum(Calendar.DAY_OF_YEAR);
    }

    // ==================== 成长节点 ====================

    /**
     * 生成成长节点（从出生到大学毕业+就业）
     */
    public static List<LifeNode> generateGrowthNodes(int birthYear, int birthMonth, int birthDay) {
        // Nodes are appended in ascending age order, so the list is chronological without sorting:
        // the 100-day node, ages 1 through 18, then two nodes at 22.
        List<LifeNode> nodes = new ArrayList<>();
        Calendar today = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        // 出生后100天：百天
        addGrowthNode(nodes, today, sdf, birthYear, birthMonth, birthDay, 0, 100,
                "百天", "👶");

        // 1岁
        addGrowthNode(nodes, today, sdf, birthYear, birthMonth, birthDay, 1, 0,
                "1岁生日", "🎂");
        // 2岁
        addGrowthNode(nodes, today, sdf, birthYear, birthMonth, birthDay, 2, 0,
                "2岁", "🧒");
        // 3岁 - 上幼儿园
        addGrowthNode(nodes, today, sdf, birthYear, birthMonth, birthDay, 3, 0,
                "3岁 · 幼儿园", "🎒");
        // 4岁
        addGrowthNode(nodes, today, sdf, birthYear, birthMonth, birthDay, 4, 0,
                "4岁", "😊");
        // 5岁
        addGrowthNode(nodes, today, sdf, birthYear, birthMonth, birthDay, 5, 0,
                "5岁", "🧒");
        // 6岁 - 上小学
        addGrowthNode(nodes, today, sdf, birthYear, birthMonth, birthDay, 6, 0,
                "6岁 · 上小学", "📚");
        // 7岁
        addGrowthNode(nodes, today, sdf, birthYear, birthMonth, birthDay, 7, 0,
                "7岁", "📖");
        // 8岁
        addGrowthNode(nodes, today, sdf, birthYear, birthMonth, birthDay, 8, 0,
                "8岁", "✏️");
        // 9岁
        addGrowthNode(nodes, today, sdf, birthYear, birthMonth, birthDay, 9, 0,
                "9岁", "🎨");
        // 10岁
        addGrowthNode(nodes, today, sdf, birthYear, birthMonth, birthDay, 10, 0,
                "10岁", "🏀");
        // 11岁
        addGrowthNode(nodes, today, sdf, birthYear, birthMonth, birthDay, 11, 0,
                "11岁", "📝");
        // 12岁 - 小学毕业
        addGrowthNode(nodes, today, sdf, birthYear, birthMonth, birthDay, 12, 0,
                "12岁 · 小学毕业", "🏫");
        // 13岁 - 初中
        addGrowthNode(nodes, today, sdf, birthYear, birthMonth, birthDay, 13, 0,
                "13岁", "📚");
        // 14岁
        addGrowthNode(nodes, today, sdf, birthYear, birthMonth, birthDay, 14, 0,
                "14岁", "⚽");
        // 15岁 - 初三中考
        addGrowthNode(nodes, today, sdf, birthYear, birthMonth, birthDay, 15, 0,
                "15岁 · 中考", "📝");
        // 16岁 - 高中
        addGrowthNode(nodes, today, sdf, birthYear, birthMonth, birthDay, 16, 0,
                "16岁", "🧑");
        // 17岁
        addGrowthNode(nodes, today, sdf, birthYear, birthMonth, birthDay, 17, 0,
                "17岁", "📖");
        // 18岁 - 高考
        addGrowthNode(nodes, today, sdf, birthYear, birthMonth, birthDay, 18, 0,
                "18岁 · 高考", "🎓");
        // 22岁 - 大学毕业
        addGrowthNode(nodes, today, sdf, birthYear, birthMonth, birthDay, 22, 0,
                "22岁 · 大学毕业", "🎓");
        // 22岁+1天 - 开始工作
        addGrowthNode(nodes, today, sdf, birthYear, birthMonth, birthDay, 22, 1,
                "22岁 · 开始工作", "💼");

        return nodes;
    }

    /**
     * The target is the birth date plus targetAge years, then plus extraDays days. Calendar rolls
     * over month and year ends, so the 100-day node (age 0, 100 extra days) lands about three
     * months after birth. The description measures birth-to-target in years and months, while days
     * counts calendar days from today to the target.
     */
    private static void addGrowthNode(List<LifeNode> nodes, Calendar today,
                                       SimpleDateFormat sdf,
                                       int birthYear, int birthMonth, int birthDay,
                                       int targetAge, int extraDays,
                                       String title, String emoji) {
        Calendar target = Calendar.getInstance();
        target.set(birthYear, birthMonth - 1, birthDay);
        target.add(Calendar.YEAR, targetAge);
        // With extraDays 0 the target stays exactly on the birthday anniversary; the 22-plus-1
        // node is the day after the 22nd birthday.
        if (extraDays > 0) {
            target.add(Calendar.DAY_OF_YEAR, extraDays);
        }
        String dateStr = sdf.format(target.getTime());
        // Calendar.MONTH is 0-based, so 1 is added back to match the 1-based birthMonth that the
        // description compares against.
        String desc = getDescriptionForYearsAndMonths(birthYear, birthMonth, birthDay, target.get(Calendar.YEAR), target.get(Calendar.MONTH) + 1, target.get(Calendar.DAY_OF_MONTH));
        int days = daysBetween(today, target);
        boolean isPast = days < 0;
        nodes.add(new LifeNode(emoji, title, dateStr, desc, isPast, days));
    }

    // ==================== 成人时光节点 ====================

    /**
     * 生成成人时光节点（从18岁到退休及之后）
     */
    public static List<LifeNode> generateAdultNodes(int birthYear, int birthMonth, int birthDay, String gender) {
        List<LifeNode> nodes = new ArrayList<>();
        Calendar today = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        // Only the exact lowercase string "female" switches labels. Null or any other value keeps
        // the default labels, and "female".equals is null-safe.
        boolean isFemale = "female".equals(gender);

        // 成人节点序列（18岁至百岁）
        int[] years = {18, 20, 22, 25, 28, 30, 33, 35, 38, 40, 45, 50, 55, 60, 65, 70, 75, 78, 80, 85, 90, 100};
        // years, labels and emojis are parallel arrays indexed together. Each currently has 22
        // entries, and the length checks in the loop fall back to a generic emoji or an "N岁" title
        // if a later edit leaves labels or emojis shorter than years.
        String[] labels = {
            "18岁 · 成年礼",
            "20岁 · 弱冠" + (isFemale ? "/桃李年华" : ""),
            "22岁 · " + (isFemale ? "花信年华" : "毕业季"),
            "25岁 · 而立之前",
            "28岁 · 四舍五入三十",
            "30岁 · 而立之年",
            "33岁 · 职场黄金期",
            "35岁 · 人生半程",
            "38岁 · 中年新篇",
            "40岁 · 不惑之年",
            "45岁 · 知天命之前",
            "50岁 · 半百之年",
            "55岁 · " + (isFemale ? "退休" : "准退休"),
            "60岁 · 耳顺之年" + (isFemale ? "" : " · 退休"),
            "65岁 · 天命之年",
            "70岁 · 古稀之年",
            "75岁 · 耄耋之前",
            "78岁 · 中国平均寿命",
            "80岁 · 杖朝之年",
            "85岁 · 鲐背之年",
            "90岁 · 耄耋之年",
            "100岁 · 期颐之年",
        };
        String[] emojis = {
            "🎓", "🌟", "💫", "🔥",
            "⏰", "💪", "💼", "🏔️",
            "🌅", "🎯", "🍂", "🎆",
            "🏖️", "🎣", "🌿", "🎋",
            "🌺", "⏳", "👑", "🙏", "🎊", "💯"
        };

        for (int i = 0; i < years.length; i++) {
            int age = years[i];
            Calendar target = Calendar.getInstance();
            target.set(birthYear, birthMonth - 1, birthDay);
            // Adding whole years keeps the birth month and day. For a birth date of day 29 of
            // month 2, Calendar clamps non-leap target years to the last day of that month.
            target.add(Calendar.YEAR, age);
            String dateStr = sdf.format(target.getTime());
            String desc = "约" + age + "岁";
            int days = daysBetween(today, target);
            boolean isPast = days < 0;
            String emoji = i < emojis.length ? emojis[i] : "📅";
            String title = i < labels.length ? labels[i] : age + "岁";

            nodes.add(new LifeNode(emoji, title, dateStr, desc, isPast, days));
        }

        return nodes;
    }

    // ==================== 统一时间轴 ====================

    /**
     * 获取最近未到来的生命节点
     */
    public static LifeNode getNearestFutureNode(int birthYear, int birthMonth, int birthDay, String gender) {
        // The growth and adult lists overlap at ages 18 and 22. Growth nodes come first, and the
        // strict less-than comparison keeps the first node of equal days, so the growth entry wins
        // those ties.
        List<LifeNode> allNodes = new ArrayList<>();
        allNodes.addAll(generateGrowthNodes(birthYear, birthMonth, birthDay));
        allNodes.addAll(generateAdultNodes(birthYear, birthMonth, birthDay, gender));

        LifeNode nearest = null;
        for (LifeNode node : allNodes) {
            // A node dated today counts as future (days 0). If every node is past, nearest stays
            // null, and callers get null.
            if (!node.isPast && node.days >= 0) {
                if (nearest == null || node.days < nearest.days) {
                    nearest = node;
                }
            }
        }
        return nearest;
    }

    // ==================== 节日时间轴 ====================

    /**
     * 生成节日时间轴节点
     */
    public static List<LifeNode> generateHolidayNodes(int birthYear, int birthMonth, int birthDay) {
        // The window runs from now to now plus 365 days. Fixed holidays are tried in both this
        // year and next year so that dates earlier in the calendar year still appear once they
        // have passed.
        List<LifeNode> nodes = new ArrayList<>();
        Calendar today = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        // 往后推一年的时间范围
        Calendar oneYearLater = Calendar.getInstance();
        // The window is 365 days, not one calendar year, so across a leap day it ends one calendar
        // date short of the same date next year.
        oneYearLater.add(Calendar.DAY_OF_YEAR, 365);
        int currentYear = today.get(Calendar.YEAR);

        // 收集所有节日（从今天到一年后）
        for (HolidayInfo h : HOLIDAYS) {
            addHolidayIfInRange(nodes, today, oneYearLater, sdf, h.emoji, h.name, currentYear, h.month, h.day);
            // 下一年
            addHolidayIfInRange(nodes, today, oneYearLater, sdf, h.emoji, h.name, currentYear + 1, h.month, h.day);
        }

        // 添加农历节日
        for (LunarHolidayInfo h : LUNAR_HOLIDAYS) {
            try {
                // The formatter is lenient by default, so odd strings may still parse. A
                // ParseException or any other failure is swallowed, and that entry is skipped.
                Date lunarDate = sdf.parse(h.date);
                if (lunarDate != null) {
                    Calendar c = Calendar.getInstance();
                    c.setTime(lunarDate);
                    // c is at midnight while today carries the current time, so the start of the
                    // window is compared by calendar day, keeping a lunar holiday dated today.
                    int days = daysBetween(today, c);
                    // The upper bound compares instants: c is at midnight, so a lunar date falling
                    // on the window's last calendar day is kept.
                    if (days >= 0 && !c.after(oneYearLater)) {
                        String dateStr = sdf.format(c.getTime());
                        nodes.add(new LifeNode(h.emoji, h.name, dateStr, "", false, days));
                    }
                }
            } catch (Exception ignored) {}
        }

        // 添加生日
        if (birthYear > 0 && birthMonth > 0 && birthDay > 0) {
            Calendar bday = Calendar.getInstance();
            // Like the fixed holidays, bday carries the current time of day. A birthday dated
            // today therefore is not before today and stays in this year with days 0.
            bday.set(currentYear, birthMonth - 1, birthDay);
            if (bday.before(today)) {
                bday.set(currentYear + 1, birthMonth - 1, birthDay);
            }
            if (!bday.before(today) && !bday.after(oneYearLater)) {
                String dateStr = sdf.format(bday.getTime());
                int days = daysBetween(today, bday);
                if (days >= 0) {
                    // The age shown is the age reached on that birthday. For example, with
                    // birthYear 1990, a birthday falling in 2026 is titled as the 36th.
                    int age = bday.get(Calendar.YEAR) - birthYear;
                    String title = age + "岁生日";
                    nodes.add(new LifeNode("🎂", title, dateStr, "", false, days));
                }
            }
        }

        // 按天数排序
        Collections.sort(nodes, (a, b) -> Integer.compare(a.days, b.days));
        return nodes;
    }

    private static void addHolidayIfInRange(List<LifeNode> nodes, Calendar today, Calendar oneYearLater,
                                             SimpleDateFormat sdf, String emoji, String name,
                                             int year, int month, int day) {
        // c starts from the current instant, so it keeps today's clock time. The before/after
        // checks compare instants, while days is counted by calendar day.
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, day);
        if (!c.before(today) && !c.after(oneYearLater)) {
            String dateStr = sdf.format(c.getTime());
            int days = daysBetween(today, c);
            if (days >= 0) {
                nodes.add(new LifeNode(emoji, name, dateStr, "", false, days));
            }
        }
    }

    // ==================== 工具方法 ====================

    public static int daysBetween(Calendar from, Calendar to) {
        // Both ends are rebuilt at midnight in the default time zone with milliseconds cleared, so
        // the result counts calendar days regardless of clock time. For example, 23:59 one day to
        // 00:01 the next gives 1, and a past target gives a negative value.
        Calendar f = Calendar.getInstance();
        f.set(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        f.set(Calendar.MILLISECOND, 0);
        Calendar t = Calendar.getInstance();
        t.set(to.get(Calendar.YEAR), to.get(Calendar.MONTH), to.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        t.set(Calendar.MILLISECOND, 0);
        long diff = t.getTimeInMillis() - f.getTimeInMillis();
        return (int) (diff / (1000 * 60 * 60 * 24));
    }

    /**
     * Uses 365-day years and 30-day months on the absolute value, so the sign is lost. For
     * example, 400 days gives 1 year and 35/30 = 1 month, shown as about 1 year 1 month; 20 days
     * gives "20天"; only exactly 0 gives "今天".
     */
    public static String getDescriptionForDays(int days) {
        if (days == 0) return "今天";
        int absDays = Math.abs(days);
        int years = absDays / 365;
        int months = (absDays % 365) / 30;
        if (years > 0 && months > 0) {
            return "约" + years + "年" + months + "个月";
        } else if (years > 0) {
            return "约" + years + "年";
        } else if (months > 0) {
            return "约" + months + "个月";
        } else {
            return absDays + "天";
        }
    }

    /**
     * Computes the calendar difference in whole years and months, borrowing a month when the
     * target day is earlier than the birth day, and a year when months go negative. For example,
     * birth month 3 day 15 to target month 6 day 10 of the same year gives 0 years and 3 - 1 = 2
     * months, shown as about 2 months. A difference of under one month returns "不到1个月".
     */
    private static String getDescriptionForYearsAndMonths(int birthYear, int birthMonth, int birthDay,
                                                           int targetYear, int targetMonth, int targetDay) {
        int years = targetYear - birthYear;
        int months = targetMonth - birthMonth;
        if (targetDay < birthDay) months--;
        if (months < 0) {
            years--;
            months += 12;
        }
        if (years > 0 && months > 0) {
            return "约" + years + "年" + months + "个月";
        } else if (years > 0) {
            return "约" + years + "年";
        } else if (months > 0) {
            return "约" + months + "个月";
        } else {
            return "不到1个月";
        }
    }
}
