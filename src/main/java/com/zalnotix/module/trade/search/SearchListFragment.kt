/*
 * Shows a list of symbols in a RecyclerView, filled either from the shared view model's search
 * results or from a FilteredSymbolFlow chosen by the "type" argument. That data flow refills the
 * adapter and is also combined with the view model's load-state flow to drive the LoadLayout.
 * Favourite toggles go through the view model's search-history update for a logged-in user and
 * otherwise edit the locally saved favourites. A retry after an error sets the state back to
 * Loading and requests every instrument again.
 */
package com.zalnotix.module.trade.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.deeplink.LocalFavourites
import app.handlers.LoadState
import app.search.computeLoadState
import app.search.FilteredSymbolFlow
import searchlogic.PresenterHolder
import app.search.SearchCallback
import app.search.updateSearchHistory
import com.zalnotix.module.base.widgets.LoadLayout
import com.zalnotix.module.trade.R
import instruments.InstrumentRepository
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import service.registry.ServiceRegistry

class SearchListFragment : Fragment()
{
    /**
     * Scoped to the activity, so other fragments of that activity share this instance.
     */
    val viewModel : SearchViewModel by activityViewModels()

    private val adapter : SearchAdapter by lazy {

        SearchAdapter(
            { b, symbol ->

                if (ServiceRegistry.getInstance().userProvider.isLoggedIn())
                {
                    // Launched in viewModelScope, so the update keeps running after this
                    // fragment's view is gone.
                    viewModel.viewModelScope.launch { viewModel.updateSearchHistory(b, symbol) }

                }
                else
                {
                    // Not logged in: update the locally stored favourites
                    if (b)
                    {
                        var localFavourites = LocalFavourites.getInstance()

                        // Removing first means the symbol is stored only once after the add below.
                        if (localFavourites.favourites.contains(symbol)) {
                            localFavourites.favourites.remove(symbol)
                            localFavourites.save()
                        }

                        localFavourites.favourites.add(symbol)
                        localFavourites.save()
                    }
                    else{
                        var localFavourites = LocalFavourites.getInstance()

                        localFavourites.favourites.remove(symbol)
                        localFavourites.save()
                    }
                }
            }
        ).apply {
            setOnItemClickListener(
                PresenterHolder(this, this@SearchListFragment)
            )
        }
    }

    companion object
    {
        const val INDEX = 0
    }

    override fun onCreateView(
        inflater : LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_search_list,
            container,
            false
        )
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireView().run {

            findViewById<RecyclerView>(R.id.recyclerView).run {
                layoutManager = LinearLayoutManager(requireContext())
                this.adapter = this@SearchListFragment.adapter
            }


        }


        // With no argument, the list shows the plain search results.
        val type: String =
            arguments?.getString("type") ?: "type_search_result"


        val fetchDataFlow =
            if (type == "type_search_result") viewModel.searchResults else
                FilteredSymbolFlow(
                    viewModel.filterFlow,
                    type
                )


        // Tied to the view lifecycle, so collection stops in onDestroyView and never writes to a
        // destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            fetchDataFlow.collect {

                adapter.replaceData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {

            // combine emits only after both flows have produced a value, then again on each later
            // change of either one.
            viewModel.loadStateFlow.combine(
                fetchDataFlow,
                ::computeLoadState
            )
                .collect {
                    requireView().findViewById<LoadLayout>(R.id.loadLayout).setState(
                        it.toLoadState()
                    )
                }
        }
        val loadLayout = requireView().findViewById<LoadLayout>(R.id.loadLayout)
        loadLayout.setErrorRetryListener {

            // Set before the request so the layout shows loading at once; SearchCallback hands the
            // result to the view model.
            viewModel.loadStateFlow.value = LoadState.Loading
            InstrumentRepository.getAllInstruments(
                SearchCallback(
                    viewModel
                )
            )
        }


    }
}
