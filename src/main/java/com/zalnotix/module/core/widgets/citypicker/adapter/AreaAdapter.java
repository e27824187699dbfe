/*
 * Binds ViModel.DistrictsBean.WardsBean entries into a PyAdapter list with letter headers: the
 * create methods inflate header and entry rows, and the bind methods fill them. A row shows the
 * mark only when it is bound after selectedPosition has been set.
 */
package com.zalnotix.module.core.widgets.citypicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotix.module.core.R;
import com.zalnotix.module.core.widgets.citypicker.bean.ViModel;
import com.zalnotix.module.core.widgets.countrypicker.LetterHolder;
import com.zalnotix.module.core.widgets.countrypicker.PyAdapter;

import java.util.List;

import pinyin.sort.PinyinSortable;

/**
 * 区、村
 */
public class AreaAdapter extends PyAdapter<RecyclerView.ViewHolder>{

    /**
     * Index in the inherited list of the chosen entry; -1 means none, and any other value must
     * point at a WardsBean or the cast in bindItem throws.
     */
    public int selectedPosition = -1;
    public Context context;

    public AreaAdapter(List<? extends PinyinSortable> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public final LetterHolder createLetterHolder(ViewGroup parent) {
        return new LetterHolder(LayoutInflater.from(context).inflate(R.layout.item_letter, parent, false));
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder item, PinyinSortable pyModel) {
        LevelHolder holder = (LevelHolder) item;
        ViModel.DistrictsBean.WardsBean item1 = (ViModel.DistrictsBean.WardsBean) pyModel;
        holder.nameText.setText(item1.getName());
        // Matches by name, not by index, so if two wards share a name both rows get the mark.
        boolean flag = selectedPosition != -1
                && ((ViModel.DistrictsBean.WardsBean) list.get(selectedPosition)).getName().equals(item1.getName());
        holder.nameText.setEnabled(flag);
        // INVISIBLE rather than GONE keeps the icon's space in the layout for unmarked rows.
        holder.selectImage.setVisibility(flag?View.VISIBLE:View.INVISIBLE);
    }

    @Override
    public final void bindLetterHolder(RecyclerView.ViewHolder item, PyAdapter.LetterItem letterItem) {
        ((LetterHolder) item).letterText.setText(letterItem.letter.toUpperCase());
    }

    @Override
    public final LevelHolder createLevelHolder(ViewGroup parent) {
        return new LevelHolder(LayoutInflater.from(context).inflate(R.layout.pop_jdcitypicker_item, parent, false));
    }
}
