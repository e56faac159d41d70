package com.cybeto.bidding.database;

/**
 * Item type of MainResponse's "SignalManagerList"; no caller reads a member, so it holds none.
 */
public class SignalManagerList {
}
