/*
 * Callback for a history row tap, passing position, booking details and button.
 */
package com.cybeto.manaualbooking;

import android.widget.Button;

public interface ManualHistoryInterface {
    void  getHistoryClick(int pos, String bookingId, String pickDate, String earning, Button history);
}
