/*
 * Keeps a single shared search history list, reloaded from Hawk storage; callers receive that same
 * list.
 */
package app.search

import com.orhanobut.hawk.Hawk

object SearchHistory {
    val searchHistory = arrayListOf<String>()

    fun loadSearchHistory(): ArrayList<String> {
        searchHistory.clear()
        val loadedHistory = Hawk.get<List<String>>("searchHistoryKey")
        loadedHistory?.let { searchHistory.addAll(it) }
        return searchHistory
    }
}
