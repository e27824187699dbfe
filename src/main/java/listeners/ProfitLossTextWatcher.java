/*
 * Checks each edit of a ZalnotixProfitLossView input, storing the normalized text in number and
 * setting isError. A leading dot, empty text or too many decimal places call showError. Otherwise
 * the value is compared against minValue and priceStep and the listener is notified.
 */
package listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.handlers.StringUtils;
import com.zalnotix.module.trade.widgets.ZalnotixProfitLossView;

import java.math.BigDecimal;

public final class ProfitLossTextWatcher implements TextWatcher {
  @Override
  public void afterTextChanged(Editable editable) {
    this.view.longPressCount = this.view.longPressCount + 1L;
    final String substring = StringUtils.normalizeNumber(this.view.etInput.getText().toString());
    if (substring.startsWith(".") || (TextUtils.isEmpty(substring))) {
      this.view.isError = true;
      this.view.showError();
      ZalnotixProfitLossView.notifyNumberListener(this.view);
    } else {
      try {
        this.view.number = substring;
        // For example, scale 2 with the text 1.234 (scale 3) shows the error and returns before
        // the listener is notified.
        if (new BigDecimal(this.view.number).scale() > this.view.scale) {
          this.view.isError = true;
          this.view.showError();
          return;
        }
        // Sets the error when the value is above priceStep or below minValue; with minValue 1 and
        // priceStep 100, both 150 and 0.5 are flagged. This path does not call showError.
        this.view.isError =
            (new BigDecimal(this.view.number).compareTo(this.view.priceStep) > 0) || (new BigDecimal(
                this.view.number).compareTo(this.view.minValue) < 0);
        ZalnotixProfitLossView.notifyNumberListener(this.view);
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

  public final ZalnotixProfitLossView view;

  public ProfitLossTextWatcher(ZalnotixProfitLossView view) {
    this.view = view;
  }
}
