/*
 * Holds a WebViewFragment reference in a BaseViewModel subclass, adding no behaviour of its own.
 */
package app.web.bridge;

import com.zalnotix.module.core.web.WebViewFragment;

import app.base.BaseViewModel;

public final class FragmentWrapper extends BaseViewModel
{
	public final WebViewFragment fragment;

	public FragmentWrapper(WebViewFragment fragment) {
		this.fragment = fragment;
	}

}
