/*
 * A zero-argument callback that asks the activity's view model to load instrument info for the
 * current symbol. It does nothing when the symbol is null or empty, and it always returns null.
 */
package trade.callbacks;

import android.text.TextUtils;

import com.zalnotix.module.trade.trade.view.TradeDetailsActivity;

import kotlin.jvm.functions.Function0;

public final class TradeDetailsLoadTask implements Function0 {

    public final TradeDetailsActivity activity;

    public TradeDetailsLoadTask(TradeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        TradeDetailsActivity owner = activity;
        if (!TextUtils.isEmpty(owner.symbol)) {
            owner.getViewModel().loadInstrumentInfo(owner.symbol);
        }
        return null;
    }
}
