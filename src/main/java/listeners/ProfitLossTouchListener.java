/*
 * Touch handler for the reduce button of a ZalnotixProfitLossView. If the text is empty, starts
 * with a dot, equals zero, or is two characters ending in a dot, the handler releases the button
 * and returns false. Otherwise a press starts startAutoStep(false), movement updates upperBound
 * from how long the button has been held, and release or cancel stops addSubscription.
 */
package listeners;

import io.reactivex.disposables.Disposable;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.bridge.MathUtils2;
import com.zalnotix.module.trade.widgets.ZalnotixProfitLossView;

import java.math.BigDecimal;

public final class ProfitLossTouchListener implements View.OnTouchListener {
  @Override
  public boolean onTouch(final View view, final MotionEvent motionEvent) {
    final String v = this.view.etInput.getText().toString();
    // The empty and leading-dot checks come first, so BigDecimal never parses "" or ".5".
    // compareTo ignores scale, so 0.00 also counts as zero.
    final boolean unGestureClick = (TextUtils.isEmpty(v)) || (v.startsWith(".")) || (
        new BigDecimal(v).compareTo(BigDecimal.ZERO) == 0) || ((v.length() == 2 && v.endsWith(
        ".")));

    if (unGestureClick) {
      this.view.addEnabled = false;
      this.view.reduceButton.setPressed(false);
      return false;
    }

    switch (motionEvent.getAction()) {
      case MotionEvent.ACTION_DOWN:
        this.view.reduceButton.setPressed(true);
        // The press time is kept for ACTION_MOVE, which passes the elapsed milliseconds and
        // difference to scaleByMagnitude.
        this.view.lastTapTime = System.currentTimeMillis();
        this.view.addEnabled = true;
        this.view.startAutoStep(false);
        break;
      case android.view.MotionEvent.ACTION_CANCEL:
      case android.view.MotionEvent.ACTION_UP:
        this.view.reduceButton.setPressed(false);
        this.view.addEnabled = false;

        Disposable subscription = this.view.addSubscription;
        if (subscription != null && !subscription.isDisposed()) {
          subscription.dispose();
        }
        break;
      case android.view.MotionEvent.ACTION_MOVE:
        this.view.upperBound = MathUtils2.scaleByMagnitude(
            System.currentTimeMillis() - this.view.lastTapTime, this.view.difference);
    }
    return true;
  }

  public final ZalnotixProfitLossView view;

  public ProfitLossTouchListener(ZalnotixProfitLossView view) {
    this.view = view;
  }
}
