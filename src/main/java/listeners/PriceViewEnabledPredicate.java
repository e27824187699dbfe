package listeners;

import com.zalnotix.module.trade.widgets.ZalnotixPriceView;

import io.reactivex.functions.Predicate;

/**
 * Tells an RxJava stream whether a price button is still held. The flags it reads are set by the
 * price touch listeners.
 */
public final class PriceViewEnabledPredicate implements Predicate {
    public final ZalnotixPriceView priceView;

    @Override
    public final boolean test(Object obj) {
        // A true flag reads reduceEnabled, set by the add-button listener; false reads addEnabled,
        // set by the reduce-button handler.
        return this.flag ? priceView.reduceEnabled:priceView.addEnabled;
    }

    public final boolean flag;

    public PriceViewEnabledPredicate(ZalnotixPriceView priceView, boolean b) {
        this.priceView = priceView;
        this.flag = b;
    }
}
