/*
 * Handles a click on one alert row: when sWWswss.sssWsssssw accepts the clicked view, it passes
 * the row's alert id and the holder's current layout position to the adapter's deleteCallback.
 */
package alert;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.zalnotix.module.trade.alert.AlertAdapter;
import com.zalnotix.module.trade.alert.model.AlertInfo;

public final class AlertItemClickListener implements View.OnClickListener {
	public final AlertAdapter adapter;
	public final AlertInfo item;
	public final BaseViewHolder helper;

	public AlertItemClickListener(AlertAdapter alertAdapter, AlertInfo alertInfo, BaseViewHolder baseViewHolder) {
		this.adapter = alertAdapter;
		this.item = alertInfo;
		this.helper = baseViewHolder;
	}

	@Override
	public final void onClick(View view) {
		if (sWWswss.sssWsssssw(view)) {
			// The position is read at click time, so it matches the row's place in the latest
			// layout rather than its place when the listener was bound.
			this.adapter.deleteCallback.invoke(this.item.getId(), this.helper.getLayoutPosition());
		}
	}
}
