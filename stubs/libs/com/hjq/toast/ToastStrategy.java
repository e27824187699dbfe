// Stands in for the Toaster library's ToastStrategy: shows a text as an android.widget.Toast drawn by the bound style.
package com.hjq.toast;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.style.BlackToastStyle;

public class ToastStrategy {
    private Application application;
    private BlackToastStyle style;
    private Toast toast;
    private int gravity = -1;
    private int xOffset;
    private int yOffset;

    void registerStrategy(Application application) {
        this.application = application;
    }

    public void bindStyle(BlackToastStyle style) {
        this.style = style;
    }

    void setGravity(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    /** Toast.LENGTH_LONG for texts longer than 20 characters, else Toast.LENGTH_SHORT. */
    public int getToastDuration(CharSequence text) {
        return text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
    }

    /** Replaces the toast still on screen, if any. */
    public void showToast(CharSequence text) {
        if (toast != null) {
            toast.cancel();
        }
        if (style == null) {
            toast = Toast.makeText(application, text, getToastDuration(text));
        } else {
            View view = style.createView(application);
            ((TextView) view).setText(text);
            toast = new Toast(application);
            toast.setView(view);
            toast.setDuration(getToastDuration(text));
        }
        if (gravity != -1) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        toast.show();
    }
}
