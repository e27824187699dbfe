/*
 * Holds one notification row; isRead and setRead give bean-style access to the same public read
 * flag.
 */
package com.zalnotix.module.user.message.notifications.model;

/**
 * One row of GET /api/v1/notifications/page.
 */
public class NotificationItemInfo {
    public String id;
    public String title;
    public String content;
    public String datetimeUTC;
    public boolean read;

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
