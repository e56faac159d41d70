/*
 * Builds and posts a booking-cancellation notification on its own high-importance channel, with a
 * custom sound taken from a packaged resource. The title, body and current time go into a
 * collapsed and an expanded custom layout. On API 26 and later the channel is created first and
 * both layouts are attached, while older versions get a standard title-and-text notification with
 * the same sound and priority. Every post uses id 4, so a newer cancellation replaces the previous
 * one.
 */
package com.cybeto;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class NotificationManagerCancelBooking {
    private static final String TAG = "NotifyMgrCancelBkng";
    private static final String CHANNEL_ID = "channel_id_cancel";
    private static final String DESCRIPTION = "description_cancel";
    /**
     * Matches the literal 4 passed to notify in showCancelNotification.
     */
    public static final int NOTIFICATION_ID = 4;

    public static void showCancelNotification(Context context, String title, String body, PendingIntent pIntent) {

        Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/2131951667");
        // Both layouts receive the same three texts: title and body fill the from and to fields,
        // and getCurrentTime fills the time field.
        RemoteViews smallLayout = new RemoteViews(context.getPackageName(), R.layout.notification_cancel);
        RemoteViews expandedLayout = new RemoteViews(context.getPackageName(), R.layout.notification_cancel_large);

        smallLayout.setTextViewText(R.id.newBookingFromLocCancel, title);
        smallLayout.setTextViewText(R.id.newBookingToLocCancel, body);
        smallLayout.setTextViewText(R.id.newBookingTimeCancel, getCurrentTime());

        expandedLayout.setTextViewText(R.id.newBookingFromLocCancel, title);
        expandedLayout.setTextViewText(R.id.newBookingToLocCancel, body);
        expandedLayout.setTextViewText(R.id.newBookingTimeCancel, getCurrentTime());
        NotificationCompat.Builder notificationBuilder;
        // On API 26+ the channel must exist before posting and its sound and importance govern the
        // notification; below that the builder's setSound and setPriority are used instead and the
        // custom layouts are not attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context);
            notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.logo_white)
                    .setContentTitle(title)
                    .setContentText(body).
                            setCustomContentView(smallLayout)
                    .setCustomBigContentView(expandedLayout)
                    .setContentIntent(pIntent)
                    .setSound(soundUri)
                    .setPriority(Notification.PRIORITY_MAX);
        } else {
            notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.logo_white)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setContentIntent(pIntent)
                    .setSound(soundUri)
                    .setPriority(Notification.PRIORITY_MAX);
        }


        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        notificationManagerCompat.notify(4, notificationBuilder.build());
    }

    /**
     * Called before every post on API 26+; the channel name comes from the my_channel string and
     * its sound from the same resource URI the builder uses.
     */
    public static void createNotificationChannel(Context context) {
        Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/2131951667");
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = context.getString(R.string.my_channel);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(soundUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            channel.setDescription(DESCRIPTION);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
    /**
     * Formats with 24-hour HH plus an am/pm marker, splits on spaces and joins the time and marker
     * tokens without a space, e.g. a formatted "<date> 14:07:09 PM" gives "14:07:09PM"; the two
     * println calls write to standard output.
     */
    private static String getCurrentTime(){
        Calendar calendar = Calendar.getInstance();
        System.out.println("Current dateTime => "+calendar.getTime());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss a");
        String formatdate = simpleDateFormat.format(calendar.getTime());
        System.out.println("Format dateTime => "+formatdate);
        return formatdate.split(" ")[1] + formatdate.split(" ")[2];
    }
}
