/*
 * Binds one strategy to a row of item_strategy: daily change, title, content lines, symbol name,
 * relative publish time, a cover image, and a period badge styled by direction. The daily change
 * view is also given the row's symbol, which it compares against live quotation events. A recycled
 * row therefore only takes updates for the item it currently shows.
 */
package com.zalnotix.module.information.strategy.view;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.sssWssssWw_2;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.gms.internal.firebase_perf.sWsswsWs_2;
import com.zalnotix.module.information.R;
import com.zalnotix.module.information.strategy.model.StrategyModel2;

import java.math.BigDecimal;

import imageanimation.AnimationFactory;
import imageanimation.AnimationTransitionFactory;

import imagecache.CacheStrategy;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import imagetransition.ImageTransitionOptions;

import app.handlers.DateUtils;

public class StrategyAdapter extends BaseQuickAdapter<StrategyModel2, BaseViewHolder> {

    public StrategyAdapter() {
        super(R.layout.item_strategy);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StrategyModel2 item) {
        StrategyDailyChangeView view = helper.getView(R.id.tv_daily_change_view);
        // The symbol always follows the item. The values are set only when both value and
        // percentage are present; otherwise the row's earlier values are cleared.
        view.symbol = item.getSymbol();
        if (item.getDailyChangeInValue() != null && item.getDailyChangeInPercentage() != null) {
            view.tradeValueView.setTradeValue(item.getDailyChangeInValue());
            // The percentage arrives as a fraction and is scaled for display, so 0.0125 becomes
            // 1.25.
            BigDecimal bigDecimal = item.getDailyChangeInPercentage().movePointRight(2);
            view.tradePercentView.setTradePercent(bigDecimal);
        } else {
            view.tradeValueView.setText(null);
            view.tradePercentView.setText(null);
        }
        helper.setText(R.id.tv_title, item.getTitle());
        // Content lines are joined with newlines and the trailing newline is removed, so [a, b]
        // gives "a\nb" and an empty list gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (String s : item.getContent()) {
            sb.append(s).append("\n");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        helper.setText(R.id.tv_description, sb.toString());
        helper.setText(R.id.tv_symbol, item.getSymbolName());
        // publish_time is multiplied by 1000L, a long, so the product cannot overflow int; for
        // example, 90 becomes 90000 before it is converted to a timestamp and formatted relative
        // to now.
        helper.setText(R.id.tv_time,
                DateUtils.formatRelativeTime(mContext, DateUtils.toIsoTimestamp(item.getPublish_time() * 1000L)));

        ImageView img_src = helper.getView(R.id.img_src);
        // The image address passes through sssWsssssWw of sWsswsWs_2 before loading. Glide then
        // loads it into img_src with the CacheStrategy.PREFERRED disk setting, memory caching left
        // on, and normal priority.
        String strUri = sWsswsWs_2.sssWsssssWw(item.getImg());
        RequestBuilder<Drawable> requestBuilder = Glide.with(img_src.getContext()).asDrawable().load(strUri);
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.diskCacheStrategy(CacheStrategy.PREFERRED)
                .skipMemoryCache(false)
                .priority(Priority.NORMAL);
        RequestBuilder<Drawable> optionsBuilder = requestBuilder.apply(options);
        // The transition is built from AnimationFactory(300), stored on the options object's
        // sssWsssssw field, and read back from there into DrawableTransitionOptions.
        sssWssssWw_2 transitionOptions = new ImageTransitionOptions();
        transitionOptions.sssWsssssw = new AnimationTransitionFactory(new AnimationFactory(300));
        optionsBuilder.transition(DrawableTransitionOptions.with(transitionOptions.sssWsssssw)).into(img_src);

        // Direction picks the badge: "up" gives green with an up arrow, "down" gives red with a
        // down arrow, and any other value gives gray with the middle icon. The match is
        // case-sensitive.
        if (item.getDirection().equals("up")){
            helper.setBackgroundRes(R.id.ll_period , R.drawable.green_solid_round);
            helper.setImageResource(R.id.img_period, R.drawable.st_icon_arrow_up);
        } else if (item.getDirection().equals("down")){
            helper.setBackgroundRes(R.id.ll_period , R.drawable.red_solid_round);
            helper.setImageResource(R.id.img_period, R.drawable.st_icon_arrow_down);
        } else {
            helper.setBackgroundRes(R.id.ll_period , R.drawable.bg_gray_solid_round);
            helper.setImageResource(R.id.img_period, R.drawable.icon_st_mid);
        }

        // The period is always shown lowercased.
        helper.setText(R.id.txt_period, item.getPeriod().toLowerCase());
    }
}
