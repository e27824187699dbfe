package app.trade.chartmodel;

/**
 * IndicatorManager.selectIndicator looks up list entries by these constants.
 */
public enum IndicatorType {
    SMA, //   均线(MA), 简单移动平均线
    EMA, //   指数加权均线(EMA)
    BOLL, //   布林线(BOLL)
    SAR, //   抛物线转向(SAR)
    DMA, //   平行线差(DMA)

    CCI, //   顺势指标(CCI)
    WR, // 威廉指标(WR)
    TRIX,// 三重指数平滑平均(TRIX)
    MACD, // 平滑异同移动平均线(MACD)
    RSI, // 相对强弱指数(RSI)
    KDJ, // 随机指标(KDJ)
    ATR, // 波动率指标(atr)
    DMI, // 动向指标(DMI)
}
