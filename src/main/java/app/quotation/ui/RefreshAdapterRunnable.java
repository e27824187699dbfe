/*
 * Runnable that tells the held pager adapter its data changed, so the pager refreshes its pages.
 */
package app.quotation.ui;

import androidx.viewpager.widget.PagerAdapter;

public final class RefreshAdapterRunnable implements Runnable {
    public final PagerAdapter adapter;

    public RefreshAdapterRunnable(PagerAdapter pagerAdapter) {
        this.adapter = pagerAdapter;
    }

    @Override
    public final void run() {
        this.adapter.notifyDataSetChanged();
    }
}
