/*
 * On click, builds a SelectReasonPop from the final-delete fragment's reason resource ids and
 * current selection. It attaches a listener adapter bound to that fragment and shows the popup in
 * the fragment's child fragment manager.
 */
package app.user.delete;

import android.view.View;

import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.zalnotix.module.user.setting.delete.view.DeleteFinalFragment;
import com.zalnotix.module.user.setting.delete.widget.SelectReasonPop;

import java.util.List;

import app.flow.ListenerAdapter;

public final class ReasonPopClickListener implements View.OnClickListener {
	public final DeleteFinalFragment fragment;
	
	@Override
	public final void onClick(View view) {
		DeleteFinalFragment deleteFinalFragment = fragment;
		// The popup is only built when this check on the clicked view passes; otherwise the click
		// does nothing.
		if (sWWswss.sssWsssssw(view)) {
			SelectReasonPop selectReasonPop = new SelectReasonPop();
			List<Integer> reasonResIds = deleteFinalFragment.reasonResIds;
			int selectedReasonIndex = deleteFinalFragment.selectedReasonIndex;
			selectReasonPop.reasonResIds = reasonResIds;
			// Only a positive index is copied, so an index of 0 or a negative one leaves the
			// popup's own default selection.
			if (selectedReasonIndex > 0) {
				selectReasonPop.selectedReasonIndex = selectedReasonIndex;
			}
			selectReasonPop.listener = new ListenerAdapter(deleteFinalFragment, 3);
			selectReasonPop.show(deleteFinalFragment.getChildFragmentManager(), "reasonPop");
		}
	}
	
	public ReasonPopClickListener(DeleteFinalFragment deleteFinalFragment) {
		this.fragment = deleteFinalFragment;
	}
}
