/*
 * Shows the activity's loading dialog when the observed value is true and dismisses it when the
 * value is false.
 */
package alert;

import androidx.lifecycle.Observer;

import com.zalnotix.module.trade.alert.PriceAlertActivity;

import app.ui.dialogs.LoadingDialog;

public final class LoadingObserver implements Observer {
	public final PriceAlertActivity activity;

	public LoadingObserver(PriceAlertActivity priceAlertActivity) {
		this.activity = priceAlertActivity;
	}

	@Override
	public final void onChanged(Object obj) {
		// The value is unboxed, so the observed source must not emit null.
		Boolean loading = (Boolean) obj;
		if (loading) {
			((LoadingDialog) this.activity.loadingDialog.getValue()).show();
		} else {
			((LoadingDialog) this.activity.loadingDialog.getValue()).dismiss();
		}
	}
}
