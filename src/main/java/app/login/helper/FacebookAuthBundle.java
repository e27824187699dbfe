/*
 * Receives the Graph API answer to the profile request that FacebookLoginManager starts after a
 * login. It makes one listener call: onError with the response's error message, or onSuccess with
 * the login's access token and the profile e-mail.
 */
package app.login.helper;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.zalnotix.module.user.login.model.FbModel;

import org.json.JSONObject;

import app.login.callback.LoginCallback;

public final class FacebookAuthBundle implements GraphRequest.GraphJSONObjectCallback {

    public final LoginCallback listener;
    public final AccessToken accessToken;

    public FacebookAuthBundle(AccessToken accessToken, LoginCallback listener) {
        this.listener = listener;
        this.accessToken = accessToken;
    }

    /** The profile answer: its e-mail goes to the listener with the token; a failed request is an error. */
    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        if (response != null && response.getError() != null) {
            listener.onError(new FacebookException(response.getError().getErrorMessage()));
            return;
        }
        // If the answer object is missing or has no "email" key, the call still counts as success
        // and the model gets a null e-mail.
        String email = object == null ? null : object.optString("email", null);
        listener.onSuccess(new FbModel(accessToken, email));
    }
}
