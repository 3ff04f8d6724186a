/*
 * Shows one category tab of a search result, built from the position, searched text and response
 * passed in through its arguments. When the view is ready it fills the shared results list only
 * for the tab that matches the response's active category, or for the first tab when there is
 * none. Other tabs wait until the shared view model's selected position equals their own, then
 * load through PageLoader. Scrolling near the end appends a null placeholder, bumps the page and
 * loads more, and onSearchResult or onSearchError later removes that placeholder. The position
 * observer is registered in onAttach and removed in onDetach.
 */
package com.ralvetro.android.onlineislem.ui.search.old.result

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.R
import com.sysabex.base.HesabimApplication
import com.ralvetro.android.onlineislem.databinding.FragmentSearchResultBinding
import com.sysabex.base.BaseActivity
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.search.old.PageLoader
import com.ralvetro.android.onlineislem.ui.search.old.SearchResultListener
import com.ralvetro.android.onlineislem.ui.search.old.SearchViewModel
import com.ralvetro.android.onlineislem.util.analytics.AnalyticsTracker
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.response.SearchResponseDto
import com.ralvetro.data.model.search.SearchCategoryItemDto
import com.ralvetro.data.model.search.SearchResultItemDto
import extensions.OnItemClickListener
import extensions.bindToItemClick
import extensions.urlHandler
import com.ralvetro.android.onlineislem.util.redirect.UrlOpener
import pagination.EndlessScrollListener

class SearchResultFragment : BaseFragment(R.layout.fragment_search_result), SearchResultListener {

    /**
     * Index of this tab in categories, read from the arguments and compared with the view model's
     * selected position.
     */
    private var position: Int = 0
    private var searchedText: String? = null
    /**
     * True while a next-page request is pending, which also means the last entry of results is the
     * null loading placeholder.
     */
    private var isLoadingMore: Boolean = false
    private var listenersAdded = false
    private var adapter: SearchResultAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Starts at 1, goes up before each load-more request and back down when that request fails.
     */
    private var page: Int = 1

    private var categories = ArrayList<SearchCategoryItemDto>()
    /**
     * Backs the adapter directly, so every change here must be followed by a notify call; null
     * entries are loading placeholders.
     */
    private val results = mutableListOf<SearchResultItemDto?>()

    val binding by FragmentViewBindingDelegate(FragmentSearchResultBinding::class.java, this)

    /**
     * Resolved on first use; stays null if the fragment has no activity at that moment.
     */
    private val searchViewModel by lazy {
        activity?.let { SearchViewModel.from(it) }
    }

    private val pageLoader: PageLoader by lazy { PageLoader(this) }

    companion object {
        private const val KEY_SEARCH_POSITION = "bundle.key.search.position"
        private const val KEY_SEARCH_TEXT = "bundle.key.search.text"
        private const val KEY_SEARCH_RESULT = "bundle.key.search.result"

        fun newInstance(position: Int, searchedText: String, responseDto: SearchResponseDto) =
            SearchResultFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_SEARCH_POSITION, position)
                    putString(KEY_SEARCH_TEXT, searchedText)
                    putParcelable(KEY_SEARCH_RESULT, responseDto)
                }
            }
    }

    override fun getPages(): PageManager = PageManager.HomePageManager

    override fun onViewReady(rootView: View) {
        position = arguments?.getInt(KEY_SEARCH_POSITION, 0) ?: 0
        // Reset for each new view so click and scroll listeners get bound to this view's
        // RecyclerView.
        listenersAdded = false
        searchedText = arguments?.getString(KEY_SEARCH_TEXT, "")
        (arguments?.getParcelable<Parcelable>(KEY_SEARCH_RESULT) as SearchResponseDto).let { responseDto ->
            categories = responseDto.categoryList
            adapter = context?.let { SearchResultAdapter(it, results) }
            layoutManager = LinearLayoutManager(context)
            binding.recyclerViewSearch.layoutManager = layoutManager
            binding.recyclerViewSearch.adapter = adapter
            // With an active category, only the tab whose title matches it ignoring case takes the
            // results, so "News" matches "NEWS".
            if (responseDto.activeCategory != null) {
                if (categories[position].title.equals(
                        responseDto.activeCategory!!.title,
                        ignoreCase = true
                    )
                ) {
                    results.addAll(responseDto.resultList)
                    adapter?.notifyDataSetChanged()
                    addListenersOnce()
                    if (hasNoResults(categories).not()) {
                        // Publishing the position reaches onSearchPositionChanged, which does not
                        // reload here because results is already filled.
                        searchViewModel?.let {
                            it.setSelectedPosition(position)
                        }
                    }
                }
            } else if (position == 0) {
                results.addAll(responseDto.resultList ?: ArrayList())
                adapter?.notifyDataSetChanged()
                addListenersOnce()
            }
            // Shown when the categories add up to zero results in total, whichever branch ran.
            if (hasNoResults(categories)) {
                showNoResults()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Observes with the fragment as lifecycle owner, so each selected-position change is
        // checked against this tab.
        searchViewModel?.let {
            it.selectedPosition?.observe(
                this,
                Observer {
                    onSearchPositionChanged(it)
                }
            )
        }
    }

    override fun onDestroy() {
        pageLoader.release()
        super.onDestroy()
    }

    override fun onDetach() {
        searchViewModel?.let {
            it.selectedPosition?.removeObservers(this)
        }
        super.onDetach()
    }

    override fun onSearchLoaded(searchedText: String, responseDto: SearchResponseDto) {
    }

    /**
     * A failed load-more drops the placeholder and rolls the page back, so if page 3 fails the
     * next scroll asks for page 3 again.
     */
    override fun onSearchError(cause: String) {
        if (isLoadingMore) {
            if (results.isNotEmpty()) {
                results.removeAt(results.size - 1)
                adapter?.notifyItemRemoved(results.size)
            }
            page--
        }
        isLoadingMore = false
        // The warning replaces the list only when nothing is listed; otherwise earlier pages stay
        // visible.
        if (results.isEmpty()) {
            binding.recyclerViewSearch.isVisible = false
            binding.textViewSearchWarning.text = cause
            binding.relativeLayoutSearchWarning.visibility = View.VISIBLE
        } else {
            binding.recyclerViewSearch.isVisible = true
        }
    }

    override fun onSearchResponse(responseDto: SearchResponseDto) {
    }

    override fun onSearchResult(searchedText: String, responseDto: SearchResponseDto) {
        // When loading more, the last entry is the placeholder: with 21 entries, index 20 is
        // removed and new items follow the 20 real ones.
        var positionStart = results.size
        if (isLoadingMore && positionStart > 0) {
            results.removeAt(--positionStart)
            adapter?.notifyItemRemoved(positionStart)
        }
        isLoadingMore = false
        results.addAll(responseDto.resultList ?: ArrayList())
        adapter?.notifyDataSetChanged()
        // Listeners are added once per view, so later pages reuse the same click and scroll
        // listeners.
        addListenersOnce()
        binding.recyclerViewSearch.isVisible = true
    }

    private fun addListenersOnce() {
        if (!listenersAdded) {
            listenersAdded = true
            setItemClickListener()
            addPagingListener(binding.recyclerViewSearch)
        }
    }

    private fun setItemClickListener() {
        binding.recyclerViewSearch.bindToItemClick(object : OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                // A tapped placeholder yields null, so no URL is opened and no analytics event is
                // sent.
                val item = results[position]
                item?.url.urlHandler(activity as? BaseActivity) { url, activity ->
                    // Fall back to the application when the url cannot be opened in place
                    if (!UrlOpener.openUrl(activity, url).isHandled()) {
                        HesabimApplication.getInstance().deeplinkUrl = url
                        activity.finish()
                    }
                }
                item?.let {
                    AnalyticsTracker.outWithGTM(
                        getString(R.string.gtm_screen_name_arama).plus(" - ").plus(it.title)
                    )
                }
            }
        })
    }

    private fun addPagingListener(view: RecyclerView) {
        // No scroll listener is added while layoutManager is still null.
        layoutManager?.let {
            view.addOnScrollListener(
                LoadMoreScrollListener(
                    it,
                    this
                )
            )
        }
    }

    /**
     * Loads lazily, only when this tab becomes selected and has nothing listed yet; a count of
     * exactly 0 shows the message without a request, while a null count still loads.
     */
    private fun onSearchPositionChanged(integer: Int?) {
        if (position == integer && results.isEmpty()) {
            if (categories[position].resultCount != 0) {
                binding.recyclerViewSearch.isVisible = false
                // The loader is reset before loading the current page for this category's title,
                // and the list is hidden until a result or error arrives.
                pageLoader.reset()
                searchedText?.let {
                    pageLoader.load(it, page, false, categories[position].title)
                }
            } else {
                showNoResults()
            }
        }
    }

    private fun showNoResults() {
        binding.recyclerViewSearch.isVisible = false
        binding.textViewSearchWarning.text = localize("search.no.result.text")
        binding.relativeLayoutSearchWarning.visibility = View.VISIBLE
    }

    /**
     * A null or empty list gives false; otherwise null counts are treated as 0, so counts 0, null,
     * 0 give true and 0, 5 give false.
     */
    private fun hasNoResults(categories: List<SearchCategoryItemDto>?): Boolean =
        categories?.takeIf { it.isNotEmpty() }?.let {
            it.sumOf { category -> category.resultCount ?: 0 } == 0
        } ?: false

    class LoadMoreScrollListener(
        linearLayoutManager: LinearLayoutManager,
        private val fragment: SearchResultFragment
    ) : EndlessScrollListener(linearLayoutManager) {
        /**
         * The flag allows only one pending request; the placeholder is added and shown before the
         * page goes up, so from page 1 the request is for page 2.
         */
        override fun onLoadMore(dx: Int, dy: Int) {
            if (!fragment.isLoadingMore) {
                fragment.isLoadingMore = true
                fragment.results.add(null)
                fragment.adapter?.notifyItemInserted(fragment.results.size - 1)
                fragment.page++
                fragment.searchedText?.let {
                    fragment.pageLoader.load(
                        it,
                        fragment.page,
                        false,
                        fragment.categories[fragment.position].title
                    )
                }
            }
        }
    }
}
