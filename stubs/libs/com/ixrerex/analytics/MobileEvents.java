// Stand-in for the ID verification SDK's analytics event factory MobileEvents (com.ixrerex, not served by any registry).
package com.ixrerex.analytics;

/** One analytics event: its kind, the session it belongs to, a name and its data. */
public class MobileEvents {
    public final String type;
    public final String sessionId;
    public final String name;
    public final MetaInfo data;
    public final long timestamp = System.currentTimeMillis();

    private MobileEvents(String type, String sessionId, String name, MetaInfo data) {
        this.type = type;
        this.sessionId = sessionId;
        this.name = name;
        this.data = data;
    }

    /** A finished network call: its name, the HTTP status (or error code) and how long it took in ms. */
    public static MobileEvents networkRequest(String sessionId, String name, int code, long time) {
        MetaInfo info = new MetaInfo();
        info.put("code", code);
        info.put("time", time);
        return new MobileEvents("networkRequest", sessionId, name, info);
    }

    public static MobileEvents customAlert(String sessionId, String name, MetaInfo info) {
        return new MobileEvents("alert", sessionId, name, info);
    }

    public static MobileEvents pageView(String sessionId, Screen screen, MetaInfo info) {
        return new MobileEvents("pageView", sessionId, screen.name(), info);
    }

    @Override
    public String toString() {
        return type + ":" + name + " " + data;
    }
}
