/*
 * Lists top-level ViModel entries under letter headers, with PyAdapter calling the create methods
 * for holders and the bind methods to fill them. Entry rows use LevelHolder, and selectedPosition
 * picks the row shown as chosen.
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

import java.util.ArrayList;

import pinyin.sort.PinyinSortable;

public class ProvinceAdapter extends PyAdapter<RecyclerView.ViewHolder>{

    public int selectedPosition = -1;
    public Context context;

    /**
     * Takes a raw ArrayList, so nothing checks its element type at compile time; each entry
     * bindItem reaches must be a ViModel or the cast throws.
     */
    public ProvinceAdapter(ArrayList list, Context context){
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
        ViModel item1 = (ViModel) pyModel;
        holder.nameText.setText(item1.getName());
        // Compares the name at selectedPosition with this row's name, so all rows with equal names
        // are marked; setEnabled and the icon both follow this one flag.
        boolean flag = selectedPosition != -1
                && ((ViModel) list.get(selectedPosition)).getName().equals(item1.getName());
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
