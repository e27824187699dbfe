package app.dialog2;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.sssWsssssWw_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * ReviewTaskListener launches the review flow once the review request task succeeds.
 */
public final class ReviewTaskListener implements OnCompleteListener {

    public final sssWsssssWw_2 launchReviewHandler;
    public final Activity activity;

    @Override
    public final void onComplete(Task task) {
        // A failed review request does nothing, and no review flow is launched.
        if (task.isSuccessful()) {
            // The cast assumes the task's result is a ReviewInfo. Any other result type throws
            // ClassCastException.
            this.launchReviewHandler.ssssWssssssw(this.activity, (ReviewInfo) task.getResult());
        }
    }

    public ReviewTaskListener(sssWsssssWw_2 launchReviewHandler, Activity activity) {
        this.launchReviewHandler = launchReviewHandler;
        this.activity = activity;
    }
}
