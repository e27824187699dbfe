/*
 * Drives the lot view's reduce button from touch events. A press starts repeated changes through
 * startAutoChange(false), release or cancel stops them by disposing decreaseDisposable, and a move
 * recomputes stepDecimal from how long the button has been held. Its repeatingDown flag is what
 * LotPointViewEnabledPredicate reads for this button.
 */
package listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zalnotix.module.trade.widgets.ZalnotixLotPointView;

import java.math.BigDecimal;

import app.bridge.MathUtils2;

public final class LotPointViewTouchHandler implements View.OnTouchListener {
    public final ZalnotixLotPointView lotPointView;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The empty and leading-dot tests come first, so the BigDecimal parse never sees an empty
        // string, which would throw.
        String obj = lotPointView.inputEdit.getText().toString();
        // Empty, zero or incomplete decimal input disables the button
        boolean invalid = TextUtils.isEmpty(obj) || obj.startsWith(".")
                || new BigDecimal(obj).compareTo(BigDecimal.ZERO) == 0
                || (obj.length() == 2 && obj.endsWith("."));
        if (invalid) {
            lotPointView.repeatingDown = false;
            lotPointView.setLayoutPressed(lotPointView.reduceButton, false);
            // Returning false leaves the event unconsumed, so Android sends this listener no
            // further events of that gesture.
            return false;
        }
        switch (motionEvent.getAction()) {
            // These are MotionEvent action codes: 0 down, 1 up, 3 cancel, 2 move.
            case 0:
                lotPointView.setLayoutPressed(lotPointView.reduceButton, true);
                lotPointView.lastClickTime = System.currentTimeMillis();
                lotPointView.repeatingDown = true;
                lotPointView.startAutoChange(false);
                break;
            case 1:
            case 3:
                lotPointView.setLayoutPressed(lotPointView.reduceButton, false);
                lotPointView.repeatingDown = false;
                if (lotPointView.decreaseDisposable != null && !lotPointView.decreaseDisposable.isDisposed()) {
                    lotPointView.decreaseDisposable.dispose();
                }
                break;
            case 2:
                lotPointView.stepDecimal = MathUtils2.scaleByMagnitude(System.currentTimeMillis() - lotPointView.lastClickTime, lotPointView.increment);
                break;
        }
        return true;
    }

    public LotPointViewTouchHandler(ZalnotixLotPointView view) {
        this.lotPointView = view;
    }
}
