/*
 * Holds one Retrofit built with ApiManager's base URL, the given OkHttp client, Gson conversion
 * and the RxJava2 call adapter, and hands out proxies for API interfaces. init must run before
 * instance or INSTANCE is used.
 */
package app.data;

import java.util.HashMap;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

import config.ApiManager;

public final class RetrofitClient {

    public static Retrofit retrofit;
    public HashMap serviceCache = new HashMap();

    public static volatile RetrofitClient instance;
    public static RetrofitClient INSTANCE;

    /**
     * 初始化
     */
    public static void init(OkHttpClient okHttpClient) {
        // Double-checked under the class lock, so only the first init builds the client; later
        // calls are ignored, even with a different OkHttpClient.
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    INSTANCE = instance = new RetrofitClient(okHttpClient);
                }
            }
        }
    }


    public RetrofitClient(OkHttpClient okHttpClient) {
        //获取retrofit的实例
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiManager.getInstance().apiBase)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public final <T> T getService(Class<T> service) {
        T result;
        // Each service interface gets one proxy, created on the first request and reused after
        // that.
        if (serviceCache.containsKey(service)) {
            result = (T) serviceCache.get(service);
        } else {
            //拿到项目中自己的Api
            result = retrofit.create(service);
            serviceCache.put(service, result);
        }
        return result;
    }

    public final <T> T createApi(Class<T> service) {
        return getService(service);
    }


}
