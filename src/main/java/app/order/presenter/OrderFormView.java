/*
 * Display contract the order form presenter drives, extending the shared order-details view. Some
 * fields arrive as preformatted strings, such as symbol, status, leverage, quantity and the trade
 * detail line. Others arrive as raw BigDecimal values the view formats itself, such as amount,
 * margin, balance and positions. The rest covers price limits and ranges, stop-loss or take-profit
 * errors, progress and the outcome of a placed order.
 */
package app.order.presenter;

import com.zalnotix.module.trade.market.model.PriceLimitInfo;

import java.math.BigDecimal;

import app.trade.chart.OrderDetailsView;

import app.trade.order.OrderSide;

public interface OrderFormView extends OrderDetailsView {

    void showSymbol(String symbolText);

    void showStatus(String statusText);

    void showLeverageOptions(int maxLeverage);

    void showLeverage(String leverageText);

    void showCurrencyPair(String basesText, String quoteText);

    void showQuantity(String text);

    void showAmount(BigDecimal amount);

    void showTradeDetail(String marketPrice, String margin, String fee);

    void showMarginDetail(int leverage, BigDecimal margin, BigDecimal balance, BigDecimal crossNetPosition);

    /**
     * Both bounds come together with the order side, so the view knows which direction the limits
     * apply to.
     */
    void showPriceLimits(PriceLimitInfo maxLimitPrice, PriceLimitInfo minLimitPrice, OrderSide side);

    void showPositionDetail(int totalCount, BigDecimal buyPrice, BigDecimal marketPrice, BigDecimal avePrices);

    void showPriceRange(BigDecimal startValue, BigDecimal endValue);

    void showSlTpError(String errorMessage, String errorMessage1);

    void showOrderResult(String orderNo, String displayMessage, String message);

    void hideProgress();

    void showOrderSummary(BigDecimal unitCount, BigDecimal buyPrice, BigDecimal margin, String tradePairs);
}
