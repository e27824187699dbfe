package com.zalnotix.module.base.net.exception;

import com.zalnotix.module.base.models.ResponseError;

public final class ExceptionMessages {
  public static String toMessage(Throwable e) {
    String msg = "";
    try {

      if (e instanceof ResponseError) {
        ResponseError responseError = (ResponseError) e;
        // Response errors already carry their message and skip the mapping.
        return responseError.getMsg();
      }

      RetrofitException.ResponeThrowable responeThrowable = RetrofitException.toThrowable(e);
      // "no data" when there is no current activity; empty when mapping throws.
      msg = responeThrowable != null ? responeThrowable.message : "no data";
    } catch (Exception ignored) {
    }

    return msg;
  }
}
