/*
 * Copies a NumberView input's focus state into its touchActive flag: true when focus is gained,
 * false when it is lost.
 */
package listeners;

import android.view.View;

import com.zalnotix.module.trade.widgets.NumberView;

public final class NumberViewFocusListener implements View.OnFocusChangeListener {
  @Override
  public void onFocusChange(View view, boolean i) {
    this.view.touchActive = i;
  }

  public final NumberView view;

  public NumberViewFocusListener(NumberView view) {
    this.view = view;
  }
}
