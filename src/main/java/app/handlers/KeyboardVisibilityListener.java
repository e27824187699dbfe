package app.handlers;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import app.trade.cancelorder.KeyboardAwareConsumer;

/**
 * Infers soft-keyboard visibility from the visible display frame. Its state lives in KeyboardUtils
 * statics, so it is shared by every instance.
 */
public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardUtils.KeyboardHeightListener callback;
    public final Activity activity;

    /**
     * The callback is stored as a KeyboardHeightListener but cast back to KeyboardAwareConsumer on
     * every notification.
     */
    public KeyboardVisibilityListener(FragmentActivity activity, KeyboardAwareConsumer callback) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        if (callback != null) {
            final View contentView = activity.findViewById(android.R.id.content);

            final Rect r = new Rect();
            contentView.getWindowVisibleDisplayFrame(r);
            int screenHeight = ScreenUtils.getScreenHeight();

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            int keyboardHeight = screenHeight - r.bottom;

            // Before any height is recorded, more than 400 px counts as shown. After that, the
            // height must reach the recorded maximum. Example: screen 2400, r.bottom 1500 gives
            // 900, which counts as shown.
            boolean isVisible = false;
            // check whether the keyboard is showing
            if ((KeyboardUtils.maxKeyboardHeight == 0 && keyboardHeight > 400) || (KeyboardUtils.maxKeyboardHeight != 0 && keyboardHeight >= KeyboardUtils.maxKeyboardHeight)) {
                // first measurement, or the same height as the last one
                if ((KeyboardUtils.lastKeyboardHeight == 0 || keyboardHeight == KeyboardUtils.lastKeyboardHeight)) {
                    // only notify when the keyboard was not shown before
                    if (!KeyboardUtils.keyboardShown) {
                        KeyboardUtils.keyboardShown = true;
                        KeyboardUtils.maxKeyboardHeight = Math.max(KeyboardUtils.maxKeyboardHeight, keyboardHeight);
                        KeyboardUtils.lastKeyboardHeight = keyboardHeight;
                        isVisible = true;
                        ((KeyboardAwareConsumer) callback).onKeyboardVisibilityChanged(keyboardHeight, isVisible);
                    }
                    // A repeat layout at the same height while already shown returns without
                    // notifying.
                    return;
                }
            }

            // Any other outcome reports hidden and forgets the last height. This runs on every
            // such layout pass, so hidden can be reported repeatedly.
            KeyboardUtils.keyboardShown = isVisible;
            KeyboardUtils.lastKeyboardHeight = 0;
            ((KeyboardAwareConsumer) callback).onKeyboardVisibilityChanged(keyboardHeight, isVisible);

        }
    }
}
