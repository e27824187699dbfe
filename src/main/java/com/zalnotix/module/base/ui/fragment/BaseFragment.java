/*
 * Tracks when a fragment actually becomes visible to the user and runs a one-time lazy setup the
 * first time. Three entry points, onResume, onHiddenChanged and setUserVisibleHint, each check the
 * shared flags viewCreated, hidden and isAdded, then call onUserVisible or dispatchHide.
 * onUserVisible runs initView, initListener and initData once, and then dispatchShow marks the
 * fragment shown, resumes its children and calls onShow. dispatchHide pauses the children and
 * calls onHide. onCreateView must run first, because every visibility path requires viewCreated.
 */
package com.zalnotix.module.base.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalnotix.module.base.R;

import mvp.base.MvpLayoutPresenter;

import router.ARouterHelper;

public abstract class BaseFragment extends Fragment implements MvpLayoutPresenter {
    public boolean viewCreated = false;
    public LayoutInflater layoutInflater;
    public ViewGroup rootView;//总的根布局
    public Unbinder unbinder;
    public boolean initialized = false;
    /**
     * Starts true, so the first visible pass counts as a change from hidden. dispatchShow clears
     * it and dispatchHide sets it again.
     */
    public boolean hidden = true;
    /**
     * Null unless assigned; only isParentVisible and onResume read it.
     */
    public BaseFragment parentFragment;

    /** 非底层Fragment，需要重写这两个方法来完成懒加载**/
    public void onShow() {
    }
    public void onHide() {
    }

    /** 分发onShow，所有子Fragment都会收到onResume**/
    private void dispatchShow() {
        if (isAdded()) {
            hidden = false;
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment instanceof BaseFragment && ((BaseFragment) fragment).isParentVisible()) {
                    // For a BaseFragment child this runs its own onResume, which may call its
                    // onUserVisible and so carry the show down the fragment tree.
                    fragment.onResume();
                    continue;
                }
                fragment.onResume();
            }
            onShow();
        }
    }
    /** 分发onHide**/
    private void dispatchHide() {
        if (hidden) return;//已经是hide的，再hide，直接return掉
        hidden = true;
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            // A BaseFragment child's onPause calls its own dispatchHide, so hiding carries on to
            // grandchildren.
            fragment.onPause();
        }
        onHide();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouterHelper.getInstance().inject(this);
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //已经创建的，不再创建
        layoutInflater = inflater;
        if (rootView == null) {
            // The base container is inflated only once per instance. When the view is recreated,
            // the same rootView is returned and only the ButterKnife binding is redone.
            this.rootView = (ViewGroup) inflater.inflate(R.layout.base_fragment, container, false);//创建跟布局
            int layout = getLayout();
            // -1 means the subclass has no layout and the base container is used alone. A failing
            // inflation is rethrown with its original cause.
            if (layout != -1) {
                try {
                    //把子类的View加到根布局里
                    rootView.addView(layoutInflater.inflate(layout, rootView, false));
                } catch (Exception e) {
                    throw e;
                }
            }
            viewCreated = true;
        }
        // Binding runs on every call and is paired with the unbind in onDestroyView.
        unbinder= ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(unbinder!=null )unbinder.unbind();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {//用hide show时调用
        super.onHiddenChanged(hidden);
        //满足要求才执行onUserVisible()
        if (this.hidden && viewCreated && isAdded() && getUserVisibleHint() && !isHidden()) {
            onUserVisible();
        } else if (viewCreated && isAdded()) {
            dispatchHide();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        //fragment中的处理和Activity一样，只要离开当前Activity，就要pause掉
        dispatchHide();
    }

    @Override
    public void onResume() {
            //未添加且有父Fragment时，只走默认流程
            if (!isAdded() && parentFragment != null) {
                super.onResume();
                return;
            }
            if (hidden && viewCreated && isAdded() && getUserVisibleHint() && !isHidden()) {
                onUserVisible();
            }
        super.onResume();
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {//viewPage切换时调用
        super.setUserVisibleHint(isVisibleToUser);
        // When the hint turns false, for example when a ViewPager page is swiped away, the else
        // branch hides the fragment and pauses its children.
        if (isAdded() && viewCreated && getUserVisibleHint() && !isHidden()) {
            onUserVisible();
        } else if (viewCreated && isAdded()) {
            dispatchHide();
        }
    }

    /**
     * 页面对用户可见时调用, 此方法由 onResume, onHiddenChanged,
     * setUserVisibleHint 在满足条件时调用
     */
    public final void onUserVisible() {
        if (getActivity() == null) return;
        if ((getActivity() != null && getActivity().isFinishing()) || getContext() == null) return;

        if ( !initialized) {
            if ((getActivity() != null && getActivity().isFinishing()) || getContext() == null) return;
            // Set before the three calls, so initView, initListener and initData run at most once,
            // in that order, even if one of them throws.
            initialized = true;
            initView();
            initListener();
            initData();
            //dispatchShow 在已添加时会置为可见
            hidden=true;
            dispatchShow();
        } else {
            hidden = true;
            dispatchShow();
        }
    }



    /**
     * Valid only after onCreateView has set rootView; before that the call fails on the null root.
     */
    public final <T extends View> T findView(@IdRes int id) {
        return rootView.findViewById(id);
    }


    /**
     * 判断父Fragment的可见性
     */
    public final boolean isParentVisible() {
        if (parentFragment != null) {
            return !parentFragment.hidden && parentFragment.viewCreated && parentFragment.isAdded() && parentFragment.getUserVisibleHint() && !parentFragment.isHidden();
        }
        return false;
    }
}
