package com.zalnotix.module.core.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.BalanceInfo;
import com.zalnotix.module.core.model.CallBack;
import com.zalnotix.module.core.model.ConfigInfo;
import com.zalnotix.module.core.model.DepositLimitInfo;
import com.zalnotix.module.core.model.SimpleQuotationInfo;
import com.zalnotix.module.core.model.WithdrawLimitInfo;
import com.zalnotix.module.core.web.WebPageCallback;

import java.util.ArrayList;
import java.util.List;

import app.flow.KycCallback;

/**
 * 交易大厅相关数据
 */
public interface IPeldaVik extends IProvider {
    /**
     * 升级弹框
     */
    void handleOrder(KycCallback callback);

    /**
     * 更新收藏的品种
     */
    void updateFavorites(ArrayList list);

    /**
     * 订阅行情品种(替换当前订阅)
     */
    void setSubscribedSymbols(List<String> symbols);

    /**
     * 获取品种配置列表
     */
    List<ConfigInfo.InstrumentKeyPair> getInstrumentKeyPairs();

    /**
     * 刷新交易数据
     */
    void refreshTradeData();

    /**
     * 退出登录，清除交易信息
     */
    void clearTradeCache();

    /**
     * 交易状态查询
     */
    void queryTradeStatus(CallBack<BaseInfo<Boolean>> callback);

    /**
     * 获取出金限额
     */
    void loadWithdrawLimit(CallBack<BaseInfo<WithdrawLimitInfo>> callback);

    /**
     * 获取入金限额
     */
    void loadDepositLimit(CallBack<BaseInfo<DepositLimitInfo>> callback);

    /**
     * 获取首页品种资讯
     */
    void loadQuotations(String simpleInfo, CallBack<List<SimpleQuotationInfo>> callBack);

    /**
     * 打开交易页面
     */
    void openTradePage(Context context, String url, WebPageCallback callback);

    /**
     * 获取交易账户信息
     */
    BalanceInfo getBalanceInfo();

    /**
     * 格式化交易品种名称
     */
    String formatSymbol(String symbol);

}
