/*
 * Dialog base that builds its content in the constructor. It asks getLayout for a layout resource,
 * sets it unless the id is -1, and then runs initView, initListener and initData.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.LayoutRes;

import mvp.base.MvpLayoutPresenter;

public abstract class BaseLayoutDialog extends Dialog implements MvpLayoutPresenter {

    public BaseLayoutDialog(final Context context) {
        super(context);

        int layoutId = getLayout();
        if (layoutId != -1) {
            try {
                // An inflation failure is printed and swallowed, so the hooks still run on a
                // dialog with no content.
                setContentView(layoutId);
            } catch (Exception err) {
                err.printStackTrace();
            }
        }

        // setup hooks, always run in this order
        initView();
        initListener();
        initData();
    }

    @Override
    @LayoutRes
    public abstract int getLayout();

    @Override
    public abstract void initListener();

    @Override
    public abstract void initData();

    @Override
    public abstract void initView();
}
