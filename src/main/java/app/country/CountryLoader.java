/*
 * Abstract MVP presenter for a CountryListener; subclasses supply the real-country loading.
 */
package app.country;

import mvp.MvpPresenter;

public abstract class CountryLoader extends MvpPresenter<CountryListener> {

    public abstract void loadRealCountries();

}
