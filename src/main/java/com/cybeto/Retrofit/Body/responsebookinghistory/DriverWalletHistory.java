package com.cybeto.Retrofit.Body.responsebookinghistory;

/**
 * Item type of D's "DriverWalletHistory" list; no caller reads a member, so it holds none.
 */
public class DriverWalletHistory {
}
