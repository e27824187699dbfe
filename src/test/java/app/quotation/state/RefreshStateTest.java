/*
 * Checks how applyRefreshState changes what drags on a SmartRefreshLayout trigger. setUp gives the
 * layout one child and counts refresh and load-more callbacks in two fields. It then measures and
 * lays the layout out at 480 by 800, so touches have a size to act on. drag sends down, move and
 * up events at x 100.
 */
package app.quotation.state;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RefreshStateTest {
    private SmartRefreshLayout layout;
    private int refreshes;
    private int loads;

    @Before
    public void setUp() {
        layout = new SmartRefreshLayout(RuntimeEnvironment.getApplication());
        layout.addView(new View(layout.getContext()));
        layout.setOnRefreshListener(l -> refreshes++);
        layout.setOnLoadMoreListener(l -> loads++);
        layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 480, 800);
    }

    private void drag(float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        // All three events share one timestamp and there is a single move, so the gesture jumps
        // straight to toY. A drag from 100 to 500 pulls 400 px downward; from 500 to 100, 400 px
        // upward.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, toY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void aPullRefreshesOnceUntilTheRefreshIsFinished() {
        drag(100, 500);
        // A second pull while the first refresh is unfinished must not call the refresh listener
        // again.
        drag(100, 500);
        assertEquals(1, refreshes);

        // RefreshComplete ends the refresh, so the next pull counts as a new one and the count
        // reaches 2.
        RefreshStateKtKt.applyRefreshState(layout, RefreshState.RefreshComplete);
        drag(100, 500);
        assertEquals(2, refreshes);
    }

    @Test
    public void noMoreDataStopsLoadingMore() {
        drag(500, 100);
        assertEquals(1, loads);

        // After LoadMoreNoMore, a further upward drag must leave the load count at 1.
        RefreshStateKtKt.applyRefreshState(layout, RefreshState.LoadMoreNoMore);
        drag(500, 100);
        assertEquals(1, loads);
    }
}
