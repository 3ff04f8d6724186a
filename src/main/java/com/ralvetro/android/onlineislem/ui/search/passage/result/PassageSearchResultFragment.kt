/*
 * Shows device search results in a two-column grid, with category chips, a sort popup and a
 * separate filter screen. Every control edits the one mutable requestDto and passes it to
 * viewModel.search. The response observer merges each returned page into listOfResult, rebuilds
 * the chips and builds the sort popup. populateUI must register the listeners, adapters and
 * observer before the delayed first search runs. State shared across these paths is requestDto,
 * isLoadMore and the two backing lists.
 */
package com.ralvetro.android.onlineislem.ui.search.passage.result

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.customview.WrapGridLayout
import com.ralvetro.android.onlineislem.databinding.FragmentPassageSearchResultBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.search.common.SearchCategoryAdapter
import com.ralvetro.android.onlineislem.ui.search.common.SearchSortingPopup
import com.ralvetro.android.onlineislem.ui.search.passage.PassageSearchViewModel
import com.ralvetro.android.onlineislem.ui.search.passage.filter.DeviceFilterActivity
import com.ralvetro.android.onlineislem.ui.search.sysabex.SearchCategoryType
import com.ralvetro.android.onlineislem.ui.search.sysabex.adapter.SysabexSearchAdapter
import com.ralvetro.android.onlineislem.ui.webview.WebViewActivity
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.setLeftDrawable
import com.ralvetro.core.extension.setVisible
import com.ralvetro.core.extension.show
import com.ralvetro.data.model.request.SearchNewRequestDto
import com.ralvetro.data.model.search.DeviceItemDto
import com.ralvetro.data.model.search.SearchCategoryItemDto
import com.ralvetro.data.model.search.SearchSortingDto
import com.ralvetro.data.model.search.request.DeviceFilterRequestDto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PassageSearchResultFragment :
    Hilt_PassageSearchResultFragment(R.layout.fragment_passage_search_result) {

    /**
     * Injected rather than built here; initSearchResultAdapter sets it to the device category and
     * wires its click callbacks before attaching it to the grid.
     */
    @Inject
    lateinit var searchResultAdapter: SysabexSearchAdapter

    // popup
    private var sortingPopup: SearchSortingPopup? = null

    /**
     * Assigned in initCategoriesAdapter, which populateUI calls before observer(), because the
     * response observer calls notifyDataSetChanged on it.
     */
    private lateinit var categoryAdapter: SearchCategoryAdapter

    private val binding by FragmentViewBindingDelegate(FragmentPassageSearchResultBinding::class.java, this)

    private val viewModel: PassageSearchResultViewModel by viewModels()
    private val activityViewModel: PassageSearchViewModel by activityViewModels()

    /**
     * The same list instance is handed to categoryAdapter, so the observer refills it in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private var listOfSearchCategory: ArrayList<SearchCategoryItemDto> = arrayListOf()
    /**
     * Results accumulated across pages; cleared only when a response arrives while requestDto.page
     * is 1.
     */
    private var listOfResult: ArrayList<DeviceItemDto> = arrayListOf()
    /**
     * Copied from each response's loadMore flag; the scroll listener sets it to false before
     * asking for the next page, so only one page request is sent until the next response arrives.
     */
    private var isLoadMore = false

    /**
     * The single request every control mutates. Any change to filters, sorting or categories
     * resets page to 1 so the observer replaces the result list instead of appending to it.
     */
    private var requestDto = SearchNewRequestDto().apply {
        page = 1
    }

    private val resultFilter =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                if (data?.hasExtra("bundle.key.item") == true) {
                    val cm = data.getParcelableExtra<DeviceFilterRequestDto>("bundle.key.item")
                    if (cm != null) {
                        // A new search runs only for RESULT_OK with a non-null item that differs
                        // in brand, category, price bounds or one of the three flags. Null flags
                        // are stored as false and a null keyword as an empty string.
                        if (isDeviceFilterChanged(cm)) {
                            requestDto.apply {
                                page = 1
                                brand = cm.brand
                                cashPriceRange = cm.cashPriceRange
                                category = cm.category
                                inStock = cm.inStock ?: false
                                hasDiscount = cm.hasDiscount ?: false
                                contracted = cm.contracted ?: false
                                keyword = cm.keyword ?: ""
                            }
                            // Called only for its side effect of refreshing the filter icon; the
                            // Boolean result is ignored.
                            hasDeviceFilter()
                            viewModel.search(requestDto)
                        }
                    }
                }
            }
        }

    /**
     * When the web page returns RESULT_OK, the hosting activity is closed, not just this fragment.
     */
    private val webViewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                activity?.finish()
            }
        }

    override val pageManager: PageManager
        get() = PageManager.NativeSearchPageManager

    override fun populateUI(rootView: View) {
        binding.layoutFilterAndSort.buttonFilter.text =
            getCmsValueAsString("native.search.filter.list.title")
        binding.layoutFilterAndSort.buttonSort.text =
            getCmsValueAsString("native.search.sortby.list.title")

        listeners()

        initCategoriesAdapter()
        initSearchResultAdapter()

        observer()

        // The 500 ms delay comes before the activity ViewModel is read. The keyword and
        // autocomplete category are each consumed once and set back to null, so a later populateUI
        // neither reapplies them nor logs the search again.
        lifecycleScope.launch {
            delay(500)

            activityViewModel.searchKeyword.value?.let { keyword ->
                AnalyticsUtil.sendSearchLogToGTM(getString(R.string.gtm_screen_name_arama), keyword)

                requestDto.keyword = keyword
                activityViewModel.searchKeyword.value = null
            }

            activityViewModel.autoCompleteCategoryItem.value?.let { autoCompleteCategoryItem ->
                requestDto.autocompleteCategory = autoCompleteCategoryItem
                requestDto.searchWithAutocompleteCategory = true
                activityViewModel.autoCompleteCategoryItem.value = null
            }

            // Runs even when neither value was set, searching with page 1 and whatever fields
            // requestDto already holds.
            viewModel.search(requestDto)
        }


    }

    private fun listeners() {
        binding.layoutFilterAndSort.buttonFilter.setOnClickListener {
            openFilterPage()
        }
        binding.layoutFilterAndSort.buttonSort.setOnClickListener {
            sortingPopup?.show(it)
        }
        // clearFilters replaces requestDto with a fresh one that keeps only the keyword. Sort
        // order and autocomplete category are dropped too, and that fresh request is what gets
        // searched.
        binding.layoutEmptyView.buttonClearFilters.setOnClickListener {
            clearFilters()
            viewModel.search(requestDto)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observer() {
        viewModel.response.observe(viewLifecycleOwner) {
            isLoadMore = it.loadMore

            // A null resultList leaves the current results untouched. For page 1 the list is
            // cleared first, so a filter change never mixes old and new results.
            it.resultList?.let { list ->
                if (requestDto.page == 1) {
                    listOfResult.clear()
                }
                listOfResult.addAll(list)
                // Passes a snapshot copy rather than the mutable backing list that later pages
                // keep appending to.
                searchResultAdapter.submitList(listOfResult.toList())

                // With 6 or more items, the grid scrolls to the top only for page 1. For example,
                // page 2 growing the list to 20 items keeps the current position, while a result
                // of 4 items always scrolls to the top.
                if (searchResultAdapter.itemCount >= 6) {
                    if (requestDto.page == 1) {
                        binding.recyclerViewResult.smoothScrollToPosition(0)
                    }
                } else {
                    binding.recyclerViewResult.smoothScrollToPosition(0)
                }

                // Judged on the whole accumulated list, so an empty later page does not show the
                // empty view.
                setEmptyViewFields(listOfResult.isEmpty())
            }

            val categoryList = it.categoryList
            if (categoryList != null) {
                listOfSearchCategory.clear()
                listOfSearchCategory.addAll(categoryList)
                categoryAdapter.notifyDataSetChanged()

                if (categoryList.isNotEmpty()) {
                    // Brings the first selected chip into view; -1 means nothing is selected and
                    // the scroll is skipped.
                    val indexSelected = categoryList.indexOfFirst { category -> category.selected == true }
                    if (indexSelected != -1) {
                        binding.recyclerViewCategories.smoothScrollToPosition(indexSelected)
                    }
                }

                binding.recyclerViewCategories.visibility =
                    if (categoryList.isEmpty()) View.GONE else View.VISIBLE

            } else {
                binding.recyclerViewCategories.gone()
            }

            // initSortingAdapter builds the popup only once, so sort types arriving in later
            // responses are ignored.
            it.sortTypes?.let { sortTypes ->
                initSortingAdapter(sortTypes)
            }
        }

        viewModel.errorInfoLiveData.nonNull().observe(viewLifecycleOwner) { error ->
            TDialogFactoryCommon.showOneButtonErrorDialog(activity, description = error)
        }


        viewModel.showLoadingLiveData.nonNull().observe(viewLifecycleOwner) { isShow ->
            if (isShow) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }
    }

    /**
     * The first build sets the passive sort icon. In the callback, index 0 counts as the default
     * ordering and keeps the icon passive; any higher index makes it active.
     */
    private fun initSortingAdapter(list: List<SearchSortingDto>) {
        if (sortingPopup == null) {
            setSortingButtonResource(hasSelection = false)
            sortingPopup =
                SearchSortingPopup.Builder(requireContext())
                    .shortItems(list)
                    .itemSelected { key, i ->
                        requestDto.orderByType = key
                        requestDto.page = 1
                        viewModel.search(requestDto)

                        if (i > 0) {
                            setSortingButtonResource(true)
                        } else {
                            setSortingButtonResource(false)
                        }
                    }.build()
        }
    }

    private fun initCategoriesAdapter() {
        // The listUpdated callback rebuilds requestDto.category from the titles of all selected
        // chips, skipping chips without a title, then restarts from page 1 and refreshes the
        // filter icon.
        categoryAdapter = SearchCategoryAdapter(
            list = listOfSearchCategory,
            listUpdated = {
                val categoryList: MutableList<String> = mutableListOf()
                categoryAdapter.getItems().filter { it.selected == true }.forEach { data ->
                    data.title?.let { categoryList.add(it) }
                }

                requestDto.category = categoryList
                requestDto.page = 1
                hasDeviceFilter()
                viewModel.search(requestDto)
            }
        )
        binding.recyclerViewCategories.adapter = categoryAdapter
    }

    private fun initSearchResultAdapter() {
        binding.recyclerViewResult.layoutManager = WrapGridLayout(requireContext(), 2)
        binding.recyclerViewResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Fires on any scroll-state change once the grid cannot scroll further down,
                // another page exists and page is set; for example page 2 becomes 3 and the
                // response is appended.
                if (!recyclerView.canScrollVertically(1) && isLoadMore && requestDto.page != null) {
                    isLoadMore = false
                    requestDto.page = requestDto.page!! + 1
                    viewModel.search(requestDto)
                }
            }
        })

        searchResultAdapter.setMCategoryType(SearchCategoryType.DEVICES)
        // Logged-in users toggle the favourite; a null isFav is passed on as null. Guests are sent
        // to the deep-link screen for search favourites instead.
        searchResultAdapter.setFavoriteClicked { item, _ ->
            if (AccountUtils.isLoggedIn()) {
                viewModel.userFavoriteOperation(
                    item.deviceId,
                    item.devicePath,
                    item.isFav?.not()
                )
            } else {
                activity?.let {
                    it.redirectDeeplink(DeepLinkNativeScreenEnum.SEARCH_FAV.value)
                }
            }
        }

        // Logs a screen view that includes the item title, then opens the link through
        // webViewLauncher, so a RESULT_OK there finishes the activity.
        searchResultAdapter.setItemClicked { rootLink, title ->
            AnalyticsUtil.sendGTMScreenView("${getString(R.string.gtm_screen_name_arama)} - ${title}")
            webViewLauncher.launch(
                WebViewActivity.newIntent(requireContext(), url = rootLink, showToolbar = true, fromPassageSearch = true)
            )
        }

        binding.recyclerViewResult.adapter = searchResultAdapter
    }

    private fun setEmptyViewFields(resultIsEmpty: Boolean) {
        if (resultIsEmpty) {
            // hasDeviceFilter also refreshes the filter icon as a side effect. With filters
            // active, the filter bar and the clear-filters button stay visible so the user can
            // widen the search.
            if (hasDeviceFilter()) {
                binding.layoutFilterAndSort.root.show()
                binding.layoutEmptyView.buttonClearFilters.show()
                binding.layoutEmptyView.buttonClearFilters.text =
                    getCmsValueAsString("native.search.filter.no.results.button")
                binding.layoutEmptyView.textViewEmptyTitle.text =
                    getCmsValueAsString("native.search.filter.no.results.title")
                binding.layoutEmptyView.textViewEmptyDescription.text =
                    getCmsValueAsString("native.search.filter.no.results.desc")
            } else {
                // With no filter, nothing can be cleared, so the filter bar and clear button are
                // hidden and the plain no-results texts are shown.
                binding.layoutFilterAndSort.root.gone()
                binding.layoutEmptyView.buttonClearFilters.gone()
                binding.layoutEmptyView.textViewEmptyTitle.text =
                    getCmsValueAsString("native.search.no.results.title")
                binding.layoutEmptyView.textViewEmptyDescription.text =
                    getCmsValueAsString("native.search.no.results.desc")
            }
        } else {
            binding.layoutFilterAndSort.root.show()
        }

            // Shown only while the accumulated result list is empty, whichever texts were set
            // above.
            binding.layoutEmptyView.constraintRoot.setVisible(resultIsEmpty)

    }

    /**
     * Price bounds are compared one at a time, so a null range on one side equals a range whose
     * min and max are both null. The keyword is not part of the comparison.
     */
    private fun isDeviceFilterChanged(filterRequestDto: DeviceFilterRequestDto): Boolean {
        if (requestDto.brand == filterRequestDto.brand &&
            requestDto.category == filterRequestDto.category &&
            requestDto.cashPriceRange?.min == filterRequestDto.cashPriceRange?.min &&
            requestDto.cashPriceRange?.max == filterRequestDto.cashPriceRange?.max &&
            requestDto.inStock == filterRequestDto.inStock &&
            requestDto.hasDiscount == filterRequestDto.hasDiscount &&
            requestDto.contracted == filterRequestDto.contracted
        ) {
            return false
        }

        return true
    }

    /**
     * True when any brand, category, price bound or flag is set; sort order and keyword do not
     * count. The result also sets the filter icon.
     */
    private fun hasDeviceFilter(): Boolean {
        return (!requestDto.brand.isNullOrEmpty() ||
                !requestDto.category.isNullOrEmpty() ||
                requestDto.cashPriceRange?.min != null ||
                requestDto.cashPriceRange?.max != null ||
                requestDto.inStock == true ||
                requestDto.hasDiscount == true ||
                requestDto.contracted == true).also {
            setFilterButtonResource(it)
        }
    }

    private fun setFilterButtonResource(hasSelection: Boolean) {
        binding.layoutFilterAndSort.buttonFilter.setLeftDrawable(
            if (hasSelection) R.drawable.ic_search_filter_active else R.drawable.ic_search_filter_passive
        )
    }

    private fun setSortingButtonResource(hasSelection: Boolean) {
        binding.layoutFilterAndSort.buttonSort.setLeftDrawable(
            if (hasSelection) R.drawable.ic_search_sort_active else R.drawable.ic_search_sort_passive
        )
    }

    /**
     * Builds a new object rather than clearing fields, so only the keyword survives and page
     * restarts at 1.
     */
    private fun clearFilters() {
        requestDto = SearchNewRequestDto().apply {
            keyword = requestDto.keyword
            page = 1
        }
        setFilterButtonResource(false)
    }

    private fun openFilterPage() {
        // The brand and category lists are copied into the filter request; cashPriceRange is
        // passed as the same object.
        val data = DeviceFilterRequestDto().apply {
            brand = requestDto.brand?.toMutableList()
            cashPriceRange = requestDto.cashPriceRange
            category = requestDto.category?.toMutableList()
            inStock = requestDto.inStock
            hasDiscount = requestDto.hasDiscount
            contracted = requestDto.contracted
            keyword = requestDto.keyword
        }
        resultFilter.launch(DeviceFilterActivity.newIntent(requireContext(), data))
    }

    companion object {
    }

}
