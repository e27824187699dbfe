/*
 * Lists four notification categories as plain enum constants with no fields.
 */
package com.zalnotix.module.user.message.notifications.model;

public enum NotificationLevel {
    ANNOUNCEMENT,
    SYSTEM,
    TRADE,
    EDM
}
