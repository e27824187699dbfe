/*
 * An OkHttp interceptor that, depending on level, writes the outgoing request and then the
 * response status, url, elapsed time, headers and body to the logger, and returns the response
 * unchanged. At level 0 or below it logs nothing.
 */
package log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Logs each request and its response through a {@link Logger}. level: 0 nothing, 1 request and
 * response lines, 2 with headers, 3 with the request body, 4 with the response body too.
 */
public final class RequestLogger implements Interceptor {
    public interface Logger {
        void log(String message);
    }

    /**
     * peekBody copies at most this many bytes (65536), so the logged response body is capped and
     * the caller's body stays unread.
     */
    private static final long MAX_BODY = 64 * 1024;

    private final Logger logger;
    public int level;

    public RequestLogger(Logger logger) {
        this.logger = logger;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level <= 0) {
            return chain.proceed(request);
        }
        logger.log("--> " + request.method() + " " + request.url());
        if (level >= 2) {
            logger.log(request.headers().toString());
        }
        RequestBody body = request.body();
        if (level >= 3 && body != null) {
            // The request body is copied into a fresh buffer and logged in full as UTF-8, with no
            // size cap.
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            logger.log(buffer.readUtf8());
        }
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // The failure is logged and then rethrown, so callers still see the IOException.
            logger.log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        // The url comes from the response's request, which later interceptors may have replaced.
        logger.log("<-- " + response.code() + " " + response.request().url() + " (" + ms + "ms)");
        if (level >= 2) {
            logger.log(response.headers().toString());
        }
        ResponseBody responseBody = response.body();
        if (level >= 4 && responseBody != null) {
            logger.log(response.peekBody(MAX_BODY).string());
        }
        return response;
    }
}
