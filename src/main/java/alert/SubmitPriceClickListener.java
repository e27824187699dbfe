/*
 * Collects the symbol, both price inputs and the equal-price warning text from the alert screen.
 * It then starts SubmitPriceCoroutine in the view model's scope and passes along the cached
 * quotation for that symbol.
 */
package alert;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.alert.PriceAlertActivity;
import com.zalnotix.module.trade.alert.PriceAlertViewModel;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.widgets.NumberView;

import app.trade.config.OrderCacheHolder;

import coroutine.CoroutineLauncher;

public final class SubmitPriceClickListener implements View.OnClickListener {
	public final PriceAlertActivity activity;

	public SubmitPriceClickListener(PriceAlertActivity priceAlertActivity) {
		this.activity = priceAlertActivity;
	}

	@Override
	public final void onClick(View view) {
		PriceAlertActivity activity = this.activity;
		PriceAlertViewModel model = activity.getViewModel();
		String symbol = activity.getSymbol();
		String priceBuy = ((NumberView) activity.findViewById(R.id.priceBuy)).getText();
		String priceSell = ((NumberView) activity.findViewById(R.id.priceSell)).getText();
		// The warning text is resolved here and handed to the coroutine, which gets no reference
		// to the activity.
		String equalToast = activity.getString(R.string.remind_equal_toast);
		// only submit when a quotation for the symbol is cached
		QuotationInfo quotation = OrderCacheHolder.orderCache.quotations.get(symbol);
		// With no cached quotation the click does nothing, and no message is shown.
		if (quotation != null) {
			CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), null,
					new SubmitPriceCoroutine(priceBuy, model, quotation, priceSell, equalToast, symbol, null), 3);
		}
	}
}
