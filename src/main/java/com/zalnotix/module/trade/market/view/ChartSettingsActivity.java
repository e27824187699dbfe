/*
 * Shows the chart settings screen: a row with the current chart type and a list of indicators that
 * the presenter loads. Tapping the chart-type row opens ChartTypeActivity for a result under
 * request code 100. When that returns RESULT_OK, the label is refreshed from the value stored
 * under HAWK_CHART_TYPE. Tapping an indicator opens IndicatorActivity and hands it the indicator
 * type through that class's static field. initView must run before initListener and initData,
 * because both use the adapter and the description view that it creates.
 */
package com.zalnotix.module.trade.market.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.base.mvp.MVP;
import com.zalnotix.module.base.ui.activity.MvpActivity;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.market.model.IndicatorInfo;
import com.zalnotix.module.trade.market.presenter.ChartSettingsPresenter;

import java.util.ArrayList;
import java.util.List;

import app.kline.presenter.IndicatorListView;
import app.kline.presenter.ContextPresenter;

import app.trade.chartmodel.ChartType;
import app.trade.chartmodel.IndicatorType;

@MVP(ChartSettingsPresenter.class)
public class ChartSettingsActivity extends MvpActivity<IndicatorListView, ContextPresenter> implements BaseQuickAdapter.OnItemClickListener, IndicatorListView {
    public static final int INITIAL_INDEX = 0;

    /**
     * The adapter was built over this same list object, so changes made here only need a notify
     * call to show on screen.
     */
    public ArrayList<IndicatorInfo> indicatorList;
    public ChartSettingsAdapter chartSettingsAdapter;
    public TextView descView;

    @Override
    public final int getLayout() {
        return R.layout.act_chart_settings;
    }


    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code used in onClick, and results for any other code pass
        // through untouched.
        if (requestCode == 100) {
            if (resultCode != RESULT_OK)
                return;
            // There is no default here because ChartTypeActivity stores the chosen type under this
            // key before it sets RESULT_OK, so a successful result means the key is present.
            final ChartType chartType = Hawk.get("HAWK_CHART_TYPE");
            descView.setText(getString(chartType.getResId()));
        }
    }

    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.ll_chart_type) {
            startActivityForResult(new Intent(this, ChartTypeActivity.class), 100);
        }
    }

    @Override
    public final void initListener() {
        // Uses the adapter created in initView, so that method must have run first.
        chartSettingsAdapter.setOnItemClickListener(this);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final IndicatorInfo indicatorInfo = indicatorList.get(position);
        final IndicatorType indicatorType = indicatorInfo.title;
        Intent intent = new Intent(this, IndicatorActivity.class);
        MvpActivity.launchActivity(this, intent);
        IndicatorActivity.indicatorType = indicatorType;
    }

    @Override
    public final void initData() {
        // Falls back to Candlesticks when nothing has been stored yet, for example on the first
        // launch.
        final ChartType chartType = Hawk.get("HAWK_CHART_TYPE", ChartType.Candlesticks);
        descView.setText(getString(chartType.getResId()));
        getPresenter().getData(this);
    }

    @Override
    public final void initView() {
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        indicatorList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        chartSettingsAdapter = new ChartSettingsAdapter(indicatorList);
        recyclerView.setAdapter(chartSettingsAdapter);
        findViewById(R.id.ll_chart_type).setOnClickListener(this);
        descView = (TextView) findViewById(R.id.tv_desc);
    }

    @Override
    public final void onIndicatorsLoaded(List<IndicatorInfo> indicatorInfoList) {
        // Appends instead of replacing, so each call adds to the rows already shown.
        indicatorList.addAll(indicatorInfoList);
        this.chartSettingsAdapter.notifyDataSetChanged();
    }

}
