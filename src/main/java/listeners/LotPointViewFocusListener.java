/*
 * Reports the end of editing to the lot view's numberListener whenever the input's focus changes.
 */
package listeners;

import android.view.View;

import com.zalnotix.module.trade.widgets.ZalnotixLotPointView;

public final class LotPointViewFocusListener implements View.OnFocusChangeListener {
    public final ZalnotixLotPointView lotPointView;

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Runs on both focus gain and focus loss because z is never checked. Nothing happens while
        // no listener is set.
        if (this.lotPointView.numberListener != null) {
            this.lotPointView.numberListener.onEditDone();
        }
    }

    public LotPointViewFocusListener(ZalnotixLotPointView view) {
        this.lotPointView = view;
    }
}
