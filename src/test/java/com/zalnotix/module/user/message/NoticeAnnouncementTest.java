/*
 * Both tests sign in, open NoticeAnnouncementActivity and drive its two fragments through their
 * view models, which hold the loaded list and the unread flag. The notification test seeds two
 * notifications through UserBroker, marks all read, then deletes one through the fragment's
 * confirm dialog. The announcement test switches tabs and marks all read. Each step that calls out
 * is followed by a wait on the view model rather than on the views.
 */
package com.zalnotix.module.user.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotix.module.user.R;
import com.zalnotix.module.user.UserBroker;
import com.zalnotix.module.user.message.announcements.model.AnnouncementsInfo;
import com.zalnotix.module.user.message.notifications.model.NotificationItemInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** The Messages page against the broker stand-in: notifications read all and delete, announcements read all. */
@RunWith(RobolectricTestRunner.class)
public class NoticeAnnouncementTest {
    @Test
    public void readAllThenDeleteOneNotification() throws Exception {
        UserBroker.signIn("notice@example.com", "secret12");
        // the stand-in notifies the customer of each e-mail bound
        UserBroker.post("/api/v1/customers/email/activate", "email", "notice@example.com");
        UserBroker.post("/api/v1/customers/email/activate", "email", "notice@example.com");
        NoticeAnnouncementActivity activity = Robolectric.buildActivity(NoticeAnnouncementActivity.class).setup().get();
        NoticeViewModel model = activity.getNoticeFragment().getViewModel();
        // Two activations gave two notifications, so a list of exactly two shows the load has
        // finished.
        UserBroker.await(() -> model.getData().size() == 2);
        assertTrue(model.getHasUnread());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the rows are laid out
        RecyclerView list = activity.getNoticeFragment().requireView().findViewById(R.id.recyclerView);
        assertNotNull(list.getLayoutManager().findViewByPosition(1)); // a row wraps its content, the second shows too

        activity.findViewById(R.id.tvReadAll).performClick();
        UserBroker.await(() -> !model.getHasUnread());
        // Read all also sets the read flag of each loaded item, not only the page's unread flag.
        for (NotificationItemInfo item : model.getData()) assertTrue(item.read);

        NoticeFragment fragment = activity.getNoticeFragment();
        // selectedItem and currentType are set directly instead of through a row; with currentType
        // 0 the dialog shows the delete prompt checked below.
        fragment.selectedItem = model.getData().get(0);
        fragment.currentType = 0;
        Dialog dialog = fragment.getConfirmDialog();
        dialog.show();
        assertEquals(activity.getString(R.string.tip_notification_delete), ((TextView) dialog.findViewById(R.id.tvCenterContent)).getText().toString());
        dialog.findViewById(R.id.tvCommit).performClick();
        // After the delete the list should hold one item, and the dialog should have closed
        // itself.
        UserBroker.await(() -> model.getData().size() == 1);
        assertEquals(1, model.getData().size());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void announcementsTabReadsAll() throws Exception {
        UserBroker.signIn("news@example.com", "secret12");
        NoticeAnnouncementActivity activity = Robolectric.buildActivity(NoticeAnnouncementActivity.class).setup().get();
        ((RadioButton) activity.findViewById(R.id.rbAnnouncement)).setChecked(true);
        // Checking the radio button swaps in the announcement fragment, and its view model is read
        // only once that fragment is resumed.
        UserBroker.await(() -> activity.getAnnouncementFragment().isResumed());
        AnnouncementViewModel model = activity.getAnnouncementFragment().getViewModel();
        // Announcements arrive unread, so waiting for the flag confirms they loaded before Read
        // all is tapped.
        UserBroker.await(model::getHasUnread);
        activity.findViewById(R.id.tvReadAll).performClick();
        UserBroker.await(() -> !model.getHasUnread());
        for (AnnouncementsInfo item : model.getData()) assertTrue(item.read);
    }
}
