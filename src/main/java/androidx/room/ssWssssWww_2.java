package androidx.room;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.zalnotix.module.base.widgets.LottieRefreshHeader;

/**
 * The pull-to-refresh header every refresh layout gets by default (set in BaseApplication): the
 * app's Lottie header.
 */
public final class ssWssssWww_2 implements DefaultRefreshHeaderCreator {
    @Override
    public View createRefreshHeader(Context context, SmartRefreshLayout layout) {
        return new LottieRefreshHeader(context);
    }
}
