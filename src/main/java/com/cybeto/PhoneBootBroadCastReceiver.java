/*
 * On device boot, reopens the login screen and, if a login flag is stored, also starts
 * AppLaunchDetectorService.
 */
package com.cybeto;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.cybeto.Activity.LoginActivity;
import com.cybeto.utils.AppLaunchDetectorService;
import com.cybeto.utils.MyPreferences;

public class PhoneBootBroadCastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is compared case-insensitively. FLAG_ACTIVITY_NEW_TASK is needed because a
        // receiver has no activity task to start into. If the service fails to start, the error is
        // logged and the login screen still launches.
        if ("android.intent.action.BOOT_COMPLETED".equalsIgnoreCase(intent.getAction())) {
            Intent i = new Intent(context, LoginActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            boolean isLoggedIn = MyPreferences.getBoolean(context, "key_isloggedin");
            if (isLoggedIn) {
                try {
                    context.startService(new Intent(context, AppLaunchDetectorService.class));
                } catch (Exception ex) {
                    Log.e("PHONE boot", "onReceive: ", ex);

                }
            }
            context.startActivity(i);
        }
    }
}
