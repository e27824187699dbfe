/*
 * Completion listener for a review-info request. When the task succeeds, it casts the result to
 * ReviewInfo and launches the review flow on the stored activity through the same ReviewManager.
 */
package app.dialog2;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;

/**
 * ReviewTaskListener launches the review flow once the review request task succeeds.
 */
public final class ReviewTaskListener implements OnCompleteListener {

    public final ReviewManager launchReviewHandler;
    public final Activity activity;

    @Override
    public final void onComplete(Task task) {
        // A failed task is dropped silently: no flow is launched and no error is reported.
        if (task.isSuccessful()) {
            this.launchReviewHandler.launchReviewFlow(this.activity, (ReviewInfo) task.getResult());
        }
    }

    public ReviewTaskListener(ReviewManager launchReviewHandler, Activity activity) {
        this.launchReviewHandler = launchReviewHandler;
        this.activity = activity;
    }
}
