/*
 * Landscape header for one instrument that shows its symbol, market status, favourite mark, daily
 * change and sell/buy prices, and passes alert, sell and buy taps to the hosting
 * TradeDetailsActivity. setData fills it once from a QuotationInfo and records the symbol. After
 * that, EventBus pushes of QuotationInfo and StatusInfo are applied only when their symbol
 * matches. Each status goes through setStatus. For types that orderCache.isUsShare accepts,
 * setStatus may send one quotation request when the code turns 1, and the statusRequested flag
 * blocks repeats until code 0 arrives. The view registers on the bus when built or attached and
 * unregisters when detached.
 */
package com.zalnotix.module.trade.widgets;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.zalnotix.module.core.widgets.ColorLinearLayout;
import com.zalnotix.module.core.widgets.ColorTradeTextView;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.trade.model.StatusInfo;
import com.zalnotix.module.trade.trade.view.SymbolLandFragment;
import com.zalnotix.module.trade.trade.view.TradeDetailsActivity;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import listeners.InstrumentHeaderObserver;

import app.trade.cancelorder.DialogClickDispatcher;

import status.StatusCodeHelper;

import service.registry.ServiceRegistry;

import app.deeplink.LocalFavourites;
import app.deeplink.WatchlistFavourites;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import app.trade.config.OrderCache;
import app.trade.config.OrderCacheHolder;

import app.trade.chart2.OrderHelper;

import app.trade.order.OrderAction2;

import api3.MarketApi2;

import app.data.RetrofitClient;

import schedulers.SchedulerProvider;

import sWswss.ssssWssssssw;

public class InstrumentBuySellHeader  extends LinearLayout implements View.OnClickListener{

    public ImageView statusIcon;
    public TextView symbolText;
    public ColorTradeTextView dailyChangePercentView;
    public ColorTradeTextView dailyChangeValueView;
    public ImageView favouriteIcon;
    public ImageView addAlertIcon;
    public ColorLinearLayout buyButton;
    public ColorLinearLayout sellButton;

    /**
     * Set only by setData. Until it is non-empty, taps do nothing and pushed quotations and
     * statuses are dropped.
     */
    public String symbol;
    public boolean favourite;

    /**
     * Updated by setData and matching quotation pushes. onClick does nothing while either price is
     * null, and both go to OrderHelper.handleTrade on a trade tap.
     */
    public BigDecimal buyPrice;
    public BigDecimal sellPrice;

    /**
     * onClick casts this to SymbolLandFragment.HeaderListener to reach the hosting fragment, so a
     * listener of another type will not work there.
     */
    public HeaderClickListener listener;
    public static final int DEFAULT_STATUS = 0;
    /**
     * Last code from StatusCodeHelper, passed to the order flow. It stays 0 until a status is
     * applied.
     */
    public int statusCode = DEFAULT_STATUS;

    /**
     * Set when a closed status triggers a quotation request and cleared by code 0, so each closed
     * period sends at most one request.
     */
    public boolean statusRequested;

    /**
     * Disposed on detach when it is set and still active.
     */
    public Disposable subscription;

    public InstrumentBuySellHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = null;
        if (attrs != null) {
            attributes = context.obtainStyledAttributes(attrs, R.styleable.InstrumentBuySellHeader);
            attributes.recycle();
        }
        // Guarded because onAttachedToWindow registers too, and EventBus rejects registering the
        // same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Inflated with this as parent, so the findViewById calls below find the layout's
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_trade_details_header_land, this);
        statusIcon = findViewById(R.id.iv_status);
        symbolText = findViewById(R.id.tv_symbol);
        dailyChangePercentView = findViewById(R.id.tv_daily_change_percent);
        dailyChangeValueView = findViewById(R.id.tv_daily_change_value);
        favouriteIcon = findViewById(R.id.ivCheckStatus);
        addAlertIcon = findViewById(R.id.ivAddAlert);
        sellButton = findViewById(R.id.ll_sell);
        buyButton = findViewById(R.id.ll_buy);

        bindClickListeners();
        bindClickListeners();
    }

    /**
     * A null quotation leaves the header unchanged. Favourites come from the account watchlist
     * when the user is logged in, and from local favourites otherwise. A status cached for the
     * symbol is applied at once instead of waiting for a push.
     */
    public void setData(QuotationInfo quotationInfo) {
        if (quotationInfo != null) {
            BigDecimal dailyChangePercentage = new BigDecimal(0);
            BigDecimal dailyChange = new BigDecimal(0);
            symbol = quotationInfo.getSymbol();
            if (!TextUtils.isEmpty(symbol)) {
                if (!TextUtils.isEmpty(symbol)) {
                    symbolText.setText(symbol);
                    if (favouriteIcon != null) {
                        //  check item is saved to favourite
                        if (ServiceRegistry.getInstance().userProvider.isLoggedIn()) {
                            favourite = WatchlistFavourites.getInstance().favourites.contains(symbol);
                        } else {
                            favourite = LocalFavourites.getInstance().favourites.contains(symbol);
                        }
                        favouriteIcon.setImageResource
                                (favourite ? R.drawable.ic_favourite_checked : R.drawable.ic_favourite_unchecked);
                    }
                    StatusInfo info = OrderCacheHolder.orderCache.getStatus(symbol);
                    if (info != null) {
                        setStatus(info);
                    }
                }
                StatusInfo info = OrderCacheHolder.orderCache.getStatus(symbol);
                if (info != null) {
                    setStatus(info);
                }
            }
            // The percentage arrives as a fraction: 0.0123 is shown as 1.23.
            dailyChangePercentage = quotationInfo.getDailyChangeInPercentage().movePointRight(2);
            dailyChange = quotationInfo.getDailyChangeInValue();
            dailyChangePercentView.setTradePercent(dailyChangePercentage);
            dailyChangeValueView.setTradeValue(dailyChange);
            // Kept in fields as well as shown, so a later tap trades at the displayed prices.
            sellPrice = quotationInfo.getSellPrice();
            buyPrice = quotationInfo.getBuyPrice();
            sellButton.setValue(sellPrice);
            buyButton.setValue(buyPrice);
        }
    }

    public BigDecimal getSellPrice() {
        return sellPrice;
    }

    /**
     * Open codes show the symbol in textTitle, and closed or unavailable codes show it in
     * textCaption. Example for an accepted type: the first code 1 sends the request, a second code
     * 1 sends nothing, and code 0 clears the flag so the next 1 requests again.
     */
    private void setStatus(StatusInfo info) {
        statusCode = StatusCodeHelper.getStatusCode(info);
        // 0, 4, 5, 6: open; 1: closed; 3: unavailable; other codes leave the header as it is
        switch (statusCode) {
            case 0:
                statusIcon.setImageResource(R.drawable.icon_statu_market_open);
                symbolText.setTextColor(ContextCompat.getColor(getContext(), R.color.textTitle));
                break;

            case 1:
                statusIcon.setImageResource(R.drawable.icon_statu_market_close);
                symbolText.setTextColor(ContextCompat.getColor(getContext(), R.color.textCaption));

                break;
            case 3:
                statusIcon.setImageResource(R.drawable.icon_statu_market_unavailable);
                symbolText.setTextColor(ContextCompat.getColor(getContext(), R.color.textCaption));

                break;
            case 4:
            case 5:
            case 6:
                statusIcon.setImageResource(R.drawable.icon_statu_market_open);
                symbolText.setTextColor(ContextCompat.getColor(getContext(), R.color.textTitle));

                break;

        }
        OrderCache orderCache = OrderCacheHolder.orderCache;
        String type = info.getType();
        boolean usShare = orderCache.isUsShare(type);
        if (usShare) {
            if (statusCode == 1 && !statusRequested) {
                statusRequested = true;

                if (!TextUtils.isEmpty(symbol)) {
                    // Runs on SchedulerProvider.io, and the result is handed to an
                    // InstrumentHeaderObserver built on this view.
                    RetrofitClient.instance.getService(MarketApi2.class)
                            .getQuotations(symbol)
                            .subscribeOn(SchedulerProvider.io)
                            .observeOn(ssssWssssssw.ssssWssssssw())
                            .subscribe(new InstrumentHeaderObserver(this));
                }
            } else if (statusCode == 0) {
                statusRequested = false;
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // Taps are ignored until a symbol and both prices are known, and whenever
        // sWWswss.sssWsssssw rejects the view.
        if (!sWWswss.sssWsssssw(v) || TextUtils.isEmpty(symbol) || buyPrice == null || sellPrice == null) {
            return;
        }
        int i = v.getId();
        if (i == R.id.ivAddAlert) {

            // Opens the price alert for the shown symbol in the hosting activity. Nothing happens
            // once the fragment has no activity.
            SymbolLandFragment.HeaderListener headerListener = (SymbolLandFragment.HeaderListener) listener;
            if (headerListener.fragment.getActivity() != null) {
                ((TradeDetailsActivity) headerListener.fragment.getActivity()).openPriceAlert(symbol);
            }

        } else if (i == R.id.ll_sell) {

            SymbolLandFragment.HeaderListener headerListener = (SymbolLandFragment.HeaderListener) listener;
            if (headerListener.fragment.getActivity() != null) {
                TradeDetailsActivity activity = (TradeDetailsActivity) headerListener.fragment.getActivity();
                // Orientation is reset to portrait before the order screen opens.
                if (!activity.isPortrait) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                // Both prices and the last status code are passed whichever side was tapped.
                // OrderAction2 tells sell from buy.
                OrderHelper.handleTrade(activity, ServiceRegistry.getInstance().userProvider, symbol,
                        OrderAction2.Sell, buyPrice, sellPrice, statusCode);
            }

        } else if (i == R.id.ll_buy) {

            // Same as the sell branch, except it uses OrderAction2.Buy.
            SymbolLandFragment.HeaderListener headerListener = (SymbolLandFragment.HeaderListener) listener;
            if (headerListener.fragment.getActivity() != null) {
                TradeDetailsActivity activity = (TradeDetailsActivity) headerListener.fragment.getActivity();
                if (!activity.isPortrait) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                OrderHelper.handleTrade(activity, ServiceRegistry.getInstance().userProvider, symbol,
                        OrderAction2.Buy, buyPrice, sellPrice, statusCode);
            }

        }
    }

    /**
     * Delivered on the main thread because it updates views. Quotations for other symbols, or any
     * that arrive before setData, are skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotationWSEvent(QuotationInfo quotationInfo) {
        if (!TextUtils.isEmpty(symbol) && quotationInfo.getSymbol().equals(symbol)) {
            updateQuotation(quotationInfo);
        }
    }

    /**
     * Refreshes the change and price views and the stored prices. Unlike setData, it leaves the
     * symbol, favourite and status alone and does not check for a null quotation.
     */
    public final void updateQuotation(QuotationInfo quotationInfo) {
        BigDecimal dailyChangePercentage = quotationInfo.getDailyChangeInPercentage().movePointRight(2);
        BigDecimal dailyChange = quotationInfo.getDailyChangeInValue();
        dailyChangePercentView.setTradePercent(dailyChangePercentage);
        dailyChangeValueView.setTradeValue(dailyChange);
        sellButton.setValue(quotationInfo.getSellPrice());
        buyButton.setValue(quotationInfo.getBuyPrice());

        quotationInfo.getSellPrice();
        quotationInfo.getBuyPrice();

        // The fields are updated after the views, so onClick uses the prices just shown.
        sellPrice = quotationInfo.getSellPrice();
        buyPrice = quotationInfo.getBuyPrice();
    }


    /**
     * When no symbol is set yet, equals(null) is false and the push is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushStatusInfo(final StatusInfo statusInfo) {
        if (!statusInfo.getSymbol().equals(symbol)) {
            return;
        }
        setStatus(statusInfo);

    }

    /**
     * Buy, sell and alert taps go to onClick, while the favourite icon gets a
     * DialogClickDispatcher. The two icons are null-checked because the layout may lack them, but
     * the buy and sell buttons must exist.
     */
    public final void bindClickListeners() {
        if (favouriteIcon != null) {
            favouriteIcon.setOnClickListener(new DialogClickDispatcher(this, 2));
        }
        if (addAlertIcon != null) {
            addAlertIcon.setOnClickListener(this);
        }
        buyButton.setOnClickListener(this);
        sellButton.setOnClickListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * Must be set before the first alert, sell or buy tap, because onClick reads it without a null
     * check.
     */
    public void setOnHeaderClickListener(HeaderClickListener l) {
        listener = l;
    }

    /**
     * Declares no methods. It serves only as the type that onClick casts to
     * SymbolLandFragment.HeaderListener.
     */
    public interface HeaderClickListener {
    }
}
