/*
 * A BaseListener that only keeps a reference to one WebViewFragment, given at construction.
 */
package app.web.bridge;

import com.zalnotix.module.core.web.WebViewFragment;

import app.base.BaseListener;

public final class ChildFragmentHolder extends BaseListener {
    public final WebViewFragment fragment;

    public ChildFragmentHolder(WebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }
}
