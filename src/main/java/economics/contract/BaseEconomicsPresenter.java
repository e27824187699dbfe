package economics.contract;

import android.content.Context;

import com.zalnotix.module.information.economics.model.EconomicsDateInfo;

import java.util.Calendar;
import java.util.List;

import mvp.MvpPresenter;

/**
 * Presenter of the economic calendar: the day strip around a date and one day's list for the
 * selected option (0 economic data, 1 holidays).
 */
public abstract class BaseEconomicsPresenter extends MvpPresenter<EconomicsView> {

    public abstract List<EconomicsDateInfo> getDate(Calendar calendar, Context context);

    public abstract void getList(int page, String selectData, int selectedOption);
}
