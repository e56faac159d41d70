package com.cybeto.paging.Models.walletHistoryModels;

/**
 * Type of the wallet history's "Response" key; no caller reads a member, so it holds none.
 */
public class WalletHistoryResponse {
}
