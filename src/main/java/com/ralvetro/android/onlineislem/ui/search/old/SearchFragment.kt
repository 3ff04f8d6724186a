/*
 * Shows one of two views: a list of basic items, either recent searches or autocomplete
 * suggestions, or a tabbed pager of full results, with searches run through a PageLoader
 * presenter. From onAttach to onDetach it observes the shared SearchViewModel. Text changes start
 * an autocomplete search or bring back recent searches, submitted text starts a full search, and
 * tab events move the pager. The presenter reports back through SearchResultListener: updateItems
 * refills the list, and showSearchResults or showResults rebuild the pager. searchItems is the
 * single list behind SearchAdapter, so every change edits it in place and then notifies the
 * adapter.
 */
package com.ralvetro.android.onlineislem.ui.search.old

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentSearchBinding
import com.sysabex.base.BaseActivity
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.search.old.result.SearchResultPagerAdapter
import com.ralvetro.android.onlineislem.util.analytics.AnalyticsTracker
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.model.SearchBasicItem
import com.ralvetro.core.model.SearchTextChanged
import com.ralvetro.data.model.response.SearchResponseDto
import com.ralvetro.data.model.search.SearchResultItemDto
import helpers.BillSelector
import helpers.KeyboardUtil
import storage.AppConfig

class SearchFragment : BaseFragment(R.layout.fragment_search), SearchResultListener
{
    companion object {
        fun newInstance() = SearchFragment()
    }

    private val bindingProperty = FragmentViewBindingDelegate(FragmentSearchBinding::class.java,this)
    val binding by bindingProperty
    // Stays null if there is no context in onViewCreated; every use goes through a null-safe call.
    private var adapter: SearchAdapter? = null

    // Lazy, so the detach call in onDestroy creates a presenter if no search ever ran.
    private val presenterLazy = lazy { PageLoader(this) }
    private val presenter by presenterLazy

    // Null if first read while the fragment is detached; the first read happens in onAttach, where
    // activity is already set.
    private val viewModelLazy = lazy { activity?.let { SearchViewModel.getInstance(it) } }
    val viewModel by viewModelLazy

    // Shared by reference with the adapter, so it is never reassigned, only cleared and refilled.
    private val searchItems = mutableListOf<SearchBasicItem>()

    override fun onViewCreated(rootView: View)
    {
        context?.let {
            adapter = SearchAdapter(it, searchItems)
        }
        adapter?.let {
            bindAdapterClicks(it)
        }
        binding.run {
            recyclerViewSearchBasic.layoutManager = LinearLayoutManager(context)
            recyclerViewSearchBasic.adapter = adapter
        }

        // The list starts out with the stored recent searches.
        searchItems.clear()
        searchItems.addAll(AppConfig.getRecentSearches())

        adapter?.notifyDataSetChanged()
    }

    private fun bindPageListener()
    {
        // A view tag guards against stacking listeners, because every result callback calls this
        // method.
        if (binding.viewPagerSearch.getTag(R.id.viewPagerSearch) != null) return
        binding.viewPagerSearch.setTag(R.id.viewPagerSearch, true)
        binding.viewPagerSearch.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Swiping only publishes the position; onTabSelected picks it up from the view
                // model and sets currentItem.
                viewModel?.selectTab(position)
            }
        })
    }

    private fun bindAdapterClicks(adapter: SearchAdapter)
    {
        adapter.setItemClickListener(object : SearchAdapter.OnItemClickListener {
            override fun onItemClick(searchBasicItem: SearchBasicItem)
            {
                activity?.let { KeyboardUtil.hideKeyboard(it) }
                // Every tapped title is stored as a recent search, recent or not.
                searchBasicItem.title?.let { text -> AppConfig.addRecentSearch(text) }
                if(searchBasicItem.isRecent)
                {
                    // Recent items are rerun as a full search: the list is hidden and the pager
                    // appears when results arrive.
                    binding.linearLayoutSearchBasic.visibility = View.GONE
                    searchBasicItem.title?.let { text ->
                        viewModel?.selectSearchText(text)
                        // false marks a full search, so it is also tracked in analytics.
                        performSearch(text, false)
                    }
                } else {
                    activity?.let { KeyboardUtil.hideKeyboard(it) }
                    // Other items open their URL; the activity is passed only if it is a
                    // com.sysabex.base.BaseActivity, otherwise null.
                    BillSelector.select(activity as? BaseActivity, searchBasicItem.url,UrlOpener)
                }
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment is the lifecycle owner, and onDetach removes these observers again.
        viewModel?.getSearchTextChanged()?.observe(this, Observer { textChanged -> onSearchTextChanged(textChanged) })
        viewModel?.getSubmittedSearch()?.observe(this, Observer { searchText -> onSearchTextSubmitted(searchText) })
        viewModel?.getSelectedTab()?.observe(this, Observer { tab -> onTabSelected(tab) })
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onDetach() {
        viewModel?.getSearchTextChanged()?.removeObservers(this)
        viewModel?.getSubmittedSearch()?.removeObservers(this)
        viewModel?.getSelectedTab()?.removeObservers(this)
        super.onDetach()
    }

    private fun onSearchTextChanged(textChanged: SearchTextChanged?)
    {
        // Null events are ignored; both branches hide the pager and show the list.
        textChanged?.let { searchText ->
            if (searchText.isAutoComplete) {
                binding.linearLayoutPager.visibility = View.GONE
                binding.linearLayoutSearchBasic.visibility = View.VISIBLE
                performSearch(searchText.searchText, true)
            } else {
                binding.linearLayoutPager.visibility = View.GONE
                binding.linearLayoutSearchBasic.visibility = View.VISIBLE
                // Short or empty text replaces any suggestions with the stored recent searches.
                searchItems.clear()
                searchItems.addAll(AppConfig.getRecentSearches())
                adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun onSearchTextSubmitted(searchText: String?)
    {
        searchText?.let { text ->
            binding.linearLayoutSearchBasic.visibility = View.GONE
            binding.linearLayoutPager.visibility = View.GONE
            performSearch(text, false)
        }
    }

    private fun onTabSelected(tab: Int?)
    {
        tab?.let { binding.viewPagerSearch.currentItem = it }
    }

    private fun performSearch(
        text: String,
        isAutoComplete: Boolean,
        source: String? = null
    )
    {
        // Any pending request is cancelled before the new search starts.
        presenter.cancelPending()
        presenter.search(text, isAutoComplete = isAutoComplete, source = source)
        // Only full searches are tracked, not each autocomplete keystroke.
        if(!isAutoComplete)
        {
            AnalyticsTracker.trackSearch(getString(R.string.gtm_screen_name_arama),text)
        }
    }

    override fun updateItems(responseDto: SearchResponseDto)
    {
        searchItems.clear()
        // A null or empty result list leaves the list empty after the clear above.
        if(!responseDto.getResultList().isNullOrEmpty())
        {
            searchItems.addAll(mapToItems(responseDto.getResultList()))
        }
        adapter?.notifyDataSetChanged()
    }

    override fun showSearchResults(searchedText: String, responseDto: SearchResponseDto)
    {
        binding.run {
            bindPageListener()
            viewPagerSearch.adapter = null
            val pagerAdapter = SearchResultPagerAdapter(childFragmentManager, searchedText, responseDto)
            viewPagerSearch.adapter = pagerAdapter
            // Keeps every tab alive, e.g. 3 tabs give a limit of 2; with a single tab the value is
            // 0, which ViewPager raises to its minimum of 1.
            viewPagerSearch.offscreenPageLimit = pagerAdapter.count - 1
            tabLayoutSearch.setupWithViewPager(viewPagerSearch)
            linearLayoutPager.visibility = View.VISIBLE
        }
    }

    // Same steps as showSearchResults, so both presenter paths produce the same pager.
    override fun showResults(searchedText: String, responseDto: SearchResponseDto)
    {
        binding.run {
            bindPageListener()
            viewPagerSearch.adapter = null
            val pagerAdapter = SearchResultPagerAdapter(childFragmentManager, searchedText, responseDto)
            viewPagerSearch.adapter = pagerAdapter
            viewPagerSearch.offscreenPageLimit = pagerAdapter.count - 1
            tabLayoutSearch.setupWithViewPager(viewPagerSearch)
            linearLayoutPager.visibility = View.VISIBLE
        }
    }

    // Errors change nothing, and the current layout stays as it is.
    override fun showError(cause: String)
    {

    }

    // Each mapped item gets isRecent = false, so tapping it opens its URL rather than rerunning a
    // search.
    private fun mapToItems(list: List<SearchResultItemDto>): List<SearchBasicItem>
    {
        val items = mutableListOf<SearchBasicItem>()
        list.forEach { searchItemDto ->
            items.add(
                SearchBasicItem(
                    title = searchItemDto.getTitle(),
                    category = searchItemDto.getCategory(),
                    url = searchItemDto.getUrl(),
                    isRecent = false
                )
            )
        }
        return items
    }
}
