/*
 * Abstract base for views that show live data for one symbol from pushed quotation and status
 * events. setSymbol registers with the EventBus on its first call and records the symbol.
 * Detaching unregisters, so a reattached view needs setSymbol again to receive events. Subclasses
 * supply the layout and the two update methods.
 */
package com.zalnotix.module.trade.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;

import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.trade.model.StatusInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import mvp.base.MvpLayoutPresenter;

import eventbus.EventBus;

public abstract class PushSymbolView extends LinearLayout implements MvpLayoutPresenter {
    public String symbol = null;
    public LayoutInflater inflater;

    public PushSymbolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int layout;
        inflater = LayoutInflater.from(context);
        // getLayout runs inside this constructor, before subclass field initializers, so it must
        // not depend on subclass fields.
        layout = getLayout();
        addView(inflater.inflate(layout, this, false));
    }


    @Override
    public final void onDetachedFromWindow() {
        EventBus.getInstance().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushQuotationInfo(QuotationInfo quotationInfo) {
        updateQuotation(quotationInfo);
    }

    /**
     * 收到推送的symbol状态信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushStatusInfo(StatusInfo statusInfo) {
        // String.equals(null) is false, so while symbol is unset every status is dropped.
        if (!statusInfo.getSymbol().equals(symbol))
            return;

        updateStatus(statusInfo);
    }

    public void setSymbol(String symbol) {
        if (!EventBus.getInstance().isRegistered(this)) {
            EventBus.getInstance().register(this);
        }
        this.symbol = symbol;
    }

    @Override
    @LayoutRes
    public abstract int getLayout();

    public abstract void updateQuotation(QuotationInfo quotationInfo);

    public abstract void updateStatus(StatusInfo statusInfo);

    public String getSymbol() {
        return symbol;
    }
}
