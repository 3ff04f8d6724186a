/*
 * Shows the search results of one pager tab, for one category, and loads more pages as the user
 * scrolls. newInstance puts the tab position, the searched text and the first response into the
 * arguments. populateUI shows that response at once only when it belongs to this tab; any other
 * tab waits until the shared view model reports its position and then asks the presenter itself.
 * Presenter callbacks add each page, remove the null loading row and step the page counter back on
 * failure. The scroll listener and these callbacks share the list, flagLoadMore and selectedPage.
 */
package com.ralvetro.android.onlineislem.ui.search.result

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentSearchResultBinding
import com.ralvetro.android.onlineislem.ui.base.BaseActivity
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.util.analytics.AnalyticsTracker
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.EndlessScrollListener
import com.ralvetro.android.onlineislem.ui.search.SearchContract
import com.ralvetro.android.onlineislem.ui.search.SearchPresenter
import com.ralvetro.android.onlineislem.ui.search.SearchViewModel
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.util.OnItemClickListener
import com.ralvetro.core.util.RecyclerViewUtils
import com.ralvetro.android.onlineislem.util.redirect.UrlOpener
import com.sysabex.local.cms.model.PageManager
import com.sysabex.hesabim.client.dto.response.SearchResponseDto
import com.sysabex.hesabim.client.dto.search.SearchCategoryItemDto
import com.sysabex.hesabim.client.dto.search.SearchResultItemDto

class SearchResultFragment : BaseFragment(R.layout.fragment_search_result), SearchContract.View {

    val binding: FragmentSearchResultBinding by FragmentViewBindingDelegate(FragmentSearchResultBinding::class.java, this)

    /**
     * Taken from the host activity. Kotlin's lazy caches the first result, so a first read with no
     * activity keeps null for the life of the fragment.
     */
    private val searchViewModelLazy by lazy {
        activity?.let {
            SearchViewModel.getInstance(it)
        }
    }

    private val presenterLazy by lazy {
        SearchPresenter(this)
    }

    /**
     * Index of this tab in the pager and also the index used to read categoryList.
     */
    private var position = START

    private var searchedText: String? = null

    /**
     * True from the moment a next-page request is sent until its callback runs, while the null
     * loading row sits at the end of the list. It stops onLoadMore from sending a second request.
     */
    private var flagLoadMore = false

    private var listenersAdded = false

    private var searchRecyclerAdapter: SearchRecyclerAdapter? = null

    private var mLayoutManager: LinearLayoutManager? = null

    /**
     * Starts at 1. It goes up before each load-more request and down again when that request
     * fails.
     */
    private var selectedPage = 1

    private var categoryList: List<SearchCategoryItemDto> = ArrayList()

    /**
     * Items are nullable because a null entry is the loading row.
     */
    private var searchResultList: MutableList<SearchResultItemDto?> = ArrayList()

    private val presenter: SearchPresenter get() = presenterLazy

    private val searchViewModel: SearchViewModel? get() = searchViewModelLazy

    override fun getPageManager(): PageManager {
        return PageManager.HomePageManager
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment itself is the lifecycle owner here, and onDetach removes this observer.
        searchViewModel?.getPosition()?.observe(this, Observer {
            onPositionChanged(it)
        })
    }

    override fun populateUI(rootView: View) {
        position = arguments?.getInt(BUNDLE_KEY_SEARCH_POSITION, START) ?: START
        listenersAdded = false
        searchedText = arguments?.getString(BUNDLE_KEY_SEARCH_TEXT, "")
        val responseDto = arguments?.getSerializable(BUNDLE_KEY_SEARCH_RESULT) as SearchResponseDto
        categoryList = responseDto.categoryList
        searchRecyclerAdapter = context?.let {
            SearchRecyclerAdapter(it, searchResultList)
        }

        mLayoutManager = LinearLayoutManager(context)

        binding.recyclerViewSearch.layoutManager = mLayoutManager
        binding.recyclerViewSearch.adapter = searchRecyclerAdapter
        val activeCategory = responseDto.activeCategory
        if (activeCategory != null) {
            // Titles are compared ignoring case. If this tab's title is "News" and the active
            // title is "news", this tab shows the bundled first page without a request.
            if (categoryList[position].title.equals(activeCategory.title, true)) {
                searchResultList.addAll(responseDto.resultList ?: arrayListOf())
                searchRecyclerAdapter?.notifyDataSetChanged()
                addListenersOnce()
                if (!isAllResultEmpty(categoryList)) {
                    // Called only when at least one category has results.
                    searchViewModel?.setPositionRequestCountReset(position)
                }
            }
        } else if (position == START) {
            searchResultList.addAll(responseDto.resultList ?: arrayListOf())
            searchRecyclerAdapter?.notifyDataSetChanged()
            addListenersOnce()
        }

        // Checked after filling the list, so the warning replaces even a page that was just shown.
        if (isAllResultEmpty(categoryList)) {
            showNoResultWarning()
        }
    }

    /**
     * Handles both the first load from onPositionChanged and each load-more page.
     */
    override fun onGetAllSearchResult(searchedText: String, responseDto: SearchResponseDto) {
        // drop the loading row added when the next page was requested
        if (flagLoadMore && searchResultList.isNotEmpty()) {
            searchResultList.removeAt(searchResultList.size - 1)
            // After removeAt the new size equals the index of the removed row. With 11 items, the
            // row at index 10 goes and notifyItemRemoved(10) is sent.
            searchRecyclerAdapter?.notifyItemRemoved(searchResultList.size)
        }
        flagLoadMore = false
        searchResultList.addAll(responseDto.resultList ?: arrayListOf())
        searchRecyclerAdapter?.notifyDataSetChanged()
        // Listeners are added once per view, so later pages reuse the same click and scroll
        // listeners.
        addListenersOnce()
        binding.recyclerViewSearch.visibility = View.VISIBLE
    }

    override fun onGetSearchResultError(cause: String) {
        if (flagLoadMore) {
            if (searchResultList.isNotEmpty()) {
                searchResultList.removeAt(searchResultList.size - 1)
                searchRecyclerAdapter?.notifyItemRemoved(searchResultList.size)
            }
            // Steps the page back so that the next scroll asks for the same page again.
            selectedPage -= 1
        }
        flagLoadMore = false
        // Shows the error text only when there is nothing left to show. Otherwise the results
        // already loaded stay visible.
        if (searchResultList.isEmpty()) {
            binding.recyclerViewSearch.visibility = View.GONE
            binding.textViewEmptyList.text = cause
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.recyclerViewSearch.visibility = View.VISIBLE
        }
    }

    /**
     * Guarded by listenersAdded, which populateUI resets for each new view, so a view never gets
     * two scroll or click listeners.
     */
    private fun addListenersOnce() {
        if (!listenersAdded) {
            listenersAdded = true
            addItemClickListener()
            addScrollListener(binding.recyclerViewSearch)
        }
    }

    /**
     * Autocomplete and category responses are ignored here. This tab acts only on full result
     * pages.
     */
    override fun onGetAutoCompleteSearchResult(searchedText: String, responseDto: SearchResponseDto) {
    }

    override fun onGetCategorySearchResult(responseDto: SearchResponseDto) {
    }

    override fun onDestroy() {
        // Reading presenter here builds it if nothing used it earlier.
        presenter.unsubscribe()
        super.onDestroy()
    }

    override fun onDetach() {
        searchViewModel?.getPosition()?.removeObservers(this)
        super.onDetach()
    }

    /**
     * Runs when the view model publishes the selected tab. It loads only for this tab and only
     * while the list is empty, so coming back to a filled tab sends no new request.
     */
    private fun onPositionChanged(position: Int?) {
        if (position != null && this@SearchResultFragment.position == position &&
            searchResultList.isEmpty()
        ) {
            // If resultCount is null, ?.toInt() gives null and not 0, so the request is still
            // made.
            if (categoryList[this@SearchResultFragment.position].resultCount?.toInt() == 0) {
                showNoResultWarning()
            } else {
                binding.recyclerViewSearch.visibility = View.GONE
                presenter.getAllCategories()
                searchedText?.let {
                    presenter.getAllSearchResult(
                        it,
                        selectedPage,
                        false,
                        categoryList[this.position].title
                    )
                }
            }
        }
    }

    private fun addItemClickListener() {
        RecyclerViewUtils.addOnItemClickListener(
            binding.recyclerViewSearch,
            object : OnItemClickListener {
                override fun onItemClick(position: Int, view: View) {
                    // The position is the index in searchResultList. The loading row is null, so
                    // clicking it opens a null url and skips tracking.
                    val item = searchResultList[position]
                    UrlOpener.open(
                        item?.url,
                        activity as? BaseActivity
                    ) { }
                    item?.let {
                        AnalyticsTracker.GtmTracker.trackEvent(
                            getString(R.string.gtm_screen_name_arama) + " - " + item.title
                        )
                    }
                }
            }
        )
    }

    /**
     * A null or empty list counts as not empty, so no warning is shown. Counts 0, 0 and 3 add up
     * to 3 and give false. Counts 0 and 0 give true.
     */
    private fun isAllResultEmpty(categoryList: List<SearchCategoryItemDto>?): Boolean {
        return if (categoryList.isNullOrEmpty()) {
            false
        } else {
            categoryList.sumOf { it.resultCount.toInt() } == 0
        }
    }

    private fun addScrollListener(view: RecyclerView) {
        mLayoutManager?.let {
            view.addOnScrollListener(object : EndlessScrollListener(it) {
                // The listener's currentPage is not used. selectedPage is the only page counter.
                override fun onLoadMore(currentPage: Int, totalItemsCount: Int) {
                    if (!flagLoadMore) {
                        flagLoadMore = true
                        // a null item is shown as the loading row
                        searchResultList.add(null)
                        searchRecyclerAdapter?.notifyItemInserted(searchResultList.size - 1)
                        selectedPage += 1
                        searchedText?.let {
                            presenter.getAllSearchResult(
                                it,
                                selectedPage,
                                false,
                                categoryList[position].title
                            )
                        }
                    }
                }
            })
        }
    }

    private fun showNoResultWarning() {
        binding.recyclerViewSearch.visibility = View.GONE
        // The warning text comes from CMS content under this key.
        binding.textViewEmptyList.text = getCurrentCmsText(CMS_KEY_SEARCH_NO_RESULT_TEXT)
        binding.emptyView.visibility = View.VISIBLE
    }

    companion object {
        private const val BUNDLE_KEY_SEARCH_POSITION = "bundle.key.search.position"
        private const val BUNDLE_KEY_SEARCH_TEXT = "bundle.key.search.text"
        private const val BUNDLE_KEY_SEARCH_RESULT = "bundle.key.search.result"
        private const val CMS_KEY_SEARCH_NO_RESULT_TEXT = "search.no.result.text"
        /**
         * Default tab index, used when the arguments have no position.
         */
        const val START = 0

        /**
         * The only way the arguments are set. populateUI reads all three keys back.
         */
        fun newInstance(
            pagerPosition: Int,
            searchedText: String,
            responseDto: SearchResponseDto
        ): SearchResultFragment {
            return SearchResultFragment().apply {
                arguments = Bundle().apply {
                    putInt(BUNDLE_KEY_SEARCH_POSITION, pagerPosition)
                    putString(BUNDLE_KEY_SEARCH_TEXT, searchedText)
                    putSerializable(BUNDLE_KEY_SEARCH_RESULT, responseDto)
                }
            }
        }
    }
}
