package com.cybeto.paging.Models.notificationModels;

/**
 * Item type of the paged notification list; no caller reads a member, so it holds none.
 */
public class Notus {
}
