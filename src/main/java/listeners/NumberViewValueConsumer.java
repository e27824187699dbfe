/*
 * RxJava consumer that ignores the emitted item and recomputes a NumberView's text from its
 * current text. It writes the result back with the cursor at the end and then calls syncTempValue.
 */
package listeners;

import io.reactivex.functions.Consumer;

import app.bridge.MathUtils2;
import com.zalnotix.module.trade.widgets.NumberView;

public final class NumberViewValueConsumer implements Consumer {
  public final boolean up;

  @Override
  public void accept(final Object it) {
    // Adding difference to itself twice gives three times difference; for example, 0.01 yields a
    // step argument of 0.03. When up is true, formatPlainUp is called with max; otherwise
    // formatScale is called with min.
    if (up) {
      this.view.formattedNumber = MathUtils2.formatPlainUp(this.view.scale,
          this.view.editText.getText().toString(),
          this.view.difference.add(this.view.difference).add(this.view.difference),
          this.view.max);
    } else {
      this.view.formattedNumber = MathUtils2.formatScale(this.view.scale,
          this.view.editText.getText().toString(),
          this.view.difference.add(this.view.difference).add(this.view.difference),
          this.view.min);
    }
    this.view.editText.setText(this.view.formattedNumber);
    this.view.editText.setSelection(this.view.formattedNumber.length());
    this.view.syncTempValue();
  }

  public final NumberView view;

  public NumberViewValueConsumer(NumberView view, boolean i) {
    this.view = view;
    this.up = i;
  }
}
