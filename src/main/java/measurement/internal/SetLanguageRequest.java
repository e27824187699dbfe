package measurement.internal;

/** Sets the app language as the "_ln" user property of origin "fcm". */
public final class SetLanguageRequest implements Runnable {
    private final MeasurementClient client;
    private final String language;

    public SetLanguageRequest(MeasurementClient client, String language) {
        this.client = client;
        this.language = language;
    }

    @Override
    public void run() {
        client.sdk.setUserProperty("fcm", "_ln", language);
    }
}
