package app.quotation.ui;

import com.zalnotix.module.user.quotationType.QuotationTypeActivity$initView$adapter$1;

/**
 * Wraps the adapter's full data refresh in a Runnable so it can be queued and run later.
 */
public final class RefreshAdapterRunnable implements Runnable {
    public final QuotationTypeActivity$initView$adapter$1 adapter;

    public RefreshAdapterRunnable(QuotationTypeActivity$initView$adapter$1 pagerAdapter) {
        this.adapter = pagerAdapter;
    }

    @Override
    public final void run() {
        this.adapter.notifyDataSetChanged();
    }
}
