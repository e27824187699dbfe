/*
 * Base activity that owns a presenter through PresenterHolder. onCreate stores saved state,
 * inflates the layout, attaches the presenter to this view, binds views with ButterKnife and runs
 * the init hooks. onResume reattaches the presenter if needed, and onDestroy detaches it, destroys
 * it and unbinds the views. The holder's attached flag keeps onCreate and onResume from attaching
 * twice. The activity also supplies the view's loading dialog and toast messages.
 */
package com.zalnotix.module.base.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ui.dialogs.LoadingDialog;
import app.handlers.LocaleHelper;
import app.handlers.ToastHelper;
import mvp.base.MvpLayoutPresenter;
import mvp.MvpPresenter;
import mvp.MvpView;
import mvp.PresenterHolder;

/**
 * Activity基类
 *
 */
public abstract class MvpActivity<V extends MvpView, P extends MvpPresenter<V>>
    extends SuperActivity implements MvpLayoutPresenter, View.OnClickListener, MvpView {

  public LoadingDialog loadingDialog;

  /**
   * Built in the constructor from the runtime subclass, so it exists before onCreate runs.
   */
  public PresenterHolder<V, P> presenterHolder;

  public Unbinder unbinder;

  /**
   * Set to this in onCreate; showLoadingDialog uses it to rebuild the dialog.
   */
  public MvpActivity activity;

  public MvpActivity() {
    this.presenterHolder = new PresenterHolder<>(getClass());
  }

  @Override
  public final void attachBaseContext(Context newBase) {
    super.attachBaseContext(LocaleHelper.wrapContext(newBase));
  }

  @Override
  public void onPause() {
    super.onPause();
    onPauseHook();
  }

  public void onPauseHook() {}

  @Override
  public void onResume() {
    super.onResume();
    attachPresenter();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activity = this;
    // initPresenter
    presenterHolder.savedState = null;
    // The holder gets this bundle, or null on a fresh start, before the presenter is first
    // requested below.
    if (savedInstanceState != null) presenterHolder.savedState = savedInstanceState;
    int layoutId = getLayout();
    if (layoutId != -1) {
      setContentView(layoutId);
    }
    presenterHolder.getPresenter();
    presenterHolder.getPresenter();
    P presenter = presenterHolder.presenter;
    if (presenter != null && !presenterHolder.attached) {
      presenter.onAttachMvpView((V) this);
      presenterHolder.attached = true;
    }
    presenterHolder.getPresenter().bindProvider(this);
    loadingDialog = new LoadingDialog(this);
    // Views are bound before initView runs, so subclasses can use bound fields inside the hooks.
    unbinder = ButterKnife.bind(this);

    initView();
    initListener();
    initData();
  }

  public static void launchActivity(Context context, Intent intent) {
    // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, so the flag
    // is added only in that case.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  @Override
  public void onDestroy() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
      loadingDialog = null;
    }
    P presenter = presenterHolder.presenter;
    if (presenter != null) {
      // The presenter is detached only if it is attached, then destroyed either way.
      if (presenterHolder.attached) {
        presenter.onDetachMvpView();
        presenterHolder.attached = false;
      }
      presenterHolder.presenter.onDestroyPersenter();
    }
    // Relies on onCreate having set unbinder.
    unbinder.unbind();
    super.onDestroy();
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    presenterHolder.getPresenter();
    if (presenterHolder.presenter != null) {
      Bundle presenterState = new Bundle();
      presenterHolder.presenter.onSaveInstanceState(presenterState);
      // The presenter writes into its own bundle, which is nested under "presenter_save_key" in
      // the activity state.
      outState.putBundle("presenter_save_key", presenterState);
    }
  }

  @Override
  public void showMessage(String message) {
    ToastHelper.showToast(message);
  }

  @Override
  public final void dismissLoadingDialog() {
    // Only a visible loading dialog is dismissed.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  public final P getPresenter() {
    return presenterHolder.getPresenter();
  }

  public final P getMvpPresenter() {
    return getPresenter();
  }

  /**
   * Called from onResume; the attached flag makes it do nothing when onCreate already attached the
   * presenter.
   */
  public void attachPresenter() {
    presenterHolder.getPresenter();
    P presenter = presenterHolder.presenter;
    if (presenter != null && !presenterHolder.attached) {
      presenter.onAttachMvpView((V) this);
      presenterHolder.attached = true;
    }
  }

  @Override
  public final void showLoadingDialog() {
    try {
      // Recreated if onDestroy cleared it; failures while showing are ignored.
      if (loadingDialog == null) {
        loadingDialog = new LoadingDialog(activity);
      }

      if (!loadingDialog.isShowing()) {
        loadingDialog.show();
      }
    } catch (Exception ignored) {
    }
  }


}
