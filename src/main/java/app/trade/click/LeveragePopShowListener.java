/*
 * Defers work on a leverage popup until after it appears. When the popup starts showing, a
 * LeveragePopRunnable for that popup, built with argument 0, is posted on the open-position
 * screen's anchor view after a delay.
 */
package app.trade.click;

import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.position.view.OpenPositionActivity;
import com.zalnotix.module.trade.widgets.LeveragePop;

import razerdp.basepopup.BasePopupWindow;

public final class LeveragePopShowListener implements BasePopupWindow.OnPopupWindowShowListener {
    public final OpenPositionActivity activity;
    public final LeveragePop leveragePop;

    public LeveragePopShowListener(OpenPositionActivity openPositionActivity, LeveragePop leveragePop) {
        this.activity = openPositionActivity;
        this.leveragePop = leveragePop;
    }

    @Override
    public final void onShowing() {
        OpenPositionActivity openPositionActivity = this.activity;
        LeveragePop leveragePop = this.leveragePop;
        int i = OpenPositionActivity.NONE_VALUE;
        // View.postDelayed takes milliseconds, so the runnable waits 2000 ms.
        openPositionActivity.findCachedView(R.id.mViewAnchor).postDelayed(new LeveragePopRunnable(leveragePop, 0), 2000);
    }
}
