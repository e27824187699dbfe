package com.zalnotix.module.base.net.exception;

/**
 * An error the server reported with its own code and message; RetrofitException passes both on
 * unchanged.
 */
public class ServerException extends RuntimeException {
    public final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }
}
