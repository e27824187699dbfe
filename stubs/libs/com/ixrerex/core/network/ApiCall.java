// Stand-in for the ID verification SDK's ApiCall (com.ixrerex, not served by any registry).
package com.ixrerex.core.network;

import android.content.Context;

import com.ixrerex.core.mvp.model.Subscriber;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * One call to the SDK's server: the subclass names the path, method and body and turns the answer's body into
 * its model; {@link #execute()} sends it on the calling thread and hands the model or the error to the subscriber.
 */
public abstract class ApiCall<T> {

    /** Where the calls go (the server of the chosen data centre) and the user agent they carry. */
    public interface DynamicProvider {
        String getEndpoint();

        String getUserAgent();
    }

    protected final String TAG = getClass().getSimpleName();
    protected final Context context;
    private final DynamicProvider provider;
    private final Subscriber<T> subscriber;
    private int timeout = 10000;
    private String endpoint;
    private String userAgent;

    public ApiCall(Context context, DynamicProvider provider, Subscriber<T> subscriber) {
        this.context = context;
        this.provider = provider;
        this.subscriber = subscriber;
    }

    public void setTimeout(int timeoutMillis) {
        this.timeout = timeoutMillis;
    }

    public void configure(String endpoint, String userAgent) {
        this.endpoint = endpoint;
        this.userAgent = userAgent;
    }

    protected abstract String getUri();

    protected abstract String getMethod();

    protected abstract String getRequest();

    /** The model read from the answer's body, or null when the body holds none. */
    protected abstract T parseBody(byte[] body);

    /** A non-zero code makes the call fail with that code without going to the network. */
    protected abstract int networkErrorMock();

    /** Told of every answer (or mocked failure) with its code and the time it took in ms. */
    protected abstract void responseReceived(int code, long time);

    public void execute() {
        long start = System.currentTimeMillis();
        int mockCode = networkErrorMock();
        if (mockCode != 0) {
            responseReceived(mockCode, 0);
            fail(new IOException("network error " + mockCode));
            return;
        }
        if (endpoint == null && provider != null) {
            configure(provider.getEndpoint(), provider.getUserAgent());
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(endpoint + getUri()).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod(getMethod());
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            connection.setRequestProperty("Content-Type", "application/json");
            if ("POST".equals(getMethod()) || "PUT".equals(getMethod())) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(getRequest().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            responseReceived(code, System.currentTimeMillis() - start);
            if (code >= 400) {
                fail(new IOException("HTTP " + code));
                return;
            }
            T result;
            try (InputStream in = connection.getInputStream()) {
                result = parseBody(readAll(in));
            }
            if (result == null) {
                fail(new IOException("no model in the answer of " + getUri()));
            } else if (subscriber != null) {
                subscriber.onResult(result);
            }
        } catch (IOException | RuntimeException e) {
            fail(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void fail(Throwable error) {
        if (subscriber != null) {
            subscriber.onError(error);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
