/*
 * Bundles callbacks for several screens into one class, and the constructor argument picks which
 * one is valid. The camera result goes to a web-view fragment, order direction to an open-position
 * activity, paging to a strategy fragment, a dialog button to a fund activity, and the Rx
 * subscription to a local data source. Each method casts target to its own type, so using an
 * instance built for another type throws ClassCastException.
 */
package handlers;

import android.content.Intent;

import androidx.core.content.FileProvider;

import com.google.android.gms.internal.firebase_perf.sWsswsWs_2;
import com.zalnotix.module.base.ui.activity.MvpActivity;
import com.zalnotix.module.core.R;
import com.zalnotix.module.core.web.NotificationWebViewFragment;
import com.zalnotix.module.core.web.WebActivity;
import com.zalnotix.module.information.strategy.view.StrategyFragment;
import com.zalnotix.module.trade.funds.view.FundActivity;
import com.zalnotix.module.trade.position.view.OpenPositionActivity;
import com.zalnotix.module.trade.widgets.ZalnotixBuySellView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.data.LocalDataResource;

import app.handlers.DialogUtils;
import app.handlers.ToastHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.functions.Consumer;

import common.ItemSelectListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.trade.order.OrderSide;

import kotlin.jvm.internal.Intrinsics;

// Shared listener; each callback casts target to the component it was created for.
public final class StrategyActivityHandler implements OnLoadMoreListener, DialogUtils.ButtonCallback, ZalnotixBuySellView.BuySellListener, ItemSelectListener, ObservableOnSubscribe, Consumer {
    public final Object target;

    public StrategyActivityHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        Intent intent;
        NotificationWebViewFragment notificationWebViewFragment = (NotificationWebViewFragment) this.target;
        Boolean bool = (Boolean) obj;
        int requestNone = NotificationWebViewFragment.REQUEST_NONE;
        notificationWebViewFragment.getClass();
        // A true value starts the camera capture after resetting pendingRequest to zero. A false
        // value only shows the camera permission tip.
        if (bool.booleanValue()) {
            notificationWebViewFragment.pendingRequest = 0;
            intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The capture intent is sent only when a host activity exists and some installed app
            // can handle it. Otherwise the method returns without doing anything.
            if (notificationWebViewFragment.hostActivity != null && intent.resolveActivity(notificationWebViewFragment.hostActivity.getPackageManager()) != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(notificationWebViewFragment.requireContext().getPackageName());
                sb.append(".fileProvider");
                // The FileProvider authority is the package name plus ".fileProvider", so package
                // x.y gives x.y.fileProvider. This authority has to match a declared provider for
                // getUriForFile to succeed.
                String authority = sb.toString();
                // A failed file creation is swallowed and photoFile is cleared. The
                // capture starts only if that value is non-null.
                try {
                    notificationWebViewFragment.photoFile = notificationWebViewFragment.createImageFile();
                } catch (Exception unused) {
                    notificationWebViewFragment.photoFile = null;
                }
                if (notificationWebViewFragment.photoFile != null) {
                    intent.putExtra("output", FileProvider.getUriForFile(notificationWebViewFragment.hostActivity, authority, notificationWebViewFragment.photoFile));
                    // The camera writes the photo to the URI passed in the output extra. The
                    // result comes back to the fragment with request code 6.
                    notificationWebViewFragment.startActivityForResult(intent, 6);
                }
            }
            return;
        }
        ToastHelper.showToast(notificationWebViewFragment.getString(R.string.tip_permission_camera));
    }

    public final void onOrderDirectionChanged(OrderSide orderSide) {
        OpenPositionActivity openPositionActivity = (OpenPositionActivity) this.target;
        int noneValue = OpenPositionActivity.NONE_VALUE;
        Intrinsics.checkNotNullParameter(openPositionActivity, "this$0");
        // The new side is stored first so the title and open button refresh against it. The
        // presenter is then bound to the side before it recalculates values for the change.
        openPositionActivity.orderDirection = orderSide;
        openPositionActivity.updateTitle();
        openPositionActivity.updateOpenButtonState();
        openPositionActivity.getPresenter().bindOrderDirection(orderSide);
        openPositionActivity.getPresenter().reCalculateValueWithDirectionChange();
    }

    @Override
    public final void onLoadMore(SmartRefreshLayout listLoadState) {
        StrategyFragment strategyFragment = (StrategyFragment) this.target;
        // The page is advanced before the request, so load-more from page 0 asks for page 1. A
        // refresh resets it to 0.
        strategyFragment.page++;
        strategyFragment.getPresenter().getList(strategyFragment.page, strategyFragment.typeCode);
    }

    @Override
    public final void onButtonClick() {
        FundActivity fundActivity = (FundActivity) this.target;
        Intrinsics.checkNotNullParameter(fundActivity, "this$0");
        MvpActivity activity = fundActivity.activity;
        Intrinsics.checkNotNullExpressionValue(activity, "mActivity");
        String url = sWsswsWs_2.sssWssssWWw();
        Intrinsics.checkNotNullExpressionValue(url, "getH5CardManagement()");
        // Both the activity and the URL from the static getter are null-checked before the web
        // activity starts with the flag true.
        WebActivity.Launcher.start(activity, url, true);
    }

    @Override
    public final void subscribe(ObservableEmitter item) {
        LocalDataResource.invokeLoadLocalData((LocalDataResource) this.target, item);
    }
}
