package listeners;

import android.view.View;

import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.zalnotix.module.trade.position.view.PositionsInfoFragment;

/**
 * The take-profit row of a position's detail: opens the modify-position screen (repeat taps within
 * 500 ms are ignored).
 */
public final class TakeProfitClickListener implements View.OnClickListener {
    public final PositionsInfoFragment fragment;
    public final int kind;

    public TakeProfitClickListener(PositionsInfoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (sWWswss.sssWsssssw(view)) {
            fragment.openEditOrDetails(true);
        }
    }
}
