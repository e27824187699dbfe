/*
 * Wraps a Play services task for chained registration: each setter adds its listener to the
 * wrapped task and returns this wrapper.
 */
package route;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

/** The lookup of the dynamic link an intent carries; listeners hear its link or its failure. */
public final class RouteTask {
    private final Task<PendingDynamicLinkData> task;

    public RouteTask(Task<PendingDynamicLinkData> task) {
        this.task = task;
    }

    @SuppressWarnings("unchecked")
    public RouteTask setActionListener(TaskAction action, OnSuccessListener listener) {
        // Only SUCCESS registers the listener; any other action, null included, adds nothing, and
        // the raw listener is passed on unchecked.
        if (action == TaskAction.SUCCESS) {
            task.addOnSuccessListener(listener);
        }
        return this;
    }

    public RouteTask setErrorListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }
}
