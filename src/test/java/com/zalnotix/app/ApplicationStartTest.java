/*
 * Checks what the application's start leaves behind under Robolectric, which has already run
 * onCreate by the time RuntimeEnvironment.getApplication returns. The four providers the
 * application builds must be the very instances ServiceRegistry holds, and peldaVik must also
 * reach PageRouter. Both router holders must be filled, and a remote-config default for
 * PerformanceConfig must arrive.
 */
package com.zalnotix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zalnotix.module.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.deeplink.DeeplinkRouterHolder;
import app.deeplink.PageRouterHolder;
import service.registry.ServiceRegistry;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void onCreateRegistersTheProvidersRoutesAndRemoteConfigDefaults() throws Exception {
        Application app = (Application) RuntimeEnvironment.getApplication();
        ServiceRegistry registry = ServiceRegistry.getInstance();
        assertNotNull(app.userProvider);
        assertNotNull(app.peldaVik);
        assertNotNull(app.informationProvider);
        assertNotNull(app.appProvider);
        // assertSame, not assertEquals: the registry must hold the same objects the application
        // created.
        assertSame(app.userProvider, registry.userProvider);
        assertSame(app.peldaVik, registry.peldaVik);
        assertSame(app.informationProvider, registry.informationProvider);
        assertSame(app.appProvider, registry.appProvider);
        assertSame(registry.peldaVik, com.zalnotix.module.core.web.PageRouter.peldaVik);

        assertFalse(DeeplinkRouterHolder.router.deeplinks.isEmpty());
        assertTrue(PageRouterHolder.router.handled);
        assertEquals("fund_page", PageRouterHolder.router.pageRoutes.get("fund_page").getAndroid());

        // The value may appear only after onCreate has returned, so this polls every 10 ms for up
        // to 2000 tries (about 20 seconds); if it never arrives, the assertion below fails.
        for (int i = 0; i < 2000 && BaseApplication.logger.getString("PerformanceConfig") == null; i++) {
            Thread.sleep(10);
        }
        assertEquals("false", BaseApplication.logger.getString("PerformanceConfig"));
    }
}
