package factory;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import route.RouteTask;

/**
 * Resolves the Firebase Dynamic Link an intent was opened with. Dynamic Links need the Firebase
 * app: without one (no google-services options) the lookup fails instead of resolving.
 */
public final class RouteTaskFactory {
    private final Context context;

    public RouteTaskFactory(Context context) {
        this.context = context;
    }

    public RouteTask create(Intent intent) {
        if (FirebaseApp.getApps(context).isEmpty()) {
            return new RouteTask(Tasks.forException(new IllegalStateException("FirebaseApp is not initialized")));
        }
        return new RouteTask(FirebaseDynamicLinks.getInstance().getDynamicLink(intent));
    }
}
