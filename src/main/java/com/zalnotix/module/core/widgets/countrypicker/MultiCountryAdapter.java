/*
 * Supplies the country picker's rows, building each one in code as a plain TextView rather than
 * from a layout. The row type comes from each item's itemType and decides only padding and font:
 * letter headers are bold with tight padding, and every other row is 15sp with wider padding.
 * Binding shows name and dialing code for countries, and the upper-cased pinyin for anything else.
 */
package com.zalnotix.module.core.widgets.countrypicker;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnotix.module.core.config.model.RealCountryInfo;

import java.util.List;

import pinyin.sort.MultiTypeItem;

/**
 * The rows of the country picker as CountryPickDialog.buildItems makes them: item type 1 a popular
 * country, 2 a letter header, 3 a country. Country rows show the name and the dialing code; a tap
 * reports the row's position to the item click listener.
 */
public final class MultiCountryAdapter extends BaseQuickAdapter<MultiTypeItem, BaseViewHolder> {
    private static final int TYPE_LETTER = 2;

    public MultiCountryAdapter(List<MultiTypeItem> items) {
        // Layout id 0 is never inflated, since onCreateDefViewHolder builds every row itself.
        super(0, items);
    }

    @Override
    protected int getDefItemViewType(int position) {
        MultiTypeItem item = getItem(position);
        // A missing item falls back to type 0 and gets the country-row styling.
        return item == null ? 0 : item.itemType;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        float density = parent.getResources().getDisplayMetrics().density;
        // 16dp in pixels; at density 2 this is 32px, giving letter rows 8px and other rows 24px
        // above and below the text.
        int padding = (int) (16 * density);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (viewType == TYPE_LETTER) {
            row.setPadding(padding, padding / 4, padding, padding / 4);
            row.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            row.setPadding(padding, padding * 3 / 4, padding, padding * 3 / 4);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }
        return createBaseViewHolder(row);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiTypeItem item) {
        TextView row = (TextView) helper.itemView;
        if (item.pinyinItem instanceof RealCountryInfo) {
            RealCountryInfo country = (RealCountryInfo) item.pinyinItem;
            row.setText(country.countryName + "  +" + country.dialingCode);
        } else {
            row.setText(item.pinyinItem.getPinyin().toUpperCase());
        }
    }
}
