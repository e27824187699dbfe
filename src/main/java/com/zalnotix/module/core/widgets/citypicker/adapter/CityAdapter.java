/*
 * Lists ViModel.DistrictsBean entries under letter headers through PyAdapter's hooks, using
 * item_letter for headers and pop_jdcitypicker_item for entries held by LevelHolder. Only bindItem
 * depends on the entry type, and selectedPosition decides which row shows as chosen.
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

public class CityAdapter extends PyAdapter<RecyclerView.ViewHolder>{

    /**
     * Stays -1 until a district is picked; otherwise it is an index into the inherited list whose
     * entry must be a DistrictsBean, since bindItem casts it.
     */
    public int selectedPosition = -1;
    public Context context;

    public CityAdapter(List<? extends PinyinSortable> list, Context context) {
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
        ViModel.DistrictsBean item1 = (ViModel.DistrictsBean) pyModel;
        holder.nameText.setText(item1.getName());
        // A row is marked when its name equals the selected entry's name, so with a selected name
        // X every row named X is marked. The -1 check comes first so that list.get is never called
        // with -1.
        boolean flag = selectedPosition != -1
                && ((ViModel.DistrictsBean) list.get(selectedPosition)).getName().equals(item1.getName());
        holder.nameText.setEnabled(flag);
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
