/*
 * Sorts a failed network call into a ResponeThrowable that carries a numeric code and a localized
 * message read from the current activity's string resources. HTTP errors are split by status,
 * ServerException keeps its own code and text, and parse, timeout, connection and SSL failures
 * each get a fixed code. Anything else falls to a generic code. For connection failures it also
 * reads the mobile and Wi-Fi state to choose between a network-error message and a no-network one.
 */
package com.zalnotix.module.base.net.exception;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.zalnotix.module.base.BaseApplication;
import com.zalnotix.module.base.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

public final class RetrofitException {
  /**
   * Carries the code and the message; message is a public field filled in after construction, not
   * the Exception message.
   */
  public static class ResponeThrowable extends Exception {
    public int code;
    public String message;

    public ResponeThrowable(Throwable throwable, int code) {
      super(throwable);
      this.code = code;
    }
  }

  public static ResponeThrowable toThrowable(Throwable e) {
    // Messages need an activity context, so with none current the method returns null and callers
    // must handle that.
    Context context = BaseApplication.getCurrentActivity();
    if (context == null) return null;
    if (e instanceof HttpException) {
      HttpException exception = (HttpException) e;
      // This is the default for statuses not matched below; 801, 408 and 504 replace it with their
      // own code and message.
      ResponeThrowable ex = new ResponeThrowable(e, 1003);
      switch (exception.code()) {
        case 801:
          ex = new ResponeThrowable(e, 801);
          ex.message = context.getString(R.string.register_limit);

          break;

        case 408:
        case 504:
          ex = new ResponeThrowable(e, 1004);
          ex.message = context.getString(R.string.TIMEOUT_ERROR);
          break;
        default:
          ex.message = context.getString(R.string.NETWORK_ERROR);
          break;
      }

      return ex;
    } else if (e instanceof ServerException) {
      ServerException resutlException = (ServerException) e;
      ResponeThrowable ex = new ResponeThrowable(resutlException, resutlException.code);
      ex.message = resutlException.getMessage();
      return ex;
    } else if (e instanceof JsonParseException
        || e instanceof JSONException
        || e instanceof ParseException) {
      ResponeThrowable ex = new ResponeThrowable(e, 1001);
      ex.message = context.getString(R.string.PARSE_ERROR);
      return ex;
    } else if (e instanceof SocketTimeoutException) {
      ResponeThrowable ex = new ResponeThrowable(e, 1002);
      ex.message = context.getString(R.string.TIMEOUT_ERROR);
      return ex;
    } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
      ResponeThrowable ex = new ResponeThrowable(e, 1002);
      NetworkInfo info1 = null, info2 = null;
      boolean isOK = true;
      try {
        ConnectivityManager manager1 =
            (ConnectivityManager)
                BaseApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        info1 = manager1.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        info2 = manager1.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo.State mobilstate = info1 != null ? info1.getState() : null;
        NetworkInfo.State wifistate = info2 != null ? info2.getState() : null;

        // OK means Wi-Fi is connected, or Wi-Fi is known and not connected while mobile is
        // connected. For example, Wi-Fi DISCONNECTED with mobile CONNECTED gives true and keeps
        // the network-error message. Both DISCONNECTED gives false, which selects NO_NETWORK.
        isOK =
            (wifistate != null
                    && mobilstate != null
                    && NetworkInfo.State.CONNECTED != wifistate
                    && NetworkInfo.State.CONNECTED == mobilstate)
                || (wifistate != null && NetworkInfo.State.CONNECTED == wifistate);
      } catch (Exception ee) {
        // state unreadable: fall back to the generic network error
      }
      if (isOK) ex.message = context.getString(R.string.NETWORK_ERROR);
      else ex.message = context.getString(R.string.NO_NETWORK);
      return ex;
    } else if (e instanceof SSLHandshakeException) {
      ResponeThrowable ex = new ResponeThrowable(e, 1005);
      ex.message = context.getString(R.string.SSL_ERROR);
      return ex;
    } else {
      ResponeThrowable ex = new ResponeThrowable(e, 1000);
      ex.message = context.getString(R.string.UNKNOWN);
      return ex;
    }
  }
}
