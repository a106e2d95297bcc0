/*
 * Posts a reminder notification each time it is started, then stops. onStartCommand reads the
 * title and detail from the intent and creates the channel on Android O and later. It builds a
 * notification that opens the app's launch activity and posts it. The service does not support
 * binding, and START_NOT_STICKY keeps the system from restarting it after it is killed.
 */
package com.zenviria.lifelist.ui.fragment;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.zenviria.lifelist.R;

/**
 * 待办提醒：AlarmUtils 到点启动本服务，按 intent 中的标题和详情发出通知。
 */
public class ShiMingNotificationService extends Service {
    public static final String TODOTEXT = "com.zenviria.lifelist.title";
    public static final String TODODETAIL = "com.zenviria.lifelist.detail";
    /**
     * Every reminder from this service goes to this one channel on Android O and later.
     */
    private static final String CHANNEL_ID = "lifelist_reminder";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With a null intent nothing is posted, but the service still stops below.
        if (intent != null) {
            String title = intent.getStringExtra(TODOTEXT);
            String detail = intent.getStringExtra(TODODETAIL);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists only updates its name, so calling
                // this on each start still leaves one channel.
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        getString(R.string.daiban_tixing), NotificationManager.IMPORTANCE_HIGH));
            }
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(detail)
                    .setAutoCancel(true);
            if (launch != null) {
                // All reminders share request code 0, so they share one PendingIntent to the
                // launch activity. FLAG_IMMUTABLE is required on Android 12 and later.
                builder.setContentIntent(PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_IMMUTABLE));
            }
            // 以标题的哈希作通知 id，同一项的提醒互相覆盖
            manager.notify(title == null ? 0 : title.hashCode(), builder.build());
        }
        // stopSelf(startId) stops the service only if no newer start request has come in, so
        // overlapping reminders are each handled before it stops.
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
