/*
 * Holds one process-wide OkHttp WebSocket, acts as its listener and tracks its state through
 * ConnectStatus. connect adds device query parameters to the URL and opens the socket. The state
 * becomes Connected only when the server sends a text frame starting with "config", which then
 * resends stored quotation symbols, sends the login, reads the heartbeat timing and sends the
 * first ping. Each pong then either schedules the next ping after pingInterval or, if it came too
 * late, a delayed reconnect, and disposeTask cancels both timers before any teardown. Every send
 * method does nothing unless the state is Connected, text and decoded binary frames go to the
 * WebSocketCallback, and connection changes go to the WebSocketConnectListener.
 */
package com.zalnotix.module.core.socket;

import android.os.Build;
import android.support.v4.media.sssWssssWsw_2;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zalnotix.easybridge.util.GsonUtils;
import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.base.BaseApplication;
import com.zalnotix.module.core.R;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import app.proto.SocketMessage;

import service.registry.ServiceRegistry;

import app.handlers.ToastHelper;
import util.NetworkUtils;
import app.handlers.AppInfoUtils;

import io.reactivex.internal.operators.single.SingleJust;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;

import okio.ByteString;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import decoder.ProtoDecoder;

import schedulers.SchedulerProvider;

public class WebSocketManager2 extends WebSocketListener {
    /**
     * WebSocket close status 1000, the standard normal-closure code, sent by disConnected.
     */
    private static final int close_code = 1000;
    /**
     * Volatile so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private static volatile WebSocketManager2 mInstance;
    /**
     * Cleared by connect and set by the first config frame, so the login and heartbeat setup in
     * that branch run once per socket even if config arrives again.
     */
    private boolean hasGetConfig;
    private WebSocketConnectListener mConnectListener;
    private ConnectStatus mConnectStatus;
    /**
     * Pending delay before the next ping; disposeTask cancels it so no ping fires after teardown
     * or reconnect.
     */
    private Disposable mHeartBeatDisposable;
    /**
     * Heartbeat timing parsed from the first config frame; null until then, and countPingPong
     * reads it on every pong.
     */
    private HeartTimeConfig mHeartTimeConfig;
    /**
     * Last symbol list given to sendQuotationMsg, kept even when it could not be sent so it is
     * sent again after each config frame.
     */
    private String mQuotationSymbols;
    private WebSocket mWebSocket;
    private WebSocketCallback mWebSocketCallback;
    private String mWsUrl;
    /**
     * Pending delayed reconnect from reConnect(int); disposing it cancels that reconnect.
     */
    private Disposable reConnectSubscription;

    private OkHttpClient mOkHttpClient = new OkHttpClient(new OkHttpClient().newBuilder());
    /**
     * Time in ms when the last ping was sent; each pong's round trip is measured from here.
     */
    private long sendPingTime = 0;
    /**
     * Only stored here; WebSocketService reads it to decide whether onStartCommand connects.
     */
    private boolean isStartWebSocket = false;

    private WebSocketManager2() {
    }

    /**
     * Target of the delayed reconnect timer: runs reconnectOnDelay and passes any checked
     * exception on unchanged through rethrow, because this method declares none.
     */
    public static void accept(WebSocketManager2 webSocketManager2, Integer integer) {
        try {
            webSocketManager2.reconnectOnDelay(integer);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable leaves with its own type;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    private String addWsParam() {
        String deviceId = Hawk.get("deviceId", "");
        String appVersion = AppInfoUtils.getVersionName();
        return new StringBuilder(this.mWsUrl).append("?system=android&systemVersion=").append(Build.VERSION.RELEASE).append("&deviceId=").append(deviceId).append("&appVersion=").append(appVersion).append("&idlVersion=0").toString();
    }

    /**
     * Runs on each pong; a round trip at or above pingTimeOut reconnects in 10 seconds, otherwise
     * the next ping is scheduled. Example with pingTimeOut 3000 and pingInterval 5000: a pong 800
     * ms after the ping sends the next ping 5000 ms later, one at 3200 ms reconnects instead.
     * mHeartTimeConfig must already be set by a config frame.
     */
    private void countPingPong() {
        long pongTime = System.currentTimeMillis() - this.sendPingTime;
        HeartTimeConfig heartTimeConfig = this.mHeartTimeConfig;
        if (pongTime >= heartTimeConfig.pingTimeOut) {
            reConnect(10);
            return;
        }
        Long pingInterval = heartTimeConfig.pingInterval;
        // If pingInterval is null a NullPointerException is thrown and no further ping is
        // scheduled.
        if (pingInterval == null) {
            throw new NullPointerException("value is null");
        }
        // Emits after pingInterval ms on RxJava's computation scheduler; the emitted value is
        // unused. Storing the disposable in onSubscribe lets disposeTask cancel the pending ping.
        new SingleJust<>(pingInterval).delay(this.mHeartTimeConfig.pingInterval, TimeUnit.MILLISECONDS).subscribe(new SingleObserver<Long>() {
            @Override
            public void onSubscribe(Disposable disposable2) {
                WebSocketManager2.this.mHeartBeatDisposable = disposable2;
            }

            @Override
            public void onSuccess(Long aLong) {
                // sendTxtMsg drops the ping unless still Connected, yet sendPingTime is updated
                // either way, so the next pong is timed from here.
                WebSocketManager2.this.sendTxtMsg("ping");
                WebSocketManager2.this.sendPingTime = System.currentTimeMillis();
            }

            @Override
            public void onError(Throwable throwable) {
                WebSocketManager2.this.reConnect(10);
            }
        });
    }

    /**
     * Cancels the pending ping and pending reconnect and clears both fields, so calling it twice
     * is harmless; reConnect(int) and disConnected run it before anything else.
     */
    private void disposeTask() {
        Disposable disposable = this.mHeartBeatDisposable;
        if (disposable != null) {
            disposable.dispose();
            this.mHeartBeatDisposable = null;
        }
        Disposable disposable2 = this.reConnectSubscription;
        if (disposable2 != null) {
            disposable2.dispose();
            this.reConnectSubscription = null;
        }
    }

    public static WebSocketManager2 getInstance() {
        if (mInstance == null) {
            synchronized (WebSocketManager2.class) {
                if (mInstance == null) {
                    mInstance = new WebSocketManager2();
                }
            }
        }
        return mInstance;
    }

    @NotNull
    private Request getRequest() {
        Request.Builder builder = new Request.Builder();
        builder.url(addWsParam());
        return builder.build();
    }

    /**
     * Cancels existing timers, then after i seconds on the io scheduler calls accept, which forces
     * connect(true). Since the field is overwritten only after disposeTask, at most one delayed
     * reconnect is pending through it.
     */
    private void reConnect(int i) {
        disposeTask();
        Observable observeOn = Observable.just(Integer.valueOf(i)).delay(i, TimeUnit.SECONDS).subscribeOn(SchedulerProvider.io).observeOn(SchedulerProvider.io);
        this.reConnectSubscription = observeOn.subscribe(obj -> WebSocketManager2.accept(this, (Integer) obj));
    }

    /**
     * The delay value is ignored; it always forces a fresh connection.
     */
    private void reconnectOnDelay(Integer num) throws Exception {
        connect(true);
    }

    /**
     * A forced reconnect tears the current socket down first, which nulls mWebSocket so the check
     * below cannot skip the new connection.
     */
    public void connect(boolean isReConnect) {
        if (isReConnect)
            disConnected();
        // Without a forced reconnect, a held socket in Open, Connecting or Connected is left
        // alone; Closing, Closed, Failed or a null state let a new socket open.
        if (mWebSocket != null && isConnecting()) {
            return;
        }
        // With no network it shows a toast and returns; nothing retries from here.
        if (!NetworkUtils.isNetworkAvailable(BaseApplication.instance)) {
            ToastHelper.showToast(BaseApplication.instance.getString(R.string.msg_net_error));
            return;
        }
        if (TextUtils.isEmpty(mWsUrl)) {
            return;
        }
        // Reset so the next config frame sends the login and reads heartbeat timing for this new
        // socket.
        hasGetConfig = false;
        // This manager is the listener, so the socket's events arrive at the overrides below.
        mWebSocket = mOkHttpClient.newWebSocket(getRequest(), this);
        mConnectStatus = ConnectStatus.Connecting;
    }

    /**
     * Cancels every queued and running call on the client's dispatcher, stops both timers, starts
     * a normal close and drops the reference; mConnectStatus is left for the close callbacks to
     * change.
     */
    public void disConnected() {
        OkHttpClient deviceInfo = mOkHttpClient;
        if (deviceInfo != null) {
            Dispatcher dispatcher = deviceInfo.dispatcher();
            dispatcher.cancelAll();
        }
        disposeTask();
        WebSocket webSocket = this.mWebSocket;
        if (webSocket != null) {
            webSocket.close(close_code, "normal close");
        }
        // Once null, the stale-socket check in the callbacks no longer filters, so the closed
        // socket's onClosed still sets Closed and notifies the listener.
        this.mWebSocket = null;
    }

    public ConnectStatus getConnectStatus() {
        return this.mConnectStatus;
    }

    public String getQuotationSymbols() {
        return this.mQuotationSymbols;
    }

    public boolean isConnected() {
        return this.mConnectStatus == ConnectStatus.Connected;
    }

    /**
     * Open, Connecting and Connected all count, so connect will not start a second socket while
     * one is handshaking or waiting for config; a null state gives false.
     */
    public boolean isConnecting() {
        Objects.toString(this.mConnectStatus);
        return this.mConnectStatus == ConnectStatus.Open || this.mConnectStatus == ConnectStatus.Connecting || this.mConnectStatus == ConnectStatus.Connected;
    }

    public boolean isStartWebSocket() {
        return this.isStartWebSocket;
    }

    @Override
    public void onClosed(WebSocket webSocket, int i, String str) {
        super.onClosed(webSocket, i, str);
        // Events from a socket other than the held one are ignored; when none is held every event
        // is accepted.
        if (this.mWebSocket != null && webSocket != this.mWebSocket) {
            return;
        }
        this.mConnectStatus = ConnectStatus.Closed;
        WebSocketConnectListener webSocketConnectListener = this.mConnectListener;
        if (webSocketConnectListener != null) {
            webSocketConnectListener.onDisconnected();
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int i, String str) {
        super.onClosing(webSocket, i, str);
        if (this.mWebSocket != null && webSocket != this.mWebSocket) {
            return;
        }
        this.mConnectStatus = ConnectStatus.Closing;
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable th, @Nullable Response response) {
        super.onFailure(webSocket, th, response);
        if (this.mWebSocket != null && webSocket != this.mWebSocket) {
            return;
        }
        this.mConnectStatus = ConnectStatus.Failed;
        WebSocketConnectListener webSocketConnectListener = this.mConnectListener;
        if (webSocketConnectListener != null) {
            webSocketConnectListener.onConnectError();
        }
        th.getMessage();
    }

    @Override
    public void onMessage(WebSocket webSocket, String str) {
        super.onMessage(webSocket, str);
        // Branches are tried in order, so a frame starting with "wm" is only sent back, even if it
        // also contains "pong".
        if (str.startsWith("wm")) {
            sendTxtMsg(str);
        } else if (str.contains("pong")) {
            countPingPong();
        } else if (str.startsWith("offline")) {
            // Only an offline notice that differs, ignoring case, from the one built with
            // "offline:" and the stored Session-Token triggers a new login; sendLoginMsg still
            // needs Connected and a logged-in user.
            if (!sssWssssWsw_2.ssssWssssssw("offline:").append((Object) Hawk.get("Session-Token")).toString().equalsIgnoreCase(str)) {
                sendLoginMsg();
            }
        } else if (str.startsWith("config")) {
            // Only the config frame sets Connected, and it must happen before the quotation and
            // login sends below, which are dropped in any other state.
            this.mConnectStatus = ConnectStatus.Connected;
            WebSocketConnectListener webSocketConnectListener = this.mConnectListener;
            if (webSocketConnectListener != null) {
                webSocketConnectListener.onConnected();
            }
            if (!TextUtils.isEmpty(this.mQuotationSymbols)) {
                sendQuotationMsg(this.mQuotationSymbols);
            }
            if (!this.hasGetConfig) {
                this.hasGetConfig = true;
                sendLoginMsg();
                // Parses the JSON from the first "{" on; a frame without "{" makes substring(-1)
                // throw. A null result skips the first ping, so no heartbeat starts for this
                // socket.
                this.mHeartTimeConfig = GsonUtils.fromJsonIgnoreException(str.substring(str.indexOf("{")), HeartTimeConfig.class);
                if (this.mHeartTimeConfig != null) {
                    long j = this.mHeartTimeConfig.pingInterval;
                    // First ping; each pong after it schedules the next through countPingPong.
                    sendTxtMsg("ping");
                    this.sendPingTime = System.currentTimeMillis();
                }
            }
        }
        // Every text frame, handled control frames included, is also passed to the callback.
        WebSocketCallback webSocketCallback = this.mWebSocketCallback;
        if (webSocketCallback != null) {
            webSocketCallback.onMessage(str);
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);
        // Open is not yet Connected: sends stay disabled until the config frame arrives.
        this.mConnectStatus = ConnectStatus.Open;
        String str = response.message();
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString byteString) {
        super.onMessage(webSocket, byteString);
        // A frame that fails to decode, or a callback that throws, is printed and dropped without
        // changing the connection state.
        try {
            byte[] bytes = byteString.toByteArray();
            SocketMessage message2 = ProtoDecoder.decode(SocketMessage.DEFAULT_INSTANCE, bytes);
            WebSocketCallback webSocketCallback = this.mWebSocketCallback;
            if (webSocketCallback != null) {
                webSocketCallback.onMessage(message2);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Reconnects at once instead of after a delay; connect(true) runs disConnected again itself.
     */
    public void reConnect() {
        disConnected();
        disposeTask();
        connect(true);
    }

    public void sendByteMsg(ByteString byteString) {
        WebSocket webSocket = this.mWebSocket;
        if (webSocket != null && this.mConnectStatus == ConnectStatus.Connected) {
            webSocket.send(byteString);
        }
    }

    public void sendLoginMsg() {
        // Needs a held socket, Connected state and a logged-in user; the frame is built from
        // "login:" and the stored Session-Token.
        if (this.mWebSocket != null && this.mConnectStatus == ConnectStatus.Connected && ServiceRegistry.getInstance().userProvider.isLoggedIn()) {
            this.mWebSocket.send(sssWssssWsw_2.ssssWssssssw("login:").append((Object) Hawk.get("Session-Token")).toString());
        }
    }

    public void sendLogoutMsg() {
        WebSocket webSocket = this.mWebSocket;
        if (webSocket != null && this.mConnectStatus == ConnectStatus.Connected) {
            // Sends the "login:" prefix with no token appended.
            webSocket.send("login:");
        }
    }

    public void sendQuotationMsg(String str) {
        // Stored before the state check, so symbols set while disconnected are sent when the next
        // config frame arrives; the frame is "sp:" plus the symbols.
        this.mQuotationSymbols = str;
        WebSocket webSocket = this.mWebSocket;
        if (webSocket != null && this.mConnectStatus == ConnectStatus.Connected) {
            webSocket.send("sp:" + str);
        }
    }

    public void sendQuotationTypeMsg(String str) {
        WebSocket webSocket = this.mWebSocket;
        if (webSocket != null && this.mConnectStatus == ConnectStatus.Connected) {
            // Frame is "stp:" plus the argument; unlike sendQuotationMsg nothing is kept for
            // resending.
            webSocket.send("stp:" + str);
        }
    }

    public void sendTxtMsg(String str) {
        WebSocket webSocket = this.mWebSocket;
        if (webSocket != null && this.mConnectStatus == ConnectStatus.Connected) {
            webSocket.send(str);
        }
    }

    public void setConnectListener(WebSocketConnectListener webSocketConnectListener) {
        this.mConnectListener = webSocketConnectListener;
    }

    public void setStartWebSocket(boolean z) {
        this.isStartWebSocket = z;
    }

    public void setWebSocketCallback(WebSocketCallback webSocketCallback) {
        this.mWebSocketCallback = webSocketCallback;
    }

    public void setWsUrl(String str) {
        this.mWsUrl = str;
    }

    /**
     * Disconnects, then drops the listener so close events arriving after this call do not reach
     * the service and schedule its delayed reconnect.
     */
    public void stopWSCloseListener() {
        disConnected();
        this.mConnectListener = null;
    }


}
