/*
 * Static helpers that keep one shared reference per kind of dialog, so a dialog can be checked for
 * visibility and dismissed later from any caller.
 */
package com.cybeto.Dialog;

import android.app.AlertDialog;
import android.content.Context;

public class AlertMessage {

    private static AlertDialog alertInternetDialog;
    private static AlertDialog alertGpsDialog;
    private static AlertDialog alertUpdateDialog;
    private static AlertDialog notificationDialog;

    private static final int REQUEST_CHECK_SETTINGS = 0;

    private AlertMessage(){

    }


    /**
     * Returns early while a notification is already showing, so a second message is dropped rather
     * than queued. The dialog cannot be cancelled, so only its button closes it.
     */
    public static void showNotificationData(Context context, String title, String msg){

        if(notificationDialog !=null && notificationDialog.isShowing()){
            return;
        }
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(title);
        alert.setMessage(msg);
        alert.setCancelable(false);
        alert.setPositiveButton(android.R.string.yes, (dialog, which) -> hideNotificationDialog());
        alert.setIcon(android.R.drawable.ic_dialog_alert);
        notificationDialog = alert.show();
    }


    /**
     * Does nothing unless the update dialog exists and is currently showing.
     */
    public static void hideUpdateDialog(){
        if (alertUpdateDialog!=null && alertUpdateDialog.isShowing()){
            alertUpdateDialog.dismiss();
        }
    }
    private static void hideNotificationDialog(){
        if (notificationDialog!=null && notificationDialog.isShowing()){
            notificationDialog.dismiss();
        }
    }

}
