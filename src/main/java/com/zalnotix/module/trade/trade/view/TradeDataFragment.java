/*
 * Shows price-change data for one trading symbol and keeps it current from live quotation pushes.
 * initData reads the symbol and a starting price from the arguments, falling back to the cached
 * quotation and then to zero. It then starts a view-model coroutine, and helper callbacks observe
 * its load state and result. pushQuotationInfo runs on the main thread through EventBus while the
 * fragment is registered; it recomputes three percent changes, widens the stored 5M, 60M and daily
 * min/max ranges, then redraws the three fluctuation bars. Pushes are ignored until changeInfo has
 * been set, and basePrice1 and basePrice2 must be usable by then.
 */
package com.zalnotix.module.trade.trade.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.zalnotix.module.base.jetp.StateLiveData;
import com.zalnotix.module.base.ui.fragment.BaseFragment;
import com.zalnotix.module.base.widgets.LoadLayout;
import com.zalnotix.module.core.widgets.ColorTradeTextView;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.R2;
import com.zalnotix.module.trade.market.model.QuotationChangeInfo;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.trade.vm.TradeDataVM;
import com.zalnotix.module.trade.widgets.PriceFluctuateView;
import com.zalnotix.module.trade.widgets.VsView;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import trade.data.coroutine.TradeDataSafeLaunchBlock;

import app.trade.cancelorder.FragmentClickListener;

import app.trade.click.FragmentClickListener2;

import app.handlers.ScreenUtils;

import ui.coroutine.ScopeBuilderKt;

import app.paging.StateObserver;

import eventbus.EventBus;

import trade.callbacks.TradeDataObserver;
import trade.callbacks.TradeDataSymbolLoader;

import app.trade.config.OrderCacheHolder;

public class TradeDataFragment extends BaseFragment {
    public static final int STATE_IDLE = 0;

    @BindView(R2.id.vsView)
    public VsView mVsView;
    @BindView(R2.id.priceView5)
    public PriceFluctuateView mPriceView5;
    @BindView(R2.id.priceView60)
    public PriceFluctuateView mPriceView60;
    @BindView(R2.id.priceViewToday)
    public PriceFluctuateView mPriceViewToday;
    @BindView(R2.id.llTradeEmotion)
    public LinearLayout mLlTradeEmotion;
    @BindView(R2.id.tvCurrentPriceLeft)
    public TextView mTvCurrentPriceLeft;
    @BindView(R2.id.tvCurrentPrice)
    public TextView mTvCurrentPrice;

    @BindView(R2.id.loadLayout)
    public LoadLayout loadLayout;
    @BindView(R2.id.tvPriceIntro)
    public TextView mTvPriceIntro;
    @BindView(R2.id.llChangeInfo)
    public LinearLayout mLlChangeInfo;
    @BindView(R2.id.tvDataSource)//数据来源
    public TextView mTvDataSource;

    @BindView(R2.id.ctvPriceValue1)
    public ColorTradeTextView ctvPriceValue1;
    @BindView(R2.id.ctvPriceValue2)
    public ColorTradeTextView ctvPriceValue2;
    @BindView(R2.id.ctvPriceValue3)
    public ColorTradeTextView ctvPriceValue3;

    /**
     * Identifies the quotation this fragment follows; while it is null or empty every push is
     * dropped and no trade data is requested.
     */
    public String symbol;
    /**
     * Last known sell price; initData makes it non-null by falling back to zero, and each matching
     * push overwrites it.
     */
    public BigDecimal currentPrice;
    /**
     * 日涨跌幅（百分比）
     */
    public BigDecimal dailyChangePercent;

    /**
     * 5M、60M、当日波动数据
     */
    public QuotationChangeInfo changeInfo;
    public BigDecimal basePrice1;//涨跌幅计算基准价（5M）
    public BigDecimal basePrice2;//涨跌幅计算基准价（60M）

    /**
     * Must be set before initData runs, because initData dereferences it whenever a symbol is
     * present.
     */
    public TradeDataVM viewModel;

    /**
     * 当前价超出区间时扩展最小/最大值
     */
    public static void updateMinMax(QuotationChangeInfo.QuotationChangeItem changeItem, BigDecimal currentPrice) {
        // Widens the range in place so it contains the price: with min 99, max 105 and price 107,
        // max becomes 107 and min stays 99. The item itself is changed, so changeInfo keeps the
        // widened range for later pushes.
        if (currentPrice.compareTo(changeItem.getMin()) < 0) {
            changeItem.setMin(currentPrice);
        }
        if (currentPrice.compareTo(changeItem.getMax()) > 0) {
            changeItem.setMax(currentPrice);
        }
    }

    @Override
    public final int getLayout() {
        return R.layout.fragment_trade_data;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // onViewCreated can run again for the same instance when its view is recreated, while
        // onDestroy runs once, so both ends check registration instead of assuming it.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // ViewModelProvider(this) scopes the model to the fragment, so a recreated view gets the
        // same TradeDataVM instance.
        viewModel = new ViewModelProvider(this).get(TradeDataVM.class);
        loadLayout.setState(1);
    }

//region 行情推送
    /**
     * 收到新行情更新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushQuotationInfo(QuotationInfo vnd) {
        // Pushes are matched by symbol; vnd.getSymbol() must be non-null or equals throws.
        if (TextUtils.isEmpty(symbol) || !vnd.getSymbol().equals(symbol)) {
            return;
        }
        // changeInfo holds the min/max ranges the bars need, so nothing is redrawn until it has
        // been filled.
        if (changeInfo == null) {
            return;
        }

        // Storing the price in the field means calcPriceBeforeChange and later pushes work from
        // the newest value.
        currentPrice = vnd.getSellPrice();
        // The push carries a fraction, and scaling by 100 gives percent, e.g. 0.0123 becomes 1.23.
        dailyChangePercent = vnd.getDailyChangeInPercentage().movePointRight(2);

        mTvCurrentPrice.setText(currentPrice.toPlainString());//当前行情

        //涨跌幅
        BigDecimal curr = vnd.getSellPrice();
        // Percent change from the 5M base, e.g. (110 - 100) * 100 / 100 = 10.00. The quotient is
        // rounded half up to two decimal places.
        // A null or zero base price throws here.
        BigDecimal r1 = curr
                .subtract(basePrice1)
                .multiply(BigDecimal.valueOf(100))
                .divide(basePrice1, 2, BigDecimal.ROUND_HALF_UP);
        BigDecimal r2 = curr
                .subtract(basePrice2)
                .multiply(BigDecimal.valueOf(100))
                .divide(basePrice2, 2, BigDecimal.ROUND_HALF_UP);
        // The daily figure comes straight from the push; unlike the 5M and 60M values it has no
        // base price here.
        BigDecimal r3 = dailyChangePercent;

        ctvPriceValue1.setTradePercentNoBrackets(r1);
        ctvPriceValue2.setTradePercentNoBrackets(r2);
        ctvPriceValue3.setTradePercentNoBrackets(r3);

        //最大、最小价格，用来计算多空进度条
        updateMinMax(changeInfo.get5M(), currentPrice);
        updateMinMax(changeInfo.get60M(), currentPrice);
        updateMinMax(changeInfo.getDAY(), currentPrice);

        // Runs after the ranges are widened, so each bar's max and min already include the new
        // price.
        updatePriceViews(currentPrice);
    }

    /**
     * 根据变化率返回变化前的价格
     */
    public final BigDecimal calcPriceBeforeChange(BigDecimal changePercent) {
        // A null change is treated as no change, and zero returns currentPrice itself without any
        // arithmetic.
        if (changePercent == null) {
            changePercent = BigDecimal.ZERO;
        }
        // Otherwise the formula below applies: with currentPrice 110.00 and change 10, 100 *
        // 110.00 = 11000.00, divided by 110 at the dividend's scale gives 100.00, then rescaled to
        // currentPrice's two places. A change of -100 makes the divisor zero and throws
        // ArithmeticException.
        if (changePercent.compareTo(BigDecimal.ZERO) == 0) {
            return currentPrice;
        }
        // 公式: 变化前价格 = 当前价格 * 100 / (变化率 + 100)
        return BigDecimal.valueOf(100)
                .multiply(currentPrice)
                .divide(changePercent.add(BigDecimal.valueOf(100)), BigDecimal.ROUND_HALF_UP)
                .setScale(currentPrice.scale(), BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 更新当前价、最大、最小多空关系
     */
    public final void updatePriceViews(BigDecimal currentPrice) {
        // Any exception, for example a null item from changeInfo, is swallowed; if the 5M block
        // fails, the 60M and daily bars also keep their previous values.
        try {
            if (changeInfo != null) {
                // Taking max/min against the price again keeps the bar range valid even when a
                // caller skipped updateMinMax; values become doubles here, so very large or
                // long-scale prices lose precision.
                mPriceView5.maxValue = Math.max(changeInfo.get5M().getMax().doubleValue(), currentPrice.doubleValue());
                mPriceView5.minValue = Math.min(changeInfo.get5M().getMin().doubleValue(), currentPrice.doubleValue());
                mPriceView5.currentValue = currentPrice.doubleValue();
                mPriceView5.updateDisplay();

                mPriceView60.maxValue = Math.max(changeInfo.get60M().getMax().doubleValue(), currentPrice.doubleValue());
                mPriceView60.minValue = Math.min(changeInfo.get60M().getMin().doubleValue(), currentPrice.doubleValue());
                mPriceView60.currentValue = currentPrice.doubleValue();
                mPriceView60.updateDisplay();

                mPriceViewToday.maxValue = Math.max(changeInfo.getDAY().getMax().doubleValue(), currentPrice.doubleValue());
                mPriceViewToday.minValue = Math.min(changeInfo.getDAY().getMin().doubleValue(), currentPrice.doubleValue());
                mPriceViewToday.currentValue = currentPrice.doubleValue();
                mPriceViewToday.updateDisplay();
            }
        } catch (Exception ignored) {
        }
    }

//endregion

    @Override
    public final void initListener() {
        mTvPriceIntro.setOnClickListener(new FragmentClickListener(this,2));

        mTvDataSource.setOnClickListener(new FragmentClickListener2(this,1));
    }
    @Override
    public final void initData()
    {
        //获取传参
        Bundle bundle = getArguments();
        // Arguments are optional; without them symbol keeps its current value and currentPrice is
        // resolved below.
        if (bundle != null) {
            symbol = bundle.getString("string_symbol");
            currentPrice = (BigDecimal) bundle.getSerializable("string_currentprice");
            dailyChangePercent = (BigDecimal) bundle.getSerializable("string_dailychangepercent");
        }
        // Fallback order is argument, then cached quotation sell price, then zero, so currentPrice
        // is never null after this block.
        if (currentPrice == null) {
            QuotationInfo val = OrderCacheHolder.orderCache.quotations.get(symbol);
            if (val != null)
                currentPrice = val.getSellPrice();
            else
                currentPrice = BigDecimal.ZERO;
        }

        //当前价格
        mTvCurrentPrice.setText(currentPrice.toPlainString());//当前行情

        if (!TextUtils.isEmpty(symbol)) {
            //请求交易数据
            viewModel.tradeData.getState().postValue(StateLiveData.LoadState.Loading);
            ScopeBuilderKt.launchScoped(ViewModelKt.getViewModelScope(viewModel),
                    new TradeDataSafeLaunchBlock(viewModel, symbol));

            viewModel.tradeData.getState().observe(this, new StateObserver(this, 1));
            viewModel.tradeData.observe(this, new TradeDataObserver(this, 0));
        }
    }
    @Override
    public final void initView() {
        mTvCurrentPriceLeft.setText(
                ScreenUtils.formatLabel(
                        getContext(),
                        getString(R.string.hint_current_price)));

        //禁止滑动
        NonScrollingLayoutManager lm2 = new NonScrollingLayoutManager(getContext());
        lm2.setOrientation(LinearLayoutManager.HORIZONTAL);
        //加载失败触发
        loadLayout.setErrorRetryListener(new TradeDataSymbolLoader(this));

    }

    /**
     * Horizontal LinearLayoutManager whose canScrollHorizontally returns false, so a RecyclerView
     * using it ignores horizontal drags and flings.
     */
    public static final class NonScrollingLayoutManager extends LinearLayoutManager {
        public NonScrollingLayoutManager(Context context) {
            super(context, LinearLayoutManager.HORIZONTAL, false);
        }

        @Override
        public final boolean canScrollHorizontally() {
            return false;
        }
    }
}
