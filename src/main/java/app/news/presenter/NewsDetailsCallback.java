/*
 * View callback that receives the loaded details model of one news item.
 */
package app.news.presenter;

import com.zalnotix.module.information.news.model.NewsDetailsModel;

import mvp.MvpView;

public interface NewsDetailsCallback extends MvpView {
    void onNewsDetails(NewsDetailsModel newsDetailsModel);
}
