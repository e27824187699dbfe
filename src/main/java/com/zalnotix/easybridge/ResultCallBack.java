package com.zalnotix.easybridge;

/**
 * Hands a bridge handler's answer back to the page's JavaScript callback.
 */
public interface ResultCallBack {
    void onResult(Object result);
}
