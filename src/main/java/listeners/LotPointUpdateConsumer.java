/*
 * Applies one lot step per stream emission and ignores the emitted value.
 */
package listeners;

import com.zalnotix.module.trade.widgets.ZalnotixLotPointView;

import io.reactivex.functions.Consumer;

public final class LotPointUpdateConsumer implements Consumer {
    public final ZalnotixLotPointView lotPointView;
    public final boolean flag;

    @Override
    public final void accept(Object o) {
        // stepDecimal is read on every call, so a step recomputed by a touch listener on
        // ACTION_MOVE takes effect at the next emission.
        this.lotPointView.applyStep(this.lotPointView.stepDecimal, this.flag);
    }

    public LotPointUpdateConsumer(ZalnotixLotPointView view, boolean z) {
        this.lotPointView = view;
        this.flag = z;
    }
}
