/*
 * Hosts either the positions list or the login guide in the flUniteRoot container, chosen by
 * whether userProvider reports a password as set. initData makes the first choice. Each
 * ReservedEventB posted on the EventBus repeats that choice on the main thread, so the register in
 * initListener must stay paired with the unregister in onDestroy. selectTab forwards a tab index
 * to the positions pager, or keeps it in the shared order cache when no pager is reachable.
 * userProvider must be injected before initData or onShow run.
 */
package com.zalnotix.module.trade.position.view;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.zalnotix.module.base.ui.fragment.BaseFragment;
import com.zalnotix.module.core.provider.IUserProvider;
import com.zalnotix.module.trade.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.ReservedEventB;

import app.trade.config.OrderCacheHolder;

public class PositionsUniteFragment extends BaseFragment  {
    /**
     * The child now placed in the container. It is null until showLoginOrPositions first runs.
     */
    public BaseFragment currentFragment;

    @Autowired(name = "/user/provider")
    public IUserProvider userProvider;
    /**
     * Set true by the first showLoginOrPositions call and never reset here, so onShow does nothing
     * before initial content exists.
     */
    public boolean contentShown;

    @Override
    public final void initListener() {
        // onTokenInvalidEvent below: a sign-out swaps the positions for the login guide
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final void initData() {
        showLoginOrPositions();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenInvalidEvent(ReservedEventB eventB) {
        showLoginOrPositions();
    }

    @Override
    public final void initView() {

    }

    @Override
    public final int getLayout() {
        return R.layout.frg_positions_unite;
    }

    @Override
    public final void onShow() {
        // On a later show with no password set, the existing guide child is committed into the
        // container again; a positions child is left untouched.
        if (contentShown && !userProvider.isPasswordSet()) {
            if (currentFragment instanceof GuideLoginFragment) {
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.flUniteRoot, currentFragment).commitAllowingStateLoss();
            }
        }
    }

    public final void showLoginOrPositions() {
        // A fresh child is created on every call, so each token event replaces the previous child
        // instead of reusing it. commitAllowingStateLoss lets the swap go through even after state
        // has been saved.
        if (userProvider.isPasswordSet()) {
            currentFragment = new PositionsFragment();
        } else {
            currentFragment = new GuideLoginFragment();
        }
        contentShown = true;
        getChildFragmentManager().beginTransaction()
                .replace(R.id.flUniteRoot, currentFragment).commitAllowingStateLoss();
    }

    public final void selectTab(int pageIndex) {
        if (currentFragment != null && currentFragment instanceof PositionsFragment) {
            PositionsFragment fragment = (PositionsFragment) currentFragment;
            // When the positions child has no cached pager view yet, the index is stored as text
            // (2 becomes "2"). If the lookup below also yields null, setCurrentItem is skipped and
            // only the cache holds the choice.
            if (fragment.findCachedViewById(R.id.vpPositions) == null) {
                OrderCacheHolder.orderCache.selectedSymbol = String.valueOf(pageIndex);
            }
            ViewPager pager = (ViewPager) fragment.findCachedViewById(R.id.vpPositions);
            if (pager != null) {
                pager.setCurrentItem(pageIndex);
            }
        } else {
            // With the guide showing, or no child yet, the index is only recorded in the cache.
            OrderCacheHolder.orderCache.selectedSymbol = String.valueOf(pageIndex);
        }
    }
}
