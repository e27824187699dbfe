// Stand-in for the ID verification SDK's analytics collector IxrerexAnalytics (com.ixrerex, not served by any registry).
package com.ixrerex.analytics;

import com.ixrerex.commons.log.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Collects the SDK's events of this process's session; the oldest are dropped past a fixed number. */
public final class IxrerexAnalytics {
    private static final int MAX_EVENTS = 200;
    private static final String SESSION_ID = UUID.randomUUID().toString();
    private static final List<MobileEvents> EVENTS = new ArrayList<>();

    private IxrerexAnalytics() {
    }

    public static String getSessionId() {
        return SESSION_ID;
    }

    public static synchronized void add(MobileEvents event) {
        if (event == null) {
            return;
        }
        if (EVENTS.size() >= MAX_EVENTS) {
            EVENTS.remove(0);
        }
        EVENTS.add(event);
        Log.i("IxrerexAnalytics", event.toString());
    }

    public static synchronized List<MobileEvents> getEvents() {
        return new ArrayList<>(EVENTS);
    }
}
