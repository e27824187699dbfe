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
		// It passes false to mark the buy side. The sell listener passes true with the same
		// checked state.
		this.activity.getViewModel().onAlertSwitchChanged(false, isChecked);
	}
}
