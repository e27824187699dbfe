package app.dialog2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog once the shrink animation of its view has ended.
 */
public final class DialogCloseAnimatorListener extends AnimatorListenerAdapter {
    public final Dialog dialog;
    public final View animatedView;

    public DialogCloseAnimatorListener(Dialog dialog, View animatedView) {
        this.dialog = dialog;
        this.animatedView = animatedView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        dialog.dismiss();
    }
}
