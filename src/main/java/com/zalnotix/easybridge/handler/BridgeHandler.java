package com.zalnotix.easybridge.handler;

import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.SecurityPolicyChecker;

/**
 * A native method the page can call by name through the bridge.
 */
public interface BridgeHandler {
    String getHandlerName();

    SecurityPolicyChecker securityPolicyChecker();

    void onCall(String data, ResultCallBack callBack);
}
