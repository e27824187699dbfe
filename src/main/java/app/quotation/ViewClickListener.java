/*
 * One click listener class whose behaviour depends on the kind value given at construction, with
 * target cast to the matching type. Kind 0 opens SearchActivity from a QuotationFragment's
 * context. Kind 1 focuses a ZalnotixPriceView's input, puts the cursor at the end and shows the
 * soft keyboard. Any other kind clears the email field of a RegisterFragment.
 */
package app.quotation;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.zalnotix.module.trade.quotation.QuotationFragment;
import com.zalnotix.module.trade.search.SearchActivity;
import com.zalnotix.module.trade.widgets.ZalnotixPriceView;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.login.view.RegisterFragment;

import runtime.NullChecks;

public final class ViewClickListener implements View.OnClickListener {

    // selects which kind of target this listener acts on
    public final int kind;
    /**
     * Must match kind: QuotationFragment for 0, ZalnotixPriceView for 1, RegisterFragment for
     * anything else; a mismatched pair throws ClassCastException on the first click.
     */
    public final Object target;

    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                QuotationFragment quotationFragment = (QuotationFragment)this.target;
                int n = QuotationFragment.DEFAULT_TYPE;
                NullChecks.checkParameterNotNull(quotationFragment, "this$0");
                n = SearchActivity.DEFAULT_TAB_INDEX;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                Context context = quotationFragment.requireContext();
                NullChecks.checkValueNotNull(context, "requireContext()");
                context.startActivity(new Intent(context, SearchActivity.class));
                return;
            }
            case 1: {
                ZalnotixPriceView zalnotixPriceView = (ZalnotixPriceView)this.target;
                // Both focusable flags are set before requestFocus, since a view that is not
                // focusable ignores the focus request.
                zalnotixPriceView.etInput.setFocusable(true);
                zalnotixPriceView.etInput.setFocusableInTouchMode(true);
                zalnotixPriceView.etInput.requestFocus();
                // The cursor is moved only when there is text; for empty input it already sits at
                // position 0.
                if (!TextUtils.isEmpty((CharSequence)zalnotixPriceView.etInput.getText())) {
                    EditText editText = zalnotixPriceView.etInput;
                    // Selecting at the text length places the cursor after the last character,
                    // e.g. input "12.5" has length 4, so the cursor lands at 4.
                    editText.setSelection(editText.getText().length());
                }
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE; showSoftInput with
                // flags 0 asks for the keyboard with no extra show flags.
                Context context = zalnotixPriceView.getContext();
                EditText editText = zalnotixPriceView.etInput;
                ((InputMethodManager)context.getSystemService("input_method")).showSoftInput((View)editText, 0);
                return;
            }
            // Reached for every kind other than 0 and 1.
            default: {
                // The email field is cleared by setting an empty string.
                RegisterFragment registerFragment = (RegisterFragment)this.target;
                int n = RegisterFragment.unsetValue;
                NullChecks.checkParameterNotNull(registerFragment, "this$0");
                ((EditText)registerFragment.findCachedViewById(R.id.edtEmail)).setText((CharSequence)"");
                return;
            }
        }
    }
}
