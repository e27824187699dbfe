/*
 * Shows a quotation's daily change as a value and a percentage, and keeps both current from events
 * on the default EventBus. The adapter sets symbol and the starting values. While the view is
 * attached, it receives each posted SimpleQuotationInfo, ignores those for other symbols, and
 * rewrites both text views on the main thread.
 */
package com.zalnotix.module.information.strategy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnotix.module.core.model.SimpleQuotationInfo;
import com.zalnotix.module.core.widgets.ColorTradeTextView;
import com.zalnotix.module.information.R;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import eventbus.EventBus;

public class StrategyDailyChangeView extends FrameLayout {

    /**
     * Set by the adapter on each bind and compared in push; a null symbol matches no event.
     */
    public String symbol;
    public ColorTradeTextView tradeValueView;
    public ColorTradeTextView tradePercentView;


    public StrategyDailyChangeView(@NonNull Context context) {
        this(context, null);
    }

    public StrategyDailyChangeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrategyDailyChangeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false and then added by addView, so the layout becomes the
        // only child of this FrameLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_strategy_daily_change_view, this, false);
        tradeValueView = view.findViewById(R.id.tv_daily_change_value);
        tradePercentView = view.findViewById(R.id.tv_daily_change_percent);
        addView(view);
    }

    private String getSymbol() {
        return symbol;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration follows attachment, so rows that leave the window stop receiving quotation
        // events.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Checked first so a view that never registered is not unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void push(SimpleQuotationInfo push) {
        if (!push.getSymbol().equals(getSymbol())) {
            return;
        }

        tradeValueView.setTradeValue(push.getDailyChangeInValue());

        // Uses the same scaling as the adapter, turning a fraction into a percent, so 0.034
        // becomes 3.4.
        BigDecimal bigDecimal = push.getDailyChangeInPercentage().movePointRight(2);

        tradePercentView.setTradePercent(bigDecimal);

    }
}
