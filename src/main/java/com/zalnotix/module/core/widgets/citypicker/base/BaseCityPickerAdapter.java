/*
 * Abstract PyAdapter base that fixes how picker rows are created: letter headers come from
 * item_letter, entries from pop_jdcitypicker_item in a LevelHolder, and header text is
 * upper-cased. The create and header-bind methods are final, so subclasses keep them and differ
 * only in how they bind entries, using selectedPosition and context as they need.
 */
package com.zalnotix.module.core.widgets.citypicker.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotix.module.core.R;
import com.zalnotix.module.core.widgets.citypicker.adapter.LevelHolder;
import com.zalnotix.module.core.widgets.countrypicker.LetterHolder;
import com.zalnotix.module.core.widgets.countrypicker.PyAdapter;

import java.util.List;

import pinyin.sort.PinyinSortable;

public abstract class BaseCityPickerAdapter extends PyAdapter<RecyclerView.ViewHolder>{

    /**
     * Starts at -1 for no selection; each subclass decides how it maps to a row.
     */
    public int selectedPosition = -1;
    public Context context;

    public BaseCityPickerAdapter(List<? extends PinyinSortable> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public final LetterHolder createLetterHolder(ViewGroup parent) {
        return new LetterHolder(LayoutInflater.from(context).inflate(R.layout.item_letter, parent, false));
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
