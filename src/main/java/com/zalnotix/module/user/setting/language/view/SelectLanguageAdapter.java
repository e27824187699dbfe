/*
 * Binds each LanguageInfo to a row with its type name, a checked state and a divider, and keeps
 * the list it was given so it can tell which row is last.
 */
package com.zalnotix.module.user.setting.language.view;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.setting.language.model.LanguageInfo;

import java.util.ArrayList;
import java.util.List;

public class SelectLanguageAdapter extends BaseQuickAdapter<LanguageInfo, BaseViewHolder> {

    public final List<LanguageInfo> languages;

    public SelectLanguageAdapter(@Nullable ArrayList<LanguageInfo> languageInfos) {
        super(R.layout.item_list_language, languageInfos);
        this.languages = languageInfos;
    }

    @Override
    public final void convert(BaseViewHolder helper, LanguageInfo item) {
        helper.setText(R.id.tv_name, item.getType().getTypeName());
        helper.setChecked(R.id.rbtn_choice, item.isChecked());
        // Hides the divider only on the last row: with 5 items, position 4 equals size - 1 and
        // gets INVISIBLE, which keeps its space, while positions 0 to 3 stay VISIBLE; a null list
        // skips this step.
        if(languages!= null) helper.getView(R.id.divider).setVisibility(helper.getLayoutPosition() == languages.size() - 1 ?  View.INVISIBLE : View.VISIBLE);
    }
}
