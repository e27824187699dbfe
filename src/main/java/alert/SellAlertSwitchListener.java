package alert;

import android.widget.CompoundButton;

import com.zalnotix.module.trade.alert.PriceAlertActivity;

public final class SellAlertSwitchListener implements CompoundButton.OnCheckedChangeListener {
	public final PriceAlertActivity activity;

	public SellAlertSwitchListener(PriceAlertActivity priceAlertActivity) {
		this.activity = priceAlertActivity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		// Turns the sell side on or off; the buy listener does the same for the buy side.
		this.activity.getViewModel().setSideEnabled(false, isChecked);
	}
}
