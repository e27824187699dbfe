/*
 * MVP view contract with one callback, signalled when countries finish loading.
 */
package app.country;

import mvp.MvpView;

public interface CountryListener extends MvpView {

    void onCountriesLoaded();

}
