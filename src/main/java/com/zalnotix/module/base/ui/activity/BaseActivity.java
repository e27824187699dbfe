/*
 * Base activity without a presenter. It wraps the base context through LocaleHelper and, on
 * creation, inflates the layout from getLayout and then runs the initView, initListener and
 * initData hooks in that order.
 */
package com.zalnotix.module.base.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.handlers.LocaleHelper;
import mvp.base.MvpLayoutPresenter;

/**
 * Activity基类
 *
 */
public abstract class BaseActivity extends SuperActivity implements MvpLayoutPresenter, View.OnClickListener {



    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrapContext(newBase));
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayout();
        // A layout id of -1 skips setContentView and leaves the subclass to set its own content.
        if (layoutId != -1) {
            setContentView(layoutId);
        }

        initView();
        initListener();
        initData();
    }


}
