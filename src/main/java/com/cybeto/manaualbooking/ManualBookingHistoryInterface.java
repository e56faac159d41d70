/*
 * Callback that receives each broadcast's booking list and API status code.
 */
package com.cybeto.manaualbooking;

import java.util.List;

public interface ManualBookingHistoryInterface {
    void getManualTimerRequest(List<DriverDataManual> manualBookingTimeData, int status);
}
