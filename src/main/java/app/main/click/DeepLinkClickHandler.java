package app.main.click;

import android.net.Uri;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.zalnotix.app.main.view.MainActivity;
import com.zalnotix.module.core.config.model.RealCountryInfo;
import com.zalnotix.module.core.widgets.countrypicker.CountryPickDialog;

import listener.SuccessListener;

import holder.PresenterHolder;

import app.deeplink.PageRouterHolder;
import app.deeplink.PageRouter;

import pinyin.sort.MultiTypeItem;
import pinyin.sort.CountryInfoCallback;

import checks.RuntimeChecks;

/**
 * target is a MainActivity for onSuccess and a CountryPickDialog for onItemClick. Calling the
 * method that does not match the target throws ClassCastException.
 */
public final class DeepLinkClickHandler implements SuccessListener, BaseQuickAdapter.OnItemClickListener {
    public final Object target;

    public DeepLinkClickHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onSuccess(Object obj) {
        MainActivity mainActivity = (MainActivity) this.target;
        PresenterHolder presenterHolder = (PresenterHolder) obj;
        int i = MainActivity.DEFAULT_TAB_INDEX;
        RuntimeChecks.checkParamNotNull((Object) mainActivity, "this$0");
        // A null holder, null link data or null deepLink all return without routing.
        if (presenterHolder != null) {
            DynamicLinkData dynamicLinkData = presenterHolder.dynamicLinkData;
            Uri uri = null;
            if (dynamicLinkData != null) {
                String deepLink = dynamicLinkData.deepLink;
                if (deepLink != null) {
                    uri = Uri.parse(deepLink);
                }
            }
            if (uri != null) {
                PageRouter pageRouter = PageRouterHolder.router;
                String uri2 = uri.toString();
                RuntimeChecks.checkValueNotNull((Object) uri2, "uri.toString()");
                // The router receives the link as a string, with the activity as context.
                pageRouter.dispatch(1, uri2, mainActivity);
            }
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CountryPickDialog countryPickDialog = (CountryPickDialog) this.target;
        int i2 = CountryPickDialog.DEFAULT_TYPE;
        countryPickDialog.getClass();
        MultiTypeItem multiTypeItem = (MultiTypeItem) baseQuickAdapter.getData().get(i);
        // Clicks on items with itemType 2 are ignored. The dialog is dismissed only when a
        // listener is set, so without one a click does nothing.
        if (multiTypeItem.itemType != 2) {
            CountryInfoCallback countryInfoCallback = countryPickDialog.listener;
            if (countryInfoCallback != null) {
                countryInfoCallback.onCountryInfo((RealCountryInfo) multiTypeItem.pinyinItem);
                countryPickDialog.dismiss();
            }
        }
    }
}
