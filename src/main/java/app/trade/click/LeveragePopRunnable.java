package app.trade.click;

import com.zalnotix.module.trade.widgets.LeveragePop;

/**
 * Closes the leverage tip some time after the order ticket showed it (posted with a delay).
 */
public final class LeveragePopRunnable implements Runnable {
    public final LeveragePop leveragePop;
    public final int kind;

    public LeveragePopRunnable(LeveragePop leveragePop, int kind) {
        this.leveragePop = leveragePop;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (leveragePop.isShowing()) {
            leveragePop.dismiss();
        }
    }
}
