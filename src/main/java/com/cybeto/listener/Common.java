/*
 * Groups small listener interfaces; its one member passes back a received OTP string.
 */
package com.cybeto.listener;

public interface Common {

    interface OTPListener {
        void onOTPReceived(String otp);
    }
}
