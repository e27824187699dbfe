/*
 * Binds one parameter row of an indicator editor: an optional group tab, an optional checkbox, a
 * colour swatch when the row has a colour, the title, and a number editor bounded by the row's min
 * and max. How the tabs and editors appear depends on the indicator type given at construction.
 * For most types this is decided by comparing a row's colour or isCan flag with those of the
 * previous row. The chartSelected field carries the enabled state from the switch into the number
 * editor.
 */
package com.zalnotix.module.trade.market.view;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallelor.sdk.if_.sssWsssssws_2;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.market.model.PeriodListsBean;
import com.zalnotix.module.trade.widgets.NumberView;

import java.util.List;

import chart.indicator.ui.IndicatorSwitchListener;

import app.trade.chartmodel.IndicatorType;

public class IndicatorAdapter extends BaseQuickAdapter<PeriodListsBean, BaseViewHolder> {
    public final IndicatorType indicatorType;
    /**
     * Set during each convert call from the row being bound, and it decides whether that row's
     * number editor is enabled.
     */
    public boolean chartSelected;

    public IndicatorAdapter(List<PeriodListsBean> list, IndicatorType indicatorType) {
        super(R.layout.item_indicator, list);
        this.indicatorType = indicatorType;
    }

    @Override
    public final void convert(BaseViewHolder holder, PeriodListsBean item) {
        final View tab = holder.getView(R.id.tv_tab);
        final CheckBox chbIndicator = (CheckBox) holder.getView(R.id.chb_indicator);
        final TextView colorView = (TextView) holder.getView(R.id.tv_color);
        final NumberView numberView = (NumberView) holder.getView(R.id.number_view);

        boolean isVisibleTab = false;
        boolean isShowChb;
        boolean isShowNumberView;

        int position = holder.getLayoutPosition();
        // Turns the layout position into an index in mData. Without this, a header added by
        // IndicatorActivity would shift every lookup by one.
        position = position - getHeaderLayoutCount();

        // An isCan of 1 shows the checkbox, unless a type below overrides it.
        isShowChb = item.isCan == 1;
        final String color = item.color;
        // An empty or null colour means no swatch, and several types use this to decide tabs and
        // editors.
        boolean displayColor = !TextUtils.isEmpty(color);

        // Each indicator type decides where a group tab starts and which rows are editable
        switch (indicatorType) {
            case SMA:
            case EMA:
                isVisibleTab = position == 0;
                chartSelected = item.isSelect();
                isShowNumberView = true;
                break;
            case BOLL:
                // A tab starts each coloured block. With colours "", "", "#FF0000", only the row
                // at index 2 shows it. The position > 0 check stops index 0 from reading index -1.
                isVisibleTab = position > 0 && !TextUtils.isEmpty(mData.get(position).color) && TextUtils.isEmpty(mData.get(position - 1).color);
                // Coloured rows show only their swatch, while uncoloured rows get the number
                // editor.
                isShowNumberView = !displayColor;
                chartSelected = true;
                break;
            case SAR:
                // The tab marks where isCan changes from 0 to 1, and rows that show a checkbox
                // hide the number editor.
                isVisibleTab = position > 0 && mData.get(position).isCan == 1 && mData.get(position - 1).isCan == 0;
                isShowNumberView = !isShowChb;
                chartSelected = true;
                break;
            case MACD:
                isVisibleTab = position > 0 && !TextUtils.isEmpty(mData.get(position).color) && TextUtils.isEmpty(mData.get(position - 1).color);
                isShowNumberView = TextUtils.isEmpty(mData.get(position).color);
                chartSelected = true;
                break;
            case RSI:
                // This is the reverse of BOLL: the tab goes on the first uncoloured row after a
                // coloured one.
                isVisibleTab = position > 0 && TextUtils.isEmpty(mData.get(position).color) && !TextUtils.isEmpty(mData.get(position - 1).color);
                isShowNumberView = true;
                chartSelected = item.isSelect();
                break;
            case TRIX:
                isVisibleTab = position > 0 && !TextUtils.isEmpty(mData.get(position).color) && TextUtils.isEmpty(mData.get(position - 1).color);
                isShowNumberView = TextUtils.isEmpty(mData.get(position).color);
                chartSelected = true;
                // TRIX rows never show the checkbox, whatever isCan says.
                isShowChb = false;
                break;
            case ATR:
                isVisibleTab = false;
                // Only the first data row gets an enabled editor.
                chartSelected = position == 0;
                isShowNumberView = true;
                break;
            case KDJ:
            case CCI:
            case WR:
                isShowNumberView = true;
                isVisibleTab = false;
                chartSelected = true;
                break;
            case DMA:
                isVisibleTab = position > 0 && !TextUtils.isEmpty(mData.get(position).color) && TextUtils.isEmpty(mData.get(position - 1).color);
                isShowNumberView = TextUtils.isEmpty(mData.get(position).color);
                chartSelected = true;
                break;
            default:
                isShowNumberView = true;
                break;
        }

        tab.setVisibility(isVisibleTab ? View.VISIBLE : View.GONE);
        holder.setGone(R.id.chb_indicator, isShowChb);
        chbIndicator.setVisibility(isShowChb ? View.VISIBLE : View.GONE);
        if (isShowChb) {
            // The old listener is cleared first, so setChecked on a recycled view does not fire a
            // listener that belongs to another item.
            chbIndicator.setOnCheckedChangeListener(null);
            chbIndicator.setChecked(item.isSelect());
            chbIndicator.setOnCheckedChangeListener(new IndicatorSwitchListener(this, numberView, item));
        }
        if (displayColor) {
            // mutate: the rows' swatches share one drawable state, which would give every row the last colour set
            GradientDrawable drawable = (GradientDrawable) colorView.getBackground().mutate();
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // any non-empty colour must be a valid colour string.
            drawable.setColor(Color.parseColor(color));
        }
        colorView.setVisibility(displayColor ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_name, item.title);

        if (isShowNumberView) {
            numberView.setEnabled(chartSelected);
            numberView.setVisibility(View.VISIBLE);
            numberView.setMin(item.min);
            numberView.setMax(item.max);
            // For the same reason as the checkbox, the old listener is removed before setNumber,
            // and then one built from this item is attached.
            numberView.setNumberListener(null);
            numberView.setNumber(String.valueOf(item.value));
            numberView.setNumberListener(new sssWsssssws_2(item));
        } else {
            numberView.setVisibility(View.GONE);
        }
    }
}
