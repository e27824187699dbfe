package app.dialog2;

import helper.TrackingHelper;

/**
 * Analytics events sent by the notification web pages; logged like those of the other web pages.
 */
public final class EventTracker {

    private EventTracker() {
    }

    public static void trackEvent(String data) {
        TrackingHelper.track(data);
    }
}
