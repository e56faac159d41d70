/*
 * On the detach-cab action, marks the driver as logged out and detached in preferences and opens
 * LoginActivity with a "detach" extra.
 */
package com.cybeto.Broadcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cybeto.Activity.LoginActivity;
import com.cybeto.utils.MyPreferences;

public class DeattachCabListener extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The constant is on the left so that a null action compares as false instead of throwing.
        if("com.gts.driverApp.deattachCab".equals(intent.getAction())){

            //mark the driver as logged out and detached
            //go to the Login Activity
            MyPreferences.saveBoolean(context, "key_isloggedin", false);

            MyPreferences.saveBoolean(context,"detach",true);

            Intent i = new Intent(context, LoginActivity.class);
            // This flag is required because a receiver's context is not an Activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("detach",7);
            context.startActivity(i);
        }
    }
}
