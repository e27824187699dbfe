/*
 * Mirrors whether the watched text is empty onto a separate TextView: on each change that view
 * becomes caption-coloured and disabled when the text is empty, and primary-coloured and enabled
 * otherwise. Only onTextChanged does any work, and the activity serves solely as the context for
 * resolving colours.
 */
package app.dialog2;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.zalnotix.module.core.R;

public final class AmountTextWatcher implements TextWatcher {
    public final Activity activity;
    public final TextView textView;

    public AmountTextWatcher(TextView textView, FragmentActivity activity) {
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Colour and enabled state use the same emptiness test, so they always agree; a single
        // space counts as non-empty.
        textView.setTextColor(
                TextUtils.isEmpty(s.toString())
                        ? ContextCompat.getColor(activity, R.color.textCaption)
                        : ContextCompat.getColor(activity, R.color.primary)
        );
        textView.setEnabled(!TextUtils.isEmpty(s.toString()));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
