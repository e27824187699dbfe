/*
 * An abstract RecyclerView item decoration whose subclasses supply only a per-side style holder
 * through getDecorationConfig, which may return null. Both getItemOffsets and onDraw are final, so
 * the inset and drawing passes stay fixed for every subclass. getItemOffsets reads the item's
 * layout position, falls back to a holder built from one default side object when no config is
 * given, and then sets all four insets to zero. onDraw walks the attached children, reading each
 * one's position and asking for the config again per child.
 */
package com.zalnotix.module.trade.funds.divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.firebase_perf.ssWssw_2;

import app.fund.holder.FundServiceHolder;

public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 获取分割线尺寸
     *
     * @param outRect Item 对应的 Rect,超过 RecyclerView 部分会隐藏
     * @param view    Item View
     * @param parent  RecyclerView
     * @param state   RecyclerView 内部数据管理;
     */
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getItemOffsets is called for views laid out by this RecyclerView, so the cast to
        // RecyclerView.LayoutParams holds here.
        RecyclerView.LayoutParams params =
                (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = params.getViewLayoutPosition();

        FundServiceHolder decorationConfig = getDecorationConfig();
        // 没有配置时四边都使用默认样式
        if (decorationConfig == null) {
            // One default side instance is shared by all four edges of the fallback holder.
            ssWssw_2 defaultSide = new ssWssw_2();
            decorationConfig = new FundServiceHolder(defaultSide, defaultSide, defaultSide, defaultSide);
        }

        // Every edge gets a zero inset, whatever the config holds, so items are laid out with no
        // extra space.
        outRect.set(0, 0, 0, 0);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // getChildCount counts only the views currently attached, not the adapter's full item
        // count.
        int itemCount = parent.getChildCount();
        for (int i = 0; i < itemCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

            // 获取Item的位置
            int position = layoutParams.getViewLayoutPosition();

            // The config is fetched once per child, so a subclass returning a new holder each time
            // builds one per visible item on every draw.
            FundServiceHolder decorationConfig = getDecorationConfig();
        }
    }

    /**
     * 子类需要返回对应的分割线样式
     *
     * @return 可以为 null
     */
    @Nullable
    public abstract FundServiceHolder getDecorationConfig();

}
