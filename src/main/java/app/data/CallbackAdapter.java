/*
 * Bundles four unrelated callbacks into one object that acts on a single stored target. subscribe
 * feeds mock loading in DataResource. onRefresh works on a notice list's refresh layout.
 * onButtonClick calls navigateToMain and then opens the login route. onItemClick applies a minute
 * chosen from a popup to the chart tabs. Each instance is meant for one of these roles, and only
 * the callback that matches its target can run without a cast failure.
 */
package app.data;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnotix.module.base.BaseApplication;
import com.zalnotix.module.core.broadcastreceivers.ReLoginReceiver;
import com.zalnotix.module.trade.widgets.MinuteTabView;
import com.zalnotix.module.user.message.NoticeFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.handlers.DialogUtils;

import type.LoginType;

import app.trade.cancelorder.MinutePopupWindow;

import app.trade.chartmodel.ChartPeriod;

import trade.callbacks.KLineTypeListener;

import ssWsssswWs.ssssWssssssw;

import ssWswWWss.ssWsssswsW_2;

/**
 * 回调适配器
 */
public final class CallbackAdapter implements ObservableOnSubscribe, OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener, DialogUtils.ButtonCallback {
    /**
     * The callback that is invoked decides what target must be: DataResource for subscribe,
     * NoticeFragment for onRefresh, ReLoginReceiver for onButtonClick, MinutePopupWindow for
     * onItemClick. Any other type fails with ClassCastException.
     */
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Parses getMock() and emits it once before completing; Observable.create turns any parse
        // failure thrown here into onError.
        DataResource.invokeLoadMock((DataResource) this.target, emitter);
    }

    @Override
    public final void onRefresh(SmartRefreshLayout layout) {
        NoticeFragment noticeFragment = (NoticeFragment) this.target;
        ssWsssswsW_2.sssWssssswW(noticeFragment, "this$0");
        ssWsssswsW_2.sssWssssswW(layout, "it");
        // requireView throws if the fragment has no view, so this may only run while the view
        // exists; the layout is looked up by id on every refresh instead of being held.
        SmartRefreshLayout smartRefreshLayout = noticeFragment.requireView().findViewById(com.zalnotix.module.user.R.id.refreshLayout);
        smartRefreshLayout.sssWssssWsw(true);
    }

    @Override
    public final void onButtonClick() {
        ReLoginReceiver reLoginReceiver = (ReLoginReceiver) this.target;
        reLoginReceiver.navigateToMain();
        Activity currentActivity = BaseApplication.getCurrentActivity();
        if (currentActivity != null) {
            ssssWssssssw.sssWsssssWw();
            // Navigation runs only when there is a current activity; otherwise navigateToMain is
            // the only effect. The route carries LoginType.Login under LoginOrRegister, and 9528
            // is passed along with the activity.
            ssssWssssssw.ssssWssssssw("/user/loginActivity")
                    .withSerializable("LoginOrRegister", LoginType.Login).navigation(currentActivity, 9528);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MinutePopupWindow.SelectionListener selectionListener;
        MinutePopupWindow minutePopupWindow = (MinutePopupWindow) this.target;
        // The listener is read twice and both reads must be non-null; with no listener, a click
        // only dismisses the popup.
        if (!(minutePopupWindow.listener == null || (selectionListener = minutePopupWindow.listener) == null)) {
            // Position i indexes minutes. Each entry is passed to setText(int) and is also the key
            // matched against ChartPeriod.getResId().
            Integer minute = minutePopupWindow.minutes.get(i);
            MinuteTabView.PopupSelectionListener tabListener = (MinuteTabView.PopupSelectionListener) selectionListener;
            tabListener.this$0.tabSevenText.setText(minute.intValue());
            ChartPeriod chartPeriod = null;
            // Takes the first ChartPeriod whose getResId() equals the minute; if none matches,
            // null is passed to onKlineTypeSelected.
            for (ChartPeriod period : ChartPeriod.values()) {
                if (minute.equals(period.getResId())) {
                    chartPeriod = period;
                    break;
                }
            }
            KLineTypeListener kLineTypeListener = (KLineTypeListener) tabListener.this$0.tabSelectListener;
            kLineTypeListener.onKlineTypeSelected(chartPeriod);
            // The same index 6 goes to both calls, so both refer to one tab position.
            tabListener.this$0.updateLineVisibility(6);
            tabListener.this$0.highlightTab(6);
        }
        // Dismissal runs on every click, whether or not a listener handled the selection.
        minutePopupWindow.dismiss();
    }
}
