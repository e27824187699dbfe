/*
 * Handles a press and hold the same way as NumberViewTouchListener, except that ACTION_DOWN calls
 * formatAsync(false). Release or cancel disposes repeatSubscription when one is present, and
 * returning true for every event keeps the button's own click handling from running.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.zalnotix.module.trade.widgets.NumberView;

public final class NumberViewTouchListener2 implements View.OnTouchListener {
  @Override public boolean onTouch(final View v, final MotionEvent motionEvent) {
    switch (motionEvent.getAction()) {
      case MotionEvent.ACTION_DOWN:
        this.view.formatAsync(false);
        break;
      case android.view.MotionEvent.ACTION_UP:
      case android.view.MotionEvent.ACTION_CANCEL:
        if (this.view.repeatSubscription != null) this.view.repeatSubscription.dispose();
        break;
    }
    return true;
  }

  public final NumberView view;

  public NumberViewTouchListener2(NumberView view) {
    this.view = view;
  }
}
