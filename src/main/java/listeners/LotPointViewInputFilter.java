/*
 * Hands filtering of the lot input to the view's lengthRule.
 */
package listeners;

import android.text.InputFilter;
import android.text.Spanned;

import com.zalnotix.module.trade.widgets.ZalnotixLotPointView;

public final class LotPointViewInputFilter implements InputFilter {
    public final ZalnotixLotPointView lotPointView;

    public LotPointViewInputFilter(ZalnotixLotPointView view) {
        this.lotPointView = view;
    }

    @Override
    public final CharSequence filter(CharSequence source, int i, int i2, Spanned dest, int dstart, int dend) {
        // Only source, dest and dstart are passed on. Under the InputFilter contract, a null
        // result keeps the typed text and an empty one drops it.
        return lotPointView.lengthRule.filter(source, dest, dstart);
    }
}
