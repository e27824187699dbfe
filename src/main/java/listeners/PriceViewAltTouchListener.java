package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.zalnotix.module.trade.widgets.ZalnotixPriceView;

import app.bridge.MathUtils2;

/**
 * Drives the price view's add button from touch events. A press sets reduceEnabled and starts
 * repeated steps through startAutoStep(true), release or cancel clears the flag and disposes
 * reduceSubscription, and a move recomputes upperBound from the time held and priceStep.
 * PriceViewEnabledPredicate reads reduceEnabled when its flag is true.
 */
public final class PriceViewAltTouchListener implements View.OnTouchListener {
    public final ZalnotixPriceView priceView;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        String obj = priceView.etInput.getText().toString();
        // Only a leading dot or a two-character text ending in a dot, such as 5., is rejected;
        // empty text passes.
        if (obj.startsWith(".") || (obj.length() == 2 && obj.endsWith("."))) {
            // Reset state while the input is an incomplete decimal
            priceView.reduceEnabled = false;
            priceView.setPressedState(priceView.addButton, false);
            // Returning false lets the rest of the gesture go elsewhere.
            return false;
        }
        switch (motionEvent.getAction()) {
            case 0:
                priceView.setPressedState(priceView.addButton, true);
                priceView.lastTapTime = System.currentTimeMillis();
                priceView.reduceEnabled = true;
                priceView.startAutoStep(true);
                break;
            case 1:
            case 3:
                priceView.setPressedState(priceView.addButton, false);
                priceView.reduceEnabled = false;
                if (priceView.reduceSubscription != null && !priceView.reduceSubscription.isDisposed()) {
                    priceView.reduceSubscription.dispose();
                }
                break;
            case 2:
                // upperBound is what PriceViewRefreshConsumer passes to stepPrice on each
                // emission.
                priceView.upperBound = MathUtils2.scaleByMagnitude(System.currentTimeMillis() - priceView.lastTapTime, priceView.priceStep);
                break;
        }
        return true;
    }

    public PriceViewAltTouchListener(ZalnotixPriceView view) {
        this.priceView = view;
    }
}
