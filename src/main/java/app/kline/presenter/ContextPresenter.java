/*
 * Abstract presenter that fetches data with an Android Context and reports to an
 * IndicatorListView.
 */
package app.kline.presenter;

import android.content.Context;

import mvp.MvpPresenter;

public abstract class ContextPresenter extends MvpPresenter<IndicatorListView> {
    public abstract void getData(Context context);
}
