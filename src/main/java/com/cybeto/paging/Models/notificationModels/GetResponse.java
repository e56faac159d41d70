package com.cybeto.paging.Models.notificationModels;

/**
 * Type of the notification reply's "getresponse" key; no caller reads a member, so it holds none.
 */
public class GetResponse {
}
