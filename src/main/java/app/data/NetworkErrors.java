/*
 * Classifies a throwable as a network failure by type, using the same exception list DataResource
 * uses when it routes errors to netError.
 */
package app.data;

import android.accounts.NetworkErrorException;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

/**
 * 网络错误
 *
 */
public class NetworkErrors {

    /**
     * 判断是否是网络错误
     */
    public static final boolean isNetworkError(Throwable e) {
        // instanceof is false for null, so a null throwable counts as not a network error.
        return (e instanceof ConnectException
                || e instanceof TimeoutException
                || e instanceof NetworkErrorException
                || e instanceof SocketException
                || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException);
    }
}
