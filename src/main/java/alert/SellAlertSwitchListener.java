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
		// It passes true to mark the sell side. The buy listener passes false with the same
		// checked state.
		this.activity.getViewModel().onAlertSwitchChanged(true, isChecked);
	}
}
