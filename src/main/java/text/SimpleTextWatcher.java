package text;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher for callers that only react once the text has changed: subclasses implement
 * afterTextChanged, the two earlier notifications carry nothing they use.
 */
public abstract class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Only afterTextChanged matters to the subclasses.
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only afterTextChanged matters to the subclasses.
    }

    @Override
    public abstract void afterTextChanged(Editable editable);
}
