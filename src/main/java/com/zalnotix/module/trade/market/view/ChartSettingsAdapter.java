/*
 * Binds the indicator rows of the settings list, showing each row's title and description, and
 * shows a group tab on the first non-main row that directly follows a main row.
 */
package com.zalnotix.module.trade.market.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.market.model.IndicatorInfo;

import java.util.List;

public class ChartSettingsAdapter extends BaseQuickAdapter<IndicatorInfo, BaseViewHolder> {
    public final List<IndicatorInfo> indicators;

    public ChartSettingsAdapter(final List<IndicatorInfo> indicators) {
        super(R.layout.item_chart_settings, indicators);
        this.indicators = indicators;
    }

    @Override
    public final void convert(final BaseViewHolder holder, final IndicatorInfo item) {
        final int layoutPosition = holder.getLayoutPosition();
        // This is the index of the previous item in the data list: the layout position minus one,
        // minus the header rows. With no header, the row at layout position 3 looks at data index
        // 2.
        int position = layoutPosition - 1;
        position = position - getHeaderLayoutCount();

        // The tab is shown on the first non-main item that follows a main item
        if (item.isMain) {
            holder.setGone(R.id.item_tab, false);
        } else if (layoutPosition > getHeaderLayoutCount() && indicators.get(position).isMain) {
            holder.setGone(R.id.item_tab, true);
        } else {
            holder.setGone(R.id.item_tab, false);
        }

        holder.setText(R.id.tv_name, item.title.toString());
        holder.setText(R.id.tv_desc, item.desc);
    }

}
