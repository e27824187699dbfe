/*
 * Receives a switch config reply and stores its value in the CountryConfig singleton. Errors and
 * completion do nothing, so a failed request leaves the config that was stored before.
 */
package app.config;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.config.model.SwitchConfigInfo;

import app.country2.CountryConfig;

import io.reactivex.observers.DisposableObserver;

public final class SwitchConfigObserver extends DisposableObserver {
    @Override
    public void onNext(Object responseInfo) {
        BaseInfo<SwitchConfigInfo> baseInfo = (BaseInfo<SwitchConfigInfo>) responseInfo;
        // Both checks must pass: a failed reply, or a successful one with no value, changes
        // nothing.
        if (baseInfo.isSuccessful() && baseInfo.getValue() != null) {
            SwitchConfigInfo info = baseInfo.getValue();
            CountryConfig.getInstance().setSwitchConfig(info);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
