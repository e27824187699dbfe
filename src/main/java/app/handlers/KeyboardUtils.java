/*
 * Hides the soft keyboard through InputMethodManager, and keeps static state that
 * KeyboardVisibilityListener reads and updates on each layout pass to tell showing from hiding.
 */
package app.handlers;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    public static boolean keyboardShown;
    /**
     * Largest shown-keyboard height seen so far. It stays 0 until the first detection, and until
     * then any height above 400 pixels counts as shown.
     */
    public static int maxKeyboardHeight;
    public static int lastKeyboardHeight;

    /**
     * Callback of a keyboard visibility callback
     */
    public interface KeyboardHeightListener {

    }

    public static void hideKeyboardFromView(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboardFromActivity(Activity activity) {
        InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

}
