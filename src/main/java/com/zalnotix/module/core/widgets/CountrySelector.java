/*
 * A row showing a country flag and a "+" calling code. The constructor inflates the layout, binds
 * both views and applies the registration default from CountryConfig, so that default must be
 * loaded before the view is created. setCountry loads the flag image from bundled assets with
 * Glide.
 */
package com.zalnotix.module.core.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zalnotix.module.core.R;
import com.zalnotix.module.core.config.model.RegisterDefaultInfo;

import app.country2.CountryConfig;

import app.dialog2.CountryNameFormatter;

public class CountrySelector extends LinearLayout {
    public ImageView flagView;
    public TextView callingCodeView;

    public CountrySelector(Context context) {
        this(context, null);
    }


    public CountrySelector(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CountrySelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.layout_country_selector, this);

        flagView = findViewById(R.id.ivCountry);
        callingCodeView = findViewById(R.id.tvCountryText);

        // Dereferenced immediately, so it must be non-null at construction.
        RegisterDefaultInfo registerDefaultInfo = CountryConfig.getInstance().registerDefaultInfo;

        setCountry(registerDefaultInfo.getNationalCode(), registerDefaultInfo.getCallingCode());
    }

    public final void setCountry(String countryCode, String phonePrefix) {
        String countryName = countryCode;

        // Falls back to a name derived from the calling code only when the country code is empty
        // and a prefix exists. For example, ("", "44") uses the result of fromCallingCode as the
        // file name.
        if (TextUtils.isEmpty(countryCode) && !TextUtils.isEmpty(phonePrefix)) {
            countryName = CountryNameFormatter.fromCallingCode(phonePrefix);
        }
        // flag icons are bundled in the assets folder
        RequestManager glide = Glide.with(getContext());
        // The file name is the country value plus ".webp". For example, "US" loads
        // countryIcon/US.webp from assets.
        glide.load("file:///android_asset/countryIcon/" + countryName + ".webp")
                .into(flagView);
        // The prefix is shown as given. A null prefix concatenates as "+null".
        callingCodeView.setText("+" + phonePrefix);
    }
}
