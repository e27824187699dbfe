/*
 * Click listener that closes a dialog in one of two ways, fixed by the constructor used. The
 * callback constructor sets type 0, which dismisses at once and then runs the optional
 * ButtonCallback. The view constructor sets type 1, which shrinks the layout away and hands the
 * dialog and layout to an AnimateEndListener.
 */
package app.handlers;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.view.View;

import app.dialog2.AnimateEndListener;

public final class DialogAnimateListener implements View.OnClickListener {

    public final int type;
    /**
     * Holds a ButtonCallback when type is 0 and a View when type is 1, and onClick casts it
     * according to type.
     */
    public final Object target;
    public final Dialog dialog;


    public DialogAnimateListener(Dialog dialog,DialogUtils.ButtonCallback callback) {
        this.type=0;
        this.dialog=dialog;
        this.target=callback;
    }

    public DialogAnimateListener(Dialog alertDialog,  View layout) {
        this.type=1;
        this.target=layout;
        this.dialog = alertDialog;
    }


    @Override
    public void onClick(View v) {
        switch (type){
            case 0:
                Dialog dialog = this.dialog;
                DialogUtils.ButtonCallback  callback = (DialogUtils.ButtonCallback) this.target;
                dialog.dismiss();
                if (callback != null) {
                    callback.onButtonClick();
                }
                break;
            default:

                View  layout = (View) this.target;
                Dialog alertDialog = this.dialog;
                // Both axes scale from full size to 0 together over 400 ms.
                ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(layout, "scaleX", 1.0f, 0.0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(layout, "scaleY", 1.0f, 0.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(400);
        animatorSet.start();

        animatorSet.addListener(new AnimateEndListener(alertDialog, layout));
                break;
        }
    }
}
