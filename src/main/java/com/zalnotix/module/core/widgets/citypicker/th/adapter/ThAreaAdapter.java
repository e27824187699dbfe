package com.zalnotix.module.core.widgets.citypicker.th.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotix.module.core.widgets.citypicker.adapter.LevelHolder;
import com.zalnotix.module.core.widgets.citypicker.base.BaseCityPickerAdapter;
import com.zalnotix.module.core.widgets.citypicker.bean.ThModel;

import java.util.List;

import pinyin.sort.PinyinSortable;

/**
 * Sub-districts of one district, third level of the TH address picker. The chosen row ({@link #selectedPosition}) is enabled and ticked.
 */
public class ThAreaAdapter extends BaseCityPickerAdapter {

    public ThAreaAdapter(Context context, List<ThModel.CityBean.CountryBean> list) {
        super(list, context);
    }

    /** The initials shown by the side bar, in list order. */
    public String[] getLetterIndex() {
        return getSideBarIndex();
    }

    /** Adapter position of the rows under {@code letter}; -1 when none starts with it. */
    public int findPosition(String letter) {
        return getPositionForLetter(letter);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder item, PinyinSortable pyModel) {
        LevelHolder holder = (LevelHolder) item;
        ThModel.CityBean.CountryBean entry = (ThModel.CityBean.CountryBean) pyModel;
        holder.nameText.setText(entry.getName());
        boolean selected = selectedPosition != -1 && selectedPosition < items.size() && items.get(selectedPosition) == entry;
        holder.nameText.setEnabled(selected);
        holder.selectImage.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }
}
