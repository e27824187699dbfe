package permission;

import androidx.fragment.app.Fragment;

import permissions.PermissionRequester;

/**
 * The web pages' permission requester: {@code request(...)} emits true when all permissions asked are granted.
 */
public class CodeCountDownTimer extends PermissionRequester {

    public CodeCountDownTimer(Fragment fragment) {
        super(fragment);
    }
}
