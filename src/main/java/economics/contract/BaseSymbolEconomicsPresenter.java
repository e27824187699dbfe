package economics.contract;

import com.zalnotix.module.information.economics.model.EconomicsInfo;

import java.util.List;

import mvp.MvpPresenter;

/**
 * Presenter of one instrument's economic calendar events.
 */
public abstract class BaseSymbolEconomicsPresenter extends MvpPresenter<BaseSymbolEconomicsPresenter.SymbolEconomicsView> {

    public abstract void getSymbolEconomicList(String symbolId, int page);

    /** The screen showing an instrument's events. */
    public interface SymbolEconomicsView extends mvp.MvpView {

        void showEconomicsList(List<EconomicsInfo.ResultListBean> data);

        void showErrorState();
    }
}
