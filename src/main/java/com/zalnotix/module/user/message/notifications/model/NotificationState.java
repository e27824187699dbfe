package com.zalnotix.module.user.message.notifications.model;

/** The type filter of GET /api/v1/notifications/page. */
public enum NotificationState {
    READ, UNREAD
}
