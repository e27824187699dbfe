package permissions;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.permission.PermissionResult;
import io.reactivex.Observable;

/**
 * Asks for runtime permissions and emits one Boolean: true when every permission asked is granted.
 * Permissions already held are answered at once; otherwise the system dialog is shown through the
 * host activity's result registry.
 */
public class PermissionRequester {

    /** The item a stream starts from before it is turned into a permission request (see {@link ProtoDecoder}). */
    public static final Object TRIGGER = new Object();

    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    private final Fragment fragment;
    private final FragmentActivity activity;

    public PermissionRequester(Fragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    public PermissionRequester(FragmentActivity activity) {
        this.fragment = null;
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return requestResult(permissions).map(result -> result.granted);
    }

    /** Like {@link #request}, telling also whether a refusal was permanent. */
    public Observable<PermissionResult> requestResult(String... permissions) {
        return Observable.create(emitter -> new Handler(Looper.getMainLooper()).post(() -> {
            FragmentActivity host = fragment != null ? fragment.getActivity() : activity;
            if (host == null) {
                emitter.onNext(new PermissionResult(false, false));
                emitter.onComplete();
                return;
            }
            if (allGranted(host, permissions)) {
                emitter.onNext(new PermissionResult(true, false));
                emitter.onComplete();
                return;
            }
            @SuppressWarnings("unchecked")
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = host.getActivityResultRegistry().register("permission_request#" + SEQUENCE.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        boolean granted = !result.isEmpty() && !result.containsValue(Boolean.FALSE);
                        emitter.onNext(new PermissionResult(granted, !granted && permanentlyDenied(host, result)));
                        emitter.onComplete();
                    });
            launcher[0].launch(permissions);
        }));
    }

    /** A refused permission whose rationale the system no longer offers was refused for good. */
    static boolean permanentlyDenied(FragmentActivity host, Map<String, Boolean> result) {
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (!entry.getValue() && !ActivityCompat.shouldShowRequestPermissionRationale(host, entry.getKey())) {
                return true;
            }
        }
        return false;
    }

    static boolean allGranted(FragmentActivity host, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(host, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
