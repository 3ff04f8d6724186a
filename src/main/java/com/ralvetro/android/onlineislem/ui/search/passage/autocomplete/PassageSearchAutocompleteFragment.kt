/*
 * Shows paged autocomplete suggestions for passage search, driven by the keyword that the shared
 * activity view model publishes. When a keyword longer than one character arrives, the fragment
 * cancels the previous collection, passes the keyword to the view model and adapter, recreates the
 * paging source and starts collecting the new flow into the adapter. Tapping a suggestion saves it
 * to recent searches, then either hands a category item back to the activity view model or opens
 * its url as a deeplink, and logs an analytics event.
 */
package com.ralvetro.android.onlineislem.ui.search.passage.autocomplete

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentPassageSearchAutocompleteBinding
import com.ralvetro.android.onlineislem.extension.observe
import com.ralvetro.android.onlineislem.ui.search.passage.PassageSearchViewModel
import com.ralvetro.android.onlineislem.util.PagingLoadStateAdapter
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.deeplink.HandleResultCaller
import com.ralvetro.core.deeplink.redirectDeeplink
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.pref.SearchType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PassageSearchAutocompleteFragment :
    Hilt_PassageSearchAutocompleteFragment(R.layout.fragment_passage_search_autocomplete) {

    /**
     * Holds the running collection so that a new keyword can cancel it; otherwise two flows would
     * submit into the same adapter.
     */
    private var searchJob: Job? = null
    /**
     * Last accepted keyword, appended to the screen view name when a non-category suggestion is
     * tapped.
     */
    var searchKeyword = ""

    private val viewModel: PassageSearchAutoCompleteViewModel by viewModels()
    val activityViewModel: PassageSearchViewModel by activityViewModels()
    val binding by FragmentViewBindingDelegate(FragmentPassageSearchAutocompleteBinding::class.java, this)

    @Inject
    lateinit var itemAdapter: PassageAutoCompletePagingAdapter

    override fun populateUI(rootView: View) {
        initAdapter()
        observer()
    }

    /**
     * A null or blank url does nothing; any other url goes to the activity's deeplink handling,
     * which is told to set the url and finish.
     */
    fun redirectUrl(urlStr: String?) {
        if (urlStr.isNullOrBlank()) return

        requireActivity().redirectDeeplink(
            urlStr,
            HandleResultCaller.SetDeeplinkUrlAndFinishActivity
        )
    }

    private fun observer() {
        observe(activityViewModel.autoCompleteSearchKeyword) {
            // Only search once the keyword has more than one character
            if (it != null && it.length > 1) {
                // Single-character input such as "a" skips this block, so the previous results
                // stay on screen.
                searchJob?.cancel()

                searchKeyword = it
                viewModel.keyword = it
                itemAdapter.keyword = it
                // The keyword is assigned to the view model and the adapter before the paging
                // source is recreated.
                viewModel.reCreatePagingSource()

                listenAutoCompleteResults()
            }
        }
    }

    private fun listenAutoCompleteResults() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed;
        // collectLatest drops an unfinished submit when newer paging data arrives.
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.autoCompleteFlow.collectLatest { pagingData ->
                itemAdapter.submitData(pagingData)
            }
        }
    }

    private fun initAdapter() {
        // The prefs write and navigation run in a coroutine, while the GA4 event below is sent at
        // once without waiting for them.
        itemAdapter.setUiCallBack { dto, _ ->
            lifecycleScope.launch {
                if (dto.forCategory) {
                    dto.categoryTitle?.let {
                        prefs.addRecentSearchList(
                            it,
                            SearchType.PASSAGE
                        )
                    }
                    activityViewModel.autoCompleteCategoryItem.value = dto
                } else {
                    dto.title?.let { prefs.addRecentSearchList(it, SearchType.PASSAGE) }

                    AnalyticsUtil.sendGTMScreenView(
                        requireContext().getString(R.string.gtm_screen_name_autocomplete) + " - " + searchKeyword
                    )

                    redirectUrl(dto.url)
                }
            }

            // The sub name falls back from categoryTitle to title, and the name falls back to the
            // default string when category is null.
            AnalyticsUtil.sendGA4Event(
                R.string.ga_event_name_search_widget_click,
                mapOf(
                    getString(R.string.ga_event_parameter_name_search_widget_sub_name) to (dto.categoryTitle
                        ?: dto.title),
                    getString(R.string.ga_event_parameter_name_search_widget_name) to (dto.category
                        ?: getString(R.string.ga_event_parameter_value_default_search_widget_name))
                )
            )

        }

        // The header and footer both call retry on the adapter's failed load.
        binding.recyclerViewSearchHistory.adapter =
            itemAdapter.withLoadStateHeaderAndFooter(
                PagingLoadStateAdapter { itemAdapter.retry() },
                PagingLoadStateAdapter { itemAdapter.retry() },
            )

        viewLifecycleOwner.lifecycleScope.launch {
            itemAdapter.loadStateFlow.collectLatest { loadState ->
                if (loadState.refresh is LoadState.Loading)
                    binding.loadingView.show()
                else
                    binding.loadingView.hide()
            }
        }
    }
}
