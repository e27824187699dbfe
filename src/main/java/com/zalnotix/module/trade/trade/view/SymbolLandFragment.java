/*
 * Shows one symbol on the landscape layout: a buy/sell header above an embedded ChartFragment.
 * initView finds the header. initData reads "symbolCode" and "symbolScale", fills the header from
 * the cached quote when one exists, and places a ChartFragment created with viewOrientation false
 * into flChartContainer. initListener and initData both use headerView, so initView has to run
 * before them.
 */
package com.zalnotix.module.trade.trade.view;

import android.os.BaseBundle;
import android.text.TextUtils;

import com.zalnotix.module.base.ui.fragment.BaseFragment;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.widgets.InstrumentBuySellHeader;

import app.trade.config.OrderCacheHolder;

public class SymbolLandFragment extends BaseFragment {
    public InstrumentBuySellHeader headerView;

    @Override
    public final int getLayout() {
        return R.layout.activity_chart_landscape;
    }

    @Override
    public final void initListener() {
        headerView.setOnHeaderClickListener(new HeaderListener(this));
    }

    @Override
    public final void initData() {
        BaseBundle args = getArguments();
        if (args != null) {
            String symbolCode = args.getString("symbolCode");
            int symbolScale = args.getInt("symbolScale");
            if (!TextUtils.isEmpty(symbolCode)) {
                QuotationInfo quotationInfo = OrderCacheHolder.orderCache.quotations.get(symbolCode);
                if (quotationInfo != null) {
                    headerView.setData(quotationInfo);
                }
                // Passing false keeps the embedded chart's onShow from syncing period tabs.
                // commitAllowingStateLoss also commits after state has been saved, at the cost of
                // the change being lost on restore.
                getChildFragmentManager().beginTransaction().replace(R.id.flChartContainer, ChartFragment.newInstance(symbolCode, symbolScale, false)).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public final void initView() {
        headerView = (InstrumentBuySellHeader) findView(R.id.ibsLandHead);
    }

    /**
     * The header's listener on this page: the header's alert, buy, sell and favourite taps reach
     * the trade screen through this fragment's activity.
     */
    public static final class HeaderListener implements InstrumentBuySellHeader.HeaderClickListener {
        public final SymbolLandFragment fragment;

        public HeaderListener(SymbolLandFragment fragment) {
            this.fragment = fragment;
        }
    }
}
