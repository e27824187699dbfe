/*
 * Follows a push shown by ZalnoTixMessageService from the notification tray to the screen it
 * opens. Each test calls showNotification directly, reads the posted notifications through the
 * NotificationManager shadow and sends each one's contentIntent as a tap would. It then idles the
 * main looper and reads the next started intent from the activity or application shadow. Whether a
 * MainActivity is already up decides the path: a running main switches its own tab, while
 * otherwise the tap goes to SplashActivity with the url extra, which main opens once it starts.
 */
package com.zalnotix.app.notifiy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.swmarkets.nano.R;
import com.zalnotix.app.StandIn;
import com.zalnotix.app.main.view.MainActivity;
import com.zalnotix.app.notifiy.service.ZalnoTixMessageService;
import com.zalnotix.app.splash.view.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationTapTest {

    @Before
    public void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void tappingAPushWithAPageRouteOpensThatTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ZalnoTixMessageService service = Robolectric.setupService(ZalnoTixMessageService.class);
        // The url entry holds JSON naming a page and a child, not a web link; position_page is
        // expected to select page 2 of the main pager.
        service.showNotification("Order", "Your order was closed", null,
                Collections.singletonMap("url", "{\"page\":\"position_page\",\"child\":\"closed\"}"));

        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) is the only notification this test posted; sending its PendingIntent is what a
        // tap does.
        shadowOf(manager).getAllNotifications().get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vpContent)).getCurrentItem());
    }

    @Test
    public void aTapWhileTheAppIsNotRunningStartsItAtTheSplashWithThePush() throws Exception {
        ZalnoTixMessageService service = Robolectric.setupService(ZalnoTixMessageService.class);
        // No MainActivity is built here, so the tap is expected to start SplashActivity with the
        // url passed on unchanged as an extra.
        service.showNotification("News", "Markets open", null, Collections.singletonMap("url", "https://app.broker.example/news"));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).getAllNotifications().get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();

        // Read from the application's shadow because no activity exists in this test to record the
        // launch.
        Intent launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals("https://app.broker.example/news", launch.getStringExtra("url"));
    }

    /** Two pushes in the tray (a moment apart) each open their own page when tapped. */
    @Test
    public void twoPushesEachOpenTheirOwnPage() throws Exception {
        ZalnoTixMessageService service = Robolectric.setupService(ZalnoTixMessageService.class);
        service.showNotification("News", "one", null, Collections.singletonMap("url", "https://app.broker.example/one"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        service.showNotification("News", "two", null, Collections.singletonMap("url", "https://app.broker.example/two"));
        List<Notification> tray = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Both pushes must stay in the tray as separate notifications, rather than the second
        // replacing the first.
        assertEquals(2, tray.size());
        for (Notification push : tray) {
            push.contentIntent.send();
            shadowOf(Looper.getMainLooper()).idle();
            Intent launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The expected url is rebuilt from the notification's own text, one or two, so each
            // tap must carry the url of the push it belongs to and not the other's.
            assertEquals("https://app.broker.example/" + push.extras.getString(Notification.EXTRA_TEXT), launch.getStringExtra("url"));
        }
    }

    @Test
    public void aPushThatStartedTheSplashOpensItsLinkOnceMainIsUp() throws Exception {
        Intent push = new Intent().putExtra("url", "https://app.broker.example/news");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();
        // await reports whether the condition came to hold, so assertTrue turns a splash that
        // never moves on into a failure.
        assertTrue(StandIn.await(() -> shadowOf(splash).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // The splash only forwards the url; building a MainActivity afterwards is what must start
        // the ACTION_VIEW intent for it.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (page != null && !"https://app.broker.example/news".equals(page.getDataString())) { // main opens its first-run style picker too
            page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // page is null if no drained intent matched, which makes the compared action null and
        // fails with a readable message instead of a NullPointerException.
        assertEquals(Intent.ACTION_VIEW, page == null ? null : page.getAction());
    }
}
