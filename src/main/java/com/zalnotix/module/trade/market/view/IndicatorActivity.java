/*
 * Edits the parameters of one indicator, chosen through the static indicatorType field before this
 * screen starts. initView builds the list, adds a header for some types and a footer holding the
 * save and default buttons. initListener then wires those buttons, and initData binds the type to
 * the presenter before asking it for data. Loaded rows are copied into the list the adapter
 * shares, and errors are shown as the title text. A successful save shows a toast, posts an
 * EventBusHelper event and closes the screen.
 */
package com.zalnotix.module.trade.market.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnotix.module.base.mvp.MVP;
import com.zalnotix.module.base.ui.activity.MvpActivity;
import com.zalnotix.module.base.widgets.TitleBar;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.market.model.PeriodListsBean;
import com.zalnotix.module.trade.market.presenter.IndicatorPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.quotation.alert.EventBusHelper;

import app.kline.presenter.PeriodView;
import app.kline.presenter.IndicatorPresenter2;

import app.trade.chartmodel.IndicatorType;

import app.handlers.ToastHelper;

import eventbus.EventBus;

@MVP(IndicatorPresenter.class)
public class IndicatorActivity extends MvpActivity<PeriodView, IndicatorPresenter2> implements PeriodView {
    /**
     * Set by ChartSettingsActivity. It may be null; initView guards for that before its switch.
     */
    public static IndicatorType indicatorType;

    public LayoutInflater inflater;

    public TitleBar titleBar;
    public RecyclerView indicatorRecyclerView;
    /**
     * This raw list is the one the adapter was built over. onPeriodsLoaded refills it in place so
     * the adapter sees the new rows.
     */
    public ArrayList indicatorList;
    public IndicatorAdapter indicatorAdapter;
    public TextView saveButton;
    public TextView defaultButton;

    @Override
    public final int getLayout() {
        return R.layout.act_indicator;
    }

    @Override
    public void onClick(final View view) {
        final int id = view.getId();
        if (id == R.id.btn_save) {
            // Both buttons sit in the footer built in initView, and their work is done by the
            // presenter.
            getPresenter().save();
        } else if (id == R.id.btn_default) {
            getPresenter().getDefaultData();
        }
    }

    @Override
    public final void initListener() {
        saveButton.setOnClickListener(this);
        defaultButton.setOnClickListener(this);
    }

    @Override
    public final void initData() {
        // The type is bound first, so getData runs only after the presenter already holds it.
        getPresenter().bindIndicatorType(indicatorType);
        getPresenter().getData();
    }

    @Override
    public final void onPeriodsLoaded(List<PeriodListsBean> periodLists) {
        indicatorList.clear();
        indicatorList.addAll(periodLists);
        // The adapter is attached in initView. requireNonNull throws if that has not happened.
        Objects.requireNonNull(indicatorRecyclerView.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public final void onPeriodsError(String message) {
        // The title bar is reused to show the error text in place of the title.
        titleBar.setCenterText(message);
    }

    @Override
    public final void initView() {
        inflater = LayoutInflater.from(this);
        titleBar = (TitleBar) findViewById(R.id.titleBar);
        indicatorRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        indicatorList = new ArrayList();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        indicatorRecyclerView.setLayoutManager(layoutManager);
        // The adapter receives the type once, here, and its convert method switches on it for
        // every row.
        indicatorAdapter = new IndicatorAdapter(this.indicatorList, indicatorType);

        if (indicatorType != null) {
            // The listed types get a header row. IndicatorAdapter subtracts the header count from
            // layout positions, so adding a header here does not shift its index lookups.
            switch (indicatorType) {
                case BOLL:
                case DMA:
                case KDJ:
                case MACD:
                case RSI:
                case TRIX:
                case WR:
                case SAR:
                case ATR:
                case CCI: {
                    final View cmHeader = inflater.inflate(R.layout.layout_indicator_header, indicatorRecyclerView, false);
                    indicatorAdapter.setHeaderView(cmHeader);
                }
                break;
            }
        }
        View footer = inflater.inflate(R.layout.layout_indicator_footer, indicatorRecyclerView, false);
        // The save and default buttons live in the footer. Their fields stay null until here, and
        // initListener attaches listeners to them.
        saveButton = (TextView) footer.findViewById(R.id.btn_save);
        defaultButton = (TextView) footer.findViewById(R.id.btn_default);
        indicatorAdapter.setFooterView(footer);
        // Set last, once the header and footer exist. onPeriodsLoaded later reaches this adapter
        // through the RecyclerView.
        indicatorRecyclerView.setAdapter(indicatorAdapter);
    }

    @Override
    public final void onSaveSuccess() {
        ToastHelper.showToast(getString(R.string.trade_msg_save_success));
        EventBus.getInstance().post(new EventBusHelper());
        finish();
    }
}
