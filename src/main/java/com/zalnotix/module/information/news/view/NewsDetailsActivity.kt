/*
 * Shows one news article. initData reads the "id" extra and asks the presenter to load it, and the
 * result arrives in onNewsDetails. That method reveals the dividers, disclaimer and mark, fills in
 * the title and date, and renders the content as HTML in a transparent WebView using the theme's
 * body text colour.
 */
package com.zalnotix.module.information.news.view

import android.view.View
import androidx.core.content.ContextCompat
import com.zalnotix.module.base.mvp.MVP
import com.zalnotix.module.base.ui.activity.MvpActivity
import com.zalnotix.module.information.R
import com.zalnotix.module.information.news.model.NewsDetailsModel
import com.zalnotix.module.information.news.presenter.NewsDetailsPresenter
import app.news.presenter.NewsDetailsPresenter2 as NewsDetailsBasePresenter
import app.news.presenter.NewsDetailsCallback
import kotlinx.android.synthetic.main.activity_news_details.*
import app.handlers.DateUtils

@MVP(NewsDetailsPresenter::class)
class NewsDetailsActivity : MvpActivity<NewsDetailsCallback, NewsDetailsBasePresenter>(), NewsDetailsCallback {

    override fun onNewsDetails(value: NewsDetailsModel) {
        divider1.apply {
            visibility = View.VISIBLE
        }
        divider2.apply {
            // The lower divider is hidden when the content is empty or exactly "<div></div>", so
            // an article without a body shows no separator below it.
            visibility = if (value.content.isEmpty() || "<div></div>" == value.content) View.GONE else View.VISIBLE
        }
        tvDisclaimer.apply {
            visibility = View.VISIBLE
        }
        llNewsMark.apply {
            visibility = View.VISIBLE
        }
        tvNewsTitle.text = value.title
        tvNewsDate.text = DateUtils.formatShortDateTime(this, DateUtils.toIsoTimestamp(value.publish_time.times(1000)))

        // Alpha is masked off to get a CSS colour: 0xFF333333 and 0xFFFFFF gives 0x333333, which
        // formats as "#333333".
        var textColor = String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(this, R.color.textBody))

        var data = """
            <html>
                <body style=\"background: transparent;margin:0;padding:0\">
                    <div style=\"font-size:16px;color:$textColor;white-space: pre-line;\">
                        ${value.content}
                    </div>
                </body>
            </html>
        """.trimIndent()

        // A zero colour makes the WebView itself transparent, matching the transparent body style
        // in the HTML.
        webView.setBackgroundColor(0);
        webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
    }

    override fun getLayout(): Int = R.layout.activity_news_details

    override fun initListener() {
    }

    override fun initData() {
        // A missing extra yields -1, which is still passed on to the presenter.
        var id = intent.getLongExtra("id", -1L)
        presenter.loadData(id)
    }

    override fun initView() {
    }

    override fun onClick(v: View?) {
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
