/*
 * Runnable whose work is chosen by kind, with target cast to match. Kind 0 dismisses a
 * LeveragePop. Kind 1 joins a deduplicated symbol set with commas and sends it through
 * WebSocketManager2 as a quotation message. Any other kind pushes the latest sell price into a
 * ChartFragment's chart.
 */
package app.trade.click;

import android.text.TextUtils;

import com.zalnotix.module.core.socket.WebSocketManager2;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.trade.view.ChartFragment;
import com.zalnotix.module.trade.widgets.LeveragePop;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;

import service.registry.ServiceRegistry;

import app.handlers.ActivityStack;

import app.trade.config.OrderCacheHolder;
import app.trade.config.QuotationDispatcher;

/**
 * 无参数的 Runnable 封装，用于执行持有业务对象的简单操作。
 *
 * 支持以下任务类型（通过 kind 字段区分）：
 * 0: 关闭杠杆选择面板
 * 1: 发送行情订阅请求
 * 其他: 刷新图表显示的最新价格
 */
public final class DeferredUiTask implements Runnable {
    public final Object target;  // 目标对象：LeveragePop、品种列表或 ChartFragment
    public final int kind;  // 任务类型标识，用于区分不同的执行逻辑

    public DeferredUiTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LeveragePop leveragePop = (LeveragePop) target;
                leveragePop.dismiss();
                break;
            case 1:
                // Unchecked cast: a target that is not a List of String fails here or during
                // iteration.
                List<String> list = (List<String>) target;
                QuotationDispatcher dispatcher = QuotationDispatcher.instance;
                // The HashSet drops duplicate symbols, so the joined string does not keep the
                // list's order.
                HashSet<String> symbols = new HashSet<>(list);
                // Symbols tied to cached orders are added only when the user provider reports a
                // password as set.
                if (ServiceRegistry.getInstance().userProvider.isPasswordSet())
                    symbols.addAll(OrderCacheHolder.orderCache.getAllRelatedSymbols());
                StringBuilder sb = new StringBuilder();
                for (String symbol : symbols)
                    sb.append(symbol).append(",");
                // The trailing comma is removed before sending. For example, symbols A and B build
                // "A,B," and send "A,B". An empty set builds an empty string, so nothing is sent.
                if (!TextUtils.isEmpty(sb))
                    WebSocketManager2.getInstance().sendQuotationMsg(sb.deleteCharAt(sb.length() - 1).toString());
                break;
            default:
                ChartFragment chartFragment = (ChartFragment) target;
                // Nothing happens once the fragment's activity is no longer alive.
                if (ActivityStack.isActivityAlive(chartFragment.activity)) {
                    QuotationInfo quote = OrderCacheHolder.orderCache.quotations.get(chartFragment.symbolCode);
                    BigDecimal finalPrice = chartFragment.latestSellPrice;
                    // The fragment's latestSellPrice is used first, then the cached quote's sell
                    // price. If both are null, or the chart has no current paint, the chart is
                    // left unchanged.
                    if (finalPrice == null) {
                        if (quote != null) {
                            finalPrice = quote.getSellPrice();
                        }
                    }
                    if (finalPrice != null && chartFragment.mChartView.getCurrentPaint() != null) {
                        chartFragment.mChartView.getCurrentPaint().setCurrentPrice(finalPrice);
                        chartFragment.mChartView.notifyChanged();
                    }
                }
                break;
        }
    }
}
