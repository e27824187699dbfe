/*
 * Serves two unrelated callbacks from one stored target. As a Firebase dynamic-link success
 * listener for MainActivity, it forwards the link to the shared page router. As a list item click
 * listener for CountryPickDialog, it reports the chosen country. Each callback casts the target,
 * so the target must be the matching type.
 */
package app.main.click;

import android.net.Uri;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.zalnotix.app.main.view.MainActivity;
import com.zalnotix.module.core.config.model.RealCountryInfo;
import com.zalnotix.module.core.widgets.countrypicker.CountryPickDialog;


import app.deeplink.PageRouterHolder;
import app.deeplink.PageRouter;

import pinyin.sort.MultiTypeItem;
import pinyin.sort.CountryInfoCallback;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkClickHandler implements OnSuccessListener, BaseQuickAdapter.OnItemClickListener {
    public final Object target;

    public DeepLinkClickHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onSuccess(Object obj) {
        MainActivity mainActivity = (MainActivity) this.target;
        PendingDynamicLinkData presenterHolder = (PendingDynamicLinkData) obj;
        int i = MainActivity.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter((Object) mainActivity, "this$0");
        // Null link data or a null URI ends quietly, with no navigation.
        if (presenterHolder != null) {
            Uri uri = presenterHolder.getLink();
            if (uri != null) {
                PageRouter pageRouter = PageRouterHolder.router;
                String uri2 = uri.toString();
                Intrinsics.checkNotNullExpressionValue((Object) uri2, "uri.toString()");
                // The router receives the full URI string, code 1 and the activity, and it decides
                // which page opens.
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
        // Items of type 2 are not selectable. For other items, the dialog closes only after a
        // registered callback receives the country, so with no callback the dialog stays open.
        if (multiTypeItem.itemType != 2) {
            CountryInfoCallback countryInfoCallback = countryPickDialog.callback;
            if (countryInfoCallback != null) {
                countryInfoCallback.onCountryInfo((RealCountryInfo) multiTypeItem.pinyinItem);
                countryPickDialog.dismiss();
            }
        }
    }
}
