/*
 * Bottom popup for picking an instrument type, built from the key pairs held in the shared order
 * cache. The constructor fills a vertical list with the localized all-symbols label followed by
 * each pair's type name. It hands both lists to SymbolItemClickListener, which reports the chosen
 * row through the listener field and then dismisses the popup. Showing and dismissing slide from
 * and to the bottom over 200 ms, and any outside touch closes the popup.
 */
package com.zalnotix.module.trade.search.popup;

import android.view.MotionEvent;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnotix.module.core.model.ConfigInfo;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

import app.trade.config.OrderCacheHolder;

import trade.search.popup.DismissClickListener;

public class SelectSymbolsPop extends BasePopupWindow {

    public interface SelectionListener {

    }

    /**
     * Must be set before the user taps a row, to an object that also implements BoundCallbacks,
     * since the click handler casts it and calls onSymbolSelected.
     */
    public SelectionListener listener;

    public SelectSymbolsPop(SearchActivity searchActivity) {
        super(searchActivity);
        setContentView(R.layout.layout_select_option_pop);
        findViewById(R.id.ivClose).setOnClickListener(new DismissClickListener(this));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(searchActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        // The displayed names are built once here. Row N of the list maps to pairList index N - 1
        // because of the extra first row added below.
        List<ConfigInfo.InstrumentKeyPair> pairList = OrderCacheHolder.orderCache.keyPairs;
        ArrayList<String> list = new ArrayList<>();
        // Row 0 is the all-symbols entry. This offset of one is what SymbolItemClickListener
        // undoes when it indexes pairList.
        list.add(searchActivity.getString(R.string.search_all_symbols));
        for (ConfigInfo.InstrumentKeyPair item : pairList) {
            list.add(item.getInstrumentTypeName());
        }
        SearchHistoryAdapter adapter = new SearchHistoryAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SymbolItemClickListener(this, list, pairList));
    }

    @Override
    public final Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        TranslationConfig slide = new TranslationConfig();
        slide.to(Direction.BOTTOM);
        slide.duration(200);
        builder.withTranslation(slide);
        return builder.toDismiss();
    }

    @Override
    public final Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        TranslationConfig slide = new TranslationConfig();
        slide.from(Direction.BOTTOM);
        slide.duration(200);
        builder.withTranslation(slide);
        return builder.toShow();
    }

    @Override
    public final boolean onOutSideTouch(MotionEvent event, boolean touchedInPopup, boolean touchedInDecor) {
        if (isShowing()) {
            dismiss();
        }
        // Any touch outside the popup while it is showing dismisses it, and touchedInPopup is
        // returned unchanged to the base popup.
        return touchedInPopup;
    }
}
