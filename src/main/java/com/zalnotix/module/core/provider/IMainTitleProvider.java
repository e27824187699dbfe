package com.zalnotix.module.core.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 获取标题provider
 */

public interface IMainTitleProvider extends IProvider {
}
