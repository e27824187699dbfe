/*
 * Shows a full-screen dialog for searching and picking a country from a list that is grouped under
 * first-letter headers, with hot countries on top. initView binds and sizes the views, and
 * initListener wires up the search box, side letter bar, cancel button and scroll behaviour.
 * initData either uses the country lists already cached in CountryConfig or fetches them through
 * loadCountries, and both paths end in setupList, which turns the data into adapter items with
 * buildItems. The listeners depend on state set later: allCountries and filteredCountries are
 * created in initData, and adapter and layoutManager exist only after setupList. dismiss disposes
 * any pending fetch.
 */
package com.zalnotix.module.core.widgets.countrypicker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnotix.module.base.R;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.base.net.exception.ExceptionMessages;
import com.zalnotix.module.base.widgets.LoadLayout;
import com.zalnotix.module.core.config.model.LiveCountryInfo;
import com.zalnotix.module.core.config.model.RealCountryInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.notice.rx.MergeListsFunction;

import app.main.click.DeepLinkClickHandler;

import app.config.ConfigRepository;

import app.ui.dialogs.LoadingDialog;
import app.ui.dialogs.BaseLayoutDialog;

import app.handlers.KeyboardUtils;
import app.handlers.ToastHelper;
import app.handlers.StringUtils;
import app.handlers.ScreenUtils;

import app.country2.CountryConfig;

import text.SimpleTextWatcher;

import pinyin.sort.MultiTypeItem;
import pinyin.sort.PinyinString;
import pinyin.sort.PinyinSortable;
import pinyin.sort.CountryComparator;
import pinyin.sort.CountryInfoCallback;
import pinyin.sort.StateResetAction;
import pinyin.sort.ClickDispatcher;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;
import io.reactivex.Observer;

import schedulers.SchedulerProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class CountryPickDialog extends BaseLayoutDialog {

    /**
     * The subset of allCountries that matches the current search text. It is cleared and refilled
     * on every text change.
     */
    public ArrayList<RealCountryInfo> filteredCountries;

    public RecyclerView recyclerView;

    public LoadLayout loadLayout;

    public MultiCountryAdapter adapter;

    /**
     * Subscription of the fetch in loadCountries. It is kept so that dismiss can cancel it.
     */
    public Disposable disposable;

    public final CountryInfoCallback callback;

    public EditText searchEdit;

    public TextView letterView;

    /**
     * Every country from CountryConfig.realCountries. Searches are always filtered from this list,
     * never from an earlier result.
     */
    public ArrayList<RealCountryInfo> allCountries;

    public LinearLayoutManager layoutManager;

    public View topView;

    public TextView searchCancelView;

    public SideBar sideBar;

    public static final int DEFAULT_TYPE = 0;

    public CountryPickDialog(Context context, CountryInfoCallback countryInfoCallback) {
        super(context);
        this.callback = countryInfoCallback;
    }

    // Hot countries come first, then letter headers (type 2) and countries (type 3) sorted together.
    public static ArrayList buildItems(ArrayList countries, boolean withHotCountries) {
        // Letter headers are only collected when withHotCountries is true, so a search result
        // (passed with false) gets neither a hot section nor headers. It comes back as a flat
        // sorted list of type 3 items.
        HashSet letterHeaders = new HashSet();
        ArrayList hotCountries = new ArrayList();
        if (withHotCountries) {
            List<LiveCountryInfo> liveCountries = CountryConfig.getInstance().liveCountries;
            ArrayList hotCodes = new ArrayList();
            if (liveCountries != null && liveCountries.size() > 0) {
                for (LiveCountryInfo liveCountry : liveCountries) {
                    if (liveCountry.isHotCountry) {
                        hotCodes.add(liveCountry.countryCode);
                    }
                }
            }
            // For each hot code, every country whose code matches ignoring case is added. A
            // country matching two codes would appear twice.
            Iterator codeIterator = hotCodes.iterator();
            while (codeIterator.hasNext()) {
                String code = (String) codeIterator.next();
                Iterator countryIterator = countries.iterator();
                while (countryIterator.hasNext()) {
                    RealCountryInfo country = (RealCountryInfo) countryIterator.next();
                    if (code.equalsIgnoreCase(country.countryCode)) {
                        hotCountries.add(country);
                    }
                }
            }
            Iterator pinyinIterator = countries.iterator();
            while (pinyinIterator.hasNext()) {
                String pinyin = ((PinyinSortable) pinyinIterator.next()).getPinyin();
                if (!TextUtils.isEmpty(pinyin)) {
                    // Each header is the first character of the pinyin. For example, "Zambia" with
                    // pinyin "zanbiya" gives header "z", and a pinyin starting with a digit or
                    // non-ASCII character falls under "#".
                    char charAt = pinyin.charAt(0);
                    if (!StringUtils.isAsciiLetter(charAt)) {
                        charAt = '#';
                    }
                    letterHeaders.add(new PinyinString("" + charAt));
                }
            }
        }
        // Headers are sorted into the same list as the countries, so each header's final place
        // comes from CountryComparator rather than being inserted by hand.
        ArrayList sortedItems = new ArrayList(countries);
        sortedItems.addAll(letterHeaders);
        CountryComparator countryComparator = new CountryComparator();
        Collections.sort(hotCountries, countryComparator);
        Collections.sort(sortedItems, countryComparator);
        ArrayList items = new ArrayList();
        Iterator hotIterator = hotCountries.iterator();
        while (hotIterator.hasNext()) {
            // Hot countries are added as type 1 ahead of all sorted items, so they stay at the top
            // whatever letter they start with.
            items.add(new MultiTypeItem(1, (PinyinSortable) hotIterator.next()));
        }
        Iterator sortedIterator = sortedItems.iterator();
        while (sortedIterator.hasNext()) {
            PinyinSortable pinyinSortable = (PinyinSortable) sortedIterator.next();
            items.add(new MultiTypeItem(pinyinSortable instanceof PinyinString ? 2 : 3, pinyinSortable));
        }
        return items;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Disposing after dismiss stops a late network result from calling setupList on views that
        // are no longer shown.
        Disposable disposable = this.disposable;
        if (disposable == null || disposable.isDisposed()) {
            return;
        }
        this.disposable.dispose();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_pick;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void initView() {
        new LoadingDialog(getContext());
        recyclerView = (RecyclerView) findViewById(R.id.rv_pick);
        sideBar = (SideBar) findViewById(R.id.side);
        topView = (View) findViewById(R.id.countryTopView);
        searchEdit = (EditText) findViewById(R.id.et_search);
        letterView = (TextView) findViewById(R.id.tv_letter);
        searchCancelView = (TextView) findViewById(R.id.tvSearchCancel);
        loadLayout = (LoadLayout) findViewById(R.id.loadLayout);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.topView.getLayoutParams();
        double screenHeight = ScreenUtils.getScreenHeight();

        // The top area takes 12% of the screen height. For example, on a 2000 px screen it becomes
        // (int) 240.0 = 240 px.
        layoutParams.height = (int) (screenHeight * 0.12d);
        this.topView.setLayoutParams(layoutParams);
        Window window = getWindow();
        if (window != null) {
            // A ColorDrawable with no colour is transparent. The -1, -1 layout is MATCH_PARENT in
            // both directions, which makes the dialog fill the screen.
            window.setBackgroundDrawable(new ColorDrawable());
            window.setLayout(-1, -1);
        }
        this.loadLayout.setState(1);
    }

    @Override
    public void initListener() {
        // The retry action receives the dialog so that it can start the load again after
        // setState(5) is shown by loadCountries.
        loadLayout.setErrorRetryListener(new StateResetAction(this));
        searchEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String query = editable.toString();
                SideBar bar = sideBar;
                // 8 and 0 are View.GONE and View.VISIBLE. The side bar shows only while the query
                // is empty, because filtered results carry no letter headers to jump to.
                int visibility = 8;

                if (TextUtils.isEmpty(query)) {
                    visibility = 0;
                }

                bar.setVisibility(visibility);
                searchCancelView.setText(TextUtils.isEmpty(query) ? R.string.all_cancel : R.string.empty_search);
                filteredCountries.clear();
                // Matching is a substring test. "ger" matches "Germany" through the lowercased
                // name, and "44" matches any dialingCode containing "44".
                for (RealCountryInfo realCountryInfo : allCountries) {
                    if (realCountryInfo.countryName.toLowerCase().contains(query.toLowerCase()) || realCountryInfo.dialingCode.contains(query.toLowerCase())) {
                        filteredCountries.add(realCountryInfo);
                    }
                }

                // A non-empty query passes false, which drops the hot section and the headers
                // described in buildItems.
                adapter.setNewData(buildItems(filteredCountries, TextUtils.isEmpty(editable)));
            }
        });
        sideBar.setOnLetterChangeListener(new SideBar.OnLetterChangeListener() {

            public void onLetterChange(String letter) {
                letterView.setVisibility(0);
                letterView.setText(letter);
                KeyboardUtils.hideKeyboardFromView(recyclerView);
                // This is a linear search for the first type 2 header whose text equals the
                // touched letter ignoring case. If no country starts with that letter, i ends as
                // -1 and the list does not move.
                List<MultiTypeItem> data = adapter.getData();
                int i = 0;

                while (true) {
                    if (i >= data.size()) {
                        i = -1;
                        break;
                    }

                    MultiTypeItem multiTypeItem = data.get(i);
                    if (multiTypeItem.itemType == 2 && multiTypeItem.pinyinItem.getPinyin().equalsIgnoreCase(letter)) {
                        break;
                    }

                    i++;
                }

                if (i != -1) {
                    // An offset of 0 pins the found header to the top edge of the list rather than
                    // just bringing it into view.
                    layoutManager.scrollToPositionWithOffset(i, 0);
                }
            }
        });
        // The same button does two jobs. With empty text it closes the dialog, and otherwise
        // clearing the text re-runs the watcher, which restores the full list and the side bar.
        searchCancelView.setOnClickListener(v -> {
            if (TextUtils.isEmpty(searchEdit.getText())) {
                dismiss();
            } else {
                searchEdit.setText("");
            }
        });
        topView.setOnClickListener(new ClickDispatcher(this, 0));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                // 1 is RecyclerView.SCROLL_STATE_DRAGGING, so the keyboard hides as soon as the
                // user starts dragging the list.
                if (newState == 1) {
                    KeyboardUtils.hideKeyboardFromView(recyclerView);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
            }
        });
    }

    @Override
    public void initData() {
        SideBar bar = this.sideBar;
        int size = bar.letters.size();
        // "#" is appended as the last side-bar letter to match the "#" header that buildItems
        // creates for names not starting with an ASCII letter.
        bar.letters.add(size, "#");
        bar.invalidate();
        // Both lists must exist before any path below runs, because onNext and the search watcher
        // fill them in place.
        this.filteredCountries = new ArrayList<>();
        this.allCountries = new ArrayList<>();
        List realCountries = CountryConfig.getInstance().realCountries;
        List liveCountries = CountryConfig.getInstance().liveCountries;
        boolean hasReal = realCountries != null && realCountries.size() > 0;
        boolean hasLive = liveCountries != null && liveCountries.size() > 0;
        // If either cached list is missing or empty, both are fetched again. Only when both are
        // present is the cached realCountries used directly.
        if (!hasReal || !hasLive) {
            loadCountries();
            return;
        }
        this.loadLayout.setState(2);
        this.allCountries.clear();
        this.allCountries.addAll(realCountries);
        this.filteredCountries.clear();
        ArrayList filtered = this.filteredCountries;
        filtered.addAll(this.allCountries);
        setupList();
    }

    /**
     * Each call creates a new adapter and layout manager. The letter listener and search watcher
     * read these fields, so they act on whichever list was installed last.
     */
    public final void setupList() {
        ArrayList items = buildItems(this.allCountries, true);
        this.adapter = new MultiCountryAdapter(items);
        this.layoutManager = new LinearLayoutManager(getContext());
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        // Item clicks go to DeepLinkClickHandler with this dialog.
        this.adapter.setOnItemClickListener(new DeepLinkClickHandler(this));
    }

    public void loadCountries() {
        // zip waits for both fetches and emits once with the value combined by MergeListsFunction.
        // Work runs on the IO scheduler, and results arrive on the main thread, where views may be
        // touched.
        Observable.zip(ConfigRepository.fetchLiveCountries(), ConfigRepository.fetchRealCountries(), new MergeListsFunction()).subscribeOn(SchedulerProvider.ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {

            @Override
            public void onSubscribe(Disposable disposable) {
                CountryPickDialog.this.disposable = disposable;
            }

            @Override
            public void onNext(Object o) {
                // The zipped value is treated as a BaseInfo and only its success flag and message
                // are used. On success the countries are read from CountryConfig, not from the
                // emitted value.
                BaseInfo info = (BaseInfo) o;
                if (info.isSuccessful()) {
                    loadLayout.setState(2);
                    allCountries.clear();
                    List realCountries = CountryConfig.getInstance().realCountries;
                    if (realCountries != null) {
                        allCountries.addAll(realCountries);
                    }
                    filteredCountries.clear();
                    filteredCountries.addAll(allCountries);
                    setupList();
                    return;
                }
                ToastHelper.showToast(info.getMessage());
                // A failure response and a thrown error end the same way: a toast with the
                // message, then setState(5).
                loadLayout.setState(5);
            }

            @Override
            public void onError(Throwable e) {
                ToastHelper.showToast(ExceptionMessages.getMessage(e));
                loadLayout.setState(5);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
