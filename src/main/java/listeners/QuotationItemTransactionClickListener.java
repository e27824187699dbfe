/*
 * Opens the trade details screen for the quotation shown in a transaction-style quotation item
 * when the item is clicked.
 */
package listeners;

import android.content.Context;
import android.view.View;

import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.trade.view.TradeDetailsActivity;
import com.zalnotix.module.trade.widgets.QuotationItemTransactionView;

public final class QuotationItemTransactionClickListener implements View.OnClickListener {
    public final QuotationItemTransactionView itemView;
    public final Context context;

    @Override
    public final void onClick(View view) {
        // The quotation is fetched on each click, so a rebound item opens its current quotation.
        QuotationInfo quotation = this.itemView.getQuotation();
        if (quotation != null) {
            // Nothing starts while the item has no quotation, which avoids launching details with
            // a null argument.
            TradeDetailsActivity.start(this.context, quotation);
        }
    }

    public QuotationItemTransactionClickListener(QuotationItemTransactionView quotationItemTransactionView, Context context) {
        this.itemView = quotationItemTransactionView;
        this.context = context;
    }
}
