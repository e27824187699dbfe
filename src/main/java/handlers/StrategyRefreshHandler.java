/*
 * Handles pull-to-refresh for a strategy fragment and the confirm button of a dialog on a fund
 * activity. Each callback casts target to the type it needs.
 */
package handlers;

import com.zalnotix.module.information.strategy.presenter.StrategyPresenter;
import com.zalnotix.module.information.strategy.view.StrategyFragment;
import com.zalnotix.module.trade.funds.view.FundActivity;
import com.zalnotix.module.trade.widgets.RBannerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.handlers.DialogUtils;

import app.flow.OpenAccountDialog;

import kotlin.jvm.internal.Intrinsics;

// Shared listener; each callback casts target to the component it was created for.
public final class StrategyRefreshHandler implements OnRefreshListener, DialogUtils.ConfirmCallback, RBannerView.BannerClickListener {
    public final Object target;

    public StrategyRefreshHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        StrategyFragment strategyFragment = (StrategyFragment) this.target;
        // Refresh restarts from page 0. When the presenter is a StrategyPresenter,
        // disposableRequest is called on it before the list for that page and the current type
        // code is requested.
        strategyFragment.page = 0;
        if (strategyFragment.getPresenter() instanceof StrategyPresenter) {
            ((StrategyPresenter) strategyFragment.getPresenter()).disposableRequest();
        }
        strategyFragment.getPresenter().getList(strategyFragment.page, strategyFragment.typeCode);
    }

    @Override
    public final void onConfirm() {
        FundActivity fundActivity = (FundActivity) this.target;
        Intrinsics.checkNotNullParameter(fundActivity, "this$0");
        // Each confirm builds and shows a new dialog from the fund activity's activity field,
        // passing 10.
        new OpenAccountDialog(fundActivity.activity, 10).show();
    }
}
