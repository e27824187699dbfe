package com.zalnotix.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.FacebookSdk;
import com.zalnotix.module.information.InfoBroker;
import com.zalnotix.module.information.module.InformationActivity;
import com.zalnotix.module.information.module.InformationFragment;
import com.zalnotix.module.information.module.InformationApplication;
import com.zalnotix.module.information.strategy.view.StrategyFragment;
import com.zalnotix.module.user.module.UserApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.data.BrokerStandIn;

/** The user and information modules started as the app (their own Application classes and start screens). */
@RunWith(RobolectricTestRunner.class)
public class ModuleApplicationsTest {
    @BeforeClass
    public static void broker() throws Exception {
        BrokerStandIn.start(); // before the application configures ApiManager
    }

    @Test
    @Config(application = UserApplication.class)
    public void userModuleStartsWithTheFacebookSdk() {
        assertTrue(FacebookSdk.isInitialized());
    }

    /** The information module's start lists all the stand-in's strategies (no instrument types loaded: no type tabs),
     * 10 a page: pulling up adds the other 4 once. */
    @Test
    @Config(application = InformationApplication.class)
    public void informationModuleListsTheStandInsStrategiesPageByPage() throws Exception {
        InformationActivity activity = Robolectric.buildActivity(InformationActivity.class).setup().get();
        InformationFragment info = (InformationFragment) activity.getSupportFragmentManager().getFragments().get(0);
        InfoBroker.await(() -> !info.getChildFragmentManager().getFragments().isEmpty());
        StrategyFragment strategies = (StrategyFragment) info.getChildFragmentManager().getFragments().get(0);
        InfoBroker.await(() -> strategies.adapter.getData().size() == 10);
        assertEquals(10, strategies.adapter.getData().size());
        strategies.refresh.ssWsssWwwW.onLoadMore(strategies.refresh); // what the list's pull-up calls
        InfoBroker.await(() -> strategies.adapter.getData().size() >= 14);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(14, strategies.adapter.getData().size());
    }
}
