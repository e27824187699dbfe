/*
 * Bundles several unrelated single-method implementations in one stateless final class: a Function
 * reporting whether a SupportSQLiteDatabase is locked by the calling thread, an EMA color supplier
 * taken from DefaultColorFactory, a do__4 callback forwarded to goto_.sssWssssWsw, and a failure
 * listener that toasts a message for any exception. Static helpers map small integer codes to
 * token or operation names and join text with a number.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.github.jalvitra.klinechart.interfaces.ColorFactory;
import com.github.jalvitra.klinechart.interfaces.DefaultColorFactory;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;
import com.jallelor.sdk.case_.catch_;
import com.jallelor.sdk.case_.goto_;
import com.zalnotix.module.user.login.view.LoginFragment;
import app.handlers.ToastHelper;
import com.zalnotix.module.base.net.exception.ExceptionMessages;


public final class ssWsswWwwW_2 implements Function, ColorFactory.EMaFactory, catch_.try_, OnFailureListener {
    /**
     * A new array of the codes 1 to 10 is built on each call, the same range tokenTypeName names,
     * so callers may modify it.
     */
    public static int[] _values() {
        return new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    }

    /**
     * capacity only presizes the builder and never truncates; joinWithNumber(8, "id", 42) returns
     * "id42".
     */
    public static String joinWithNumber(int capacity, String text, int number) {
        return new StringBuilder(capacity).append(text).append(number).toString();
    }

    @Override
    public void onFailure(Exception error) {
        int state = LoginFragment.ZERO_INDEX;
        if (error instanceof ApiException) {
            ApiException apiException = (ApiException) error;
            apiException.getStatusCode();
            // Only ApiException carries a status code.
            CommonStatusCodes.getStatusCodeString(apiException.getStatusCode());
        } else {
            error.getMessage();
        }
        // The toast text always comes from ExceptionMessages.toMessage, whatever the exception
        // type.
        ToastHelper.showToast(ExceptionMessages.toMessage(error));
    }

    public static String tokenTypeName(int i) {
        if (i == 1) {
            return "BEGIN_ARRAY";
        } else if (i == 2) {
            return "END_ARRAY";
        } else if (i == 3) {
            return "BEGIN_OBJECT";
        } else if (i == 4) {
            return "END_OBJECT";
        } else if (i == 5) {
            return "NAME";
        } else if (i == 6) {
            return "STRING";
        } else if (i == 7) {
            return "NUMBER";
        } else if (i == 8) {
            return "BOOLEAN";
        } else if (i == 9) {
            return "NULL";
        } else {
            // Codes outside 1 to 10 return the four-letter string "null", not a null reference.
            return i == 10 ? "END_DOCUMENT" : "null";
        }
    }

    public static String operationName(int i) {
        if (i == 1) {
            return "INITIALIZE";
        } else if (i == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        } else {
            // Any code other than 1, 2 or 3 returns the string "null".
            return i == 3 ? "DECODE_DATA" : "null";
        }
    }

    @Override
    public Object apply(Object database) {
        // A non-SupportSQLiteDatabase argument throws ClassCastException; the boolean result is
        // autoboxed.
        return ((SupportSQLiteDatabase) database).isDbLockedByCurrentThread();
    }

    @Override
    public double do__4(double first, char operator, double second) {
        return goto_.sssWssssWsw(first, operator, second);
    }

    @Override
    public int[] ema() {
        return DefaultColorFactory.getMaColorsReversed();
    }
}
