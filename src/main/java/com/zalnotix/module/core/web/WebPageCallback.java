package com.zalnotix.module.core.web;

/**
 * Receives the outcome (a BaseInfo) of opening a trade page for a symbol.
 */
public interface WebPageCallback {
    void complete(Object result);
}
