/*
 * Reacts to each change of an observed announcement value on the mine screen. A null value hides
 * the announcement row and calls showAnnouncementBanner on the fragment. A non-null value shows
 * the row, makes the fragment its click listener, and fills in the title and a relative time.
 * Views are looked up through the fragment's findCachedView, so the fragment's views must exist
 * before a value arrives.
 */
package announcements;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.zalnotix.module.user.R;
import com.zalnotix.module.user.message.announcements.model.AnnouncementsInfo;
import com.zalnotix.module.user.mine2.MineFragment;

import app.handlers.DateUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementObserver implements Observer {
    public final MineFragment fragment;

    public AnnouncementObserver(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MineFragment mineFragment = this.fragment;
        AnnouncementsInfo announcementsInfo = (AnnouncementsInfo) obj;
        Intrinsics.checkNotNullParameter(mineFragment, "this$0");
        if (announcementsInfo == null) {
            ((LinearLayout) mineFragment.findCachedView(R.id.llAnnouncement)).setVisibility(8);
            mineFragment.showAnnouncementBanner();
            return;
        }
        ((LinearLayout) mineFragment.findCachedView(R.id.llAnnouncement)).setVisibility(0);
        ((LinearLayout) mineFragment.findCachedView(R.id.llAnnouncement)).setOnClickListener(mineFragment);
        ((AppCompatTextView) mineFragment.findCachedView(R.id.tvAnnouncement)).setText(announcementsInfo.title);
        TextView textView = (TextView) mineFragment.findCachedView(R.id.tvATime);
        String timeText = "";
        // A time of "0" means no time is shown; otherwise it is in seconds.
        if (!Intrinsics.areEqual(announcementsInfo.time, "0")) {
            Context requireContext = mineFragment.requireContext();
            String time = announcementsInfo.time;
            Intrinsics.checkNotNullExpressionValue(time, "it.time");
            // The seconds are turned into milliseconds before formatting, so "90" becomes 90000. A
            // time that is not a whole number makes parseLong throw out of onChanged.
            timeText = DateUtils.formatRelativeTime(requireContext, DateUtils.toIsoTimestamp(Long.parseLong(time) * 1000));
        }
        textView.setText(timeText);
    }
}
