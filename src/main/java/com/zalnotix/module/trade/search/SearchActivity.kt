/*
 * Runs the trade search screen, where a text box drives a view model's query and picks which
 * fragment fills the container. An empty box shows history at index 0, and any other text shows
 * the result list at index 1. The switcher's current index is saved with the instance state. On
 * recreation it is turned back into a tag, so only the matching restored fragment is shown and the
 * rest are hidden. initData marks the screen as loading, then requests all instruments through a
 * callback tied to the view model.
 */
package com.zalnotix.module.trade.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import app.trade.click.BoundCallbacks
import com.zalnotix.module.base.ui.activity.BaseActivity
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.search.popup.SelectSymbolsPop
import app.ui.dialogs.LoadingDialog
import app.handlers.FragmentSwitcher
import app.handlers.LoadState
import instruments.InstrumentRepository
import search.Disposable
import search.InitializableView
import app.search.SearchCallback

class SearchActivity : BaseActivity() {

    val searchViewModel by viewModels<SearchViewModel>()

    @JvmField
    val selectSymbolsPop = lazy {
        SelectSymbolsPop(this).apply {
            listener = BoundCallbacks(this@SearchActivity)
        }
    }

    private val fragmentSwitcher by lazy {
        // Index 0 gives the history fragment and every other index the result list, so
        // afterTextChanged only ever asks for 0 or 1.
        FragmentSwitcher(supportFragmentManager, R.id.fl_search_container) { index ->
            when (index) {
                0 -> SearchHistoryFragment().apply {
                    arguments = Bundle()
                }
                else -> SearchListFragment().apply {
                    arguments = Bundle().apply {
                        putString("type", "type_search_result")
                    }
                }
            }
        }
    }

    val loadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun getLayout(): Int = R.layout.act_search

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //第一次进入该页面时，显示“最近搜索”
        fragmentSwitcher.run {
            if (savedInstanceState == null) {
                if (currentFragment == null) {
                    showFragment(DEFAULT_TAB_INDEX)
                }
            } else {
                fragmentManager.beginTransaction().also { transaction ->
                    val now = savedInstanceState.getInt(currentIndexKey)
                    // For a saved index of 1 the tag reads showFragment:<container id>:1, and only
                    // a fragment carrying exactly that tag is shown and becomes current.
                    val tag = "showFragment:$containerId:$now"
                    fragmentManager.fragments.forEach {
                        if (tag == it.tag) {
                            transaction.show(it)
                            currentIndex = now
                            currentFragment = it
                        } else {
                            transaction.hide(it)
                        }
                    }
                    transaction.commit()
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        fragmentSwitcher.run {
            // Nothing is written while no fragment has been shown, which leaves the restore path
            // to default to index 0.
            currentIndex?.let {
                outState.putInt(currentIndexKey, it)
            }
        }
    }

    override fun initListener() {
        findViewById<LinearLayout>(R.id.llSelect).setOnClickListener {
            selectSymbolsPop.value.showPopupWindow()
        }
        findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
            findViewById<EditText>(R.id.et_search).setText("")
        }
        findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit lands here, including the clear button's setText(""). Typing "a"
                // shows iv_clear, sets the query to "a" and shows index 1, while emptying the box
                // hides iv_clear and returns to index 0.
                findViewById<ImageView>(R.id.iv_clear).setVisibility(if (s.toString().isEmpty()) View.GONE else View.VISIBLE)
                searchViewModel.queryFlow.value = s.toString()
                fragmentSwitcher.showFragment(if (s.toString().isEmpty()) 0 else 1)
            }
        })
    }

    override fun initData() {
        // Set before the repository call, so the load state is already Loading by the time the
        // callback reports back.
        searchViewModel.loadStateFlow.value = LoadState.Loading
        InstrumentRepository.getAllInstruments(SearchCallback(searchViewModel))
        searchViewModel.quotationEvent.observe(this, Disposable(this))
        searchViewModel.loadingEvent.observe(this, InitializableView(this))
    }

    override fun initView() {
    }

    override fun onClick(view: View?) {
    }

    /** The screen's view model and views, as the click handlers bound to this screen read them. */
    fun getViewModel() = searchViewModel

    fun findCachedView(id: Int): View? = findViewById(id)

    fun findCachedViewById(id: Int): View? = findViewById(id)
}
