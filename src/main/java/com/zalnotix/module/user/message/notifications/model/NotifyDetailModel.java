package com.zalnotix.module.user.message.notifications.model;

/**
 * One notification as GET /api/v1/notifications/detail returns it: plain content, or html shown in
 * the notification web view.
 */
public class NotifyDetailModel {
    public String id;
    public String title;
    public String content;
    public String html;
    public String type;
    public String datetimeUTC;
    public boolean read;
}
