/*
 * Compound view that inflates an image and a caption into itself and configures them from XML
 * attributes. btnSource sets the image, btnDesc sets the caption text and descColor sets the
 * caption color.
 */
package com.zalnotix.module.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnotix.module.core.R;

public class PhotoButtonView extends RelativeLayout {
    public PhotoButtonView(Context context) {
        this(context, null);
    }

    public PhotoButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, passing null attrs and style 0.
     */
    public PhotoButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View.inflate(getContext(), R.layout.widget_photo_button, this);
        imageView = (ImageView) findViewById(R.id.ivPhoto);
        descView = (TextView) findViewById(R.id.ivDesc);

        // Without attributes, the inflated layout is left exactly as it is.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PhotoButtonView);
            Drawable drawable = typedArray.getDrawable(R.styleable.PhotoButtonView_btnSource);
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
            } else {
                // With no btnSource the image is set to GONE, so it takes no space in the layout.
                imageView.setVisibility(GONE);
            }
            String s = typedArray.getString(R.styleable.PhotoButtonView_btnDesc);
            descView.setText(s);
            // The caption falls back to the textCaption color when descColor is not set.
            int desc_color = typedArray.getColor(R.styleable.PhotoButtonView_descColor, ContextCompat.getColor(context, R.color.textCaption));
            descView.setTextColor(desc_color);
            // The TypedArray is recycled only after every value has been read from it.
            typedArray.recycle();
        }
    }

    /**
     * These fields are public so callers can change the image and caption after construction.
     */
    public ImageView imageView;
    public TextView descView;
}
