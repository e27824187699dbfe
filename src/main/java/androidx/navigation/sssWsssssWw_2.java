package androidx.navigation;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.BalanceInfo;

import eventbus.EventBus;
import io.reactivex.functions.Consumer;

/**
 * Hands a balance loaded from the server (after a socket reconnect) to the trade socket handler,
 * which stores it in the order cache and starts the margin refresh; a failed load changes nothing.
 */
public final class sssWsssssWw_2 implements Consumer<BaseInfo<BalanceInfo>> {
    @Override
    public void accept(BaseInfo<BalanceInfo> info) {
        if (info != null && info.isSuccessful() && info.getValue() != null) {
            EventBus.getDefault().post(info.getValue());
        }
    }
}
