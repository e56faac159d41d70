/*
 * Posts booking notifications whose layout, sound and id depend on a type code: "1155" shows a
 * new-booking layout with the caller's time text, "1156" shows a cancellation layout stamped with
 * the current time, and any other or null code shows a standard notification with a second sound.
 * showNotification resets the static fields, sets soundUri and notifId and lets a prepare helper
 * fill the static layouts. It then creates the shared channel and builds from those fields, so the
 * helpers must run before the builder reads them. Both API branches build the same notification;
 * only the newer one creates the channel.
 */
package com.cybeto;

import android.app.Notification;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class NotificationMgr {
    private static final String TAG = "MyNotificationManager";
    private static final String CHANNEL_ID = "channel_id";
    private static final String DESCRIPTION = "description";
    /**
     * One id per kind: 1 for plain, 2 for new booking, 3 for cancellation, so one of each kind can
     * show at once while a repeat of a kind replaces its predecessor.
     */
    public static final int NOTIFICATION_ID_OLD = 1;
    public static final int NOTIFICATION_ID_NEW_BOOKING = 2;
    public static final int NOTIFICATION_ID_CANCEL_BOOKING = 3;
    /**
     * Static layouts filled by the prepare helpers during showNotification; they stay null for any
     * type other than "1155" or "1156".
     */
    static RemoteViews smallLayout;
    static RemoteViews expandedLayout;
    /**
     * Initial sound URI with a fixed package name; showNotification overwrites it before its
     * channel or builder reads it.
     */
    static Uri soundUri =Uri.parse("android.resource://com.cybeto/2131951685");
    static String notifType = "";
    /**
     * -1 only marks the reset state; every path of showNotification sets 1, 2 or 3 before notify.
     */
    static int notifId = -1;

    public static void showNotification(Context context, String title, String body,
                                        String type, String dateTimePrint, PendingIntent pIntent) {
        // Reset first so that layouts and id from an earlier call never carry into this one, e.g.
        // a plain notification posted after a new-booking one.
        notifId = -1;
        notifType = type;
        smallLayout = null;
        expandedLayout = null;
        if(type != null){
            if (type.equals("1155")) {
                soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/2131951667");
                prepareNewBookingNotifData(title, body, dateTimePrint, context);
                notifId = NOTIFICATION_ID_NEW_BOOKING;
            } else if(type.equals("1156")){
                prepareCancelBookingNotifData(title, body,context);
                notifId = NOTIFICATION_ID_CANCEL_BOOKING;
                soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/2131951667");
            } else {
                soundUri =Uri.parse("android.resource://" + context.getPackageName() + "/2131951685");
                notifId = NOTIFICATION_ID_OLD;
            }
        } else {
            // A null type gets the same sound and id as an unknown code.
            soundUri =Uri.parse("android.resource://" + context.getPackageName() + "/2131951685");
            notifId = NOTIFICATION_ID_OLD;
        }

        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created after soundUri is chosen, so on API 26+ the sound of the
            // first call is the one registered with the channel; later calls with another type
            // cannot change it, per the note in createNotificationChannel.
            createNotificationChannel(context);
            notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.logo_white)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setCustomContentView(smallLayout)
                    .setCustomBigContentView(expandedLayout)
                    .setContentIntent(pIntent)
                    .setSound(soundUri)
                    .setPriority(Notification.PRIORITY_MAX);
        } else {
            notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.logo_white)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setCustomContentView(smallLayout)
                    .setCustomBigContentView(expandedLayout)
                    .setContentIntent(pIntent)
                    .setSound(soundUri)
                    .setPriority(Notification.PRIORITY_MAX);
        }

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        // Posting with an id already showing replaces that notification instead of adding another.
        notificationManagerCompat.notify(notifId, notificationBuilder.build());
    }

    /**
     * Reads the static soundUri chosen by the current showNotification; the audio attributes mark
     * the sound as a notification sonification.
     */
    public static void createNotificationChannel(Context context) {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = context.getString(R.string.my_channel);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(soundUri, audioAttributes);
            channel.setDescription(DESCRIPTION);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Removes one leading "0" from dateTimePrint, e.g. "09:30 AM" becomes "9:30 AM"; only one
     * character is removed, so "00:15" becomes "0:15". dateTimePrint must be non-null, since
     * startsWith is called on it directly.
     */
    private static void prepareNewBookingNotifData(String title, String body,
                                                   String dateTimePrint, Context context) {
        smallLayout = new RemoteViews(context.getPackageName(), R.layout.notification_new_booking);
        expandedLayout = new RemoteViews(context.getPackageName(), R.layout.notification_new_booking_large);

        if (dateTimePrint.startsWith("0")) {
            dateTimePrint = dateTimePrint.substring(1);
        }
        smallLayout.setTextViewText(R.id.newBookingFromLoc, title);
        smallLayout.setTextViewText(R.id.newBookingToLoc, body);
        smallLayout.setTextViewText(R.id.newBookingTime, dateTimePrint);

        expandedLayout.setTextViewText(R.id.newBookingFromLoc, title);
        expandedLayout.setTextViewText(R.id.newBookingToLoc, body);
        expandedLayout.setTextViewText(R.id.newBookingTime, dateTimePrint);
    }
    /**
     * Fills both cancellation layouts with title, body and the current time; getCurrentTime is
     * called once for each layout.
     */
    private static void prepareCancelBookingNotifData(String title, String body, Context context) {
        smallLayout = new RemoteViews(context.getPackageName(), R.layout.notification_cancel);
        expandedLayout = new RemoteViews(context.getPackageName(), R.layout.notification_cancel_large);


        smallLayout.setTextViewText(R.id.newBookingFromLocCancel, title);
        smallLayout.setTextViewText(R.id.newBookingToLocCancel, body);
        smallLayout.setTextViewText(R.id.newBookingTimeCancel, getCurrentTime());

        expandedLayout.setTextViewText(R.id.newBookingFromLocCancel, title);
        expandedLayout.setTextViewText(R.id.newBookingToLocCancel, body);
        expandedLayout.setTextViewText(R.id.newBookingTimeCancel, getCurrentTime());
    }

    /**
     * 12-hour pattern without seconds: a formatted "<date> 02:07 PM" splits on spaces and yields
     * "02:07PM", unlike the 24-hour version with seconds in NotificationManagerCancelBooking.
     */
    private static String getCurrentTime(){
        Calendar calendar = Calendar.getInstance();
        Log.d(TAG, "Current dateTime => "+calendar.getTime());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
        String formatdate = simpleDateFormat.format(calendar.getTime());
        Log.d(TAG, "Format dateTime => "+formatdate);
        return formatdate.split(" ")[1] + formatdate.split(" ")[2];
    }


}
