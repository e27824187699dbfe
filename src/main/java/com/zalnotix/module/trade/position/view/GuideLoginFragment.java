/*
 * Shows the login guide layout and sends taps on its open-live button to a
 * RegisterNavClickListener. initView must run before initListener, because initListener
 * dereferences the button that initView looks up.
 */
package com.zalnotix.module.trade.position.view;

import android.widget.Button;

import app.trade.click.RegisterNavClickListener;

import com.zalnotix.module.base.ui.fragment.BaseFragment;
import com.zalnotix.module.trade.R;

public class GuideLoginFragment extends BaseFragment {

    public Button openLiveButton;

    public static final int STATE_IDLE = 0x00;

    @Override
    public final void initListener() {
        openLiveButton.setOnClickListener(new RegisterNavClickListener());
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        openLiveButton = (Button) findView(R.id.btnOpenLive);
    }

    @Override
    public final int getLayout() {
        return R.layout.frag_guide_login;
    }
}
