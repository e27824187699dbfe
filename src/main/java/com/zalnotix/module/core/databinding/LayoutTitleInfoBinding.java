/*
 * Gives typed access to the views of the layout_title_info layout, so callers read fields instead
 * of searching the tree each time. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up eighteen child views by ID in a fixed order and stops at the first one that is
 * absent. Callers that already have an inflated view can call bind directly. Every field is final
 * and set once in the private constructor, so an instance always refers to the one tree it was
 * bound from.
 */
package com.zalnotix.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotix.module.core.R;
import com.zalnotix.module.core.widgets.ColorPlTextView;

public final class LayoutTitleInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as LinearLayout because bind casts the
   * root to that class before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView available;

  @NonNull
  public final TextView btnDeposit;

  /**
   * Bound from R.id.btn_switch_account, the one snake_case ID in this layout, so renaming that XML
   * ID changes the constant used in bind as well as this field.
   */
  @NonNull
  public final TextView btnSwitchAccount;

  @NonNull
  public final TextView btnWithdrawal;

  @NonNull
  public final TextView equity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMenuDemo;

  @NonNull
  public final LinearLayout llMenuReal;

  @NonNull
  public final TableLayout llTitleInfo;

  @NonNull
  public final TextView mMaintenanceMargin;

  @NonNull
  public final TextView mMargin;

  /**
   * Declared as ColorPlTextView, so the view at R.id.profitOrLoss must be that class; a view of
   * another class fails with ClassCastException inside bind.
   */
  @NonNull
  public final ColorPlTextView profitOrLoss;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvAvailableTitle;

  @NonNull
  public final TextView tvEquityTitle;

  @NonNull
  public final TextView tvMaintenanceMarginTitle;

  @NonNull
  public final TextView tvMarginTitle;

  @NonNull
  public final TextView tvProfitOrLossTitle;

  private LayoutTitleInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView available,
      @NonNull TextView btnDeposit, @NonNull TextView btnSwitchAccount,
      @NonNull TextView btnWithdrawal, @NonNull TextView equity, @NonNull ImageView ivBack,
      @NonNull LinearLayout llMenuDemo, @NonNull LinearLayout llMenuReal,
      @NonNull TableLayout llTitleInfo, @NonNull TextView mMaintenanceMargin,
      @NonNull TextView mMargin, @NonNull ColorPlTextView profitOrLoss,
      @NonNull TextView tvAccountType, @NonNull TextView tvAvailableTitle,
      @NonNull TextView tvEquityTitle, @NonNull TextView tvMaintenanceMarginTitle,
      @NonNull TextView tvMarginTitle, @NonNull TextView tvProfitOrLossTitle) {
    this.rootView = rootView;
    this.available = available;
    this.btnDeposit = btnDeposit;
    this.btnSwitchAccount = btnSwitchAccount;
    this.btnWithdrawal = btnWithdrawal;
    this.equity = equity;
    this.ivBack = ivBack;
    this.llMenuDemo = llMenuDemo;
    this.llMenuReal = llMenuReal;
    this.llTitleInfo = llTitleInfo;
    this.mMaintenanceMargin = mMaintenanceMargin;
    this.mMargin = mMargin;
    this.profitOrLoss = profitOrLoss;
    this.tvAccountType = tvAccountType;
    this.tvAvailableTitle = tvAvailableTitle;
    this.tvEquityTitle = tvEquityTitle;
    this.tvMaintenanceMarginTitle = tvMaintenanceMarginTitle;
    this.tvMarginTitle = tvMarginTitle;
    this.tvProfitOrLossTitle = tvProfitOrLossTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's layout_
    // attributes stay unapplied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the inflater
    // returns the root rather than the parent, which is what bind expects. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_title_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // ID; the only way out without an exception is the return at its end.
    missingId: {
      // The order of these lookups decides which ID is reported: if both equity and ivBack are
      // missing, only equity appears in the exception.
      id = R.id.available;
      TextView available = ViewBindings.findChildViewById(rootView, id);
      if (available == null) {
        break missingId;
      }

      id = R.id.btnDeposit;
      TextView btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btn_switch_account;
      TextView btnSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchAccount == null) {
        break missingId;
      }

      id = R.id.btnWithdrawal;
      TextView btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.equity;
      TextView equity = ViewBindings.findChildViewById(rootView, id);
      if (equity == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_menu_demo;
      LinearLayout llMenuDemo = ViewBindings.findChildViewById(rootView, id);
      if (llMenuDemo == null) {
        break missingId;
      }

      id = R.id.ll_menu_real;
      LinearLayout llMenuReal = ViewBindings.findChildViewById(rootView, id);
      if (llMenuReal == null) {
        break missingId;
      }

      id = R.id.llTitleInfo;
      TableLayout llTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTitleInfo == null) {
        break missingId;
      }

      id = R.id.mMaintenanceMargin;
      TextView mMaintenanceMargin = ViewBindings.findChildViewById(rootView, id);
      if (mMaintenanceMargin == null) {
        break missingId;
      }

      id = R.id.mMargin;
      TextView mMargin = ViewBindings.findChildViewById(rootView, id);
      if (mMargin == null) {
        break missingId;
      }

      id = R.id.profitOrLoss;
      ColorPlTextView profitOrLoss = ViewBindings.findChildViewById(rootView, id);
      if (profitOrLoss == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvAvailableTitle;
      TextView tvAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTitle == null) {
        break missingId;
      }

      id = R.id.tvEquityTitle;
      TextView tvEquityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityTitle == null) {
        break missingId;
      }

      id = R.id.tvMaintenanceMarginTitle;
      TextView tvMaintenanceMarginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceMarginTitle == null) {
        break missingId;
      }

      id = R.id.tvMarginTitle;
      TextView tvMarginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginTitle == null) {
        break missingId;
      }

      id = R.id.tvProfitOrLossTitle;
      TextView tvProfitOrLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitOrLossTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, otherwise this cast throws ClassCastException even
      // though every child was found.
      return new LayoutTitleInfoBinding((LinearLayout) rootView, available, btnDeposit,
          btnSwitchAccount, btnWithdrawal, equity, ivBack, llMenuDemo, llMenuReal, llTitleInfo,
          mMaintenanceMargin, mMargin, profitOrLoss, tvAccountType, tvAvailableTitle, tvEquityTitle,
          tvMaintenanceMarginTitle, tvMarginTitle, tvProfitOrLossTitle);
    }
    // Reached only through a break; converts the numeric ID into a name of the form
    // package:id/entry, so a missing mMargin is reported by the entry name mMargin rather than by
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null so the @NonNull return contract holds; callers never see a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
