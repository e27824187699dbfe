package app.network.interceptor;

import android.app.Activity;
import android.content.Intent;

import com.zalnotix.module.core.provider.IUserProvider;
import com.zalnotix.module.core.socket.WebSocketManager2;

import service.registry.ServiceRegistry;

/**
 * Runs on the UI thread when this session was replaced by a login on another device: type 0 from an
 * HTTP reply (errCode 10000), type 1 from the socket's login notice. It signs the user out here and
 * sends the relogin broadcast, whose receiver asks the user to log in again.
 */
public final class MultiLoginDialogTask implements Runnable {
    public final Activity activity;
    public final int type;

    public MultiLoginDialogTask(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        IUserProvider userProvider = ServiceRegistry.getInstance().userProvider;
        // Several replies may report the same replacement; only the first one signs out.
        if (activity.isFinishing() || !userProvider.isLoggedIn()) {
            return;
        }
        userProvider.logout();
        // The socket notice comes after the server has dropped the socket's login; an HTTP reply
        // leaves it logged in there.
        if (type == 0) {
            WebSocketManager2.getInstance().sendLogoutMsg();
        }
        activity.sendBroadcast(new Intent("com.example.broker.relogin"));
    }
}
