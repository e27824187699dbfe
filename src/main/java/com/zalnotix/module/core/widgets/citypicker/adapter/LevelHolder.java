/*
 * Holds one picker entry row, finding its name text and selection icon once at creation so later
 * binds reuse them; the inflated layout must contain R.id.name and R.id.selectImg.
 */
package com.zalnotix.module.core.widgets.citypicker.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnotix.module.core.R;

public class LevelHolder extends RecyclerView.ViewHolder{

    public TextView nameText;
    public ImageView selectImage;

    public LevelHolder(@NonNull View item) {
        super(item);
        nameText = (TextView) item.findViewById(R.id.name);
        selectImage = (ImageView) item.findViewById(R.id.selectImg);
    }
}
