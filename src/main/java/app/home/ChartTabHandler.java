/*
 * One listener class serves three unrelated components, and the object passed to the constructor
 * decides which callback can be used. Tab selection expects a chart view, the reCAPTCHA result
 * expects an SMS code view, and load-more expects an announcement fragment. Calling a callback on
 * an instance built for another type fails with a ClassCastException at the first cast.
 */
package app.home;

import com.github.jalvitra.klinechart.DataHelper;
import com.github.jalvitra.klinechart.KLineChartAdapter;
import com.github.jalvitra.klinechart.tab.TabViewLayout;
import com.zalnotix.module.trade.widgets.chart.ZalnoTixChartView;
import com.zalnotix.module.user.message.AnnouncementFragment;
import com.zalnotix.module.user.setting.delete.widget.GetSMSCodeView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import com.google.android.gms.safetynet.SafetyNetApi;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

// Shared listener; each callback casts target to the component it was created for.
public final class ChartTabHandler implements TabViewLayout.TabSelectListener, OnLoadMoreListener, OnSuccessListener {
    public final Object target;

    public ChartTabHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onSelected(int position, int previousPosition) {
        ZalnoTixChartView zalnoTixChartView = (ZalnoTixChartView) this.target;
        int initMarker = ZalnoTixChartView.initMarker;
        // Indicator values are recomputed over the adapter's current data before the drawn child
        // is switched. With no adapter, the switch still happens but nothing is recalculated.
        KLineChartAdapter kLineChartAdapter = (KLineChartAdapter) zalnoTixChartView.getAdapter();
        if (kLineChartAdapter != null) {
            DataHelper.calculate(kLineChartAdapter.getDatas());
        }
        zalnoTixChartView.setChildDraw(position);
    }

    @Override
    public final void onSuccess(Object obj) {
        int defaultType = GetSMSCodeView.DEFAULT_TYPE;
        GetSMSCodeView getSMSCodeView = (GetSMSCodeView) this.target;
        Intrinsics.checkNotNullParameter(getSMSCodeView, "this$0");
        SafetyNetApi.RecaptchaTokenResponse captchaResponse = (SafetyNetApi.RecaptchaTokenResponse) obj;
        captchaResponse.getTokenResult();
        String tokenResult = captchaResponse.getTokenResult();
        Intrinsics.checkNotNullExpressionValue(tokenResult, "recaptchaTokenResponse.tokenResult");
        // An empty token ends the flow without requesting an SMS code. A null token fails the
        // not-null check above instead.
        if (!(tokenResult.length() == 0)) {
            String token = captchaResponse.getTokenResult();
            Intrinsics.checkNotNullExpressionValue(token, "recaptchaTokenResponse.tokenResult");
            getSMSCodeView.requestSmsCode(token);
        }
    }

    @Override
    public final void onLoadMore(SmartRefreshLayout listLoadState) {
        AnnouncementFragment announcementFragment = (AnnouncementFragment) this.target;
        Intrinsics.checkNotNullParameter(announcementFragment, "this$0");
        Intrinsics.checkNotNullParameter(listLoadState, "it");
        // The refresh layout argument is only null-checked, and loading is left to the view model.
        announcementFragment.getViewModel().loadAnnouncements(false);
    }
}
