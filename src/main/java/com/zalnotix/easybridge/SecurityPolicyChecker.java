package com.zalnotix.easybridge;

/**
 * Decides whether the page at {@code url} may call a handler; a handler without a checker may be
 * called from any page.
 */
public interface SecurityPolicyChecker {
    boolean check(String url);
}
