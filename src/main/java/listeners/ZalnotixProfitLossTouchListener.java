/*
 * Runs the press-and-hold behaviour of the profit/loss view's add button. Press starts automatic
 * stepping, moving recomputes upperBound from how long the button has been held, and release or
 * cancel stops stepping and disposes its subscription. All of this state lives on the
 * ZalnotixProfitLossView, so this listener and the view's stepping code share it.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.zalnotix.module.trade.widgets.ZalnotixProfitLossView;

import app.bridge.MathUtils2;

import io.reactivex.disposables.Disposable;

public final class ZalnotixProfitLossTouchListener implements View.OnTouchListener {

    public final ZalnotixProfitLossView profitLossView;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        String str = this.profitLossView.etInput.getText().toString();
        ZalnotixProfitLossView zalnotixProfitLossView = this.profitLossView;
        // Stays false only when the input is rejected, so the event then goes on to other
        // handlers.
        boolean z = false;
        // Ignore presses while the input holds an incomplete decimal value
        if (str.startsWith(".") ? true : ((str.length() == 2) && str.endsWith("."))) {
            zalnotixProfitLossView.reduceEnabled = false;
            zalnotixProfitLossView.addButton.setPressed(false);
        } else {
            int action = motionEvent.getAction();
            // ACTION_DOWN records the press time that ACTION_MOVE later measures against, then
            // starts stepping.
            if (action == 0) {
                zalnotixProfitLossView.addButton.setPressed(true);
                zalnotixProfitLossView.lastTapTime = System.currentTimeMillis();
                zalnotixProfitLossView.reduceEnabled = true;
                zalnotixProfitLossView.startAutoStep(true);
            } else if (action == 1 || action == 3) {
                zalnotixProfitLossView.addButton.setPressed(false);
                zalnotixProfitLossView.reduceEnabled = false;
                Disposable disposable = zalnotixProfitLossView.reduceSubscription;
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            } else if (action == 2) {
                // The elapsed hold time in ms and the view's difference go to
                // MathUtils2.scaleByMagnitude. Its result replaces upperBound on every move event.
                zalnotixProfitLossView.upperBound = MathUtils2.scaleByMagnitude(System.currentTimeMillis() - zalnotixProfitLossView.lastTapTime, zalnotixProfitLossView.difference);
            }
            // Any action on a valid input is consumed, including ones not handled above.
            z = true;
        }
        return z;
    }

    public ZalnotixProfitLossTouchListener(ZalnotixProfitLossView zalnotixProfitLossView) {
        this.profitLossView = zalnotixProfitLossView;
    }
}
