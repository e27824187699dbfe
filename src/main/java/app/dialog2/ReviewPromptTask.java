/*
 * Decides whether to show a review prompt and then shows it. It acts only for a non-null activity
 * when BaseApplication reports the store as "google". Prompt times are kept in Hawk under "rating"
 * to limit how often the prompt appears. The prompt itself is a non-cancelable dialog with one
 * message and three buttons.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.room.ssWssWsWWw_2;

import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.base.BaseApplication;
import com.zalnotix.module.base.R;

import java.util.ArrayList;
import java.util.List;

import app.handlers.DialogButtonListener;
import app.handlers.DialogDismissAltListener;
import app.handlers.DialogDismissListener;
import app.handlers.DialogUtils;
import app.handlers.ScreenUtils;

public final class ReviewPromptTask implements Runnable {
    public final Activity activity;

    public ReviewPromptTask(Activity activity) {
        this.activity = activity;
    }

    public final void run() {
        Activity activity = this.activity;
        if (activity != null && BaseApplication.getAppsFlyerStore().equalsIgnoreCase("google")) {
            long currentTimeMillis = System.currentTimeMillis();
            // The list is oldest-first: index 0 starts the current window, and the last entry is
            // the most recent prompt.
            List<Long> timestamps = Hawk.get("rating", new ArrayList());

            // Start a new history when there is none or its first prompt is over a year old
            if (timestamps.size() == 0 || (currentTimeMillis - timestamps.get(0) > 31536000000L)) {
                // A reset counts as a prompt: the new list holds only now, and the dialog below is
                // shown.
                Hawk.delete("rating");
                ArrayList<Long> newTimestamps = new ArrayList<>();
                newTimestamps.add(currentTimeMillis);
                Hawk.put("rating", newTimestamps);
            } else {
                // Prompt again only if fewer than four prompts are stored and the last is over 30 days old
                if (timestamps.size() <= 3 && (currentTimeMillis - timestamps.get(timestamps.size() - 1) > 2592000000L)) {
                    // Add new timestamp and save
                    timestamps.add(currentTimeMillis);
                    // Example: with prompts on days 0, 40 and 80, one more is allowed after day
                    // 110. With four entries stored, every run returns until day 0 is more than
                    // 365 days back, which triggers a reset.
                    Hawk.put("rating", timestamps);
                } else {
                    // Returning here skips the dialog and leaves the stored list untouched.
                    return;
                }
            }

            String str = activity.getString(R.string.propmt_review_title);
            String str2 = activity.getString(R.string.review_next_time);
            String str3 = activity.getString(R.string.review_5_stars);
            String str4 = activity.getString(R.string.review_feedback);
            ssWssWsWWw_2 callbackDispatcher = new ssWssWsWWw_2(activity);
            ActivityActionListener activityActionListener = new ActivityActionListener(activity);
            final Dialog dialog = new Dialog(activity, R.style.AlertDialogStyle);
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_triple_center_vertical, null, false);
            dialog.setContentView(view);
            // Not cancelable, so a back press or an outside tap does not close it.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) {
                // Width is 82% of the screen width, truncated to int; for example, a 1080 px
                // screen gives 885 px.
                DialogUtils.applyDialogWindow(window, dialog, (int) (ScreenUtils.getScreenWidth() * 0.82));
            }
            TextView textView = view.findViewById(R.id.tvCenterContent);
            TextView tvCancel = view.findViewById(R.id.tvCancel);
            TextView tvCommit1 = view.findViewById(R.id.tvCommit1);
            TextView tvCommit2 = view.findViewById(R.id.tvCommit2);

            textView.setText(str);
            tvCancel.setText(str2);
            tvCommit1.setText(str3);
            tvCommit2.setText(str4);

            tvCancel.setOnClickListener(new DialogButtonListener(dialog));
            tvCommit1.setOnClickListener(new DialogDismissAltListener(dialog, callbackDispatcher));
            tvCommit2.setOnClickListener(new DialogDismissListener(dialog, activityActionListener));

            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }
}
