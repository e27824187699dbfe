package com.zalnotix.module.trade.funds.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * One entry of the funds menu: its icon, its title and the H5 page it opens.
 */
public class FundContentModel {
    @DrawableRes
    public final int icon;
    @StringRes
    public final int title;
    public final String url;

    public FundContentModel(@DrawableRes int icon, @StringRes int title, String url) {
        this.icon = icon;
        this.title = title;
        this.url = url;
    }

}
