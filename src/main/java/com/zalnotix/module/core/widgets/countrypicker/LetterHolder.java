package com.zalnotix.module.core.widgets.countrypicker;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnotix.module.core.R;

/**
 * The letter row above the entries of one initial (layout item_letter).
 */
public class LetterHolder extends RecyclerView.ViewHolder {

    public final TextView letterText;

    public LetterHolder(@NonNull View itemView) {
        super(itemView);
        letterText = itemView.findViewById(R.id.tvLetterTitle);
    }
}
