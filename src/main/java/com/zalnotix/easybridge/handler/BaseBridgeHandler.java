/*
 * Base for bridge handlers: stores a handler name, the web view it serves and an optional security
 * policy checker, and hands the name and checker back through the BridgeHandler methods. The
 * two-argument constructor leaves the checker null until setSecurityPolicyChecker is called.
 */
package com.zalnotix.easybridge.handler;

import androidx.annotation.NonNull;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.SecurityPolicyChecker;

/**
 * 抽象原生 Bridge 方法类, 所有 BridgeHandler 继承这个类
 */

public abstract class BaseBridgeHandler implements BridgeHandler {

    public String name;
    public EasyBridgeWebView webView;
    public SecurityPolicyChecker checker;

    public BaseBridgeHandler(String name, EasyBridgeWebView webView) {
        this(name, webView, null);
    }

    public BaseBridgeHandler(String name, EasyBridgeWebView webView, SecurityPolicyChecker checker) {
        this.name = name;
        this.webView = webView;
        this.checker = checker;
    }

    /**
     * Drops the web view reference; a subclass that reads webView afterwards sees null.
     */
    public void destroy() {
        this.webView = null;
    }

    @Override
    public String getHandlerName() {
        return this.name;
    }

    @NonNull
    @Override
    public SecurityPolicyChecker securityPolicyChecker() {
        return this.checker;
    }

    public void setSecurityPolicyChecker(SecurityPolicyChecker checker) {
        this.checker = checker;
    }
}
