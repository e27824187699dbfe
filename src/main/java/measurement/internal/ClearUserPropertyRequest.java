/*
 * A Runnable that holds a property name plus an optional clear event and its params. When run, it
 * hands all three to the measurement SDK through the client's sdk field, and
 * MeasurementClient.post runs it on the calling thread.
 */
package measurement.internal;

import android.os.Bundle;

/** Clears a conditional user property, optionally logging a clear event with its params. */
public final class ClearUserPropertyRequest implements Runnable {
    private final MeasurementClient client;
    private final String name;
    private final String clearEventName;
    private final Bundle clearEventParams;

    public ClearUserPropertyRequest(MeasurementClient client, String name, String clearEventName, Bundle clearEventParams) {
        this.client = client;
        this.name = name;
        this.clearEventName = clearEventName;
        this.clearEventParams = clearEventParams;
    }

    @Override
    public void run() {
        client.sdk.clearConditionalUserProperty(name, clearEventName, clearEventParams);
    }
}
