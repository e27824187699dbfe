/*
 * Holds a WebViewFragment reference in a BaseCallback subclass, adding no behaviour of its own.
 */
package app.web.bridge;

import com.zalnotix.module.core.web.WebViewFragment;

import app.base.BaseCallback;

public final class WebViewFragmentHolder extends BaseCallback
{
	public final WebViewFragment fragment;

	public WebViewFragmentHolder(WebViewFragment fragment) {
		this.fragment = fragment;
	}

}
