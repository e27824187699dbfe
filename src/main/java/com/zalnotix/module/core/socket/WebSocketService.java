/*
 * Android service that keeps the shared WebSocketManager2 connection running and schedules its
 * reconnects. onCreate registers a connection listener with the manager and two broadcast
 * receivers, and onStartCommand connects only when the manager's start flag is set. START_STICKY
 * brings the service back with a null intent, which connects without forcing a teardown. On a
 * failure or close the listener posts an event and, through ServiceHandler, reconnects after 4000
 * or 2000 ms if the network is up, while a successful connection cancels pending reconnects.
 * onDestroy and onUnbind tear the connection down.
 */
package com.zalnotix.module.core.socket;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.NonNull;

import com.zalnotix.module.base.BaseApplication;
import com.zalnotix.module.core.broadcastreceivers.NetStatusReceiver;
import com.zalnotix.module.core.broadcastreceivers.ReLoginReceiver;

import java.util.Objects;

import app.empty.Placeholder;

import app.handlers.AppInfoUtils;
import util.NetworkUtils;

import app.country2.CountryConfig;

import org.greenrobot.eventbus.EventBus;

import config.ApiManager;

/**
 *  WebSocket连接服务
 *
 */
public class WebSocketService extends Service {
    private static final String ACTION = "com.jujin.core.action.WebSocketService";
    private static final String IS_CONNECT = "IS_CONNECT";
    /**
     * Message code, not a delay: handleMessage reacts only to what 10000, and the delay is passed
     * separately.
     */
    private static final int MSG_DELAY_CODE = 10000;
    /**
     * Only value 1 makes onStartCommand connect; a missing extra counts as 1.
     */
    private static final String STATE = "STATE";
    private static String TAG = "WebSocketService";
    private static final String TIME = "TIME";

    private WebSocketConnectListener mConnectListener;
    /**
     * Built with the service, so the no-argument Handler binds to the looper of the thread
     * constructing it; nulled in onDestroy.
     */
    private ServiceHandler mServiceHandler = new ServiceHandler();
    private final IBinder mBinder = new WebSocketBinder();

    private NetStatusReceiver receiver;
    private ReLoginReceiver mReLoginReceiver;

    public class WebSocketBinder extends Binder {
        public WebSocketService getService() {
            return WebSocketService.this;
        }
    }

    /**
     * Runs the delayed reconnects; messages with any other what value are ignored.
     */
    public static final class ServiceHandler extends Handler {
        private ServiceHandler() {
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 10000) {
                WebSocketManager2.getInstance().reConnect();
            }
        }
    }

    /**
     * Asks the service to connect, with isConnect forcing a teardown first; STATE 1 is the value
     * onStartCommand requires.
     */
    public static void reConnect(boolean isConnect) {
        Intent intent = new Intent(AppInfoUtils.app, WebSocketService.class);
        intent.setAction(ACTION);
        intent.putExtra(IS_CONNECT, isConnect);
        intent.putExtra(STATE, 1);
        startService(AppInfoUtils.app, intent);
    }

    /**
     * Schedules a reconnect j ms ahead only when the network is available and the handler still
     * exists; repeated calls queue several messages until onConnected removes them.
     */
    private void sendHandlerMsg(long j) {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.instance)) {
            ServiceHandler serviceHandler = this.mServiceHandler;
            if (serviceHandler != null) {
                serviceHandler.sendEmptyMessageDelayed(MSG_DELAY_CODE, j);
            }
        }
    }

    /**
     * Any exception from startService is swallowed, so callers get no sign that the start failed.
     */
    private static void startService(Context context, Intent intent) {
        try {
            context.startService(intent);
        } catch (Exception e) {
        }
    }

    public static void stopService() {
        Context context = BaseApplication.instance;
        Intent intent = new Intent(context, WebSocketService.class);
        intent.setAction(ACTION);
        context.stopService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Replaces any listener the manager held, so connection events go only to the most
        // recently created service.
        this.mConnectListener = new WebSocketConnectListener() {
            @Override
            public void onConnected() {
                super.onConnected();
                // A successful connection cancels every pending reconnect message.
                if (WebSocketService.this.mServiceHandler != null) {
                    WebSocketService.this.mServiceHandler.removeCallbacksAndMessages(null);
                }
                EventBus.getDefault().post(new Placeholder());
            }

            @Override
            public void onConnectError() {
                super.onConnectError();
                // While CountryConfig's transferFlag is set, failures are neither reported nor
                // retried here.
                if (!CountryConfig.getInstance().transferFlag) {
                    EventBus.getDefault().post(new Placeholder());
                    String str = WebSocketService.TAG;
                    // Retries 4 seconds after a failure, against 2 seconds after a close.
                    WebSocketService.this.sendHandlerMsg(4000L);
                }
            }

            @Override
            public void onDisconnected() {
                super.onDisconnected();
                if (!CountryConfig.getInstance().transferFlag) {
                    EventBus.getDefault().post(new Placeholder());
                    String str = WebSocketService.TAG;
                    WebSocketService.this.sendHandlerMsg(2000L);
                }
            }
        };
        WebSocketManager2.getInstance().setConnectListener(this.mConnectListener);
        // The null checks keep each receiver from being registered twice on this instance.
        if (this.receiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            NetStatusReceiver netStatusReceiver = new NetStatusReceiver();
            this.receiver = netStatusReceiver;
            registerReceiver(netStatusReceiver, intentFilter);
        }
        if (this.mReLoginReceiver == null) {
            IntentFilter intentFilter2 = new IntentFilter();
            intentFilter2.addAction("com.example.broker.relogin");
            ReLoginReceiver reLoginReceiver = new ReLoginReceiver();
            this.mReLoginReceiver = reLoginReceiver;
            registerReceiver(reLoginReceiver, intentFilter2);
        }
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(this.receiver);
        unregisterReceiver(this.mReLoginReceiver);
        ServiceHandler serviceHandler = this.mServiceHandler;
        if (serviceHandler != null) {
            // Clears pending reconnects and nulls the handler, so a late listener call to
            // sendHandlerMsg schedules nothing.
            serviceHandler.removeCallbacksAndMessages(null);
            this.mServiceHandler = null;
        }
        if (this.mConnectListener != null) {
            this.mConnectListener = null;
        }
        // Closes the socket and detaches the listener from the manager.
        WebSocketManager2.getInstance().stopWSCloseListener();
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        Objects.toString(WebSocketManager2.getInstance().getConnectStatus());
        // Nothing connects unless the manager's start flag was set beforehand; the URL is read
        // again from ApiManager on each start.
        if (WebSocketManager2.getInstance().isStartWebSocket())
        {
            if (intent != null)
            {
                if (intent.getIntExtra(STATE, 1) == 1) {
                    WebSocketManager2.getInstance().setWsUrl(ApiManager.getInstance().wsUrl);
                    boolean booleanExtra = intent.getBooleanExtra(IS_CONNECT, false);
                    WebSocketManager2.getInstance().connect(booleanExtra);
                }
            } else {
                // A null intent is the START_STICKY restart after the process was killed; it
                // connects without forcing a teardown.
                WebSocketManager2.getInstance().setWsUrl(ApiManager.getInstance().wsUrl);
                WebSocketManager2.getInstance().connect(false);
            }
        }
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Disconnects once all clients have unbound, even if the service is also started;
        // returning false means onRebind is not called for later binds.
        WebSocketManager2.getInstance().disConnected();
        return false;
    }
}
