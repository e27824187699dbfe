package alert;

import android.widget.CompoundButton;

import com.zalnotix.module.trade.alert.PriceAlertActivity;

public final class BuyAlertSwitchListener implements CompoundButton.OnCheckedChangeListener {
	public final PriceAlertActivity activity;

	public BuyAlertSwitchListener(PriceAlertActivity priceAlertActivity) {
		this.activity = priceAlertActivity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		// Turns the buy side on or off; the sell listener does the same for the sell side.
		this.activity.getViewModel().setSideEnabled(true, isChecked);
	}
}
