/*
 * An ARouter IProvider contract for app-wide actions: SDK and push setup, resume handling,
 * settings, clearing the user, refreshing config, update checks and navigation.
 */
package com.zalnotix.module.core.provider;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 包含公用App逻辑Provider
 */
public interface IAppProvider extends IProvider {
    void initSdk(Context applicationContext);

    void onAppResume();

    /**
     * 关于设置
     */
    void openSettings();

    /**
     * 解绑user
     */
    void clearUserData();

    /**
     * 刷新配置
     */
    void refreshConfig();

    void initPush();

    /**
     * 检查更新
     */
    void checkUpdate();

    /**
     * The position and tab arguments are boxed Integers, so callers may pass null.
     */
    void navigateTo(Activity activity, Integer newPosition, Integer istab);
}
