/*
 * A Runnable that keeps the property bundle as given and, when run, passes it unchanged to the
 * SDK's setConditionalUserProperty through the client's sdk field.
 */
package measurement.internal;

import android.os.Bundle;

/** Sets a conditional user property described by the bundle. */
public final class SetConditionalPropertyRequest implements Runnable {
    private final MeasurementClient client;
    private final Bundle property;

    public SetConditionalPropertyRequest(MeasurementClient client, Bundle property) {
        this.client = client;
        this.property = property;
    }

    @Override
    public void run() {
        client.sdk.setConditionalUserProperty(property);
    }
}
