/*
 * Guards and debounces typing in a NumberView's edit text. Text starting with "." or containing
 * "-" is replaced with the view's min. Any other new text is stored as formattedNumber, synced to
 * the temporary value, and message 1 is posted to the view's handler 2000 ms later. The before and
 * on callbacks cancel that message on each edit, so it fires only after two quiet seconds.
 */
package com.zalnotix.module.trade.widgets;

import android.text.Editable;
import android.text.TextWatcher;

public final class NumberTextWatcher implements TextWatcher {

    public final NumberView numberView;

    public NumberTextWatcher(NumberView numberView) {
        this.numberView = numberView;
    }


    @Override
    public final void afterTextChanged(Editable s) {
        if (numberView.editText.getText().toString().startsWith(".")
                || numberView.editText.getText().toString().contains("-")) {
            numberView.setNumber(String.valueOf(numberView.min));
            return;
        }
        // Text equal to the stored formattedNumber cancels the pending message rather than
        // scheduling another.
        if (numberView.editText.getText().toString().equals(numberView.formattedNumber)) {
            numberView.handler.removeMessages(1);
        } else {
            numberView.formattedNumber = numberView.editText.getText().toString();
            //同步临时value
            numberView.syncTempValue();
            numberView.handler.sendEmptyMessageDelayed(1, 2000L);
        }
    }


    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        numberView.handler.removeMessages(1);
    }


    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        numberView.handler.removeMessages(1);
    }
}
