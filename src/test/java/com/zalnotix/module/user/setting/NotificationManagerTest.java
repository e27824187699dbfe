/*
 * Drives the notification settings screen under Robolectric. A signed-in user opens
 * NotificationManagerActivity and waits until its adapter holds five options. The test clicks the
 * switch in the second row, then checks that the flag flips in the adapter and, once the update
 * has gone through, in the list UserService returns.
 */
package com.zalnotix.module.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotix.module.user.R;
import com.zalnotix.module.user.UserBroker;
import com.zalnotix.module.user.setting.notifications.model.NotificationInfo;
import com.zalnotix.module.user.setting.notifications.view.NotificationManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import api.UserService;
import app.data.RetrofitClient;

/** The stand-in's notification settings are listed; turning one off is saved there. */
@RunWith(RobolectricTestRunner.class)
public class NotificationManagerTest {
    @Test
    public void switchingAnOptionOffIsSaved() throws Exception {
        UserBroker.signIn("notify@example.com", "secret12");
        NotificationManagerActivity activity = Robolectric.buildActivity(NotificationManagerActivity.class).setup().get();
        UserBroker.await(() -> activity.adapter.getData().size() == 5);
        assertEquals(5, activity.adapter.getData().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the rows are laid out
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition gives null for a row that has not been laid out, which
        // is why the looper is idled first; position 1 is the second setting.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.switchNotification).performClick();
        assertFalse(activity.adapter.getData().get(1).getSubscribedFlag());
        UserService users = RetrofitClient.instance.getService(UserService.class);
        // The server copy can lag the local switch, so each check makes a fresh
        // getNotificationOptions call until entry 1 reads unsubscribed, and only then is the list
        // read once more.
        UserBroker.await(() -> !users.getNotificationOptions().blockingFirst().getValue().get(1).getSubscribedFlag());
        List<NotificationInfo> saved = users.getNotificationOptions().blockingFirst().getValue();
        assertFalse(saved.get(1).getSubscribedFlag());
        // Matching subscriptionType shows that both lists line up by position, so the unsubscribed
        // entry is the setting that was clicked.
        assertEquals(activity.adapter.getData().get(1).getSubscriptionType(), saved.get(1).getSubscriptionType());
    }
}
