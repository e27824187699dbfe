package com.zalnotix.module.core.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalnotix.module.information.news.view.NewsFragment;

/**
 * 资讯信息数据
 */
public interface IInformationProvider extends IProvider {

    /**
     * 获取资讯fragment
     */
    NewsFragment getNewsFragment();
}
