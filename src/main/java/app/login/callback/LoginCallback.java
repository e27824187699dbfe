/*
 * Callback for the outcomes of a login: success with a Facebook model, cancellation, or a Facebook
 * error.
 */
package app.login.callback;

import com.facebook.FacebookException;
import com.zalnotix.module.user.login.model.FbModel;

public interface LoginCallback {
    void onSuccess(FbModel fbModel);

    void onCancel();

    void onError(FacebookException error);
}
