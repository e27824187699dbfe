/*
 * Copies the checkbox's checked state into the delete-start fragment's agreeChecked field on every
 * toggle, so the fragment always holds the current agreement state.
 */
package app.user.delete;

import android.widget.CompoundButton;

import com.zalnotix.module.user.setting.delete.view.DeleteStartFragment;

public final class DeleteStartCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
	public final DeleteStartFragment fragment;
	
	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		DeleteStartFragment deleteStartFragment = fragment;
		deleteStartFragment.agreeChecked = isChecked;
	}

	public DeleteStartCheckListener(DeleteStartFragment deleteStartFragment) {
		this.fragment = deleteStartFragment;
	}
}
