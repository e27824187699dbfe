package com.zalnotix.module.core.widgets.citypicker.tw.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotix.module.core.widgets.citypicker.adapter.LevelHolder;
import com.zalnotix.module.core.widgets.citypicker.base.BaseCityPickerAdapter;
import com.zalnotix.module.core.widgets.citypicker.bean.RoadListBean;

import java.util.List;

import pinyin.sort.PinyinSortable;

/**
 * Roads of one district, third level of the TW address picker. The chosen row ({@link #selectedPosition}) is enabled and ticked.
 */
public class TwAreaAdapter extends BaseCityPickerAdapter {

    /** Chinese names when true, English names otherwise. */
    public final boolean isChinese;

    public TwAreaAdapter(Context context, List<RoadListBean> list, boolean isChinese) {
        super(list, context);
        this.isChinese = isChinese;
    }

    /** The initials shown by the side bar, in list order. */
    public String[] getLetterIndex() {
        return getSideBarIndex();
    }

    /** Adapter position of the rows under {@code letter}; -1 when none starts with it. */
    public int findPositionByLetter(String letter) {
        return getPositionForLetter(letter);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder item, PinyinSortable pyModel) {
        LevelHolder holder = (LevelHolder) item;
        RoadListBean entry = (RoadListBean) pyModel;
        holder.nameText.setText(isChinese ? entry.getName() : entry.RoadEngName);
        boolean selected = selectedPosition != -1 && selectedPosition < items.size() && items.get(selectedPosition) == entry;
        holder.nameText.setEnabled(selected);
        holder.selectImage.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }
}
