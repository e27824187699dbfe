/*
 * Simple stopwatch that records, per tag, the milliseconds elapsed since construction and logs
 * each reading at error level.
 */
package app.timemonitor;

import android.util.Log;

import java.util.HashMap;

public final class TimeMonitor {
    public final String TAG = TimeMonitor.class.getSimpleName();
    /**
     * Holds only the latest reading per tag, so a repeated tag replaces its earlier value.
     */
    public HashMap<String, Long> timings = new HashMap<>();
    public long startTime = 0;
    public boolean enabled;

    public TimeMonitor() {
        int id = 1;
        Log.e(TAG, "init TimeMonitor id: " + id);
        enabled = true;
        if (timings.size() > 0) {
            timings.clear();
        }
        // Every reading is measured from this moment; for example, a tag recorded 250 ms later
        // stores 250.
        startTime = System.currentTimeMillis();
    }

    public void recordTime(String tag) {
        // enabled is set true in the constructor, so readings are always taken unless the field is
        // changed from outside.
        if (!enabled) {
            return;
        }
        if (timings.get(tag) != null) {
            timings.remove(tag);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        Log.e(TAG, tag + ": " + totalTime + "ms");
        timings.put(tag, totalTime);
    }
}
