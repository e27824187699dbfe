/*
 * Checks each edit of a ZalnotixPriceView input after it happens, storing the normalized text in
 * number and updating outOfRange and the style. The listener is notified in every case except when
 * there are too many decimal places or the text cannot be parsed.
 */
package listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.handlers.StringUtils;
import com.zalnotix.module.trade.widgets.ZalnotixPriceView;

import java.math.BigDecimal;

public final class PriceTextWatcher implements TextWatcher {
  @Override
  public void afterTextChanged(Editable editable) {
    // Incremented on every text change, including changes made by code.
    this.view.longPressCount++;
    String text = StringUtils.normalizeNumber(this.view.etInput.getText().toString());
    if (text.startsWith(".") || TextUtils.isEmpty(text)) {
      this.view.outOfRange = true;
      this.view.refreshStyle();
      ZalnotixPriceView.notifyNumberListener(this.view);
    } else {
      try {
        this.view.number = text;
        // BigDecimal scale counts decimal places; with a view scale of 2, the text 1.234 has scale
        // 3, so it is flagged and the listener is not notified.
        if (new BigDecimal(this.view.number).scale() > this.view.scale) {
          this.view.outOfRange = true;
          this.view.refreshStyle();
          return;
        }
        ZalnotixPriceView.checkPriceRange(this.view);
        ZalnotixPriceView.notifyNumberListener(this.view);
      } catch (final Exception e) {
      }
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  public final ZalnotixPriceView view;

  public PriceTextWatcher(ZalnotixPriceView view) {
    this.view = view;
  }
}
