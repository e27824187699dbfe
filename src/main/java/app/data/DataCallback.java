/*
 * Receives the outcome of a DataResource load through its abstract handlers, and complete is
 * called when a load ends. The optional view matters only to complete, which dismisses its loading
 * dialog. Callbacks built with the no-argument constructor skip that step.
 */
package app.data;

import mvp.MvpView;

/**
 * 数据加载
 */
public abstract class DataCallback<T> {

     private final MvpView mView;

    /**
     * 默认构造函数
     *
     * @param view 代表实现页面
     */
    public DataCallback(MvpView view) {
        mView = view;
    }

    public DataCallback() {
        mView = null;
    }

    /**
     * 成功
     */
    public abstract void success(T object);

    /**
     * 失败
     */
    public abstract void fail(int code, String msg);

    /**
     * 登录超时
     */
    public abstract void onLoginTimeOut(int code, String msg);

    /**
     * 网络错误
     */
    public abstract void netError(String msg);

    /**
     * 其他异常
     */
    public abstract void onFailure(Throwable t, boolean network);

    /**
     * 完成
     */
    public void complete() {
        if (mView != null) {
            mView.dismissLoadingDialog();
        }
    }

    /**
     * 缓存数据
     */
    public void cache(T obj) {

    }
}
