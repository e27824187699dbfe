/*
 * Contract for screens that supply a layout resource id and set up their views, data and
 * listeners.
 */
package mvp.base;

import androidx.annotation.LayoutRes;

public interface MvpLayoutPresenter {
    /**
     * XML layout
     */
    @LayoutRes
    int getLayout();

    void initListener();

    void initData();

    void initView();
}
