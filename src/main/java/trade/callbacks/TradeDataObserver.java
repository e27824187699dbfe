/*
 * A LiveData observer shared by two screens, where type fixes both the fragment and the value it
 * casts to. Type 0 renders trade data on a TradeDataFragment. It puts buyer and seller sentiment
 * into the VsView, then 5-minute, 60-minute and daily change percents into three text views, then
 * refreshes the price views and recomputes the two base prices. Any other type forwards a
 * LoadState to an AccountSettingFragment's LoadLayout.
 */
package trade.callbacks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.zalnotix.module.base.widgets.LoadLayout;
import com.zalnotix.module.trade.market.model.QuotationChangeInfo;
import com.zalnotix.module.trade.trade.model.TradeEmotionInfo;
import com.zalnotix.module.trade.trade.model.UnionTradeData;
import com.zalnotix.module.trade.trade.view.TradeDataFragment;
import com.zalnotix.module.trade.widgets.VsView;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.menu.AccountSettingFragment;

import java.math.BigDecimal;

import app.handlers.LoadState;

import ssWswWWss.ssWsssswsW_2;

/**
 * type 0 expects a TradeDataFragment and UnionTradeData; every other type expects an
 * AccountSettingFragment and a LoadState.
 */
public final class TradeDataObserver implements Observer {
    public final int type;
    public final Fragment fragment;

    public TradeDataObserver(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                TradeDataFragment this$0 = (TradeDataFragment) fragment;
                UnionTradeData data = (UnionTradeData) obj;
                // A null update switches the load layout to state 3 and skips all other rendering.
                if (data == null) {
                    this$0.loadLayout.setState(3);
                    return;
                }
                int i = TradeDataFragment.STATE_IDLE;
                this$0.getClass();
                TradeEmotionInfo emotionInfo = data.getEmotionInfo();
                // Without sentiment data the block is hidden, and nothing here makes it visible
                // again when later data does carry it.
                if (emotionInfo == null) {
                    this$0.mLlTradeEmotion.setVisibility(8);
                } else {
                    VsView vsView = this$0.mVsView;
                    double buyer = emotionInfo.getBuyer();
                    double seller = emotionInfo.getSeller();
                    vsView.leftCount = buyer;
                    vsView.rightCount = seller;
                    vsView.updateBars();
                }
                this$0.changeInfo = data.getQuotationChangeInfo();
                // When change data is missing, the change row is hidden and the method returns
                // before the price views and base prices are touched, so basePrice1 and basePrice2
                // keep their previous values.
                if (this$0.changeInfo == null) {
                    this$0.mLlChangeInfo.setVisibility(8);
                    return;
                }
                // The daily percent comes only from the first update that sets it, and later DAY
                // values are ignored while the field is non-null.
                if (this$0.dailyChangePercent == null) {
                    this$0.dailyChangePercent = this$0.changeInfo.getDAY().getValue();
                }
                QuotationChangeInfo.QuotationChangeItem item5M = this$0.changeInfo.get5M();
                QuotationChangeInfo.QuotationChangeItem item60M = this$0.changeInfo.get60M();
                // Absent 5M or 60M items count as zero. For example, with no 5M item the first
                // view shows 0 percent and calcPriceBeforeChange gets zero for basePrice1.
                BigDecimal val5M = item5M == null ? BigDecimal.ZERO : item5M.getValue();
                BigDecimal val60M = item60M == null ? BigDecimal.ZERO : item60M.getValue();
                BigDecimal val1D = this$0.dailyChangePercent;
                this$0.ctvPriceValue1.setTradePercentNoBrackets(val5M);
                this$0.ctvPriceValue2.setTradePercentNoBrackets(val60M);
                this$0.ctvPriceValue3.setTradePercentNoBrackets(val1D);
                this$0.updatePriceViews(this$0.currentPrice);
                this$0.basePrice1 = this$0.calcPriceBeforeChange(this$0.changeInfo.get5M() != null ? this$0.changeInfo.get5M().getValue() : BigDecimal.ZERO);
                this$0.basePrice2 = this$0.calcPriceBeforeChange(this$0.changeInfo.get60M() != null ? this$0.changeInfo.get60M().getValue() : BigDecimal.ZERO);
                return;
            default:
                AccountSettingFragment this$02 = (AccountSettingFragment) fragment;
                LoadState state = (LoadState) obj;
                ssWsssswsW_2.sssWssssswW(this$02, "this$0");
                ((LoadLayout) this$02.findCachedView(R.id.loadLayout)).setState(state.toLoadState());
        }
    }
}
