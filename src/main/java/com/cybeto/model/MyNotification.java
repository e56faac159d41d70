package com.cybeto.model;

/**
 * One row of the notifications screen, built by MyNotificationActivity from the
 * GetDriverNotification reply (Title, Description, id, IsRead, Date).
 */
public class MyNotification {

    private String title;
    private String description;
    private String id;
    private String isRead;
    private String date;
    /**
     * Sixth value the screen passes (always "" there); nothing reads it yet.
     */
    private String time;

    /**
     * Keeps the values in the order MyNotificationActivity passes them.
     */
    public MyNotification(String title, String description, String id, String isRead, String date, String time) {
        this.title = title;
        this.description = description;
        this.id = id;
        this.isRead = isRead;
        this.date = date;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getDate() {
        return date;
    }
}
