/*
 * Checks that, after ARouterRouteCache.fill and ARouterHelper's init, the autowired service can be
 * fetched both by its interface and by its route path, and that both lookups give the same
 * instance.
 */
package router;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.zalnotix.app.ARouterRouteCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ARouterHelperTest {

    @Test
    public void providersAreFoundByTypeAndByPathOnceTheRouteTablesAreCached() {
        Application app = ApplicationProvider.getApplicationContext();
        // The route tables are filled before init, the order the test's name relies on.
        ARouterRouteCache.fill(app);

        ARouterHelper.getInstance().init(app);

        assertTrue(ARouterHelper.hasInit);
        AutowiredService byType = ARouterHelper.getService(AutowiredService.class);
        assertNotNull(byType);
        assertSame(byType, ARouterHelper.build("/arouter/service/autowired").navigation());
    }
}
