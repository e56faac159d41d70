package com.cybeto.payU;

import com.cybeto.DriverApplication;
import com.cybeto.R;

/**
 * The PayU account the wallet recharge pays into. Its key and salt are secrets of the payment
 * account and are not in the code: every value is read from the settings in res/values/payu.xml
 * (the return URLs point at the server setting).
 */
public enum AppEnvironment {

    PRODUCTION;

    /**
     * The merchant key sent with each payment (setting payu_merchant_key).
     */
    public String merchant_Key() {
        return setting(R.string.payu_merchant_key);
    }

    /**
     * The salt appended to each hash string before SHA-512 (setting payu_salt).
     */
    public String salt() {
        return setting(R.string.payu_salt);
    }

    /**
     * Where PayU returns after a successful payment (setting payu_surl).
     */
    public String surl() {
        return setting(R.string.payu_surl);
    }

    /**
     * Where PayU returns after a failed payment (setting payu_furl).
     */
    public String furl() {
        return setting(R.string.payu_furl);
    }

    /**
     * Reads a string setting through the application, which is the only context these callers share.
     */
    private static String setting(int id) {
        return DriverApplication.getInstance().getString(id);
    }
}
