/*
 * One observer class serves two screens, chosen by switchId. For 0, it finishes the price alert
 * activity once a save reports true. For any other id, it handles the account deletion result
 * string for a delete fragment.
 */
package alert;

import androidx.lifecycle.Observer;

import com.zalnotix.module.trade.alert.PriceAlertActivity;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.setting.delete.view.DeleteFinalFragment;

import app.user.session.UserSession;

import service.registry.ServiceRegistry;

import app.handlers.ToastHelper;

import analytics.AnalyticsTracker;

public final class ResultObserver implements Observer {
	/**
	 * Decides how target and the observed value are cast; if the id does not match the pair it was
	 * given, the cast fails with ClassCastException.
	 */
	public final int switchId;
	public final Object target;

	public ResultObserver(Object obj, int i) {
		this.switchId = i;
		this.target = obj;
	}

	@Override
	public final void onChanged(Object obj) {
		// 0: price alert saved; otherwise: account deletion result
		switch (this.switchId) {
			case 0: {
				PriceAlertActivity activity = (PriceAlertActivity) this.target;
				Boolean saved = (Boolean) obj;
				if (saved) {
					// -1 equals Activity.RESULT_OK and tells the caller the alert was saved; a
					// false value leaves the screen open.
					activity.setResult(-1);
					activity.finish();
				}
				return;
			}
			default:
				onDeleteResult((DeleteFinalFragment) this.target, (String) obj);
				return;
		}
	}

	private static final void onDeleteResult(DeleteFinalFragment deleteFinalFragment, String str) {
		if ("success".equals(str)) {
			AnalyticsTracker.logEvent("Finish_remove_account");
			ToastHelper.showToast(deleteFinalFragment.getString(R.string.all_success));
			UserSession.getInstance().logout();
			ServiceRegistry.getInstance().appProvider.navigateTo(deleteFinalFragment.getActivity(), null, null);
			return;
		}
		// Any string other than success is shown to the user as the error text.
		ToastHelper.showToast(str);
	}
}
