package pinyin.sort;

import com.zalnotix.module.core.widgets.countrypicker.CountryPickDialog;

import functions.NoArgAction;

public final class StateResetAction implements NoArgAction {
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
