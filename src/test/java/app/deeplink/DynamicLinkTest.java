/*
 * Checks that when MainActivity is launched with Firebase Dynamic Links data in its intent, the
 * main ViewPager ends on item 3. StandIn.start() runs before each test. The test then builds the
 * intent, attaches serialized DynamicLinkData under the extra key the library reads, starts the
 * activity and polls until the pager reaches that item.
 */
package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.swmarkets.nano.R;
import com.zalnotix.app.StandIn;
import com.zalnotix.app.main.view.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DynamicLinkTest {

    @Before
    public void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void aDynamicLinkOnMainsIntentOpensItsPageRoute() throws Exception {
        // The intent names MainActivity explicitly, so Robolectric hands it to the activity as its
        // launch intent, extra included.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // what Play services hands the app when a dynamic link opened it
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData("https://broker.page.link/x",
                "https://app.broker.example/fund_page", 0, 0L, null, null), intent,
                "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        // setup() drives the activity through create, start and resume, so its launch callbacks
        // have run before polling starts.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The page change is polled for rather than asserted at once because it may land after
        // setup() returns. StandIn.await must yield true.
        assertEquals(true, StandIn.await(() -> ((ViewPager) main.findViewById(R.id.vpContent)).getCurrentItem() == 3));
    }
}
