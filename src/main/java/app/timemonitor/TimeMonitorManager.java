/*
 * Lazily created, process-wide holder that hands out one TimeMonitor, always stored under key 1.
 * As a result, every caller of getTimeMonitor shares the same start time and readings.
 */
package app.timemonitor;

import java.util.HashMap;

public final class TimeMonitorManager {
    public HashMap<Integer, TimeMonitor> timeMonitors = null;

    public TimeMonitorManager() {
        timeMonitors = new HashMap<>();
    }

    public static TimeMonitorManager instance;

    /**
     * Synchronized so that two threads cannot both see null and create two managers.
     */
    public static synchronized TimeMonitorManager getInstance() {
        if (instance == null) {
            instance = new TimeMonitorManager();
        }

        return instance;
    }

    public TimeMonitor getTimeMonitor() {
        // The key is fixed at 1, so the map never holds more than one monitor, and it is created
        // on the first call.
        int id = 1;

        TimeMonitor timeMonitor = timeMonitors.get(id);
        if (timeMonitor == null) {
            timeMonitor = new TimeMonitor();
            timeMonitors.put(id, timeMonitor);
        }
        return timeMonitor;
    }

}
