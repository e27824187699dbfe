package listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zalnotix.module.trade.widgets.ZalnotixPriceView;

import java.math.BigDecimal;

import app.bridge.MathUtils2;

/**
 * Drives the price view's reduce button from touch events. A press sets addEnabled and starts
 * repeated steps through startAutoStep(false), release or cancel clears the flag and disposes
 * addSubscription, and a move recomputes upperBound from the time held and priceStep.
 * PriceViewEnabledPredicate reads addEnabled when its flag is false.
 */
public final class PriceViewTouchHandler implements View.OnTouchListener {
    public final ZalnotixPriceView priceView;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The empty and leading-dot checks short-circuit before the BigDecimal parse, which would
        // throw on an empty string. Zero is refused too, so reducing cannot start from 0.
        String obj = priceView.etInput.getText().toString();
        // Empty, zero or incomplete decimal input disables the button
        boolean invalid = TextUtils.isEmpty(obj) || obj.startsWith(".")
                || new BigDecimal(obj).compareTo(BigDecimal.ZERO) == 0
                || (obj.length() == 2 && obj.endsWith("."));
        if (invalid) {
            priceView.setPressedState(priceView.reduceButton, false);
            priceView.addEnabled = false;
            // The event stays unconsumed, so no further events of this gesture reach the handler.
            return false;
        }
        switch (motionEvent.getAction()) {
            case 0:
                priceView.setPressedState(priceView.reduceButton, true);
                priceView.lastTapTime = System.currentTimeMillis();
                priceView.addEnabled = true;
                priceView.startAutoStep(false);
                break;
            case 1:
            case 3:
                priceView.setPressedState(priceView.reduceButton, false);
                priceView.addEnabled = false;
                // The guard makes a release with no running stream a no-op.
                if (priceView.addSubscription != null && !priceView.addSubscription.isDisposed()) {
                    priceView.addSubscription.dispose();
                }
                break;
            case 2:
                priceView.upperBound = MathUtils2.scaleByMagnitude(System.currentTimeMillis() - priceView.lastTapTime, priceView.priceStep);
                break;
        }
        return true;
    }

    public PriceViewTouchHandler(ZalnotixPriceView view) {
        this.priceView = view;
    }
}
