/*
 * On click, checks that the dialing code label and the typed phone number in the delete-by-phone
 * fragment match the signed-in user's stored values. When both match, it navigates to the get-code
 * screen with both stored values as arguments. Otherwise it shows the phone error message in the
 * fragment's error view.
 */
package app.user.delete;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.navigation.ViewKt;
import androidx.room.ssWsssswW_2;

import app.user.session.UserSession;

import com.zalnotix.module.core.model.UserInfo;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.setting.delete.view.DeleteByPhoneFragment;

import util.PlaceholderReplacer;
import util.StringUtils;

import kotlin.Pair;

public final class PhoneVerifyClickListener implements View.OnClickListener {
	public final DeleteByPhoneFragment fragment;
	
	@Override
	public final void onClick(View view) {
		DeleteByPhoneFragment deleteByPhoneFragment = fragment;
		UserInfo userInfo = UserSession.getInstance().getUserInfo();
		// An empty stored calling code counts as a mismatch. Otherwise '+' followed by the stored
		// code must equal the trimmed label text; for example, stored "44" needs the label to read
		// "+44".
		boolean hasCallingCode = userInfo.getCountryCallingCode().length() > 0;
		if (hasCallingCode && PlaceholderReplacer.areEqual(ssWsssswW_2.ssssWssssssw('+').append(userInfo.getCountryCallingCode()).toString(), StringUtils.trim(((TextView) deleteByPhoneFragment.requireView().findViewById(R.id.tvDialingCode)).getText().toString()).toString())) {
			// An empty stored number also fails. The typed text is trimmed first, so surrounding
			// spaces still match.
			boolean hasMobileNumber = userInfo.getMobileNumber().length() > 0;
			if (hasMobileNumber && PlaceholderReplacer.areEqual(userInfo.getMobileNumber(), StringUtils.trim(((EditText) deleteByPhoneFragment.requireView().findViewById(R.id.etPhone)).getText().toString()).toString())) {
				// The arguments carry the stored values, not the on-screen text, although after
				// the checks above they match.
				Pair[] pairs = new Pair[2];
				pairs[0] = new Pair<>("countryCallingCode", userInfo.getCountryCallingCode());
				pairs[1] = new Pair<>("mobileNumber", userInfo.getMobileNumber());
				Bundle bundle = BundleKt.bundleOf(pairs);
				// ActionOnlyNavDirections hands out a new empty Bundle on every getArguments(), so the
				// arguments go with the action id.
				ViewKt.findNavController(view).navigate(R.id.action_deleteByPhoneFragment_to_getCodeFragment, bundle);
				return;
			}
		}
		// Any mismatch in either check ends here: 0 is View.VISIBLE, so the error view is shown
		// with the phone error message.
		int errorViewId = R.id.tvError;
		((TextView) deleteByPhoneFragment.requireView().findViewById(errorViewId)).setVisibility(0);
		((TextView) deleteByPhoneFragment.requireView().findViewById(errorViewId)).setText(R.string.delete_account_error_phone);
	}
	
	public PhoneVerifyClickListener(DeleteByPhoneFragment deleteByPhoneFragment) {
		this.fragment = deleteByPhoneFragment;
	}
}
