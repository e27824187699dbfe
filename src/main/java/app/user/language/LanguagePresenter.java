/*
 * Abstract presenter for the language screen: loads data for a language, changes the locale by
 * list position and code, and restarts an activity.
 */
package app.user.language;

import android.app.Activity;

import app.language.Language;

import mvp.MvpPresenter;

public abstract class LanguagePresenter extends MvpPresenter<LanguageView> {

    public abstract void getData(Language language);

    public abstract void changeLocale(int position, String langCode);

    public abstract void restart(Activity activity);


}
