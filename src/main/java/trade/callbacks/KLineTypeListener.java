/*
 * One callback object serves two screens, and each method casts the stored fragment to the type it
 * needs. As a failure listener it restores a RegisterFragment after a failed sign-in task. As a
 * tab listener it switches a ChartFragment's kline period: it saves the choice in Hawk, updates
 * KlineQuotationManager.currentKlineType and asks the presenter for new klines. Calling a method
 * with the other fragment type fails with ClassCastException.
 */
package trade.callbacks;

import android.view.View;

import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.base.ui.fragment.BaseFragment;
import com.zalnotix.module.trade.trade.view.ChartFragment;
import com.zalnotix.module.trade.widgets.MinuteTabView;
import com.zalnotix.module.user.login.view.RegisterFragment;

import java.util.Arrays;

import app.trade.chartmodel.ChartPeriod;

import chart.indicator.KlineQuotationManager;

import com.google.android.gms.tasks.OnFailureListener;

import ssWswWWss.ssWsssswsW_2;

public final class KLineTypeListener implements MinuteTabView.TabSelectListener, OnFailureListener {
    public final BaseFragment fragment;

    public KLineTypeListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Exception e) {
        RegisterFragment this$0 = (RegisterFragment) fragment;
        ssWsssswsW_2.sssWssssswW(this$0, "this$0");
        ssWsssswsW_2.sssWssssswW(e, "e");
        View view = this$0.btnRegister;
        // A missing button is reported through ssWsssswsW_2 and then by throw null, which raises a
        // NullPointerException. In that case the pending flag below is never cleared.
        if (view == null) {
            ssWsssswsW_2.ssWsssswss("btnRegister");
            throw null;
        }
        view.setEnabled(true);
        this$0.isGoogleSignInPending = false;
        e.getMessage();
    }

    public final void onKlineTypeSelected(ChartPeriod klineType) {
        ChartFragment this$0 = (ChartFragment) fragment;
        int i = ChartFragment.DEFAULT_STATE;
        this$0.getClass();
        Arrays.asList(ChartPeriod.values()).indexOf(klineType);
        // The minute period only reveals the child tab row and leaves the main chart's visibility
        // as it is. Every other period first brings the main chart back if it is hidden.
        if (klineType == ChartPeriod.Minute) {
            View childChartView = this$0.mChartView.childTabView;
            if (childChartView != null) {
                childChartView.setVisibility(0);
            }
            ChartPeriod chartPeriod = KlineQuotationManager.defaultKlineType;
            Hawk.put("Kline_Type_index", klineType);
            KlineQuotationManager.currentKlineType = klineType;
            this$0.getPresenter().getKLines(klineType);
            return;
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so the main chart replaces the minute view and
        // shows its loading state before the request below.
        if (this$0.mChartView.getVisibility() != 0) {
            this$0.mChartView.setVisibility(0);
            this$0.minuteView.setVisibility(8);
            this$0.mChartView.justShowLoading();
        }
        ChartPeriod chartPeriod2 = KlineQuotationManager.defaultKlineType;
        Hawk.put("Kline_Type_index", klineType);
        KlineQuotationManager.currentKlineType = klineType;
        this$0.getPresenter().getKLines(klineType);
    }
}
