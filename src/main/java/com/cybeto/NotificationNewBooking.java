/*
 * Posts the high-priority new-booking notification. showNotification fills two custom RemoteViews
 * layouts with the pickup, drop and time texts, makes sure the channel exists on Android O and
 * later, and posts under a fixed id with a bundled sound. createNotificationChannel registers that
 * channel with the same sound and high importance, so sound and importance stay the same on every
 * Android version.
 */
package com.cybeto;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class NotificationNewBooking {
    /**
     * Because the id is fixed, each new booking notification replaces any earlier one still
     * showing instead of stacking.
     */
    public static final int NOTIFICATION_ID = 5;
    private static final String DESCRIPTION = "description_lb";
    private static final String CHANNEL_ID = "channel_id_lb";
    private static final String TAG = "MyNotificationManager";

    public static void showNotification(Context context, String source, String dest, String time, PendingIntent contentIntent, String notifyType) {
        // The sound is addressed as an android.resource URI to the raw resource. Builders use it
        // directly before O, and the channel uses it on O and later.
        Uri otpnotifysound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notificationsound);
        RemoteViews notificationLayout = new RemoteViews(context.getPackageName(), R.layout.notification_new_booking);
        RemoteViews notificationLayoutExpanded = new RemoteViews(context.getPackageName(), R.layout.notification_new_booking_large);

        Log.i(TAG, "showNotification: " + time);
        // Only one leading zero is removed, so "09:30" becomes "9:30" but "00:15" becomes "0:15".
        if (time.startsWith("0")) {
            time = time.substring(1);
        }
        // The compact and expanded layouts get the same three texts, so both views show the same
        // booking.
        notificationLayout.setTextViewText(R.id.newBookingFromLoc, source);
        notificationLayout.setTextViewText(R.id.newBookingToLoc, dest);
        notificationLayout.setTextViewText(R.id.newBookingTime, time);
        notificationLayoutExpanded.setTextViewText(R.id.newBookingFromLoc, source);
        notificationLayoutExpanded.setTextViewText(R.id.newBookingToLoc, dest);
        notificationLayoutExpanded.setTextViewText(R.id.newBookingTime, time);
        Log.i(TAG, "showNotification: new booking");
        NotificationCompat.Builder builder;
        // On O and later the channel must exist before notify is called, and sound and priority
        // then come from the channel. Older versions use the builder's own values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context);

            builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.logo_white)
                    .setContentTitle(source)
                    .setContentText(dest)
                    .setCustomContentView(notificationLayout)
                    .setCustomBigContentView(notificationLayoutExpanded)
                    .setContentIntent(contentIntent)
                    .setSound(otpnotifysound)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX);
        } else {
            builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.logo_white)
                    .setContentTitle(source)
                    .setContentText(dest)
                    .setCustomContentView(notificationLayout)
                    .setCustomBigContentView(notificationLayoutExpanded)
                    .setContentIntent(contentIntent)
                    .setSound(otpnotifysound)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX);
        }
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * NotificationChannel exists only from API 26, so callers must check the version first, as
     * showNotification does. Registering the same id again does not change an existing channel's
     * importance or sound.
     */
    public static void createNotificationChannel(Context context) {
        Uri otpnotifysound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notificationsound);
        int importance = 0;
        Log.i(TAG, "showNotification: new booking");


        // Sonification content with notification usage makes the system play the channel sound as
        // a notification alert.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();

        // Register the channel with the system. You can't change the importance
        // or other notification behaviors after this.
        importance = NotificationManager.IMPORTANCE_HIGH;
        CharSequence name = context.getString(R.string.my_channel);

        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
        channel.setSound(otpnotifysound, audioAttributes);
        channel.setDescription(DESCRIPTION);
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
    }
}
