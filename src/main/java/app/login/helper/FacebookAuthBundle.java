package app.login.helper;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;

import app.login.callback.LoginCallback;

/**
 * Pairs the access token with the login callback so both reach the graph callback as one object.
 */
public final class FacebookAuthBundle implements GraphRequest.sssWsssssws_2 {

    public final LoginCallback listener;
    public final AccessToken accessToken;

    public FacebookAuthBundle(AccessToken accessToken, LoginCallback listener) {
        this.listener = listener;
        this.accessToken = accessToken;
    }
}
