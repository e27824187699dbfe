package pinyin.sort;

import com.zalnotix.module.core.widgets.countrypicker.CountryPickDialog;

import io.reactivex.functions.Action;

public final class StateResetAction implements Action {
    public final CountryPickDialog owner;

    @Override
    public final Object invoke() {
        // State 1 is set before loadCountries, so the layout switches before the reload begins.
        CountryPickDialog countryPickDialog = owner;
        countryPickDialog.loadLayout.setState(1);
        countryPickDialog.loadCountries();
        return null;
    }

    public StateResetAction(CountryPickDialog countryPickDialog) {
        owner = countryPickDialog;
    }
}
