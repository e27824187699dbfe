/*
 * Drives Facebook login in a fixed order. initFaceBook creates the CallbackManager and registers
 * the login callback, and loginWithFacebook then opens the login screen from a fragment. The host
 * must pass its activity result through onActivityResult so the result reaches that callback, and
 * unregisterCallback detaches it afterwards. On success the callback sends an asynchronous Graph
 * "me" request, and FacebookAuthBundle turns the answer into the LoginCallback result. Every
 * caller shares the one instance and its callbackManager field, so a later initFaceBook replaces
 * the manager that the other two methods use.
 */
package app.login.helper;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.zalnotix.module.base.ui.fragment.BaseFragment;

import java.util.Arrays;

import app.login.callback.LoginCallback;

public final class FacebookLoginManager {

    /**
     * getInstance creates this on first use; volatile means a thread that reads it outside the
     * lock sees a fully built object once another thread has set it.
     */
    public static volatile FacebookLoginManager instance;
    /**
     * Null until initFaceBook runs; while it is null, onActivityResult and unregisterCallback do
     * nothing.
     */
    public CallbackManager callbackManager;

    public static FacebookLoginManager getInstance() {
        if (FacebookLoginManager.instance == null) {
            synchronized (FacebookLoginManager.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (FacebookLoginManager.instance == null) {
                    FacebookLoginManager.instance = new FacebookLoginManager();
                }
            }
        }
        return FacebookLoginManager.instance;
    }

    /** Starts the Facebook login for the public profile and the e-mail; the result comes back to the fragment. */
    public static void loginWithFacebook(BaseFragment fragment) {
        LoginManager.Companion.getInstance().logInWithReadPermissions(fragment, Arrays.asList("public_profile", "email"));
    }

    /**
     * Registers the login callback: a successful login asks the Graph API for the profile ("me")
     * and hands the token and the e-mail to callback; cancel and error are passed on.
     */
    public void initFaceBook(final LoginCallback callback) {
        this.callbackManager = CallbackManager.Factory.create();
        LoginManager.Companion.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // If the callback is null, a successful login is dropped and no profile request is
                // sent.
                if (result != null && callback != null) {
                    AccessToken accessToken = result.getAccessToken();
                    GraphRequest request = GraphRequest.newMeRequest(accessToken, new FacebookAuthBundle(accessToken, callback));
                    Bundle params = new Bundle();
                    // The fields parameter picks which profile fields the me request returns;
                    // FacebookAuthBundle reads only email from the answer.
                    params.putString(
                            "fields",
                            "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name");
                    request.setParameters(params);
                    request.executeAsync();
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) callback.onCancel();
            }

            @Override
            public void onError(FacebookException error) {
                if (callback != null) callback.onError(error);
            }
        });
    }

    public final void unregisterCallback() {
        if (this.callbackManager != null) {
            LoginManager.Companion.getInstance().unregisterCallback(this.callbackManager);
        }
    }

    /**
     * Passes the host's activity result to the CallbackManager, which delivers the login outcome
     * to the callback registered in initFaceBook; before initFaceBook the result is ignored.
     */
    public final void onActivityResult(int requestCode, int responseCode, Intent data) {
        if (this.callbackManager != null) {
            this.callbackManager.onActivityResult(requestCode, responseCode, data);
        }
    }
}
