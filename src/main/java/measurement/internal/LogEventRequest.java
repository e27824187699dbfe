/*
 * A Runnable holding one event's origin, name and params. When run, the intercept flag picks
 * between the SDK's ordinary logEvent and logEventNoInterceptor. Only the second passes a
 * timestamp, taken when the request runs, not when it is built.
 */
package measurement.internal;

import android.os.Bundle;

/** Logs one event; without the interceptor it is logged as is, stamped with the current time. */
public final class LogEventRequest implements Runnable {
    private final MeasurementClient client;
    private final String origin;
    private final String name;
    private final Bundle params;
    private final boolean intercept;

    public LogEventRequest(MeasurementClient client, String origin, String name, Bundle params, boolean intercept) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.intercept = intercept;
    }

    @Override
    public void run() {
        if (intercept) {
            client.sdk.logEvent(origin, name, params);
        } else {
            client.sdk.logEventNoInterceptor(origin, name, params, System.currentTimeMillis());
        }
    }
}
