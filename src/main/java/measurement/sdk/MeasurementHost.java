package measurement.sdk;

import android.content.Context;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import measurement.internal.MeasurementClient;

/** Holds the measurement client the connector forwards its calls to. */
public final class MeasurementHost {
    public final MeasurementClient client;

    public MeasurementHost(MeasurementClient client) {
        this.client = client;
    }

    public MeasurementHost(Context context) {
        this(new MeasurementClient(AppMeasurementSdk.getInstance(context)));
    }
}
