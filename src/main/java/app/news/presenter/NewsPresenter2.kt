/*
 * Presenter contract for loading economic news by page number and page size.
 */
package app.news.presenter

import mvp.MvpPresenter

abstract class NewsPresenter2 : MvpPresenter<NewsView>() {
    abstract fun loadEconomicNews(page: Int, size: Int)
}
