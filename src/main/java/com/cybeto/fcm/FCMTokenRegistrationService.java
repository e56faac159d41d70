/*
 * Gets the device's Firebase messaging token on the service's worker thread, then either sends it
 * to the server for a user or broadcasts the outcome locally. Each start intent carries a
 * save-only flag and a user ID. onHandleIntent stores them in fields and calls registerGCM.
 * registerGCM waits for the token task, falls back first to the stored preference and then to the
 * instance-ID token, and saves a changed non-empty token. The save-only flag picks the ending: a
 * server update through ServiceProcessor, or a success or error broadcast through
 * LocalBroadcastManager.
 */
package com.cybeto.fcm;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.cybeto.R;
import com.cybeto.utils.MyPreferences;
import com.cybeto.webservices.ServiceProcessor;

public class FCMTokenRegistrationService extends IntentService {

    private boolean tokenSaveOnly = true; // default value.
    private String userId;
    /**
     * Shared between the token fetch and the server update at the end of registerGCM.
     */
    private String token = null;

    public FCMTokenRegistrationService() {
        super("FCMTokenRegistrationService");
        Log.i("FCMTokenRegService","constructorrr");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.i("FCMTokenRegService","onHandleIntent()");
        if (intent != null) {
            // A missing extra counts as save-only, so a caller must pass false explicitly to get
            // the broadcast instead of the server update.
            tokenSaveOnly = intent.getBooleanExtra(getString(R.string.fcm_token_save_only), true);
            userId = intent.getStringExtra(getString(R.string.arg_user_id));
            Log.i("FCMTokenRegService", "tokenSaveOnly=" + tokenSaveOnly + ";\t userId=" + userId);
            registerGCM();
        }
    }

    private void registerGCM() {
        Intent registrationComplete = null;
        try {
            // The listener completes asynchronously and only stores the fresh token. The code
            // below waits for the task on this worker thread and uses its result.
            Task<String> tokenTask = FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                            if (!task.isSuccessful()) {
                                Log.i("Fetching token failed:", ""+task.getException());
                                return;
                            }
                            // Get new Instance ID token
                            String token = task.getResult();
                            MyPreferences.saveData(FCMTokenRegistrationService.this, getString(R.string.arg_fcm_token), token);

                        }
                    });


            try {
                // Blocks this worker thread until the token task finishes. A failed task or an
                // interrupted wait leaves token null, so the two fallbacks below run.
                token = Tasks.await(tokenTask);
            } catch (Exception awaitError) {
                token = null;
            }
            if(token==null)
            token = MyPreferences.getData(this,getString(R.string.arg_fcm_token));
            if(token==null)
            token = FirebaseInstanceId.getInstance().getToken();
            Log.i("FCMTokenRegService", "token=" + token);

            // The success intent is built even when every fallback gave null; its token extra is
            // then null.
            registrationComplete = new Intent(getString(R.string.fcm_registration_success));
            registrationComplete.putExtra(getString(R.string.arg_fcm_token), token);

            // Read after the fallbacks. When the token itself came from this preference, the
            // comparison below is equal and nothing is rewritten.
            String oldToken = MyPreferences.getData(this,getString(R.string.arg_fcm_token));

            if (token != null && !"".equals(token) && !token.equals(oldToken)) {
                //could be token changed. so update it.
                MyPreferences.saveData(this, getString(R.string.arg_fcm_token), token);
            }

        } catch (Exception e) {
            Log.e("FCMTokenRegService:err","errMsg="+e, e);
            // The error intent carries no token extra, and token keeps whatever value it had when
            // the exception was thrown.
            registrationComplete = new Intent(getString(R.string.fcm_registration_error));
            e.printStackTrace();
        }

        if(tokenSaveOnly){
            Log.i("FCMTokenRegService","userId:"+userId);
            // With no user ID or no token nothing is sent.
            if(userId!=null && !"".equals(userId) && token!=null) {
                ServiceProcessor.updateFCMToken(this,userId,token, null);
            }
        }else {
            // Notify listeners of the registration result.
            LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
        }
    }

    @Override
    public void onDestroy() {
        Log.i("FCMTokenRegService","Service Destroyed");
        super.onDestroy();
    }
}
