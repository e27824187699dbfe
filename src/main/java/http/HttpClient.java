package http;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The OkHttp client a stand-alone module hands to RetrofitClient.init: its interceptors run in
 * the order added, and connect, read and write each time out after one unit of the builder's
 * time unit (seconds unless set).
 */
public class HttpClient extends OkHttpClient {

    public HttpClient(HttpClientBuilder builder) {
        super(builder.toOkHttpBuilder());
    }

    public static class HttpClientBuilder {
        public final List<Interceptor> interceptors = new ArrayList<>();
        private TimeUnit timeUnit = TimeUnit.SECONDS;

        public HttpClientBuilder setTimeUnit(TimeUnit timeUnit) {
            this.timeUnit = timeUnit;
            return this;
        }

        OkHttpClient.Builder toOkHttpBuilder() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(1, timeUnit)
                    .readTimeout(1, timeUnit)
                    .writeTimeout(1, timeUnit);
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
            return builder;
        }
    }
}
