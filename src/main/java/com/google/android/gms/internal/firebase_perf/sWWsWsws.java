package com.google.android.gms.internal.firebase_perf;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.ServiceInfo;

import app.data.RetrofitClient;
import io.reactivex.Observable;
import mainthread.MainScheduler;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import schedulers.SchedulerProvider;

/**
 * The customer-service contact the main screen offers in its popup after sign-up and after the
 * address check (ContactServicePop).
 */
public final class sWWsWsws {
    private sWWsWsws() {
    }

    public interface ServiceApi {
        @Headers("url:USER")
        @GET("/api/v1/cms/customer-service")
        Observable<BaseInfo<ServiceInfo>> getCustomerService();
    }

    /** The contact, answered on the main thread. */
    public static Observable<BaseInfo<ServiceInfo>> sssWsssssww() {
        return RetrofitClient.instance.getService(ServiceApi.class)
                .getCustomerService()
                .subscribeOn(SchedulerProvider.io)
                .observeOn(MainScheduler.mainThread());
    }
}
