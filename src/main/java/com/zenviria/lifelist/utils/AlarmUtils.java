/*
 * Schedules one-shot wake-up alarms that start a service through a PendingIntent at an absolute
 * wall-clock time in milliseconds. The two methods differ only in where the request code comes
 * from: the hash of the item's unique time string, or an id passed in.
 */
package com.zenviria.lifelist.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.zenviria.lifelist.dao.LifeListItemBean;

public class AlarmUtils {

    public static void createAlarm(AppCompatActivity activity, Intent intent, long time1, LifeListItemBean itemBeanByCommentID) {
        AlarmManager alarmManager = null;
        try {
            alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            int flag;
            // Android 12 and later require an explicit mutability flag, so immutable is chosen
            // there; earlier versions use the flag that updates the extras of a matching
            // PendingIntent.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                //FLAG_IMMUTABLE
                flag = PendingIntent.FLAG_IMMUTABLE;
            } else {
                flag = PendingIntent.FLAG_UPDATE_CURRENT;
            }
            // The request code is the hash of the item's unique time, so scheduling again for the
            // same item with an equal intent yields the same PendingIntent and replaces the
            // earlier alarm instead of adding a second one.
            alarmManager.set(AlarmManager.RTC_WAKEUP, time1, PendingIntent.getService(activity, itemBeanByCommentID.getUniqueTime().hashCode(), intent, flag));
        } catch (Exception e) {

        }
    }

    public static void createAlarm1(FragmentActivity activity, Intent intent, int uniqueOneTimeID, long time1) {
        AlarmManager alarmManager = null;
        try {
            alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            int flag;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                //FLAG_IMMUTABLE
                flag = PendingIntent.FLAG_IMMUTABLE;
            } else {
                flag = PendingIntent.FLAG_UPDATE_CURRENT;
            }
            // uniqueOneTimeID must differ per alarm, since reusing it with an equal intent
            // replaces the earlier alarm.
            alarmManager.set(AlarmManager.RTC_WAKEUP, time1, PendingIntent.getService(activity, uniqueOneTimeID, intent, flag));
        } catch (Exception e) {

        }
    }
}
