/*
 * Tells an RxJava stream whether a lot button is still held, using the flags that the lot touch
 * listeners set.
 */
package listeners;

import com.zalnotix.module.trade.widgets.ZalnotixLotPointView;

import io.reactivex.functions.Predicate;

public final class LotPointViewEnabledPredicate implements Predicate {
    public final ZalnotixLotPointView lotPointView;

    @Override
    public final boolean test(Object obj) {
        // A true flag reads pressHeld, set by the add-button listener; false reads repeatingDown,
        // set by the reduce-button handler.
        return this.flag ? lotPointView.pressHeld:lotPointView.repeatingDown;
    }

    public final boolean flag;

    public LotPointViewEnabledPredicate(ZalnotixLotPointView view, boolean b) {
        this.lotPointView = view;
        this.flag = b;
    }
}
