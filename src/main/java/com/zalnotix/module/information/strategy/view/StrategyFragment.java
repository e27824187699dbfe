/*
 * Lists strategies per instrument type, with tabs, pull-to-refresh, paging and live quotation
 * subscriptions. initListener builds one radio tab per instrument key pair and selects the first
 * type. onShow asks the presenter for the current page and type, and the presenter answers through
 * renderPage or onLoadFinished. page and typeCode are public, and the refresh, reload and tab
 * handlers are each given this fragment. After rendering, and whenever scrolling stops,
 * reportVisibleSymbols sends the symbols of the visible rows to peldaVik.
 */
package com.zalnotix.module.information.strategy.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnotix.module.base.aop.SingleClick;
import com.zalnotix.module.base.mvp.MVP;
import com.zalnotix.module.base.ui.fragment.MvpFragment;
import com.zalnotix.module.base.widgets.LoadLayout;
import com.zalnotix.module.base.widgets.WrapContentLinearLayoutManager;
import com.zalnotix.module.core.model.ConfigInfo;
import com.zalnotix.module.information.R;
import com.zalnotix.module.information.R2;
import com.zalnotix.module.information.strategy.model.BaseStrategyPageInfo;
import com.zalnotix.module.information.strategy.model.StrategyModel2;
import com.zalnotix.module.information.strategy.presenter.StrategyPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import router.ARouterHelper;

import service.registry.ServiceRegistry;

import strategy2.StrategyListPresenter;
import strategy2.StrategyView;

import handlers.StrategyActivityHandler;
import handlers.StrategyRefreshHandler;
import handlers.StrategyReloadAction;
import handlers.StrategyTypeListener;

/**
 * The annotation names StrategyPresenter, while the generic type is its parent
 * StrategyListPresenter, so this class calls only getList through the base type.
 */
@MVP(StrategyPresenter.class)
public class StrategyFragment extends MvpFragment<StrategyView, StrategyListPresenter> implements StrategyView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R2.id.rg_tab)
    public RadioGroup rgTab;
    @BindView(R2.id.rl_list)
    public RecyclerView rlList;
    @BindView(R2.id.loadLayout)
    public LoadLayout loadLayout;
    @BindView(R2.id.refresh)
    public SmartRefreshLayout refresh;

    /**
     * Index of the first page; renderPage and onLoadFinished compare page with it to tell a first
     * load from a later one.
     */
    public static final int INITIAL_PAGE = 0;
    public int page = INITIAL_PAGE;
    /**
     * Empty until initListener takes the first tab's type code; onShow sends whatever value it
     * holds.
     */
    public String typeCode = "";

    public StrategyAdapter adapter;

    @Override
    public final int getLayout() {
        return R.layout.fragment_strategy;
    }

    @Override
    public final void initListener() {
        ARouterHelper.getInstance().inject(this);
        adapter = new StrategyAdapter();
        adapter.setOnItemClickListener(this);
        rlList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        rlList.setAdapter(adapter);

        refresh.sssWsswWwWw = false;
        refresh.ssWsssWww = new StrategyRefreshHandler(this);
        refresh.ssWsssswws(new StrategyActivityHandler(this));

        loadLayout.setErrorRetryListener(new StrategyReloadAction(this));


        List<ConfigInfo.InstrumentKeyPair> instrumentKeyPairs = ServiceRegistry.getInstance().peldaVik.getInstrumentKeyPairs();
        HashMap<Integer, String> viewIdToTypeCode = new HashMap<>();
        // Each tab gets a generated id mapped to its type code, and that map is passed to
        // StrategyTypeListener along with this fragment.
        for (ConfigInfo.InstrumentKeyPair pair : instrumentKeyPairs) {
            View view = LayoutInflater.from(requireContext()).inflate(R.layout.view_strategy_type, rgTab, false);
            int viewId = View.generateViewId();
            view.setId(viewId);
            viewIdToTypeCode.put(viewId, pair.getInstrumentTypeCode());

            if (view instanceof RadioButton) {
                ((RadioButton) view).setText(pair.getInstrumentTypeName());
                // Only the first radio button sets typeCode and is checked. An inflated view that
                // is not a RadioButton is still added and mapped, but gets no text.
                if (typeCode.isEmpty()) {
                    typeCode = pair.getInstrumentTypeCode();
                    ((RadioButton) view).setChecked(true);
                }
            }

            rgTab.addView(view);
        }

        rgTab.setOnCheckedChangeListener(new StrategyTypeListener(this, viewIdToTypeCode));
    }

    @Override
    public final void initView() {
        rlList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Symbols are reported only once scrolling settles, not on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleSymbols();
                }
            }
        });
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onShow() {
        super.onShow();
        // Sets load state 1 when the list is empty and 2 otherwise, before the request goes out.
        loadLayout.setState(adapter.getData().isEmpty() ? 1 : 2);
        // Each time the fragment is shown, the current page and type are requested again.
        getPresenter().getList(page , typeCode);
    }

    @SingleClick
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public final void renderPage(BaseStrategyPageInfo<StrategyModel2> model) {
        List<StrategyModel2> datas = model.getList();
        refresh.ssWssssWww();
        refresh.sssWssssWws();
        // An empty first page clears the list, passes true to sssWsssswWw and sets state 3.
        if (datas.isEmpty() && page == INITIAL_PAGE) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            refresh.sssWsssswWw(true);
            loadLayout.setState(3);
            return;
        }
        // The first page replaces the data and scrolls to the top. Later pages are appended, and
        // an empty later page leaves the list as it was, skipping both the state change and the
        // symbol report.
        if (page == INITIAL_PAGE) {
            refresh.sssWsssswWw(false);
            adapter.setNewData(datas);
            rlList.scrollToPosition(0);
        } else {
            refresh.sssWsssswWw(true);
            if (datas.size() == 0) {
                return;
            }
            adapter.addData(datas);
        }
        loadLayout.setState(2);
        reportVisibleSymbols();
    }

    @Override
    public final void onLoadFinished() {
        // The null checks let this run after the views are unbound. State 5 is set only on the
        // first page, so a failed later page keeps the rows already shown.
        if (page == INITIAL_PAGE && loadLayout != null) {
            loadLayout.setState(5);
        }
        if (refresh != null) {
            refresh.ssWssssWww();
            refresh.sssWsssswWw(true);
        }
    }

    /**
     * Does nothing unless the fragment is resumed. An empty list sends an empty subscription list.
     * With no first visible position, every row's symbol is sent. Otherwise the rows from first to
     * last visible are sent, capped at the last data index, so visible rows 3 to 7 with 5 rows of
     * data send rows 3 and 4.
     */
    public final void reportVisibleSymbols() {
        if (!isResumed()) return;
        ArrayList<String> symbols = new ArrayList<>();
        List<StrategyModel2> data = adapter.getData();
        if (data.isEmpty()){
            ServiceRegistry.getInstance().peldaVik.setSubscribedSymbols(symbols);
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) rlList.getLayoutManager();
        int firstItemIndex = layoutManager.findFirstVisibleItemPosition();
        int lastItemIndex = Math.min(data.size() - 1, layoutManager.findLastVisibleItemPosition());
        if (firstItemIndex == RecyclerView.NO_POSITION) {
            for (StrategyModel2 item : data) {
                symbols.add(item.getSymbol());
            }
        } else {
            int i = firstItemIndex;
            for (; i <= lastItemIndex; i++) {
                StrategyModel2 item = data.get(i);
                symbols.add(item.getSymbol());
            }
        }
        ServiceRegistry.getInstance().peldaVik.setSubscribedSymbols(symbols);
    }
}
