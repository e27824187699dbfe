/*
 * Binds and clears the four view fields of a StrategyFragment from a root view. The constructor
 * looks up each view by id as its expected type. unbind nulls those fields and the target, so a
 * second unbind throws IllegalStateException.
 */
package com.zalnotix.module.information.strategy.view;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotix.module.base.widgets.LoadLayout;
import com.zalnotix.module.information.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StrategyFragment_ViewBinding implements Unbinder {
  public StrategyFragment target;

  @UiThread
  public StrategyFragment_ViewBinding(StrategyFragment target, View source) {
    this.target = target;

    // A missing view, or one of another type, makes the lookup fail; the quoted field name is the
    // text used in that error.
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.loadLayout, "field 'loadLayout'", LoadLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    StrategyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind hits the check above rather than nulling fields
    // again.
    this.target = null;

    target.rgTab = null;
    target.rlList = null;
    target.loadLayout = null;
    target.refresh = null;
  }
}
