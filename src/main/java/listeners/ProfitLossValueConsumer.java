/*
 * RxJava consumer that ignores the emitted item and steps the ZalnotixProfitLossView by its
 * current upperBound in the increase direction. ProfitLossTouchListener refreshes upperBound on
 * ACTION_MOVE.
 */
package listeners;

import io.reactivex.functions.Consumer;

import com.zalnotix.module.trade.widgets.ZalnotixProfitLossView;

import java.util.Objects;

public final class ProfitLossValueConsumer implements Consumer {
  public final boolean increase;

  @Override
  public void accept(final Object it) {
    Objects.toString(this.view.upperBound);
    this.view.stepPrice(this.view.upperBound, this.increase);
  }

  public final ZalnotixProfitLossView view;

  public ProfitLossValueConsumer(ZalnotixProfitLossView view, boolean i) {
    this.view = view;
    this.increase = i;
  }
}
