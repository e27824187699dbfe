/*
 * Kotlin no-argument callback that sets the owning country picker's load layout to state 1 and
 * then reloads its countries, returning null.
 */
package pinyin.sort;

import com.zalnotix.module.core.widgets.countrypicker.CountryPickDialog;

import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    public final CountryPickDialog owner;

    @Override
    public final Object invoke() {
        CountryPickDialog countryPickDialog = owner;
        countryPickDialog.loadLayout.setState(1);
        countryPickDialog.loadCountries();
        return null;
    }

    public StateResetAction(CountryPickDialog countryPickDialog) {
        owner = countryPickDialog;
    }
}
