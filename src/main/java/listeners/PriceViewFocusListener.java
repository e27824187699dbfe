package listeners;

import android.view.View;

import com.zalnotix.module.trade.widgets.ZalnotixPriceView;

/**
 * Signals committed price input to the view's numberListener on every focus change.
 */
public final class PriceViewFocusListener implements View.OnFocusChangeListener {
    public final ZalnotixPriceView priceView;

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Focus gain and focus loss are treated alike; nothing happens when no listener is set.
        if (this.priceView.numberListener != null) {
            this.priceView.numberListener.onInputCommitted();
        }
    }

    public PriceViewFocusListener(ZalnotixPriceView view) {
        this.priceView = view;
    }
}
