/*
 * Checks the state a SmartRefreshLayout settles in after finishRefresh is called in the Refreshing
 * phase. The layout is given a LottieRefreshHeader and a ScrollContentWrapper around its content
 * before RefreshPhase.Refreshing is passed to ssWsssswW. The main looper is then run forward three
 * seconds. Afterwards sssWssssswW must be 0, the content's translationY 0 and ssWssswWWW
 * RefreshPhase.None.
 */
package app.refresh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalnotix.module.base.widgets.LottieRefreshHeader;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.content.ScrollContentWrapper;
import app.state.RefreshPhase;

@RunWith(RobolectricTestRunner.class)
public class RefreshRunnableTest {

    @Test
    public void finishingARefreshClosesTheHeaderAndSettlesToNone() {
        Context context = ApplicationProvider.getApplicationContext();
        SmartRefreshLayout layout = new SmartRefreshLayout(context);
        FrameLayout content = new FrameLayout(context);
        layout.addView(content);
        layout.sssWssswWs = new LottieRefreshHeader(context);
        layout.ssWssswWsw = new ScrollContentWrapper(content);
        layout.ssWssswWW.sssWsssssWw(150, false);
        layout.ssWsssswW(RefreshPhase.Refreshing);

        layout.finishRefresh();
        // idleFor advances the paused main looper's clock by three seconds and runs any delayed
        // work finishRefresh queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, layout.sssWssssswW);
        assertEquals(0f, content.getTranslationY(), 0f);
        assertEquals(RefreshPhase.None, layout.ssWssswWWW);
    }
}
