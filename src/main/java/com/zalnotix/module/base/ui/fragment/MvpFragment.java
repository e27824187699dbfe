/*
 * Adds presenter handling to the lazy-visibility fragment. A PresenterHolder built from the
 * concrete class supplies the presenter, which is attached to this view in onCreate or, if that
 * did not happen, in onShow. The presenter is detached and destroyed in onDestroy and is given a
 * nested bundle in which to save its state. The fragment also provides a toast and a lazily
 * created loading dialog for the view contract.
 */
package com.zalnotix.module.base.ui.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.ui.dialogs.LoadingDialog;

import app.handlers.ToastHelper;

import mvp.MvpView;
import mvp.MvpPresenter;
import mvp.PresenterHolder;

public abstract class MvpFragment<V extends MvpView, P extends MvpPresenter<V>> extends
        BaseFragment implements MvpView {


    public PresenterHolder<V, P> mvpHelper = new PresenterHolder<>(getClass());
    public FragmentActivity activity;
    public Context context;
    public LoadingDialog loadingDialog;


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        //获取持有的Presenter并绑定View
        mvpHelper.savedState = null;
        if (savedInstanceState != null) {
            mvpHelper.savedState = savedInstanceState;
        }
        mvpHelper.getPresenter();
        P presenter = mvpHelper.presenter;
        // The attached flag limits onAttachMvpView to one call between detaches, whether that call
        // happens here or in onShow.
        if (presenter != null && !mvpHelper.attached) {
            presenter.onAttachMvpView((V) this);
            mvpHelper.attached = true;
        }
        try {
            // If creation fails, loadingDialog stays null and showLoadingDialog creates it on demand.
            loadingDialog=new LoadingDialog(getContext());
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        if (loadingDialog != null) loadingDialog.dismiss();
        super.onDestroy();
        P presenter = mvpHelper.presenter;
        if (presenter != null) {
            // Detaching comes before onDestroyPersenter, so the presenter drops its view before it
            // is destroyed.
            if (mvpHelper.attached) {
                presenter.onDetachMvpView();
                mvpHelper.attached = false;
            }
            mvpHelper.presenter.onDestroyPersenter();
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mvpHelper.getPresenter();
        if (mvpHelper.presenter != null) {
            Bundle presenterState = new Bundle();
            mvpHelper.presenter.onSaveInstanceState(presenterState);
            // The presenter's state is stored as a nested bundle under its own key, separate from
            // the fragment's other saved entries.
            outState.putBundle("presenter_save_key", presenterState);
        }
    }


    @Override
    public void onShow() {
        //可见时获取Presenter，未绑定时再绑定View
        mvpHelper.getPresenter();
        P presenter = mvpHelper.presenter;
        if (presenter != null && !mvpHelper.attached) {
            presenter.onAttachMvpView((V) this);
            mvpHelper.attached = true;
        }
    }

    public final P getPresenter(){
        return mvpHelper.getPresenter();
    }

    @Override
    public void showMessage(String msg) {
        //含 java.lang.IllegalStateException 的信息不显示
        if(msg.contains("java.lang.IllegalStateException")){
            msg="";
        }
        ToastHelper.showToast(msg);

    }

    @Override
    public void dismissLoadingDialog() {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }

    }

    @Override
    public final void showLoadingDialog() {
        // Covers the case where the dialog could not be constructed in onCreate or was never
        // constructed there.
        if (this.loadingDialog == null) {
            this.loadingDialog=new LoadingDialog(getContext());
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

    }

}
