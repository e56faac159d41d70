package com.cybeto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.cybeto.server.Backend;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.function.BooleanSupplier;

/** What the tests share: waiting for answers that arrive on other threads. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Runs the main looper until the condition holds, so that replies from Volley and OkHttp
     * threads (delivered to the main thread) reach the screens; fails after ten seconds.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Plays the user and the phone on the login screen: types the number, presses login, waits
     * for the OTP dialog and for the dialog to have the code the backend sent, then types that code
     * as the SMS carries it (or the given one, when not null) and presses verify. Returns the dialog.
     */
    public static Dialog logIn(Activity login, String phone, String code) {
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        login.findViewById(R.id.btn_login).performClick();
        waitUntil("the OTP dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.etd_OTP) != null);
        // OtpDialog logs under "otpFront" once the server's code has reached it.
        waitUntil("the OTP reply", () -> !ShadowLog.getLogsForTag("otpFront").isEmpty());
        Dialog dialog = ShadowDialog.getLatestDialog();
        Backend backend = Backend.start();
        synchronized (backend.store) {
            ((EditText) dialog.findViewById(R.id.etd_OTP)).setText(code != null ? code : backend.store.otps.get(phone));
        }
        dialog.findViewById(R.id.btn_verify).performClick();
        return dialog;
    }
}
