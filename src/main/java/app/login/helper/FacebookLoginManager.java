package app.login.helper;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginClient;
import com.facebook.login.ssWsssswW_2;
import com.facebook.login.ssWsssswWs_2;
import com.facebook.login.ssWsssswsW_2;
import com.facebook.ssWssssws_2;
import com.zalnotix.module.base.ui.fragment.BaseFragment;

import java.util.Arrays;
import java.util.List;

import app.login.callback.LoginCallback;

import fbcallback.CallbackConstants;
import fbcallback.FacebookCallbackManager;
import fbcallback.FragmentHost;

import fbresult.FacebookResultCallback;

/**
 * Single shared instance that registers the Facebook login callback and forwards activity results
 * to it.
 */
public final class FacebookLoginManager {

    public static FacebookLoginManager instance;
    public FacebookCallbackManager callbackManager;

    /**
     * Lazily creates the instance; the second null check inside the lock stops two threads from
     * each creating one.
     */
    public static FacebookLoginManager getInstance() {
        if (FacebookLoginManager.instance == null) {
            synchronized (FacebookLoginManager.class) {
                if (FacebookLoginManager.instance == null) {
                    FacebookLoginManager.instance = new FacebookLoginManager();
                }
            }
        }
        return FacebookLoginManager.instance;
    }

    /**
     * Starts Facebook login from the fragment, asking only for the profile and email read
     * permissions.
     */
    public static void loginWithFacebook(BaseFragment fragment) {
        ssWsssswWs_2 loginManager = ssWsssswWs_2.sssWsssssWw();
        List<String> readPermissionList = Arrays.asList("public_profile", "email");
        FragmentHost fragmentHost = new FragmentHost(fragment);
        // Only read permissions may be requested here
        if (readPermissionList != null) {
            for (String permission : readPermissionList) {
                // Any publish or manage permission aborts with a FacebookException before a
                // request is built.
                if (ssWsssswWs_2.sssWsssssws(permission)) {
                    throw new FacebookException(String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization",
                            permission));
                }
            }
        }
        LoginClient.Request request = loginManager.ssssWssssssw(readPermissionList);
        loginManager.sssWsssssww(new ssWsssswWs_2.sssWsssssws_2(fragmentHost), request);
    }

    /**
     * Must run before login starts so the result finds a registered callback; each call replaces
     * the callback manager, dropping earlier registrations.
     */
    public void initFaceBook(final LoginCallback callback) {
        this.callbackManager = new FacebookCallbackManager();
        ssWsssswWs_2 loginManager = ssWsssswWs_2.sssWsssssWw();
        FacebookCallbackManager registerCallback = this.callbackManager;
        FacebookResultCallback<ssWsssswW_2> socialCallback = new FacebookResultCallback<ssWsssswW_2>() {

            @Override
            public final void onSuccess(ssWsssswW_2 result) {
                // A null result or callback is ignored, so nothing is reported.
                if (result != null && callback != null) {
                    AccessToken accessToken = result.ssssWssssssw;
                    FacebookAuthBundle authBundle = new FacebookAuthBundle(accessToken, callback);
                    ssWssssws_2 graphCallback = new ssWssssws_2(authBundle);
                    // Fetches the user's own profile with the token; the graph callback receives
                    // the token and login callback through the bundle.
                    GraphRequest request = new GraphRequest(accessToken, "me", null, null, graphCallback);
                    Bundle params = new Bundle();
                    params.putString(
                            "fields",
                            "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name");
                    // The fields list limits which profile fields the request returns.
                    request.sssWssssswW = params;
                    request.sssWssssswW();
                }
            }

        };
        if (registerCallback instanceof FacebookCallbackManager) {
            // The callback is keyed by the login request code; onActivityResult looks it up and
            // unregisterCallback removes it by the same code.
            int requestCode = FacebookCallbackManager.RequestCodeOffset.Login.toRequestCode();
            ssWsssswsW_2 callbackWrapper = new ssWsssswsW_2(loginManager, socialCallback);
            int baseValue = CallbackConstants.baseValue;
            registerCallback.callbacks.put(requestCode, callbackWrapper);
        } else {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
    }

    /**
     * Removes the login callback; does nothing if initFaceBook was never called.
     */
    public final void unregisterCallback() {
        if (this.callbackManager != null) {
            ssWsssswWs_2 loginManager = ssWsssswWs_2.sssWsssssWw();
            FacebookCallbackManager registerCallback = this.callbackManager;
            if (registerCallback instanceof FacebookCallbackManager) {
                int requestCode = FacebookCallbackManager.RequestCodeOffset.Login.toRequestCode();
                registerCallback.callbacks.remove(Integer.valueOf(requestCode));
            } else {
                throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
            }
        }
    }

    /**
     * A result goes to the callback registered for its request code, else to a static one; with
     * neither, or no manager, it is dropped.
     */
    public final void onActivityResult(int requestCode, int responseCode, Intent data) {
        if (this.callbackManager != null) {
            FacebookCallbackManager callbackManager = this.callbackManager;
            FacebookCallbackManager.Callback callback =
                    (FacebookCallbackManager.Callback) callbackManager.callbacks.get(requestCode);

            if (callback != null) {
                callback.onActivityResult(responseCode, data);
            } else {
                Integer key = Integer.valueOf(requestCode);
                FacebookCallbackManager.Callback temp;
                // Static callbacks are shared by all managers, so they are read under the class
                // lock.
                synchronized (FacebookCallbackManager.class) {
                    temp = (FacebookCallbackManager.Callback) FacebookCallbackManager.staticCallbacks.get(key);
                }

                if (temp != null) {
                    temp.onActivityResult(responseCode, data);
                }
            }
        }
    }
}
