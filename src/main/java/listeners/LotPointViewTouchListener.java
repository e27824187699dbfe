package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.zalnotix.module.trade.widgets.ZalnotixLotPointView;

import app.bridge.MathUtils2;

/**
 * Drives the lot view's add button from touch events. A press sets pressHeld and starts repeated
 * changes through startAutoChange(true), release or cancel clears the flag and disposes
 * increaseDisposable, and a move rescales stepDecimal by the time held.
 * LotPointViewEnabledPredicate reads pressHeld when its flag is true.
 */
public final class LotPointViewTouchListener implements View.OnTouchListener {
    public final ZalnotixLotPointView lotPointView;

    public LotPointViewTouchListener(ZalnotixLotPointView view) {
        lotPointView = view;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        String currentText = lotPointView.inputEdit.getText().toString();
        // Unlike the reduce handler, empty or zero text is not rejected here, so adding can begin
        // from an empty field.
        boolean invalid = currentText.startsWith(".") || (currentText.length() == 2 && currentText.endsWith("."));
        if (invalid) {
            lotPointView.pressHeld = false;
            lotPointView.setLayoutPressed(lotPointView.addButton, false);
            // The event is left unconsumed, so the rest of this gesture does not reach the
            // listener.
            return false;
        }

        switch (event.getAction()) {
            case 0: // Touch down: start repeating changes.
                lotPointView.setLayoutPressed(lotPointView.addButton, true);
                lotPointView.lastClickTime = System.currentTimeMillis();
                lotPointView.pressHeld = true;
                lotPointView.startAutoChange(true);
                break;
            case 1: // Touch up/cancel: stop repeating updates.
            case 3:
                lotPointView.setLayoutPressed(lotPointView.addButton, false);
                lotPointView.pressHeld = false;
                // The dispose is guarded, so a release without a running stream, or a second
                // release, is harmless.
                if (lotPointView.increaseDisposable != null && !lotPointView.increaseDisposable.isDisposed()) {
                    lotPointView.increaseDisposable.dispose();
                    break;
                }
                break;
            case 2: // Touch move: recompute the step from how long the button has been held.
                lotPointView.stepDecimal = MathUtils2.scaleByMagnitude(System.currentTimeMillis() - lotPointView.lastClickTime, lotPointView.increment);
                break;
        }
        return true;
    }
}
