/*
 * Opens the trade details screen for the quotation shown in a compact quotation item when the item
 * is clicked.
 */
package listeners;

import android.content.Context;
import android.view.View;

import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.trade.view.TradeDetailsActivity;
import com.zalnotix.module.trade.widgets.QuotationItemCompactView;

public final class QuotationItemCompactClickListener implements View.OnClickListener {
    public final QuotationItemCompactView itemView;
    public final Context context;

    @Override
    public final void onClick(View view) {
        // The quotation is read at click time, not when the listener is built, so it reflects the
        // item's current content.
        QuotationInfo quotation = this.itemView.getQuotation();
        if (quotation != null) {
            // A null quotation leaves the click without effect.
            TradeDetailsActivity.start(this.context, quotation);
        }
    }

    public QuotationItemCompactClickListener(QuotationItemCompactView quotationItemCompactView, Context context) {
        this.itemView = quotationItemCompactView;
        this.context = context;
    }
}
