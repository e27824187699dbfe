/*
 * Press-and-hold handler for a NumberView button. ACTION_DOWN calls formatAsync(true), and
 * ACTION_UP or ACTION_CANCEL disposes repeatSubscription if one exists. Returning true consumes
 * every event, so the button's own click handling never runs.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.zalnotix.module.trade.widgets.NumberView;

public final class NumberViewTouchListener implements View.OnTouchListener {
  @Override
  public boolean onTouch(View view, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        this.view.formatAsync(true);
        break;
      case android.view.MotionEvent.ACTION_UP:
      case android.view.MotionEvent.ACTION_CANCEL:
        if (this.view.repeatSubscription != null) this.view.repeatSubscription.dispose();
        break;
    }
    return true;
  }

  public final NumberView view;

  public NumberViewTouchListener(NumberView view) {
    this.view = view;
  }
}
