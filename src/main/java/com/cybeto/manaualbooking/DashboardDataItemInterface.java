/*
 * Callback that receives the dashboard figures unpacked from a broadcast bundle, with one
 * parameter for each bundle value.
 */
package com.cybeto.manaualbooking;

public interface DashboardDataItemInterface {
    void getDashBoardDataItem(String acceptValue, String cancelValue, String transferValue, String noResponse,
                              double totalEarning, String driverRatings, String maintenance, int versionCode, String
                                      referralCode);
}
