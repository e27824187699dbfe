/*
 * Shows a bottom message bar restyled with app colors, whose single action button runs
 * ExitAppClickListener(1); it uses LENGTH_INDEFINITE, so it stays up until acted on or dismissed
 * elsewhere.
 */
package app.handlers;

import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.zalnotix.module.base.R;

import app.splash.ExitAppClickListener;

final public class SnackbarHelper {
    public static void showSnackbar(String actionString, View target, String message) {
        Snackbar make = Snackbar.make(target, message, Snackbar.LENGTH_INDEFINITE);
        make.setActionTextColor(ContextCompat.getColor(target.getContext(), R.color.textTitle));
        make.setTextColor(ContextCompat.getColor(target.getContext(), R.color.textBody));
        View sbView = make.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(target.getContext(), R.color.surface));

        TextView action = sbView.findViewById(R.id.snackbar_action);
        action.setBackgroundResource(R.drawable.border_stroke_corner2);
        // The cast requires the action view's parent to use LinearLayout params, or it throws
        // ClassCastException; zeroed padding and a 20 px minimum height let the base27dp height
        // take effect.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) action.getLayoutParams();
        params.height = action.getResources().getDimensionPixelOffset(R.dimen.base27dp);
        action.setPadding(0, 0, 0, 0);
        action.setMinHeight(20);
        action.setLayoutParams(params);
        action.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        make.setAction(actionString, new ExitAppClickListener(1));
        TextView text = sbView.findViewById(R.id.snackbar_text);
        // Allows up to ten lines so long messages are not cut short.
        text.setMaxLines(10);
        make.show();
    }
}
