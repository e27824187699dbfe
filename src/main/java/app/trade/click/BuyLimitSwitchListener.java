/*
 * Handles the buy-limit switch on OpenPositionActivity. It refreshes the title and open button,
 * tells the presenter the new mode, and sets the order status to PENDING when on or EXECUTED when
 * off. Turning it off seeds the lot view with a current price. Turning it on posts
 * PositionTask(activity, 0) to run 200 ms later on the switch view.
 */
package app.trade.click;

import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.position.view.OpenPositionActivity;
import com.zalnotix.module.trade.widgets.ZalnotixBuySellView;
import com.zalnotix.module.trade.widgets.ZalnotixLotPointView;
import com.zalnotix.module.trade.widgets.NewSwitchLayout;

import java.math.BigDecimal;

import app.trade.order.OrderStatus;

import app.trade.config.OrderCacheHolder;

public final class BuyLimitSwitchListener implements NewSwitchLayout.CheckListener {

    public final OpenPositionActivity activity;

    public BuyLimitSwitchListener(OpenPositionActivity activity) {
        this.activity = activity;
    }

    /**
     * 限价单开关切换回调：切换限价单模式时，更新标题、按钮状态、订单状态与最新价格。
     *
     * @param isOpen 开关是否打开
     */
    @Override
    public final void onCheckedChange(boolean isOpen) {
        // The title and button are refreshed before the presenter learns the new mode and status.
        activity.updateTitle();
        activity.updateOpenButtonState();
        activity.getPresenter().switchBuyLimit(isOpen);
        activity.getPresenter().bindOrderStatus(isOpen ? OrderStatus.PENDING : OrderStatus.EXECUTED);
        if (!isOpen) {
            ZalnotixBuySellView sellView = (ZalnotixBuySellView) activity.findCachedView(R.id.mbsvBuySellView);
            BigDecimal latestPrice = sellView.getCurrentPrice();
            // The price falls back in this order: the buy/sell view's price, then the cached quote
            // for activity.symbol by direction, then zero. For example, a null view price with
            // direction SELL and a cached quote gives quote.getSellPrice(). Direction BUY gives
            // the buy price instead.
            if (latestPrice == null) {
                QuotationInfo quote = OrderCacheHolder.orderCache.quotations.get(activity.symbol);
                if (activity.orderDirection != null) {
                    switch (activity.orderDirection) {
                        case BUY:
                            latestPrice = quote == null ? null : quote.getBuyPrice();
                            break;
                        case SELL:
                            latestPrice = quote == null ? null : quote.getSellPrice();
                            break;
                    }
                }
                // 无方向或无报价时以 0 作为价格
                if (latestPrice == null) {
                    latestPrice = new BigDecimal(0);
                }
            }
            ZalnotixLotPointView lotPointView = (ZalnotixLotPointView) activity.findCachedView(R.id.mlpvLotView);
            lotPointView.currentValue = latestPrice;
            // A lot view showing an error still stores the new price but keeps its error text.
            if (!lotPointView.showError) {
                lotPointView.refreshDesc();
            }
        } else {
            NewSwitchLayout switchLayout = (NewSwitchLayout) activity.findCachedView(R.id.switchBuyLimit);
            // PositionTask is posted through the switch view with a 200-millisecond delay instead
            // of running inline.
            switchLayout.postDelayed(new PositionTask(activity, 0), 200);
        }
    }
}
