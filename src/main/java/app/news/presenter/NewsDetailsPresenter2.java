/*
 * Abstract presenter that loads news details from a long argument into a NewsDetailsCallback.
 */
package app.news.presenter;

import mvp.MvpPresenter;

public abstract class NewsDetailsPresenter2 extends MvpPresenter<NewsDetailsCallback> {
    public abstract void loadData(long j);
}
