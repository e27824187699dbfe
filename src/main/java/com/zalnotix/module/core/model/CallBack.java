package com.zalnotix.module.core.model;

/**
 * Receives the result of a provider call (a BaseInfo, a list, ...) once it is there.
 */
public abstract class CallBack<T> {
    public abstract void complete(T result);
}
