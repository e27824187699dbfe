package com.zalnotix.module.user.message.announcements.model;

/**
 * One announcement row of GET /api/v2/cms/announcements/page. time is in seconds ("0" = no time);
 * link is the page the announcement opens.
 */
public class AnnouncementsInfo {
    public int id;
    public String title;
    public String description;
    public String content;
    public String link;
    public String time;
    public boolean read;
}
