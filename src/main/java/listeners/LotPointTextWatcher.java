/*
 * Checks the lot quantity each time the input changes and writes the outcome back into
 * ZalnotixLotPointView. The normalized text is stored, then checked against the allowed precision
 * and the minLots to maxLots range; showError and the description state are set before number
 * listeners are notified.
 */
package listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zalnotix.module.trade.widgets.ZalnotixLotPointView;

import java.math.BigDecimal;

import app.handlers.StringUtils;

public final class LotPointTextWatcher implements TextWatcher {
    public final ZalnotixLotPointView lotPointView;

    @Override
    public final void afterTextChanged(Editable editable) {
        lotPointView.pressDuration += 1L;
        String normalizeNumber = StringUtils.normalizeNumber(this.lotPointView.inputEdit.getText().toString());
        // Empty text or a leading dot is flagged as an error but still notifies, unlike the
        // precision case below.
        if (normalizeNumber.startsWith(".") || TextUtils.isEmpty(normalizeNumber)) {
            lotPointView.showError = true;
            lotPointView.updateDescState("", true);
            ZalnotixLotPointView.notifyNumberChanged(this.lotPointView);
            return;
        }
        try {
            // Assigned before parsing, so numberText holds the text even when BigDecimal rejects
            // it and the catch below swallows the error.
            lotPointView.numberText = normalizeNumber;
            BigDecimal bigDecimal = new BigDecimal(lotPointView.numberText);
            // Too many decimal places: flag the error without notifying
            if (bigDecimal.scale() > lotPointView.precision) {
                lotPointView.showError = true;
                lotPointView.updateDescState("", true);
                return;
            }

            // Out-of-range values still notify: with minLots 0.01 and maxLots 100, 150 sets
            // showError and 2.5 clears it.
            lotPointView.showError = bigDecimal.compareTo(lotPointView.maxLots) > 0 || bigDecimal.compareTo(lotPointView.minLots) < 0;
            lotPointView.updateDescState("", lotPointView.showError);
            ZalnotixLotPointView.notifyNumberChanged(this.lotPointView);
        } catch (Exception ignored) {
            // Input that cannot be parsed is ignored.
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public LotPointTextWatcher(ZalnotixLotPointView view) {
        this.lotPointView = view;
    }
}
