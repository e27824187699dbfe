package com.zalnotix.module.trade.trade.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalnotix.module.base.mvp.MVP;
import com.zalnotix.module.base.ui.activity.MvpActivity;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.alert.PriceAlertActivity;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.quotation.QuotationPortraitFragment;
import com.zalnotix.module.trade.trade.presenter.TradeDetailPresenter;
import com.zalnotix.module.trade.widgets.QuotationDetailView;

import app.trade.chart.InstrumentPresenter;
import app.trade.chart.StatusView;
import app.trade.config.OrderCacheHolder;

/**
 * The instrument page: QuotationPortraitFragment (price header, chart, data, news, info tabs) in
 * portrait, SymbolLandFragment (buy/sell header and the full chart) in landscape. The activity
 * handles its own rotation (manifest configChanges), swapping the two. Its presenter loads the
 * instrument into the cache and adds or removes the symbol from the favourites.
 */
@MVP(TradeDetailPresenter.class)
public class TradeDetailsActivity extends MvpActivity<StatusView, InstrumentPresenter> implements StatusView {

    public String symbol;

    /** Current orientation; the order buttons switch back to portrait when it is false. */
    public boolean isPortrait = true;

    public static void start(Context context, QuotationInfo quotation) {
        // Callers pass a cache lookup that may miss; without a quotation there is no page to show.
        if (context == null || quotation == null) {
            return;
        }
        Intent intent = new Intent(context, TradeDetailsActivity.class);
        intent.putExtra("symbol", quotation.getSymbol());
        launchActivity(context, intent);
    }

    @Override
    public int getLayout() {
        // The pages are fragments placed straight into the content frame.
        return -1;
    }

    @Override
    public void initView() {
        // First of MvpActivity's hooks: read what the page is for.
        symbol = getIntent().getStringExtra("symbol");
        isPortrait = getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void initListener() {
        // The pages open once the instrument is cached (or its load failed), since the chart,
        // info and order screens read it from the cache.
        getViewModel().loadInstrumentInfo(symbol);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean portrait = newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE;
        if (portrait != isPortrait) {
            isPortrait = portrait;
            showPage();
        }
    }

    /** Puts the page for the current orientation in the content frame, replacing the other one. */
    private void showPage() {
        Fragment page;
        Bundle args = new Bundle();
        if (isPortrait) {
            page = new QuotationPortraitFragment();
            args.putString("symbol", symbol);
        } else {
            page = new SymbolLandFragment();
            QuotationInfo quotation = OrderCacheHolder.orderCache.quotations.get(symbol);
            args.putString("symbolCode", symbol);
            args.putInt("symbolScale", quotation != null ? quotation.getSellPrice().scale() : 0);
        }
        page.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, page)
                .commitAllowingStateLoss();
    }

    public InstrumentPresenter getViewModel() {
        return getPresenter();
    }

    public InstrumentPresenter getInstrumentPresenter() {
        return getPresenter();
    }

    /** The alert button of either page: create a buy/sell price alert for the symbol. */
    public void openPriceAlert(String symbol) {
        Intent intent = new Intent(this, PriceAlertActivity.class);
        intent.putExtra("symbol", symbol);
        startActivity(intent);
    }

    /** Re-binds the portrait header, whose star reads the favourites when bound. */
    private QuotationPortraitFragment refreshHeader() {
        Fragment page = getSupportFragmentManager().findFragmentById(android.R.id.content);
        QuotationInfo quotation = OrderCacheHolder.orderCache.quotations.get(symbol);
        if (page instanceof QuotationPortraitFragment && page.getView() != null && quotation != null) {
            ((QuotationDetailView) page.getView().findViewById(R.id.detailView)).bindInfo(quotation);
            return (QuotationPortraitFragment) page;
        }
        return null;
    }

    @Override
    public void onFavouriteAdded() {
        refreshHeader();
    }

    @Override
    public void onFavouriteRemoved() {
        QuotationPortraitFragment page = refreshHeader();
        if (page != null) {
            page.showTopTip(getString(R.string.cancel_success));
        }
    }

    @Override
    public void onInstrumentLoaded() {
        showPage();
    }

    @Override
    public void onInstrumentLoadFailed() {
        showError();
        showPage();
    }

    @Override
    public void showLoading3() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading3() {
        dismissLoadingDialog();
    }

    @Override
    public void showError() {
        showMessage(getString(R.string.trade_msg_no_data));
    }

    @Override
    public void showEmpty() {
        showMessage(getString(R.string.trade_msg_no_data));
    }

    @Override
    public void onClick(View v) {
    }
}
