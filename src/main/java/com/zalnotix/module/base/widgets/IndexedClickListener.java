/*
 * Forwards a tab click to the adapter's onSelect callback with the position captured at
 * construction, so each tab view holds its own listener.
 */
package com.zalnotix.module.base.widgets;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedClickListener implements View.OnClickListener {
    public final TabTitleAdapter callback;
    public final int position;

    public IndexedClickListener(TabTitleAdapter callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TabTitleAdapter this$0 = callback;
        int position = this.position;
        // Throws if the adapter reference is null, before onSelect runs.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onSelect.invoke(position);
    }
}
