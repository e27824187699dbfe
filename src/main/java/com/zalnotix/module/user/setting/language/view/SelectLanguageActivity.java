/*
 * Shows the language list, marks the current choice and applies a newly tapped language. initView
 * builds a RecyclerView whose adapter shares the languages list, initListener wires item and hint
 * clicks, and initData asks the presenter for data using the static selectedLanguageType. The
 * presenter answers through showLanguages, which appends entries to the shared list, and
 * showSelectedIndex, which checks one entry, reports the language to analytics, wraps the
 * application and activity contexts through LocaleHelper and asks the presenter to restart. A tap
 * clears every check and passes the position and its type to the presenter's changeLocale.
 */
package com.zalnotix.module.user.setting.language.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.zalnotix.module.base.BaseApplication;
import com.zalnotix.module.base.mvp.MVP;
import com.zalnotix.module.base.ui.activity.MvpActivity;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.setting.language.model.LanguageInfo;
import com.zalnotix.module.user.setting.language.presenter.SelectLanguagePresenter;

import java.util.ArrayList;
import java.util.List;

import app.user.language.LanguageView;
import app.user.language.LanguagePresenter;

import app.language.Language;

import app.handlers.LocaleHelper;
import app.handlers.AnalyticsTracker;

import pinyin.sort.ClickDispatcher;

@MVP(SelectLanguagePresenter.class)
public class SelectLanguageActivity extends MvpActivity<LanguageView, LanguagePresenter> implements LanguageView, BaseQuickAdapter.OnItemClickListener {
    /**
     * Static, so it outlives any one activity instance and is read again on every initData; while
     * it is still null, initData sets it to English before querying the presenter.
     */
    public static Language selectedLanguageType;


    public long[] mHits = new long[5];
    public long delayMillis = 800L;

    public RecyclerView recyclerView;
    public View hintView;
    public SelectLanguageAdapter adapter;
    public ArrayList<LanguageInfo> languages;

    @Override
    public final int getLayout() {
        return R.layout.act_select_language;
    }

    @Override
    public final void initListener() {
        adapter.setOnItemClickListener(this);
        hintView.setOnClickListener(new ClickDispatcher(this, 4));
    }

    @Override
    public final void initData() {
        if (selectedLanguageType == null) selectedLanguageType = Language.English;
        this.getPresenter().getData(SelectLanguageActivity.selectedLanguageType);
    }

    @Override
    public final void showSelectedIndex(int index) {
        // index must be a valid position in languages, which showLanguages fills, or get throws
        // IndexOutOfBoundsException; entries checked earlier are not cleared here.
        this.languages.get(index).setChecked(true);
        this.adapter.notifyDataSetChanged();
        this.languages.get(index).getType().getTypeName();
        this.showLoadingDialog();
        int language_id = this.languages.get(index).getType().getIndex();
        // -1 means "follow the system locale"
        if(language_id == -1 ){
           // Replaces -1 with an index derived from the configuration locale, so analytics records
           // a concrete language and never -1.
           language_id = LocaleHelper.toLanguageIndex(getResources().getConfiguration().locale);
        }
         AnalyticsTracker.track(this,language_id,"language");
        LocaleHelper.wrapContext(BaseApplication.instance);
        LocaleHelper.wrapContext(this);
        this.getPresenter().restart(this);
    }

    @Override
    public final void showLanguages(List<LanguageInfo> languageInfos) {
        // Appends rather than replaces, so calling this twice lists each entry twice; because the
        // adapter holds this same list object, notifying it is enough to show the new rows.
        this.languages.addAll(languageInfos);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tap is handled only when sWWswss.sssWsssssw returns true for the tapped view;
        // otherwise nothing changes.
        if(sWWswss.sssWsssssw(view)) {
            // Clears every check before the presenter call; in this class the new check is set
            // only by showSelectedIndex.
            for (LanguageInfo language : languages) {
                language.setChecked(false);
            }
            this.showLoadingDialog();
            // position indexes languages directly, because the adapter renders that same list in
            // the same order.
            this.getPresenter().changeLocale(position,this.languages.get(position).getType().getType());
        }
    }

    @Override
    public final void initView() {
        // Creates the views and the adapter over the shared languages list. initListener,
        // showLanguages and onItemClick dereference these fields.
        hintView = findViewById(R.id.hintView);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        TextView tvToken = (TextView) findViewById(R.id.tvToken);
        languages = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SelectLanguageAdapter(languages);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {

    }
}
