package permission;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;

/**
 * Permission requester of the web view's download and file-chooser paths.
 */
public class PermissionHelper extends CodeCountDownTimer {

    public PermissionHelper(Fragment fragment) {
        super(fragment);
    }

    public Observable<Boolean> requestPermissions(String... permissions) {
        return request(permissions);
    }
}
