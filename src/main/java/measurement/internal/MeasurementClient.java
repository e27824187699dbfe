package measurement.internal;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.List;
import java.util.Map;

/**
 * The client of the measurement SDK: requests posted here run against the SDK, which queues its
 * own work; the getters read the SDK's state.
 */
public final class MeasurementClient {
    final AppMeasurementSdk sdk;

    public MeasurementClient(AppMeasurementSdk sdk) {
        this.sdk = sdk;
    }

    public void post(Runnable request) {
        request.run();
    }

    public List<Bundle> getConditionalUserProperties(String origin, String namePrefix) {
        return sdk.getConditionalUserProperties(origin, namePrefix);
    }

    public int getMaxUserProperties(String origin) {
        return sdk.getMaxUserProperties(origin);
    }

    public Map<String, Object> getUserProperties(String origin, String namePrefix, boolean includeInternal) {
        return sdk.getUserProperties(origin, namePrefix, includeInternal);
    }
}
