/*
 * Feedback screen with a text field and a submit button, wired to FeedbackPresenter through the
 * MVP annotation. Submit trims the text and rejects blank input with a toast. Otherwise it shows a
 * loading dialog and asks the presenter to send the text, and the presenter answers through
 * onFeedbackSent or showMessage.
 */
package com.zalnotix.module.user.about.feedback.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.zalnotix.module.base.mvp.MVP;
import com.zalnotix.module.base.ui.activity.MvpActivity;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.about.feedback.presenter.FeedbackPresenter;

import feedback.FeedbackCallback;
import feedback.FeedbackPresenter2;

import app.handlers.ToastHelper;

@MVP(FeedbackPresenter.class)
public class FeedbackActivity extends MvpActivity<FeedbackCallback, FeedbackPresenter2> implements FeedbackCallback {

    public static final int DEFAULT_STATE = 0;

    public EditText feedbackInput;
    public View submitButton;

    @Override
    public final int getLayout() {
        return R.layout.act_feedback;
    }

    @Override
    public final void initListener() {
        // submitButton is only assigned in initView, so this must run after it.
        submitButton.setOnClickListener(this);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        feedbackInput = findViewById(R.id.et_feedback);
        submitButton = findViewById(R.id.btn_submit);

        feedbackInput.setHint(getString(R.string.hint_settings_feedback) + ".");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            // Trimming makes whitespace-only input count as empty, so it takes the toast branch.
            String content = feedbackInput.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                // showLoadingDialog() comes before the request. Both results then call dismissLoadingDialog(),
                // in onFeedbackSent and in showMessage.
                showLoadingDialog();
                getPresenter().sendFeedback(content);
            } else {
                ToastHelper.showToast(getString(com.zalnotix.module.base.R.string.msg_feedback_empty));
            }
        }
    }

    @Override
    public final void onFeedbackSent() {
        dismissLoadingDialog();
        ToastHelper.showToast(getString(com.zalnotix.module.base.R.string.feedback_success_tip));
        // The screen closes 2.5 s after the success toast, and posting on the button runs finish
        // on the UI thread.
        submitButton.postDelayed(this::finish, 2500);
    }

    @Override
    public final void showMessage(String msg) {
        ToastHelper.showToast(msg);
        dismissLoadingDialog();
    }

}
