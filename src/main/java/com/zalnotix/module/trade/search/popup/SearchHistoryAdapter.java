/*
 * Binds plain strings to item_search_history rows, putting each string into tvItemTitle.
 * SelectSymbolsPop uses it for its symbol-type list. The raw list is handed straight to the base
 * adapter.
 */
package com.zalnotix.module.trade.search.popup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnotix.module.trade.R;

import java.util.ArrayList;

public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchHistoryAdapter(@Nullable ArrayList data) {
        super(R.layout.item_search_history, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tvItemTitle, item);
    }
}
