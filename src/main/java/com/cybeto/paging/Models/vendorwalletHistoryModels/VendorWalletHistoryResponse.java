package com.cybeto.paging.Models.vendorwalletHistoryModels;

/**
 * Type of the vendor wallet history's status key; no caller reads a member, so it holds none.
 */
public class VendorWalletHistoryResponse {
}
