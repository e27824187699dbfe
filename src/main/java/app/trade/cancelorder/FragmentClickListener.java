/*
 * Dispatches clicks from several fragments by clickType. Case 0 sends a close-position request for
 * a ClosePositionDialog and hands the reply to ClosePositionObserver. Case 1 opens
 * TradeDetailsActivity with the cached quotation for a position's symbol, 2 shows the price-change
 * hint dialog, and any other value switches LoginFragment to email registration. The fragment is
 * cast to the type each case expects, so clickType must match the fragment passed in.
 */
package app.trade.cancelorder;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.dialog.ClosePositionDialog;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.position.view.PositionsInfoFragment;
import com.zalnotix.module.trade.trade.view.TradeDataFragment;
import com.zalnotix.module.trade.trade.view.TradeDetailsActivity;
import com.zalnotix.module.user.login.view.LoginFragment;

import app.data.RetrofitClient;
import api3.OrderApi;

import app.handlers.DialogUtils;

import mainthread.MainScheduler;

import app.trade.config.OrderCacheHolder;

import kotlin.jvm.internal.Intrinsics;

import auth.LoginType;

import schedulers.SchedulerProvider;

import app.util.ClickThrottle;

/**
 * Click listener shared by several fragments; clickType selects which handler runs.
 */
public final class FragmentClickListener implements View.OnClickListener {

    public final int clickType;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0:
                final ClosePositionDialog self0 = (ClosePositionDialog) fragment;
                // isDismissing is set true on every click of this case, even when the guards below
                // stop the request.
                self0.isDismissing = true;
                // The request is sent only when the sWWswss check passes, the lot has not been
                // changed, and the order details are loaded.
                if (sWWswss.sssWsssssw(v)
                        && !self0.lotChanged && self0.orderDetails != null) {
                    // The trade helper is shown before the call; ClosePositionObserver dismisses
                    // it on error, on a failed reply, and on a success that carries no result
                    // value.
                    self0.tradeHelper.show();
                    // toPlainString keeps price and quantity out of exponent notation, so a value
                    // like 1E+3 is sent as 1000.
                    String tradePrice = self0.orderDetails.getInfoPrice().toPlainString();
                    final String orderId = self0.orderDetails.orderInfo.getOrderId();
                    String quantity = self0.quantity.toPlainString();
                    // The request runs on the io scheduler while the observer runs on the main
                    // thread, where it shows toasts and dismisses dialogs.
                    RetrofitClient.instance.getService(OrderApi.class)
                            .closePosition(tradePrice, orderId, quantity)
                            .subscribeOn(SchedulerProvider.io)
                            .observeOn(MainScheduler.mainThread())
                            .subscribe(new ClosePositionObserver(self0, orderId));
                }
                break;
            case 1:
                final PositionsInfoFragment self1 = (PositionsInfoFragment) fragment;
                Intrinsics.checkNotNullParameter(self1, "this$0");
                // If symbol is missing from the cached quotations, null is passed to
                // TradeDetailsActivity.start.
                QuotationInfo quotation = OrderCacheHolder.orderCache.quotations.get(self1.symbol);
                TradeDetailsActivity.start(self1.getContext(), quotation);
                break;
            case 2:
                final Fragment self2 = (TradeDataFragment) fragment;
                DialogUtils.showMessageDialog(self2.getActivity(), self2.getString(R.string.text_hint),
                        self2.getString(R.string.price_change_intro), self2.getString(R.string.ok));
                break;
            default:
                final LoginFragment self3 = (LoginFragment) fragment;
                Intrinsics.checkNotNullParameter(self3, "this$0");
                // A click the throttle flags within 500 ms is dropped before the login type
                // changes.
                if (ClickThrottle.isTooFrequent(v, 500)) {
                    return;
                }
                self3.loginType = LoginType.REGISTER_EMAIL;
                self3.updateViewsForLoginType();
                self3.updateLoginButton();
                break;
        }
    }
}
