/*
 * Callback reporting whether a payment completed successfully.
 */
package com.cybeto.listener;

public interface PayTmListnerForPayment {

    void isPaymentSucess(boolean isPaymentSucesfull);
}
