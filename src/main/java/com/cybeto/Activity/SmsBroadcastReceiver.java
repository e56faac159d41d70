package com.cybeto.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS User Consent broadcast that the OTP dialogs register for and hands the result
 * to their listener: the consent intent on success, nothing on timeout.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {

    public SmsBroadcastReceiverListener smsBroadcastReceiverListener;

    /**
     * Reads the retriever status and passes the consent intent on, so the dialog can start it and
     * read the SMS text from its result.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        Status status = extras == null ? null : extras.getParcelable(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                smsBroadcastReceiverListener.onSuccess(consentIntent);
                break;
            case CommonStatusCodes.TIMEOUT:
                smsBroadcastReceiverListener.onFailure();
                break;
        }
    }

    /** Callbacks of the OTP dialogs. */
    public interface SmsBroadcastReceiverListener {
        /** The user may consent: intent is the consent screen to start for the SMS text. */
        void onSuccess(Intent intent);

        /** No SMS came before the retriever timed out. */
        void onFailure();
    }
}
