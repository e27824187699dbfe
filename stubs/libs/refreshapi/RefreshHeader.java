// Stands in for SmartRefreshLayout 1.x's RefreshHeader: a header view the refresh layout drives through a pull, a refresh and its finish.
package refreshapi;

import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import refreshconstant.RefreshState;
import refreshconstant.SpinnerStyle;

public interface RefreshHeader {
    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** Called once the header is laid out, with the kernel that moves the layout. */
    void onInitialized(SmartRefreshLayout.sssWssssWw_2 kernel, int height, int extendHeight);

    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onReleased(ListLoadState layout, int height, int extendHeight);

    void onStartAnimator(ListLoadState layout, int height, int extendHeight);

    /** Returns the milliseconds the layout waits before closing the header. */
    int onFinish(SmartRefreshLayout layout, boolean success);

    /** onFinish under the name the refresh layout's finish runnable calls. */
    default int sssWssssWWw(SmartRefreshLayout layout, boolean success) {
        return onFinish(layout, success);
    }

    boolean isSupportHorizontalDrag();

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    void onStateChanged(ListLoadState layout, RefreshState oldState, RefreshState newState);
}
