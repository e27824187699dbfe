package com.google.android.gms.internal.firebase_perf;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.upgrade.model.UpgradeVersionInfo;

import api4.UpgradeVersionApi;
import app.data.RetrofitClient;
import io.reactivex.Observable;
import mainthread.MainScheduler;
import schedulers.SchedulerProvider;

/** Asks the server whether a newer app version is out (answered on the main thread). */
public final class UpgradeChecker {
    private UpgradeChecker() {
    }

    public static Observable<BaseInfo<UpgradeVersionInfo>> checkUpgrade(boolean isOpenAccount) {
        return RetrofitClient.instance.getService(UpgradeVersionApi.class)
                .checkVersion(isOpenAccount)
                .subscribeOn(SchedulerProvider.io)
                .observeOn(MainScheduler.mainThread());
    }
}
