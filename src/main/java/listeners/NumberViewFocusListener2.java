/*
 * When a NumberView input loses focus and autoCorrect is on, replaces the typed text with the
 * result of MathUtils2.formatPlainDown, using the view's scale, min and max. Gaining focus changes
 * nothing.
 */
package listeners;

import android.view.View;

import app.bridge.MathUtils2;
import com.zalnotix.module.trade.widgets.NumberView;

public final class NumberViewFocusListener2 implements View.OnFocusChangeListener {
  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    if (!hasFocus) {
      if (this.view.autoCorrect) {
        this.view.editText.setText(
            MathUtils2.formatPlainDown(this.view.scale, this.view.editText.getText().toString(),
                this.view.min, this.view.max));
      }
    }
  }

  public final NumberView view;

  public NumberViewFocusListener2(NumberView view) {
    this.view = view;
  }
}
