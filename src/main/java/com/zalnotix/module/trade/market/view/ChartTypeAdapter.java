/*
 * Binds each chart type row with a name from the type's string resource and a radio button that
 * reflects the item's checked flag, which ChartTypeActivity updates before notifying.
 */
package com.zalnotix.module.trade.market.view;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.market.model.ChartTypeInfo;

import java.util.ArrayList;

public class ChartTypeAdapter extends BaseQuickAdapter<ChartTypeInfo, BaseViewHolder> {
    public final Context context;

    public ChartTypeAdapter(@Nullable final ArrayList<ChartTypeInfo> chartTypes, final Context context) {
        super(R.layout.item_chart_type, chartTypes);
        this.context = context;
    }

    @Override
    public final void convert(final BaseViewHolder holder, final ChartTypeInfo item) {
        // The context is kept because the label is a string resource id that has to be resolved
        // into text here.
        holder.setText(R.id.tv_name, context.getString(item.getChartType().getResId()));
        holder.setChecked(R.id.rbtn_choice, item.getChecked());
    }

}
