/*
 * View callback that receives a loaded news list whose entries may be null.
 */
package app.news.presenter

import com.zalnotix.module.information.news.model.NewsInfo2
import mvp.MvpView

interface NewsView : MvpView {

    fun showNewsList(list: List<NewsInfo2?>)
}
