package com.cybeto.Activity;

/**
 * Item type of NotificationPojo's list; no caller reads a member, so it holds none.
 */
public class NotificationListItem {
}
