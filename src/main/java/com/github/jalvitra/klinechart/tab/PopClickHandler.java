/*
 * Routes each click to one of two actions chosen by kind. The listener and target fields hold
 * objects specific to that kind, which onClick casts.
 */
package com.github.jalvitra.klinechart.tab;

import android.app.Dialog;
import android.view.View;

import app.handlers.DialogParams;

import widget.PickerDialog;

import runtime.NullChecks;

public final class PopClickHandler implements View.OnClickListener {

    public final int kind;
    public final View.OnCreateContextMenuListener listener;
    public final Object target;

    /**
     * Arguments must match kind: for 0, a PopTabSelected and a PickerDialog; for any other kind, a
     * Dialog and a DialogParams. Otherwise onClick throws ClassCastException.
     */
    public PopClickHandler(View.OnCreateContextMenuListener onCreateContextMenuListener, Object obj, int i) {
        kind = i;
        listener = onCreateContextMenuListener;
        target = obj;
    }

    // kind 0 forwards the click to the tab popup, any other kind dismisses the dialog
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PopTabSelected.handleClick((PopTabSelected) listener, (PickerDialog) target, view);
                return;
            default:
                // Casting null succeeds in Java, so null objects reach the NullChecks calls
                // instead of failing at the casts.
                final Dialog dialog = (Dialog) listener;
                final DialogParams builder = (DialogParams) target;
                NullChecks.checkNotNull(dialog, "$dialog");
                NullChecks.checkNotNull(builder, "$builder");
                dialog.dismiss();
                return;
        }
    }

}
