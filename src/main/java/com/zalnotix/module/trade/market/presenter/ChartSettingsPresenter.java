/*
 * Gives each indicator of the settings list a localized description, then hands the list to the
 * view. getData starts the load through IndicatorManager with a ChartSettingsDataConsumer; its
 * callback calls applyDescriptions, which runs fillDescriptions with the Context passed to
 * getData.
 */
package com.zalnotix.module.trade.market.presenter;

import android.content.Context;

import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.market.model.IndicatorInfo;

import java.util.List;

import app.kline.presenter.ContextPresenter;
import app.kline.presenter.IndicatorListView;

import chart.indicator.IndicatorManager;

public class ChartSettingsPresenter extends ContextPresenter {


    /**
     * Every entry's desc is overwritten: each listed type gets its string resource, and any other
     * type gets null. A null title makes the enum switch throw NullPointerException.
     */
    private void fillDescriptions(Context context, List<IndicatorInfo> indicatorInfos) {

        for (IndicatorInfo indicatorInfo : indicatorInfos) {

            String description = null;

            switch (indicatorInfo.title) {
                case SMA:
                    description = context.getString(R.string.title_chart_desc_SMA);
                    break;
                case EMA:
                    description = context.getString(R.string.title_chart_desc_EMA);
                    break;
                case BOLL:
                    description = context.getString(R.string.title_chart_desc_BOLL);
                    break;
                case MACD:
                    description = context.getString(R.string.title_chart_desc_MACD);
                    break;
                case RSI:
                    description = context.getString(R.string.title_chart_desc_RSI);
                    break;
                case KDJ:
                    description = context.getString(R.string.title_chart_desc_KDJ);
                    break;
                case ATR:
                    description = context.getString(R.string.title_chart_desc_ATR);
                    break;
                case CCI:
                    description = context.getString(R.string.title_chart_desc_CCI);
                    break;
                case WR:
                    description = context.getString(R.string.title_chart_desc_WR);
                    break;
                case TRIX:
                    description = context.getString(R.string.title_chart_desc_TRIX);
                    break;
                case DMA:
                    description = context.getString(R.string.title_chart_desc_DMA);
                    break;
            }

            indicatorInfo.desc = description;
        }


        // The view may have detached before the callback arrives, in which case the filled list is
        // not delivered.
        if (getMvpView() != null) {
            ((IndicatorListView) getMvpView()).onIndicatorsLoaded(indicatorInfos);
        }

    }

    @Override
    public void getData(Context context) {
        IndicatorManager.loadIndicators(new ChartSettingsDataConsumer(this, context));
    }

    /**
     * Static entry point for ChartSettingsDataConsumer. The raw List is cast without a check, so
     * it must hold IndicatorInfo elements.
     */
    public static void applyDescriptions(ChartSettingsPresenter presenter, Context context, List list) {
        presenter.fillDescriptions(context, list);
    }
}
