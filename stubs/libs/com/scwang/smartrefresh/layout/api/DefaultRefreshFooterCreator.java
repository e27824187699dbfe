// Stands in for SmartRefreshLayout 1.x's DefaultRefreshFooterCreator: makes the footer view every refresh layout shows while loading more.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface DefaultRefreshFooterCreator {
    View createRefreshFooter(Context context, SmartRefreshLayout layout);
}
