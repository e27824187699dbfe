package app.dialog2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog once its content has shrunk away, and gives the content its full size back for
 * the next time the dialog shows.
 */
public final class AnimateEndListener extends AnimatorListenerAdapter {
    private final Dialog dialog;
    private final View layout;

    public AnimateEndListener(Dialog dialog, View layout) {
        this.dialog = dialog;
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        dialog.dismiss();
        layout.setScaleX(1.0f);
        layout.setScaleY(1.0f);
    }
}
