/*
 * Handles taps on SelectSymbolsPop rows. It turns a row position into a type code and name, passes
 * them to the popup's listener, then dismisses the popup.
 */
package com.zalnotix.module.trade.search.popup;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnotix.module.core.model.ConfigInfo;

import java.util.ArrayList;
import java.util.List;

import app.trade.click.BoundCallbacks;

public final class SymbolItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SelectSymbolsPop pop;
    public final List list;
    public final List pairList;

    public SymbolItemClickListener(SelectSymbolsPop pop, ArrayList list, List pairList) {
        this.pop = pop;
        this.list = list;
        this.pairList = pairList;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // SelectionListener declares no methods, so the callback is reached through its implementation
        if (position == 0) {
            SelectSymbolsPop.SelectionListener listener = this.pop.listener;
            ((BoundCallbacks) listener).onSymbolSelected("all", (String) this.list.get(0));
        } else {
            ConfigInfo.InstrumentKeyPair instrumentKeyPair = (ConfigInfo.InstrumentKeyPair) this.pairList.get(position - 1);
            SelectSymbolsPop.SelectionListener listener = this.pop.listener;
            ((BoundCallbacks) listener).onSymbolSelected(instrumentKeyPair.getInstrumentTypeCode(), instrumentKeyPair.getInstrumentTypeName());
        }
        // Dismissal comes after the callback, so the listener runs while the popup is still
        // showing.
        this.pop.dismiss();
    }
}
