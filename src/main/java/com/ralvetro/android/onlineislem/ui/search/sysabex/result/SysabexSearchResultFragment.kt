/*
 * Shows search results for a keyword: one SysabexSearchRequestDto is built, sent through
 * viewModel.search, and each response is rendered as category chips, a transactions strip and a
 * paged result list. That request is the shared state. Category clicks, sorting, both filter
 * screens, the clear-filters button and scrolling to the bottom all change it in place and search
 * again, resetting page to 1 except when loading more. observer() handles every response: it
 * switches the layout by category, replaces or appends results depending on the request's page,
 * and refreshes the filter icon. populateUI creates the lateinit adapters before observer() starts
 * observing, so they exist when a response is delivered.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.result

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.customview.WrapGridLayout
import com.ralvetro.android.onlineislem.databinding.FragmentSysabexSearchResultBinding
import com.ralvetro.android.onlineislem.extension.observe
import com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation.PaymentActivity
import com.ralvetro.android.onlineislem.ui.search.common.SearchSortingPopup
import com.ralvetro.android.onlineislem.ui.search.sysabex.SearchCategoryType
import com.ralvetro.android.onlineislem.ui.search.sysabex.SysabexSearchActivityViewModel
import com.ralvetro.android.onlineislem.ui.search.sysabex.adapter.TransactionAdapter
import com.ralvetro.android.onlineislem.ui.search.sysabex.adapter.SysabexCategoryAdapter
import com.ralvetro.android.onlineislem.ui.search.sysabex.adapter.SysabexSearchAdapter
import com.ralvetro.android.onlineislem.ui.search.sysabex.filter.PackageFilterActivity
import com.ralvetro.android.onlineislem.ui.search.sysabex.filter.SysabexDeviceFilterActivity
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.deeplink.HandleResultCaller
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.ifNotNull
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.setLeftDrawable
import com.ralvetro.core.extension.setVisible
import com.ralvetro.core.extension.show
import com.ralvetro.data.model.base.BaseDto
import com.ralvetro.data.model.request.FavoriteOperationRequestDTO
import com.ralvetro.data.model.search.SearchCategoryItemDto
import com.ralvetro.data.model.search.SearchSortingDto
import com.ralvetro.data.model.search.SysabexSearchCardItemDTO
import com.ralvetro.data.model.search.request.DeviceFilterRequestDto
import com.ralvetro.data.model.search.request.PackageFilterRequestDto
import com.ralvetro.data.model.search.request.SysabexSearchRequestDto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.BaseActivity
import com.sysabex.local.cms.model.PageManager
import com.sysabex.payment.presentation.paymentConfirm.TopupPayment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt injects searchResultAdapter into this fragment; the category and transaction adapters are
 * built in populateUI around lists owned here.
 */
@AndroidEntryPoint
class SysabexSearchResultFragment :
    Hilt_SysabexSearchResultFragment(R.layout.fragment_sysabex_search_result) {

    override val pageManager: PageManager
        get() = PageManager.NativeSearchPageManager

    companion object {}

    private val binding by FragmentViewBindingDelegate(FragmentSysabexSearchResultBinding::class.java, this)
    private val viewModel by viewModels<SysabexSearchResultFragmentViewModel>()
    private val activityViewModel by activityViewModels<SysabexSearchActivityViewModel>()
    private lateinit var categoryAdapter: SysabexCategoryAdapter
    @Inject
    lateinit var searchResultAdapter: SysabexSearchAdapter
    private var sortingPopup: SearchSortingPopup? = null
    /**
     * Set from each response's loadMore and cleared by the scroll listener before it asks for the
     * next page, so reaching the bottom sends at most one extra request until the next response
     * arrives.
     */
    private var isLoadMore: Boolean = false
    private lateinit var transactionAdapter: TransactionAdapter
    private val listOfSearchCategory = mutableListOf<SearchCategoryItemDto>()
    private val listOfTransaction = mutableListOf<SysabexSearchCardItemDTO>()
    /**
     * Results gathered across pages: cleared when a response arrives while requestDto.page is 1,
     * and appended to otherwise.
     */
    private val listOfResult = mutableListOf<BaseDto>()
    /**
     * The one request reused for every search; callers change it in place and clearFilters
     * replaces it with a new instance. Page starts at 1.
     */
    private var requestDto: SysabexSearchRequestDto = SysabexSearchRequestDto(page = 1)
    /**
     * Starts as ALL, so the layout switch in observer() runs only once a response reports a
     * different category.
     */
    private var currentCategoryType: SearchCategoryType = SearchCategoryType.ALL

    /**
     * Handles the device filter screen's result. Only RESULT_OK with a bundle.key.item extra is
     * used, and the search restarts from page 1 only when the returned filter differs from the one
     * stored in requestDto before launch.
     */
    private val resultDeviceFilter =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { aResult ->
            if (aResult.resultCode == Activity.RESULT_OK) {
                aResult.data?.apply {
                    if (hasExtra("bundle.key.item")) {
                        val filter =
                            getParcelableExtra<DeviceFilterRequestDto>("bundle.key.item") as DeviceFilterRequestDto
                        if (isDeviceFilterChanged(filter)) {
                            requestDto.page = 1
                            requestDto.deviceFilter = filter
                            // Called only for its side effect of updating the filter button icon;
                            // the returned value is not needed here.
                            hasFilter()
                            viewModel.search(requestDto)
                        }
                    }
                }
            }
        }

    /**
     * Kept so the close icon of the package-not-in-list dialog can dismiss the same dialog it
     * belongs to.
     */
    private var packageNotInListDialog: Dialog?=null

    /**
     * Same flow as resultDeviceFilter, applied to the package filter screen and
     * requestDto.packageFilter.
     */
    private val resultPackageFilter =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { aResult ->
            if (aResult.resultCode == Activity.RESULT_OK) {
                aResult.data?.apply {
                    if (hasExtra("bundle.key.item")) {
                        val filter =
                            getParcelableExtra<PackageFilterRequestDto>("bundle.key.item") as PackageFilterRequestDto
                        if (isPackageFilterChanged(filter)) {
                            requestDto.page = 1
                            requestDto.packageFilter = filter
                            hasFilter()
                            viewModel.search(requestDto)
                        }
                    }
                }
            }
        }

    @SuppressLint("SetTextI18n")
    override fun populateUI(rootView: View) {
        binding.layoutFilterAndSort.buttonFilter.text =
            getCmsValueAsString("native.sysabex.search.filter.list")
        binding.layoutFilterAndSort.buttonSort.text =
            getCmsValueAsString("native.sysabex.search.sortby.list.title")
        // Listeners come first. The adapters are then created before observer(), because responses
        // write straight into them.
        listeners()

        initCategoriesAdapter()
        initTransactionAdapter()
        initSearchResultAdapter()
        observer()
        activityViewModel.fetchCheckoutDialogContent()

        // The first search waits 500 ms and then copies the activity's current keyword, if there
        // is one, into the request; with no keyword it still searches with the request as it is.
        lifecycleScope.launch {
            delay(500)
            activityViewModel.searchKeyword.value?.let { keyword ->
                AnalyticsUtil.sendSearchLogToGTM(getString(R.string.gtm_screen_name_arama), keyword)
                requestDto.keyword = keyword
            }
            viewModel.search(requestDto)
        }

    }

    private fun listeners() {
        binding.layoutFilterAndSort.buttonFilter.setOnClickListener {
            // Only device and package categories have a filter screen; in every other category the
            // button does nothing.
            when (currentCategoryType) {
                SearchCategoryType.DEVICES -> openDeviceFilterPage()
                SearchCategoryType.PACKAGE_AND_TARIFF -> openPackageFilterPage()
                else -> return@setOnClickListener
            }
        }

        binding.layoutFilterAndSort.buttonSort.setOnClickListener {
            sortingPopup?.show(it)
        }
        // Rebuilds the request from only the keyword and current category at page 1, which drops
        // both filters and any order type, then searches again.
        binding.layoutEmptyView.buttonClearFilters.setOnClickListener {
            clearFilters(category = requestDto.category)
            viewModel.search(requestDto)
        }
    }

    private fun observer() {
        viewModel.response.observe(viewLifecycleOwner) { res ->
            isLoadMore = res.loadMore
            // The response's category decides the layout. It is compared with currentCategoryType
            // so the layout manager and adapter mode change only when the category actually
            // changes.
            val categoryType: SearchCategoryType =
                SearchCategoryType.getFromString(res.categoryType)
            if (currentCategoryType != categoryType) {
                currentCategoryType = categoryType
                searchResultAdapter.setMCategoryType(currentCategoryType)
                when (currentCategoryType) {
                    SearchCategoryType.DEVICES,
                    SearchCategoryType.PACKAGE_AND_TARIFF -> {
                        // Devices and packages appear as a two-column grid with the filter and
                        // sort bar; every other category uses a single-column list with that bar
                        // hidden.
                        binding.recyclerViewResult.layoutManager =
                            WrapGridLayout(requireContext(), 2)
                        binding.layoutFilterAndSort.layoutFilterSort.show()
                    }

                    else -> {
                        binding.recyclerViewResult.layoutManager =
                            LinearLayoutManager(requireContext())
                        binding.layoutFilterAndSort.layoutFilterSort.gone()
                    }
                }
            }

            // Page 1 means a fresh search, so earlier rows are dropped. For example, after pages 1
            // to 3 are loaded, a sort change sets page to 1 and the next response replaces every
            // row instead of appending. A null page leaves the list untouched.
            requestDto.page?.let {
                if (it == 1) {
                    listOfResult.clear()
                    searchResultAdapter.submitList(null)
                }
            }

            // Only the list that matches the current category is read; the other lists in the same
            // result are ignored, and null or empty lists add nothing.
            res.result?.let { result ->
                when (currentCategoryType) {
                    SearchCategoryType.DEVICES -> {
                        result.deviceList?.let {
                            if (it.isNotEmpty())
                                listOfResult.addAll(it)
                        }
                    }

                    SearchCategoryType.PACKAGE_AND_TARIFF -> {
                        result.packageList?.let {
                            if (it.isNotEmpty())
                                listOfResult.addAll(it)
                        }
                    }

                    else -> {
                        result.commonList?.let {
                            if (it.isNotEmpty())
                                listOfResult.addAll(it)
                        }
                    }
                }
            }

            // A copy is submitted, so the adapter never receives the list that is changed here.
            searchResultAdapter.submitList(listOfResult.toList())

            // Checked after merging, so on a later page the empty view shows only if every page so
            // far was empty.
            setEmptyViewFields(listOfResult.isEmpty())


            // A missing transaction block hides the section. A block with a null item list updates
            // the title but leaves the section's visibility as it was.
            res.transaction?.let { transaction ->
                binding.textViewTransactionTitle.text = transaction.header
                transaction.itemList?.let {
                    listOfTransaction.clear()
                    listOfTransaction.addAll(it)
                    transactionAdapter.notifyDataSetChanged()
                    binding.constraintLayoutTransactions.isVisible = it.isNotEmpty()
                }
            } ?: binding.constraintLayoutTransactions.gone()

            res.categoryList?.let {
                listOfSearchCategory.clear()
                listOfSearchCategory.addAll(it)
                categoryAdapter.notifyDataSetChanged()
                // find returns null when no category is marked selected, and indexOf then gives
                // -1, which the range check rejects, so no scroll happens.
                val selectedIndex =
                    it.indexOf(it.find { it.selected == true })
                if (selectedIndex >= 0 && selectedIndex < it.size) {
                    binding.recyclerViewCategories.smoothScrollToPosition(selectedIndex)
                }
                binding.recyclerViewCategories.isVisible = it.isNotEmpty()
            } ?:  binding.recyclerViewCategories.gone()

            // initSortingAdapter builds the popup only when none exists, so later sortTypes are
            // ignored until a category click resets sortingPopup.
            res.sortTypes?.let {
                initSortingAdapter(it)
            }
            // Makes sure a package filter exists so the server's suitableOffers flag can be
            // stored. The flag then counts in hasFilter and isPackageFilterChanged; for example,
            // suitableOffers true turns the filter icon active even when no other field is set.
            if (requestDto.packageFilter == null) requestDto.packageFilter =
                PackageFilterRequestDto()
            requestDto.packageFilter?.suitableOffers = res.suitableOffers
            hasFilter()
        }
        viewModel.errorInfoLiveData.nonNull().observe(viewLifecycleOwner) {
            TDialogFactoryCommon.showOneButtonErrorDialog(
                activity,
                description = it
            )
        }

        viewModel.showLoadingLiveData.nonNull().observe(viewLifecycleOwner) {
            updateLoadingState(it)
        }

        // When a package URL arrives, a top-up payment is built with a one-element amount list
        // from the selected product's price, the active account's msisdn, the package name and the
        // transaction id, using empty strings for a missing price, msisdn or name. The payment
        // screen is then opened.
        observe(activityViewModel.packageUrl) {
            it?.let {
                val payment = it.run {
                    TopupPayment(
                        amounts = listOf(
                            selectedProduct?.price ?: ""
                        ),
                        msisdn = AccountUtils.getActiveAccount()?.msisdn ?: "",
                        packageName = selectedProduct?.packageName ?: "",
                        packageId = selectedProduct?.packageId.toString(),
                        transactionId = transactionId.toString()
                    )
                }

                startActivity(
                    PaymentActivity.newIntent(
                        context = requireActivity(),
                        paymentType = payment,
                    )
                )
            }
        }

        // Loading from both view models drives the same dialog, so whichever emits last decides
        // whether it is shown.
        activityViewModel.showLoading.nonNull().observe(viewLifecycleOwner) {
            updateLoadingState(it)
        }

        activityViewModel.errorInfo.observe(viewLifecycleOwner) {
            TDialogFactoryCommon.showOneButtonInfoDialog(
                context = requireContext(),
                description = it
            )
        }
    }

    private fun updateLoadingState(isLoading: Boolean) {
        if (isLoading)
            showLoadingDialog()
        else
            hideLoadingDialog()
    }

    /**
     * Builds the popup only if none exists and resets the sort icon to passive. Choosing an order
     * sets orderByType, restarts at page 1 and searches; the icon becomes active only when the
     * popup reports a count above 0.
     */
    private fun initSortingAdapter(it: List<SearchSortingDto>) {
        if (sortingPopup == null) {
            setSortingButtonResource(false)
            sortingPopup = SearchSortingPopup.Builder(requireContext())
                .shortItems(it)
                .itemSelected { orderType, count ->
                    requestDto.orderByType = orderType
                    requestDto.page = 1
                    viewModel.search(requestDto)
                    if (count > 0)
                        setSortingButtonResource(true)
                    else
                        setSortingButtonResource(false)
                }.build()
        }
    }

    private fun initCategoriesAdapter() {
        // A category click drops all filters and the order type but keeps the keyword. Clearing
        // sortingPopup lets the next response rebuild the popup with that category's sort types.
        categoryAdapter = SysabexCategoryAdapter(listOfSearchCategory) {
            clearFilters()
            sortingPopup = null
            requestDto.category = it
            viewModel.search(requestDto)
        }
        binding.recyclerViewCategories.adapter = categoryAdapter
    }

    private fun initTransactionAdapter() {
        transactionAdapter = TransactionAdapter(listOfTransaction) { link ->
            redirectToUrl(link)
        }
        binding.recyclerViewTransaction.adapter = transactionAdapter
    }

    private fun initSearchResultAdapter() {
        searchResultAdapter.apply {
            // Logged-in users send a favorite operation carrying isFav and the item's devicePath
            // and deviceId; other users are sent to the SEARCH_FAV deep link instead.
            setFavoriteClicked { item, isFav ->
                if (AccountUtils.isLoggedIn()) {
                    item.apply {
                        viewModel.userFavoriteOperation(FavoriteOperationRequestDTO(isFav, devicePath, deviceId))
                    }
                } else activity?.redirectDeeplink(DeepLinkNativeScreenEnum.SEARCH_FAV.value)
            }

            // Logs a screen view with the item title appended, then passes the link to
            // handlePackageRedirection along with a redirect callback and a callback that shows
            // the package-not-in-list dialog. That dialog's texts and button URL come from
            // packageNotInListDialogContent.
            setItemClicked { link, title ->
                AnalyticsUtil.sendGTMScreenView(getString(R.string.gtm_screen_name_arama) + " - $title")
                activityViewModel.handlePackageRedirection(
                    url = link,
                    redirectUrl = { redirectToUrl(link) }
                ) {
                    packageNotInListDialog = TDialogFactoryCommon.showOneButtonInfoDialog(
                        context = requireContext(),
                        title = activityViewModel.packageNotInListDialogContent.value.title,
                        description = activityViewModel.packageNotInListDialogContent.value.description,
                        positiveButtonText = activityViewModel.packageNotInListDialogContent.value.buttonText,
                        isCloseIconVisible = true,
                        onPositiveButtonClickListener = {
                            redirectToUrl(activityViewModel.packageNotInListDialogContent.value.buttonUrl)
                        },
                        onCloseIconClickListener = {
                            packageNotInListDialog?.dismiss()
                        },
                    )
                }
            }
        }
        binding.recyclerViewResult.adapter = searchResultAdapter
        binding.recyclerViewResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Asks for the next page when the list cannot scroll further down, the last
                // response allowed more, and a page number exists; for example, page 2 becomes 3.
                // isLoadMore is cleared first, so later scroll-state changes do not repeat the
                // request.
                if (!recyclerView.canScrollVertically(1) && isLoadMore && requestDto.page != null) {
                    isLoadMore = false
                    requestDto.page = requestDto.page!!.plus(1)
                    viewModel.search(requestDto)
                }
            }
        })
    }

    /**
     * Opens the link as a deep link through the host BaseActivity, with
     * SetDeeplinkUrlAndFinishActivity as the result handler.
     */
    private fun redirectToUrl(link: String?) {
        ifNotNull(requireActivity() as BaseActivity, link) { activity, url ->
            activity.redirectDeeplink(
                url,
                HandleResultCaller.SetDeeplinkUrlAndFinishActivity
            )
        }
    }

    /**
     * Texts are set only when the list is empty; a non-empty list just hides the container. With
     * active filters, the user gets a clear-filters button and a filter-specific title (package
     * wording for packages, product wording otherwise). Without filters, the button is hidden and
     * generic no-result texts are shown. hasFilter() also refreshes the filter icon here.
     */
    private fun setEmptyViewFields(isListEmpty: Boolean) {
        binding.layoutEmptyView.apply {
            if (isListEmpty) {
                when {
                    hasFilter() -> run {
                        buttonClearFilters.show()
                        buttonClearFilters.text =
                            (getCmsValueAsString("native.sysabex.search.filter.no.results.button"))
                        textViewEmptyTitle.text =
                            if (currentCategoryType == SearchCategoryType.PACKAGE_AND_TARIFF)
                                (getCmsValueAsString("native.sysabex.search.filter.no.results.title"))
                            else
                                 (getCmsValueAsString("native.sysabex.search.filter.no.product.results.title"))
                        textViewEmptyDescription.text =
                            (getCmsValueAsString("native.sysabex.search.filter.no.results.desc"))
                    }

                    else -> {
                        buttonClearFilters.gone()
                        textViewEmptyTitle.text =
                           (getCmsValueAsString("native.sysabex.search.no.results.title"))
                        textViewEmptyDescription.text =
                           (getCmsValueAsString("native.sysabex.search.no.results.desc"))
                    }
                }
            }
            constraintRoot.setVisible(isListEmpty)
        }
    }

    /**
     * Compares the stored device filter with the returned one field by field, price bounds
     * included. With no stored filter the result is false, which is why openDeviceFilterPage
     * stores a filter before launching.
     */
    private fun isDeviceFilterChanged(filterRequestDto: DeviceFilterRequestDto): Boolean {
        return requestDto.deviceFilter?.let {
            it.brand != filterRequestDto.brand ||
                    it.category != filterRequestDto.category ||
                    it.cashPriceRange?.min != filterRequestDto.cashPriceRange?.min ||
                    it.cashPriceRange?.max != filterRequestDto.cashPriceRange?.max ||
                    it.inStock != filterRequestDto.inStock ||
                    it.hasDiscount != filterRequestDto.hasDiscount ||
                    it.contracted != filterRequestDto.contracted
        } ?: false
    }

    /**
     * The same comparison for package filters. suitableOffers is included, so a returned filter
     * that only flips that flag also triggers a new search.
     */
    private fun isPackageFilterChanged(filterRequestDto: PackageFilterRequestDto): Boolean {
        return requestDto.packageFilter?.let {
            it.packageCategory != filterRequestDto.packageCategory ||
                    it.packageGroup != filterRequestDto.packageGroup ||
                    it.dataBenefit != filterRequestDto.dataBenefit ||
                    it.voiceBenefit != filterRequestDto.voiceBenefit ||
                    it.cashPriceRange?.min != filterRequestDto.cashPriceRange?.min ||
                    it.cashPriceRange?.max != filterRequestDto.cashPriceRange?.max ||
                    it.suitableOffers != filterRequestDto.suitableOffers
        } ?: false
    }

    /**
     * Reports whether any device or package criterion is set: a non-empty text field, either price
     * bound, or a flag that is true. For example, a device filter whose only value is inStock true
     * counts, while one with only an empty brand does not. It also updates the filter icon, which
     * is why some callers ignore the result.
     */
    private fun hasFilter(): Boolean {
        var hasFilter = false

        requestDto.deviceFilter?.let {
            if (it.brand.isNullOrEmpty().not() ||
                it.category.isNullOrEmpty().not() ||
                it.cashPriceRange?.min != null ||
                it.cashPriceRange?.max != null ||
                it.inStock == true ||
                it.hasDiscount == true ||
                it.contracted == true
            ) {
                hasFilter = true
            }
        }

        requestDto.packageFilter?.let {
            if (it.packageCategory.isNullOrEmpty().not() ||
                it.packageGroup.isNullOrEmpty().not() ||
                it.dataBenefit.isNullOrEmpty().not() ||
                it.voiceBenefit.isNullOrEmpty().not() ||
                it.cashPriceRange?.min != null ||
                it.cashPriceRange?.max != null ||
                it.suitableOffers == true
            ) {
                hasFilter = true
            }
        }
        setFilterButtonResource(hasFilter)
        return hasFilter
    }

    private fun setFilterButtonResource(hasFilter:Boolean){
        binding.layoutFilterAndSort.buttonFilter.setLeftDrawable(
            if (hasFilter)
                R.drawable.ic_search_filter_active
            else
                R.drawable.ic_search_filter_passive
        )
    }

    private fun setSortingButtonResource(hasSelection:Boolean){
        binding.layoutFilterAndSort.buttonSort.setLeftDrawable(
            if (hasSelection)
                R.drawable.ic_search_sort_active
            else
                R.drawable.ic_search_sort_passive
        )
    }

    /**
     * Replaces the whole request and keeps only the keyword plus the given category. Filters and
     * order type are not carried over, page goes back to 1, and the filter icon is set to passive.
     */
    private fun clearFilters(category: String? = null) {
        requestDto = SysabexSearchRequestDto(keyword = requestDto.keyword, category = category, page = 1)
        setFilterButtonResource(false)
    }

    /**
     * Reuses the current device filter or creates one, copies the keyword into it, and stores it
     * back in the request before launching. The result callback then has a filter to compare
     * against, and the filter screen opens on the current selection.
     */
    private fun openDeviceFilterPage() {
        val filter = requestDto.deviceFilter ?: DeviceFilterRequestDto()

        filter.apply {
            keyword = requestDto.keyword
        }
        requestDto.deviceFilter = filter

        resultDeviceFilter.launch(
            SysabexDeviceFilterActivity.newIntent(
                requireContext(),
                filter
            )
        )
    }

    /**
     * Mirrors openDeviceFilterPage for packages. The filter passed on already carries the
     * suitableOffers value copied from the last response.
     */
    private fun openPackageFilterPage() {
        val filter = requestDto.packageFilter ?: PackageFilterRequestDto()

        filter.apply {
            keyword = requestDto.keyword
        }

        requestDto.packageFilter = filter

        resultPackageFilter.launch(
            PackageFilterActivity.newIntent(
                requireContext(),
                filter
            )
        )
    }

}
