package economics.contract;

import com.zalnotix.module.information.economics.model.EconomicsInfo2;

import java.util.List;

import mvp.MvpView;

/**
 * The economic calendar screen: one day's events (or holidays) and its error state.
 */
public interface EconomicsView extends MvpView {

    void showEconomicsList(List<EconomicsInfo2> data);

    void showErrorState();

    void onLoadFinished();
}
