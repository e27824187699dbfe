package watcher;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher for fields that only react once the text has changed: subclasses implement
 * afterTextChanged; the two earlier notifications are not needed by them and are ignored.
 */
public abstract class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // not needed: the callers read the final text in afterTextChanged
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // not needed: the callers read the final text in afterTextChanged
    }

    @Override
    public abstract void afterTextChanged(Editable s);
}
