/*
 * Shows the economic calendar for one chosen day, with a date picker and an option popup that
 * switches between economic data and holidays. Each time the fragment is shown it resets page to 0
 * and asks the presenter for the list using the current selectedDate and selectedOption. Picking a
 * date clears the list, rewrites the date label, formats the date as yyyy-MM-dd and reloads. The
 * presenter answers through showEconomicsList or showErrorState, which move LoadLayout between its
 * numbered states; ButterKnife binds the views in onCreateView and releases them in onDestroyView.
 */
package com.zalnotix.module.information.economics.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.zalnotix.module.base.aop.SingleClick;
import com.zalnotix.module.base.mvp.MVP;
import com.zalnotix.module.base.ui.dialog.SingleDateDialog;
import com.zalnotix.module.base.ui.fragment.MvpFragment;
import com.zalnotix.module.base.widgets.LoadLayout;
import com.zalnotix.module.base.widgets.WrapContentLinearLayoutManager;
import com.zalnotix.module.information.R;
import com.zalnotix.module.information.R2;
import com.zalnotix.module.information.economics.dialog.SelectOptionPop;
import com.zalnotix.module.information.economics.model.EconomicsInfo2;
import com.zalnotix.module.information.economics.presenter.EconomicsPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.handlers.LocaleHelper;

import economics.EconomicsNotificationTask;
import economics.EconomicsPopListener;

import economics.contract.BaseEconomicsPresenter;
import economics.contract.EconomicsView;

@MVP(EconomicsPresenter.class)
public class EconomicsFragment
        extends MvpFragment<EconomicsView, BaseEconomicsPresenter>
        implements EconomicsView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, SingleDateDialog.OnSelectDateListener {

    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.loadLayout)
    public LoadLayout loadLayout;
    @BindView(R2.id.ll_select_date)
    public LinearLayout llSelectDate;
    @BindView(R2.id.tv_select_date)
    public TextView tvSelectDate;
    @BindView(R2.id.ll_select_desc)
    public LinearLayout llSelectDesc;
    @BindView(R2.id.tv_select_desc)
    public TextView tvSelectDesc;

    public EconomicsListAdapter adapter;
    // 当前页
    public int page = 0;
    public SelectOptionPop optionPop;
    /**
     * Index into optionItems, 0 for economic data and 1 for holidays; it is sent to the presenter
     * and copied to the adapter as displayMode.
     */
    public int selectedOption = 0;
    public ArrayList optionItems;
    public SingleDateDialog dateDialog;
    /**
     * Set as yyyy-MM-dd by onDateSelected; it stays null until the user picks a date, so the first
     * load passes null to getList.
     */
    public String selectedDate;

    @Override
    public final int getLayout() {
        return R.layout.act_content_economics;
    }

    @Override
    public final void initListener() {
        loadLayout.setErrorRetryListener(new EconomicsNotificationTask(this, 0));
    }

    @Override
    public final void initData() {
        // The list holds string resource ids in option-index order, so position 0 is calendar data
        // and position 1 is holidays.
        optionItems = new ArrayList();
        optionItems.add(R.string.calendar_data);
        optionItems.add(R.string.calendar_holiday);

        // 选择事件的 dialog
        optionPop = new SelectOptionPop();
        optionPop.optionValues = optionItems;
        // Only a positive saved option is copied here; onClick copies selectedOption again before
        // each show.
        if (selectedOption > 0) {
            optionPop.selectedIndex = selectedOption;
        }
        optionPop.listener = new EconomicsPopListener(this);
    }

    @Nullable
    public Unbinder unbinder2;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The handle is kept so onDestroyView can clear the bound view fields; unbinding twice
        // throws.
        unbinder2 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        unbinder2.unbind();
    }

    @Override
    public final void initView() {
        // 事件类adapter
        adapter = new EconomicsListAdapter();
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        llSelectDate.setOnClickListener(this);
        llSelectDesc.setOnClickListener(this);
    }

    @Override
    public final void onShow() {
        super.onShow();
        page = 0;
        getPresenter().getList(page, selectedDate, selectedOption);
    }

    @Override
    @SingleClick
    public final void onClick(View v) {
        if (v.getId() == R.id.ll_select_date) {
            // The click is handled only when sWWswss.sssWsssssw(llSelectDate) returns true.
            if (sWWswss.sssWsssssw(llSelectDate)) {
                if (dateDialog == null) {
                    dateDialog = new SingleDateDialog();
                }
                FragmentManager fragmentManager = getChildFragmentManager();
                // an instance that is still attached is removed before being shown again
                if (dateDialog.isAdded()) {
                    fragmentManager.beginTransaction().remove(dateDialog).commit();
                }
                // The listener is set on the same reused instance after each show, so later picks
                // reach onDateSelected.
                dateDialog.show(fragmentManager,"");
                dateDialog.setOnSelectDateListener(this);
            }

        } else if (v.getId() == R.id.ll_select_desc) {
            if (sWWswss.sssWsssssw(llSelectDesc)) {
                // The option popup uses the activity's fragment manager, while the date dialog
                // uses this fragment's child manager.
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                optionPop.selectedIndex = selectedOption;
                optionPop.show(fragmentManager, "optionDialog");
            }
        }
    }

    @Override
    public final void showErrorState() {
        // Both presenters call this on failed responses and on thrown errors.
        loadLayout.setState(5);
    }

    @Override
    public final void showEconomicsList(List<EconomicsInfo2> data) {
        // An empty result clears the rows already shown and picks the empty text by option: 0
        // gives the no-data text, 2 the no-event text, and any other value, including 1 for
        // holidays, the no-holiday text.
        if (data.isEmpty()) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            if (selectedOption == 0) {
                loadLayout.setEmptyText(R.string.today_no_data);
            } else if (selectedOption == 2) {
                loadLayout.setEmptyText(R.string.today_no_event);
            } else {
                loadLayout.setEmptyText(R.string.today_no_holyday);
            }
            loadLayout.setState(3);
        } else {
            loadLayout.setState(2);
            adapter.displayMode = selectedOption;
            adapter.setNewData(data);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public final void onLoadFinished() {

    }

    @Override
    public final void onDateSelected(@NotNull Calendar calendar) {

        // Old rows are cleared at once, so the previous day's rows are not left on screen while
        // the new request runs.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();

        Calendar cal = (Calendar) calendar.clone();
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int month = cal.get(Calendar.MONTH) + 1;
        int year = cal.get(Calendar.YEAR);
        // Chinese locales show year/month/day and others day/month/year, without zero padding, so
        // month 3, day 7 ends in /3/7 or begins 7/3/.
        if (LocaleHelper.isChinese(getContext())) {
            tvSelectDate.setText(new StringBuilder().append(year).append("/").append(month).append("/").append(day).toString());
        } else {
            tvSelectDate.setText(new StringBuilder().append(day).append("/").append(month).append("/").append(year).toString());
        }

        // A fresh clone is set to midnight before its fields are read, which leaves the caller's
        // Calendar unchanged.
        cal = (Calendar) calendar.clone();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        int strYear = cal.get(Calendar.YEAR);
        String strMonth = (cal.get(Calendar.MONTH) + 1) + "";
        String strDay = cal.get(Calendar.DAY_OF_MONTH) + "";
        // Padding keeps the request date in yyyy-MM-dd form, so month 3, day 7 becomes -03-07.
        if (Integer.parseInt(strMonth) < 10) {
            strMonth = "0" + strMonth;
        }
        if (Integer.parseInt(strDay) < 10) {
            strDay = "0" + strDay;
        }
        selectedDate = strYear + "-" + strMonth + "-" + strDay;
        // The page resets and LoadLayout goes to state 1 before the reload for the new date.
        page = 0;
        loadLayout.setState(1);
        getPresenter().getList(page, selectedDate, selectedOption);

    }
}
