/*
 * Binds each economic calendar entry to a row of item_economics_list, and the public displayMode
 * field decides which parts of the row show. Each row gets the currency code, a flag image loaded
 * through Glide, the event name, a time converted to UTC and shortened by DateUtils, and the
 * previous, consensus and actual values. displayMode is read on every bind, so rows already on
 * screen follow a change only after they are rebound.
 */
package com.zalnotix.module.information.economics.view;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnotix.module.base.BaseApplication;
import com.zalnotix.module.information.R;
import com.zalnotix.module.information.economics.model.EconomicsInfo2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import app.handlers.DateUtils;

public class EconomicsListAdapter extends BaseQuickAdapter<EconomicsInfo2, BaseViewHolder> {

    public EconomicsListAdapter() {
        super(R.layout.item_economics_list, null);
    }

    /**
     * Mode 1 hides both the volatility rating and the values block. Mode 2 shows the rating, but
     * shows the values block only when at least one value is present. The default 0, and any other
     * value, show the rating and always show the values block.
     */
    public int displayMode = 0;

    @Override
    public final void convert(BaseViewHolder helper, EconomicsInfo2 item) {

        if (displayMode == 1) {
            // setGone(id, false) makes the view GONE; setGone(id, true) makes it VISIBLE.
            helper.setGone(R.id.img_rating, false);
            helper.setGone(R.id.view_divider_rating, false);
        } else {
            helper.setGone(R.id.img_rating, true);
            helper.setGone(R.id.view_divider_rating, true);

            // Only volatility 1, 2 and 3 set an image; any other value leaves the ImageView as it
            // was last bound.
            switch (item.getVolatility()) {
                case 1:
                    helper.setImageResource(R.id.img_rating, R.drawable.one_rating);
                    break;
                case 2:
                    helper.setImageResource(R.id.img_rating, R.drawable.two_rating);
                    break;
                case 3:
                    helper.setImageResource(R.id.img_rating, R.drawable.three_rating);
                    break;
                default:
                    break;
            }
        }

        ImageView img = helper.getView(R.id.img_country);

        helper.setText(R.id.tv_coutry_code, item.getCurrencyId());
        try {
            // Loads with the application instance as context; an exception thrown while starting
            // the load is printed, and the row still binds its text.
            Glide.with(BaseApplication.instance)
                    .load(item.getImage_url())
                    .into(img);
        } catch (Exception eException) {
            eException.printStackTrace();
        }

        helper.setText(R.id.tv_event, item.getEvent());
        // Convert the time from the default time zone to UTC; keep the raw value if it can't be parsed
        String utcTimeStr = item.getStime().replace(" ", "T");
        DateFormat localFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        utcFormat.setTimeZone(TimeZone.getTimeZone("utc"));
        try {
            utcTimeStr = utcFormat.format(localFormat.parse(utcTimeStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_datetime, DateUtils.formatWithPattern(utcTimeStr, DateUtils.TimeFormat.SHORT));

        if (displayMode == 1) {
            helper.setGone(R.id.ll_eco_middle, false);
        } else if (displayMode == 2) {
            // The block is hidden only when all three values are empty. Otherwise an empty value
            // shows "- -", and a present one shows its label, a tab and the value, so an actual of
            // 1.2 becomes the actual label, tab, 1.2.
            if (TextUtils.isEmpty(item.getPrevious()) && TextUtils.isEmpty(item.getConsensus()) && TextUtils.isEmpty(item.getActual())) {
                helper.setGone(R.id.ll_eco_middle, false);
            } else {
                helper.setGone(R.id.ll_eco_middle, true);
                helper.setText(R.id.tvPrevious, TextUtils.isEmpty(item.getPrevious()) ? "- -" : mContext.getString(R.string.calendar_previous)+"\t"+item.getPrevious());
                helper.setText(R.id.tvConsensus, TextUtils.isEmpty(item.getConsensus()) ? "- -" :  mContext.getString(R.string.calendar_consensus)+"\t"+item.getConsensus());
                helper.setText(R.id.tvActual, TextUtils.isEmpty(item.getActual()) ? "- -" : mContext.getString(R.string.calendar_actual)+"\t"+item.getActual());
            }
        } else {
            helper.setGone(R.id.ll_eco_middle, true);
            helper.setText(R.id.tvPrevious,TextUtils.isEmpty(item.getPrevious()) ? "- -" : mContext.getString(R.string.calendar_previous)+"\t"+item.getPrevious());
            helper.setText(R.id.tvConsensus,TextUtils.isEmpty(item.getConsensus()) ? "- -" : mContext.getString(R.string.calendar_consensus)+"\t"+item.getConsensus());
            helper.setText(R.id.tvActual, TextUtils.isEmpty(item.getActual()) ? "- -" : mContext.getString(R.string.calendar_actual)+"\t"+item.getActual());
        }

    }
}
