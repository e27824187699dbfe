/*
 * Callbacks the language screen implements to receive the language list and the selected index.
 */
package app.user.language;

import com.zalnotix.module.user.setting.language.model.LanguageInfo;

import java.util.List;

import mvp.MvpView;

public interface LanguageView extends MvpView {

    void showLanguages(List<LanguageInfo> languages);

    void showSelectedIndex(int selectedIndex);

}
