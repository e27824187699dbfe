package listeners;

import com.zalnotix.module.trade.widgets.ZalnotixPriceView;

import java.util.Objects;

import io.reactivex.functions.Consumer;

/**
 * Performs one price step per stream emission, ignoring the emitted value.
 */
public final class PriceViewRefreshConsumer implements Consumer {
    public final ZalnotixPriceView priceView;

    @Override
    public final void accept(Object obj) {
        Objects.toString(priceView.upperBound);
        // upperBound is read fresh each time, so a value recomputed on ACTION_MOVE applies at the
        // next emission; flag is passed unchanged.
        this.priceView.stepPrice(this.priceView.upperBound, this.flag);
    }

    public final boolean flag;

    public PriceViewRefreshConsumer(ZalnotixPriceView view, boolean b) {
        this.priceView = view;
        this.flag = b;
    }
}
