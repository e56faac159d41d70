/*
 * Callback that receives only the logout flag unpacked from a dashboard broadcast.
 */
package com.cybeto.manaualbooking;

public interface DashboardDataItemErrorInterface {
    void getDashBoardDataItem(boolean isLogOut);
}
