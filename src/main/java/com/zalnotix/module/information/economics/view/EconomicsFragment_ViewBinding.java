/*
 * Binds EconomicsFragment's view fields to views found by id under a given root, then clears them
 * on unbind. The constructor looks up each required view with its expected type, and unbind nulls
 * the same six fields and drops the target.
 */
package com.zalnotix.module.information.economics.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotix.module.base.widgets.LoadLayout;
import com.zalnotix.module.information.R;

public class EconomicsFragment_ViewBinding implements Unbinder {
    public EconomicsFragment target;

    @UiThread
    public EconomicsFragment_ViewBinding(EconomicsFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is missing from the layout or the view has
        // another type, and the quoted field name appears in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.loadLayout = Utils.findRequiredViewAsType(source, R.id.loadLayout, "field 'loadLayout'", LoadLayout.class);
        // ll_root is looked up so that binding fails if it is absent or has the wrong type, but
        // the result is not stored in any field.
        Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.llSelectDate = Utils.findRequiredViewAsType(source, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
        target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
        target.llSelectDesc = Utils.findRequiredViewAsType(source, R.id.ll_select_desc, "field 'llSelectDesc'", LinearLayout.class);
        target.tvSelectDesc = Utils.findRequiredViewAsType(source, R.id.tv_select_desc, "field 'tvSelectDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        EconomicsFragment target = this.target;
        // A second unbind throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.loadLayout = null;
        target.llSelectDate = null;
        target.tvSelectDate = null;
        target.llSelectDesc = null;
        target.tvSelectDesc = null;
    }
}
