package com.zalnotix.module.base.models;

/**
 * The server's response envelope: {@code {successful, errCode, message, value}}. Results that do not
 * come from the network (cache, local store, mapped errors) are wrapped in it too; {@code cache} and
 * {@code throwable} only travel inside the app and are not read from or written to JSON.
 */
public class BaseInfo<T> {
    private boolean successful;
    private int errCode;
    private String message;
    private T value;
    private transient boolean cache;
    private transient Throwable throwable;

    public BaseInfo() {
    }

    public BaseInfo(T value, boolean successful, int errCode, boolean cache, String message, Throwable throwable) {
        this.value = value;
        this.successful = successful;
        this.errCode = errCode;
        this.cache = cache;
        this.message = message;
        this.throwable = throwable;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    /** Throws a ResponseError carrying errCode and message unless the server reported success. */
    public void checkSuccess() throws ResponseError {
        if (!successful) {
            throw new ResponseError(errCode, message == null ? "" : message);
        }
    }

    /** The value of a successful response; an unsuccessful one throws as {@link #checkSuccess()}. */
    public T getValueWithCheck() throws ResponseError {
        checkSuccess();
        return value;
    }
}
