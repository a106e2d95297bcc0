package com.zenviria.lifelist.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Turns a stored time ("yyyy-MM-dd HH:mm:ss:SSS") into the text shown on cards.
 */
public class TimeConverter {

    /**
     * Today gives "今天 HH:mm", yesterday "昨天 HH:mm", earlier this year "MM月dd日 HH:mm" and
     * older times "yyyy年MM月dd日 HH:mm". Text that doesn't parse comes back unchanged.
     */
    public static String convertTime(String time) {
        if (time == null) {
            return "";
        }
        Date date;
        try {
            // Parsing uses the default locale and time zone. parse(String) also accepts text with
            // trailing characters after the pattern.
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return time;
        }
        // Today's local midnight. Any later time, including a future one, counts as today.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        String hm = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        if (!date.before(midnight.getTime())) {
            return "今天 " + hm;
        }
        // add (not roll) crosses month and year borders correctly. At 09:00, a time from 23:30 the
        // evening before gives "昨天 23:30".
        midnight.add(Calendar.DAY_OF_YEAR, -1);
        if (!date.before(midnight.getTime())) {
            return "昨天 " + hm;
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        // Anything older than yesterday but in the current calendar year omits the year.
        if (then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault()).format(date);
    }
}
