/*
 * Turns any Throwable into a user-facing string: a ResponseError supplies its own text, everything
 * else goes through RetrofitException.toThrowable, and the other public methods delegate to
 * toMessage.
 */
package com.zalnotix.module.base.net.exception;

import com.zalnotix.module.base.models.ResponseError;

public final class ExceptionMessages {
  public static String toMessage(Throwable e) {
    String msg = "";
    try {

      if (e instanceof ResponseError) {
        ResponseError responseError = (ResponseError) e;
        return responseError.getMsg();
      }

      RetrofitException.ResponeThrowable responeThrowable = RetrofitException.toThrowable(e);
      // toThrowable returns null when no activity is current, which yields the fixed "no data"
      // text; an exception raised here leaves msg at its initial value.
      msg = responeThrowable != null ? responeThrowable.message : "no data";
    } catch (Exception ignored) {
    }

    return msg;
  }

  // The callers ask for the same message under these names.
  public static String getMessage(Throwable e) {
    return toMessage(e);
  }

  public static String getErrorMessage(Throwable e) {
    return toMessage(e);
  }

  public static String messageOf(Throwable e) {
    return toMessage(e);
  }

  public static String fromThrowable(Throwable e) {
    return toMessage(e);
  }

  public static String error(Throwable e) {
    return toMessage(e);
  }

  public static String handle(Throwable e) {
    return toMessage(e);
  }
}
