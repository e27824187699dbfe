package com.zalnotix.module.user.setting.delete.view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalnotix.module.core.widgets.countrypicker.CountryPickDialog;
import com.zalnotix.module.user.R;

/**
 * Picks the dialing code of the phone form of account deletion: opens the country picker and
 * writes "+code" into the form's dialing-code field, then leaves.
 */
public class SelectDialingCodeFragment extends Fragment {
    private CountryPickDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new CountryPickDialog(requireActivity(), country -> {
            Fragment form = getParentFragment();
            if (form != null && form.getView() != null) {
                ((TextView) form.requireView().findViewById(R.id.tvDialingCode)).setText("+" + country.dialingCode);
            }
        });
        dialog.setOnDismissListener(d -> getParentFragmentManager().popBackStack());
        dialog.show();
    }

    @Override
    public void onDestroy() {
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }
}
