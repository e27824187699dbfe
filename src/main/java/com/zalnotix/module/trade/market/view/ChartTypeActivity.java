/*
 * Lists the chart types with a radio choice and lets the user pick one. initData passes the stored
 * type, defaulting to Candlesticks, to the presenter. Its results arrive in onChartTypesLoaded and
 * replace the contents of the list the adapter was built over. A tap marks only that row as
 * checked, saves its type under HAWK_CHART_TYPE, posts an EventBusHelper event and returns
 * RESULT_OK, which ChartSettingsActivity reads to refresh its label.
 */
package com.zalnotix.module.trade.market.view;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.base.mvp.MVP;
import com.zalnotix.module.base.ui.activity.MvpActivity;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.market.model.ChartTypeInfo;
import com.zalnotix.module.trade.market.presenter.ChartTypePresenter;

import java.util.ArrayList;
import java.util.List;

import app.quotation.alert.EventBusHelper;

import app.kline.presenter.PeriodPresenter;
import app.kline.presenter.ChartTypeView;

import app.trade.chartmodel.ChartType;

import eventbus.EventBus;

@MVP(ChartTypePresenter.class)
public class ChartTypeActivity extends MvpActivity<ChartTypeView, PeriodPresenter> implements BaseQuickAdapter.OnItemClickListener, ChartTypeView {
    public ArrayList<ChartTypeInfo> chartTypes;
    public RecyclerView chartTypeRecyclerView;
    public ChartTypeAdapter chartTypeAdapter;

    @Override
    public final int getLayout() {
        return R.layout.act_chart_type;
    }

    @Override
    public void onClick(final View view) {

    }

    @Override
    public final void initListener() {
        chartTypeAdapter.setOnItemClickListener(this);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every flag is cleared first, so exactly one row is checked after the tap.
        for (final ChartTypeInfo type : chartTypes) {
            type.setChecked(false);
        }
        chartTypes.get(position).setChecked(true);
        chartTypeAdapter.notifyDataSetChanged();

        // This has to happen before setResult, because the caller reads this key on RESULT_OK
        // without a default.
        Hawk.put("HAWK_CHART_TYPE", chartTypes.get(position).getChartType());

        EventBus.getInstance().post(new EventBusHelper());

        final Intent result = new Intent();
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public final void initData() {
        final ChartType chartType = Hawk.get("HAWK_CHART_TYPE", ChartType.Candlesticks);
        getPresenter().getData(chartType);
    }

    @Override
    public final void onChartTypesLoaded(List<ChartTypeInfo> chartTypeList) {
        // Clearing and then adding keeps the same list object the adapter holds. Assigning a new
        // list to the field would leave the adapter showing the old one.
        chartTypes.clear();
        chartTypes.addAll(chartTypeList);
        chartTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public final void initView() {
        chartTypeRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        chartTypes = new ArrayList<>();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        chartTypeRecyclerView.setLayoutManager(layoutManager);
        chartTypeAdapter = new ChartTypeAdapter(this.chartTypes, this);
        chartTypeRecyclerView.setAdapter(chartTypeAdapter);
    }

}
