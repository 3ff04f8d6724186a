/*
 * Backs a digital-subscription package listing screen by keeping one immutable UIState in a
 * StateFlow and replacing it through copy on every change. Construction loads an eSIM warning
 * label. setPageData then reads CMS labels and properties into the state and starts the first
 * package fetch. Each fetch builds a request for the selected tab type, drops packages by SIM
 * type, records a total or a filtered count, and rebuilds the quick filter tags. Banners for the
 * tab's view page load alongside it. Quick filter tags then narrow the fetched packageList into
 * displayPackageList locally, with no new request.
 */
package com.sysabex.ms_digital_subscription.packages.packageList

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.MultipleFilterItem
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.postpaid.list.BasePostpaidListDto
import com.ralvetro.data.model.postpaid.list.BenefitTypes
import com.ralvetro.data.model.postpaid.list.PackagesDto
import com.ralvetro.data.model.postpaid.sort.PackageSortOptionsDto
import com.ralvetro.data.model.request.DigitalSubscriptionBannerListRequestDto
import com.ralvetro.data.model.request.PackagesListRequestDto
import com.ralvetro.data.model.request.RequestedFilters
import com.ralvetro.data.model.response.BannerListDefaultResponseDto
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.ms_digital_subscription.models.MsFilterScreenArg
import com.sysabex.ms_digital_subscription.packages.filtering.FilterCardItem
import com.sysabex.ms_digital_subscription.packages.filtering.FilterValueItem
import com.sysabex.ms_digital_subscription.packages.intro.EventObject
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class MsDSPackageViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
    private val packagesListRepository: PackagesListRepository,
    private val cmsHelper: CmsHelper
) : BaseViewModel() {
    /**
     * Single source of screen state; every public update method replaces it through update and
     * copy, though filterMap, selectedFiltering and the package counts are also assigned directly
     * on the current value.
     */
    private val _uiState = MutableStateFlow(UIState())
    val uiState = _uiState.asStateFlow()

    /**
     * Becomes true only once setPageData has loaded its page manager, and nothing in this class
     * sets it back to false.
     */
    private val _isCompletePageDataUiState = MutableStateFlow(false)
    val isCompletePageDataUiState = _isCompletePageDataUiState.asStateFlow()

    init {
        // Runs in its own coroutine, separate from setPageData, so the eSIM text may arrive before
        // or after the other labels.
        setESIMData()
    }

    /**
     * Setting isDialogShownOnce stops handleSuccessState from raising the popup again for the rest
     * of this view model's life.
     */
    fun dismissDialog() {
        _uiState.update {
            it.copy(showPopupDialog = false, isDialogShownOnce = true)
        }
    }

    fun updateSelectedSort(selectedSort: String) {
        _uiState.update {
            it.copy(selectedSort = selectedSort)
        }
    }

    fun updatePackageSortOptionsUi(packageSortOptionsUi: List<PackageSortOptionsDto>) {
        _uiState.update {
            it.copy(packageSortOptionsUi = packageSortOptionsUi)
        }
    }

    /**
     * Must be called before any other fetch, because category, group, requested filters, banner
     * view pages and titles read by the request builders are only filled in here.
     */
    fun setPageData() {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(
                PageManager.DcAcquisitionEvraksizlastirmaPageManager.getPageManager()
            )?.let { pageManager ->
                val chooseButtonText = pageManager.getLabel("package.card.choose.button")
                // Stored as categoryName and sent as the only categoryList entry for postpaid and
                // both prepaid requests.
                val allCategoriesId = pageManager.getProperty("packages.all.categories.id")
                val sysabexCategoryId =
                    pageManager.getProperty("packages.sysabex.child.group.id")
                val defaultSelectedSort =
                    pageManager.getProperty("packages.sorting.recommended")

                val packageTitle =
                    pageManager.getLabel("packages.pages.header.main.title")
                val filterString =
                    pageManager.getLabel("packages.filter.title")
                val sortString = pageManager.getLabel("packages.sort.title")
                val cleanButtonText = pageManager.getLabel("packages.pages.cleanButton.title")
                // The comma list is trimmed piecewise, so " a , b " becomes ["a", "b"];
                // compareSortList later keeps only server sort options named here.
                val sortByOptions =
                    pageManager.getProperty(key = "packages.sorting.options").trim()
                        .split(',').map { it.trim() }
                val requestedFilterProperty =
                    pageManager.getProperty("packages.filtering.options").trim()

                val dataTagRange: String =
                    pageManager.getProperty(key = "requested.filters.data.range")
                val voiceTagRange: String =
                    pageManager.getProperty(key = "requested.filters.voice.range")

                // Only the voice and data filter names get a range attached; see
                // fillRequestedFilter.
                val requestedFilters = fillRequestedFilter(
                    requestedFilterProperty,
                    dataTagRange,
                    voiceTagRange
                )
                val postpaidPackagesTitle =
                    pageManager.getLabel("postpaid.packages.title")
                val prepaidMntPackagesTitle =
                    pageManager.getLabel("prepaid.mnt.packages.title")
                val prepaidYtPackagesTitle =
                    pageManager.getLabel("prepaid.yt.packages.title")
                val hybridPackagesTitle =
                    pageManager.getLabel("sysabex.hybrid.packages.title")
                val postpaidPackagesTitleBannerViewpage =
                    pageManager.getLabel("postpaid.packages.title.bannerviewpage")
                val prepaidMntPackagesTitleBannerViewpage =
                    pageManager.getLabel("prepaid.mnt.packages.title.bannerviewpage")
                val prepaidYtPackagesTitleBannerViewpage =
                    pageManager.getLabel("prepaid.yt.packages.title.bannerviewpage")
                val hybridPackagesTitleBannerViewpage =
                    pageManager.getLabel("sysabex.hybrid.packages.title.bannerviewpage")
                val acquisitionBannerChannel = pageManager.getLabel("acquisition.banner.channel")
                val acquisitionBannerCounterTitle =
                    pageManager.getLabel("acquisition.banner.counter.title")
                val confirmDialogState = DialogState(
                    title = pageManager.getLabel("packages.information.title"),
                    description = pageManager.getLabel("packages.confirm.description"),
                    buttonText = pageManager.getLabel("packages.confirm.button"),
                )
                // Kept as a raw JSON string and parsed by getBannerList only when the banner
                // request fails.
                val defaultBannerList = pageManager.getLabel("acqusition.default.banner.list")

                // Entries for which fromString returns null are dropped by mapNotNull, so unknown
                // names in the CMS list give no tab.
                val tabTypes =
                    pageManager.getProperty(key = "packages.tab.types.v2").split(",")
                        .mapNotNull { DSPackageTabType.fromString(it.trim()) }
                        .toImmutableList()

                val selectButtonText =
                    pageManager.getLabel("package.card.detail.choose.button")

                _uiState.update {
                    it.copy(
                        packagesTabList = tabTypes,
                        categoryName = allCategoriesId,
                        groupName = sysabexCategoryId,
                        sortBy = defaultSelectedSort,
                        pageTitle = packageTitle,
                        filterTitle = filterString,
                        sortTitle = sortString,
                        clearTitle = cleanButtonText,
                        packageSortOptions = sortByOptions,
                        requestedFilters = requestedFilters,
                        postPaidPackagesTitle = postpaidPackagesTitle,
                        prePaidMntPackagesTitle = prepaidMntPackagesTitle,
                        prePaidYtPackagesTitle = prepaidYtPackagesTitle,
                        hybridPackagesTitle = hybridPackagesTitle,
                        postpaidPackagesTitleBannerViewpage = postpaidPackagesTitleBannerViewpage,
                        prepaidMntPackagesTitleBannerViewpage = prepaidMntPackagesTitleBannerViewpage,
                        prepaidYtPackagesTitleBannerViewpage = prepaidYtPackagesTitleBannerViewpage,
                        hybridPackagesTitleBannerViewpage = hybridPackagesTitleBannerViewpage,
                        acquisitionBannerChannel = acquisitionBannerChannel,
                        acquisitionBannerCounterTitle = acquisitionBannerCounterTitle,
                        dialogState = confirmDialogState,
                        defaultBannerList = defaultBannerList,

                        packageCardDetailCancelButtonText = cmsHelper.getCmsValueAsString(
                            PageManager.NativeCommonPageManager, "native.common.cancel.button.title"
                        ),
                        packageCardDetailButtonText = pageManager.getLabel("package.card.detail.button"),
                        packageCardDetailChooseButtonText = selectButtonText,
                        packageCardChooseButtonText = chooseButtonText
                    )
                }
                // Set after the state update so that a collector seeing true can already read
                // every label above.
                _isCompletePageDataUiState.value = true
            } ?: run {
                // A missing page manager only raises the error flag; the banner delay and the
                // first fetch below still run.
                _uiState.update {
                    it.copy(
                        error = true
                    )
                }
            }

            // Converts the CMS integer by multiplying by 1000; with the fallback of 5 the delay
            // becomes 5000.
            _uiState.update {
                it.copy(
                    bannerDelayFromCms = 1000L * cmsHelper.getCmsValueAsInteger(
                        PageManager.NativeSysabexRedesignPageManager,
                        "redesign.banner.swipe.timer",
                        5
                    )
                )
            }
            // Passes null answers and filters so the first successful response with no stored
            // total fills totalPackageCount rather than filteredPackageCount.
            getPackageList(
                _uiState.value.packageType,
                null,
                null,
                _uiState.value.selectedSort,
                onLoaded = {}
            )
        }
    }

    /**
     * Reads a different page manager from setPageData and, if it is null, leaves eSIMWarningText
     * unchanged without flagging an error.
     */
    private fun setESIMData() {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(
                PageManager.DcAcquisitionServiceDigitalSubscriptionPageManager.getPageManager()
            )?.let { pageManager ->
                _uiState.update {
                    it.copy(
                        eSIMWarningText = pageManager.getLabel(key = "packagedetail.esim.descr"),
                    )
                }
            }
        }
    }

    /**
     * Turns the CMS list of filter names into request entries, attaching the matching range string
     * to the two amount filters. For "VOICE_AMOUNTS_FILTER, X" with voice range "v" it yields
     * [RequestedFilters("VOICE_AMOUNTS_FILTER", "v"), RequestedFilters("X")].
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun fillRequestedFilter(
        requestedFilterProperty: String,
        dataRange: String,
        voiceRange: String
    ): List<RequestedFilters> {
        return requestedFilterProperty.trim().split(',').map { it.trim() }.map { name ->
            when (name) {
                "VOICE_AMOUNTS_FILTER" -> {
                    RequestedFilters(name, voiceRange)
                }

                "DATA_AMOUNTS_FILTER" -> {
                    RequestedFilters(name, dataRange)
                }

                else -> {
                    RequestedFilters(name)
                }
            }
        }
    }

    /**
     * Only records the tab; no fetch is started, so callers must call getPackageList themselves.
     */
    fun updatePackageType(packageType: DSPackageTabType) {
        _uiState.update {
            it.copy(packageType = packageType)
        }
    }

    /**
     * Parses answer strings into a key to value-set map. For "tagA, v1, v2, Label", the result has
     * key "tagA" mapped to {v1, v2}. For "tagA, Label", subList(1, 1) is empty, so the key is
     * mapped to an empty set.
     */
    fun fillFilterMap(selectedAnswers: List<String>?): Map<String, HashSet<String>> {
        val filterMap: MutableMap<String, HashSet<String>> = mutableMapOf()
        val selectedAnswersPostpaid = selectedAnswers ?: emptyList()
        selectedAnswersPostpaid.let { list ->
            list.forEach {
                val selectedQuickFilterValues = it.split(',').map { it.trim() }
                // Entries without a comma are ignored. The first comma-separated part becomes the
                // key; the last is the answer's label (cmsSplitter), not a value.
                if (selectedQuickFilterValues.size >= 2) {
                    val key = selectedQuickFilterValues[0]
                    // Later entries with the same key replace earlier ones instead of merging.
                    val value = selectedQuickFilterValues.subList(1, selectedQuickFilterValues.size - 1)
                    filterMap[key] = HashSet(value)
                }
            }
        }
        // Written straight onto the current state object; setFilteringScreenData later reads it as
        // the fallback survey filter.
        _uiState.value.filterMap = filterMap
        return filterMap
    }

    /**
     * Keeps the currently selected quick filter tags selected in the given tag list.
     */
    private fun updateSelectedTagsForChooseRemembering(quickFilterTags: List<MultipleFilterItem>) {
        // The selected keys are read before the loop, so items in the passed list whose keys were
        // already selected keep their flags.
        val selectedKeys = _uiState.value.quickFilterTags
                .filter { it.selected }
                .map { it.key }
        for (item in quickFilterTags) {
            if (item.key in selectedKeys)
                // Sets selected on the passed items themselves, since the field is mutable, before
                // the list is published below.
                item.selected = true
        }
        _uiState.update {
            it.copy(quickFilterTags = quickFilterTags)
        }
        updatePackagesBySelectedQuickFilterTags()
    }

    /**
     * Fetches packages for one tab, publishes them through handleSuccessState, and always starts a
     * banner load for the tab. The defaults are empty collections, which is what the retry in
     * handleSuccessState relies on.
     */
    fun getPackageList(
        packageType: DSPackageTabType,
        selectedAnswers: List<String>? = ArrayList<String>(),
        selectedFiltering: Map<String, HashSet<String>>? = mutableMapOf(),
        sortBy: String?,
        onLoaded: () -> Unit
    ) {
        viewModelScope.launch {
            // The flow is collected to its end, so the code after collect waits for the repository
            // flow to finish.
            packagesListRepository.getPostpaidHomePackagesData(
                requestDto = RequestFactory.getRequestDto(
                    requestDto = getRequestDtoForPackageType(
                        packageType = packageType,
                        selectedAnswers = selectedAnswers,
                        sortBy = sortBy,
                        selectedFiltering = selectedFiltering
                    ),
                ),
            ).collect { response ->
                when (response) {
                    is ResponseState.Loading -> {
                        // A Loading emission with loading false is ignored; loading is cleared by
                        // handleSuccessState or setErrorState.
                        if (response.loading) {
                            setLoadingState(isLoading = true)
                        }
                    }

                    is ResponseState.Success -> {
                        val filteredPackages =
                            response.data.packages?.filter { shouldKeepPackage(it.simTypeList) }
                                ?: emptyList()

                        val packageCount = filteredPackages.size.toString()
                        // Picks the counter to fill. Any answers or filter-screen filters, or a
                        // total already recorded, make this a filtered count, so only the first
                        // unfiltered success sets totalPackageCount.
                        if (!selectedAnswers.isNullOrEmpty()) {
                            _uiState.value.filteredPackageCount = packageCount
                        } else if (!selectedFiltering.isNullOrEmpty() || _uiState.value.totalPackageCount.isNotEmpty()) {
                            _uiState.value.filteredPackageCount = packageCount
                        } else {
                            _uiState.value.totalPackageCount = packageCount
                        }

                        handleSuccessState(
                            data = response.data.copy(packages = filteredPackages),
                            packageType = packageType,
                            selectedAnswers = selectedAnswers,
                            sortBy = sortBy,
                            onLoaded = onLoaded
                        )
                    }

                    is ResponseState.Error -> {
                        // onLoaded runs before the error state is set, so callers are released
                        // even when the fetch fails.
                        onLoaded()
                        setErrorState(errorMessage = response.errorMessage)
                    }
                }
            }
            // Runs after the whole collection; it reapplies tags chosen on the filter screen over
            // the tags rebuilt by handleSuccessState.
            updateQuickFilterFromFilterScreen(selectedFiltering)
        }
        // Called outside the coroutine, so the banner request starts at once with the view page
        // stored at call time and does not wait for packages.
        getBannerList(getViewPageForPackageType(packageType))
    }

    private fun updateQuickFilterFromFilterScreen(selectedFiltering: Map<String, HashSet<String>>?) {
        // Only acts when the filter-screen map has a "selectedTags" entry; each tag is selected
        // exactly when its key is in that set, which also clears tags absent from it.
        selectedFiltering?.get("selectedTags")?.let { selectedTagKeys ->
            val currentTags = _uiState.value.quickFilterTags
            val updatedTags = currentTags.map {
                it.copy(selected = it.key in selectedTagKeys)
            }
            _uiState.update {
                it.copy(quickFilterTags = updatedTags)
            }
            updatePackagesBySelectedQuickFilterTags()
        }
    }

    /**
     * Packages with a null or empty SIM list are dropped, as are those whose only entry is "Sim
     * Kartım Var". So ["eSIM"] is kept, ["Sim Kartım Var"] is dropped, and ["Sim Kartım Var",
     * "eSIM"] is kept.
     */
    private fun shouldKeepPackage(simTypeList: List<String>?): Boolean {
        return simTypeList
            ?.takeIf { it.isNotEmpty() }
            ?.let { list ->
                list.size != 1 || !list.contains("Sim Kartım Var")
            }
            ?: false
    }

    /**
     * Publishes a successful response, keeping earlier tag choices only when the response is for
     * the same tab as the last one. It may also raise the empty-result popup and refetch without
     * answers.
     */
    private fun handleSuccessState(
        data: BasePostpaidListDto,
        packageType: DSPackageTabType,
        selectedAnswers: List<String>?,
        sortBy: String?,
        onLoaded: () -> Unit
    ) {
        // Compared against lastTabType before it is overwritten below, so switching tabs clears
        // remembered tag choices.
        val previouslySelectedKeys =
            if (packageType == _uiState.value.lastTabType)
                _uiState.value.quickFilterTags.filter { it.selected }.map { it.key }
            else emptyList()
        // Quick filter tags come only from the response filter with key "selectedTags"; with no
        // such filter the tag list becomes empty.
        val quickFilterTagsList =
            data.filters
                ?.find { it.key == "selectedTags" }
                ?.values
                ?.map { MultipleFilterItem(it.key, it.label, it.amount) }
                ?: emptyList()

        _uiState.update {
            it.copy(
                packageList = data.packages ?: emptyList(),
                loading = false,
                quickFilterTags = quickFilterTagsList.map { tag ->
                    tag.copy(selected = tag.key in previouslySelectedKeys)
                },
                displayPackageList = data.packages ?: emptyList(),
                lastTabType = packageType,
                isFromFilterScreen = packageType == _uiState.value.lastTabType && _uiState.value.isFromFilterScreen,
                dataFilters = data.filters
            )
        }

        // Narrows displayPackageList to the remembered tags, which the copy above had reset to the
        // full list.
        if (previouslySelectedKeys.isNotEmpty()) {
            updateSelectedTagsForChooseRemembering(quickFilterTags = _uiState.value.quickFilterTags)
        }

        // A postpaid request with answers that returned nothing is retried for the same tab using
        // the default empty answers and filters. The retry therefore cannot meet this condition
        // again.
        if (!selectedAnswers.isNullOrEmpty()
            && data.packages?.isEmpty() == true
            && packageType == DSPackageTabType.POSTPAID
        ) {
            // The popup shows only once; clearing isNeedSelectedAnswers also drops the answer map
            // from later postpaid requests.
            if (!_uiState.value.isDialogShownOnce) {
                _uiState.update {
                    it.copy(
                        showPopupDialog = true,
                        isShouldGetAllPackages = true,
                        isNeedSelectedAnswers = false
                    )
                }
            }
            // The retry launches its own coroutine, so onLoaded runs below now and again when the
            // retry succeeds or fails.
            getPackageList(packageType, sortBy = sortBy, onLoaded = onLoaded)
        }
        onLoaded()
    }

    /**
     * Loads banners for a view page using the channel stored by setPageData; Loading emissions are
     * ignored.
     */
    fun getBannerList(viewPage: String) {
        viewModelScope.launch {
            packagesListRepository.getDigitalSubscriptionBannerList(
                RequestFactory.getRequestDto(
                    DigitalSubscriptionBannerListRequestDto(
                        viewPage = viewPage,
                        channel = uiState.value.acquisitionBannerChannel
                    )
                )
            ).collect { response ->
                when (response) {
                    is ResponseState.Success -> {
                        _uiState.update {
                            it.copy(
                                bannerList = response.data.bannerDto ?: emptyList()
                            )
                        }
                    }

                    is ResponseState.Error -> {
                        // On failure the CMS default banner JSON is parsed with Gson; if the parse
                        // yields null or has no content, the banner list becomes empty.
                        _uiState.update {
                            val gson = Gson()
                            it.copy(
                                bannerList = gson.fromJson(
                                    uiState.value.defaultBannerList,
                                    BannerListDefaultResponseDto::class.java
                                )?.content?.bannerDto ?: emptyList()
                            )
                        }
                        // Called without a message, so errorMessage is reset to its default.
                        setErrorState()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Toggles the tag whose key matches; an unknown key leaves the tags unchanged but still sets
     * the two flags. The change is applied locally through updatePackagesBySelectedQuickFilterTags
     * without a new request.
     */
    fun updateSelectedTags(selectedTag: MultipleFilterItem) {
        val currentTags: MutableList<MultipleFilterItem> =
            _uiState.value.quickFilterTags.toMutableList()

        val selectedItemIndex = currentTags.indexOfFirst { it.key == selectedTag.key }
        if (selectedItemIndex != -1) {
            val currentItem = currentTags[selectedItemIndex]
            currentTags[selectedItemIndex] =
                currentItem.copy(selected = !currentItem.selected)
        }
        _uiState.update {
            it.copy(
                quickFilterTags = currentTags,
                isNeedSelectedAnswers = true,
                isClearedFilters = false
            )
        }
        updatePackagesBySelectedQuickFilterTags()
    }

    /**
     * Maps each tab to the banner view page label loaded in setPageData; tab types not listed get
     * an empty view page.
     */
    fun getViewPageForPackageType(packageType: DSPackageTabType): String {
        return when (packageType) {
            DSPackageTabType.POSTPAID -> uiState.value.postpaidPackagesTitleBannerViewpage
            DSPackageTabType.PREPAID_MNT -> uiState.value.prepaidMntPackagesTitleBannerViewpage
            DSPackageTabType.PREPAID_NEWLINE -> uiState.value.prepaidYtPackagesTitleBannerViewpage
            DSPackageTabType.HYBRID -> uiState.value.hybridPackagesTitleBannerViewpage
            else -> ""
        }
    }

    private fun getRequestDtoForPackageType(
        packageType: DSPackageTabType,
        selectedAnswers: List<String>?,
        sortBy: String?,
        selectedFiltering: Map<String, HashSet<String>>?
    ): PackagesListRequestDto {
        // fillFilterMap is always called, so filterMap in the state is refreshed from the answers
        // even when the map is replaced below.
        var map: Map<String, HashSet<String>>? = fillFilterMap(selectedAnswers)
        // Filters chosen on the filter screen replace the answer based ones, except for postpaid without them
        if (!selectedFiltering.isNullOrEmpty() || packageType != DSPackageTabType.POSTPAID) {
            // Stored for setFilteringScreenData, which prefers it over filterMap when it is not
            // empty.
            _uiState.value.selectedFiltering = selectedFiltering
            map = selectedFiltering
        }
        // Dispatches on the enum name; both prepaid tabs send "PREPAID" and differ only in
        // doMntPackages, and the hybrid request sends no category.
        return when (packageType.name) {
            "POSTPAID" -> {
                PackagesListRequestDto(
                    categoryList = arrayListOf(uiState.value.categoryName),
                    paymentType = packageType.name,
                    sortBy = sortBy,
                    filterMap = if (uiState.value.isNeedSelectedAnswers) map else null,
                    requestedFilters = uiState.value.requestedFilters,
                    eligibilityCheck = true
                )
            }

            "PREPAID_NEWLINE" -> {
                PackagesListRequestDto(
                    categoryList = arrayListOf(uiState.value.categoryName),
                    paymentType = "PREPAID",
                    sortBy = sortBy,
                    filterMap = map,
                    doMntPackages = true,
                    eligibilityCheck = true,
                    requestedFilters = uiState.value.requestedFilters
                )
            }

            "PREPAID_MNT" -> {
                PackagesListRequestDto(
                    categoryList = arrayListOf(uiState.value.categoryName),
                    paymentType = "PREPAID",
                    sortBy = sortBy,
                    filterMap = map,
                    doMntPackages = false,
                    eligibilityCheck = true,
                    requestedFilters = uiState.value.requestedFilters
                )
            }

            "HYBRID" -> {
                PackagesListRequestDto(
                    paymentType = "HYBRID",
                    sortBy = sortBy,
                    filterMap = map,
                    eligibilityCheck = true,
                    requestedFilters = uiState.value.requestedFilters
                )
            }

            else -> {
                // Any other tab type gets a request with only default values.
                PackagesListRequestDto()
            }
        }
    }

    private fun setLoadingState(isLoading: Boolean) {
        _uiState.update {
            it.copy(
                loading = isLoading
            )
        }
    }

    /**
     * Any error also ends loading, so the screen does not remain in its loading state after a
     * failure.
     */
    private fun setErrorState(errorMessage: String = "") {
        _uiState.update {
            it.copy(
                error = true,
                errorMessage = errorMessage,
                loading = false
            )
        }
    }

    /**
     * Builds the card's centre texts from benefits. Internet benefits are joined as value plus
     * unit, so 10 GB and 5 GB give "10GB + 5GB". The first voice benefit gives value, unit and
     * name separated by spaces. extraOptionTitle splits, on single spaces, the name of the first
     * internet benefit marked extraOption.
     */
    fun getCenterTitles(item: PackagesDto): PackageCenterTitles {
        return if (!item.benefits.isNullOrEmpty()) {
            val internetList =
                item.benefits?.filter { item -> item.type == BenefitTypes.INTERNET }
            val voiceItem = item.benefits?.find { item -> item.type == BenefitTypes.VOICE }

            PackageCenterTitles(
                centerTitleText =
                    internetList?.joinToString(" + ") {
                        "${it.value}${it.unitValue}"
                    } ?: "",
                centerSubTitleText = voiceItem?.let { "${it.value} ${it.unitValue} ${it.name}" } ?: "",
                extraOptionTitle =
                    internetList?.find { it.extraOption }?.name?.split(" ")?.toMutableList() ?: mutableListOf()
            )
        } else PackageCenterTitles()
    }

    /**
     * Keeps only server sort options whose sortBy appears in the CMS list from setPageData; a null
     * sortBy is compared as an empty string.
     */
    fun compareSortList(packageSortOptions: List<PackageSortOptionsDto>): List<PackageSortOptionsDto> {
        return packageSortOptions.filter { item ->
            _uiState.value.packageSortOptions.contains(item.sortBy ?: "")
        }
    }

    fun updateSortPopup(isSortPopupVisible: Boolean) {
        _uiState.update { it.copy(isSortPopupVisible = isSortPopupVisible) }
    }

    fun isSortPopupVisible(): Boolean {
        return _uiState.value.isSortPopupVisible
    }

    /**
     * Updates the filtered package list and its count by considering the selected quick filter tags.
     */
    private fun updatePackagesBySelectedQuickFilterTags() {
        // Filtering is local: a package stays when any of its selectedTags has a uniqueId among
        // the selected keys; packages with null selectedTags are excluded.
        val selectedKeys = _uiState.value.quickFilterTags
            .filter { it.selected }
            .map { it.key }

        val packages = if (selectedKeys.isNotEmpty()) {
            setLoadingState(true)
            _uiState.value.packageList
                .filter { item ->
                    item.selectedTags?.any { tag ->
                        tag.uniqueId in selectedKeys
                    } == true
                }
        } else {
            // With no tag selected, the whole fetched list is shown, and its size is written as
            // the filtered count.
            _uiState.value.packageList
        }
        // filteredPackageCount is overwritten with the local result, so a count set by
        // getPackageList is replaced whenever tags are reapplied.
        _uiState.update { it.copy(displayPackageList = packages, filteredPackageCount = packages.size.toString()) }
        setLoadingState(false)
    }

    /**
     * Builds the argument for the filter screen from the current state. With isClearNot false, no
     * quick filter card, no data filters and only filterMap are passed, so the filter screen opens
     * without the current selections.
     */
    fun setFilteringScreenData(
        packagesType: DSPackageTabType, isClearNot: Boolean
    ) = with(_uiState.value) {
        MsFilterScreenArg(
            categoryName, groupName, sortBy, requestedFilters, packagesType,
            setQuickFilterForFilterScreen().takeIf {
                    // The quick filter card is passed only when isClearNot holds and at least one
                    // tag is selected.
                    isClearNot && quickFilterTags.any { item -> item.selected }
                },
            selectedSurveyFilter = if (!selectedFiltering.isNullOrEmpty() && isClearNot)
                    selectedFiltering
            else filterMap,
            dataFilters = if (isClearNot) dataFilters else null
        )
    }

    fun sendGAEvent(eventObject: EventObject, eventLabel: String) {
        AnalyticsUtil.sendGAEvent(
            eventCategory = eventObject.eventCategory,
            eventAction = eventObject.eventAction,
            eventLabel = eventLabel
        )
    }

    /**
     * Only sets the flag; handleSuccessState keeps it for later fetches on the same tab and clears
     * it after a tab change.
     */
    fun updateIsFromFilterParameters(isFromFilterScreen: Boolean) {
        _uiState.update {
            it.copy(isFromFilterScreen = isFromFilterScreen)
        }
    }

    /**
     * Rebuilds the server's "selectedTags" filter as a filter-screen card, marking each value
     * selected when a selected quick tag has the same key. Returns null when dataFilters has no
     * such entry.
     */
    private fun setQuickFilterForFilterScreen(): FilterCardItem? {
        val dataFilters = _uiState.value.dataFilters
        val selectedQuickFilters = _uiState.value.quickFilterTags.filter { it.selected }
        return dataFilters?.firstOrNull { it.key == "selectedTags" }?.let { selectedTagsDto ->
            FilterCardItem(
                key = selectedTagsDto.key,
                name = selectedTagsDto.name,
                values = selectedTagsDto.values?.map {
                    FilterValueItem(
                        key = it.key,
                        label = it.label,
                        amount = it.amount,
                        isSelected = selectedQuickFilters.any { filter -> filter.key == it.key })
                } ?: emptyList()
            )
        }
    }

    /**
     * Starts an unfiltered fetch for the tab. The clearing below does not wait for it, so the tags
     * are reset at once and rebuilt again when the response arrives.
     */
    fun clearSelectedAllFilters(packageType: DSPackageTabType) {
        getPackageList(packageType, null, null, _uiState.value.selectedSort, onLoaded = {})
        _uiState.update {
            it.copy(
                quickFilterTags = _uiState.value.quickFilterTags.map { item ->
                    item.copy(selected = false)
                },
                selectedFiltering = mutableMapOf(),
                isClearedFilters = true,
                filteredPackageCount = "",
                filterMap = mutableMapOf()
            )
        }
        // With every tag deselected, this shows the whole current packageList and writes its size
        // as the filtered count.
        updatePackagesBySelectedQuickFilterTags()
    }

    /**
     * Only the filtered counter is reset; totalPackageCount is left unchanged.
     */
    fun clearFilteredPackageCount() {
        _uiState.update { it.copy(filteredPackageCount = "") }
    }

    /**
     * The button shows only when the caller allows it, the filters were not just cleared, and some
     * selection exists. For example, one selected tag with empty answers and filters gives true.
     */
    fun shouldShowClearButton(
        showClearButton: Boolean,
        isCleared: Boolean,
        quickFilterTags: List<MultipleFilterItem>,
        selectedAnswers: List<String>?,
        selectedFilters: Map<String, HashSet<String>>?
    ): Boolean {
        return showClearButton && !isCleared
            && (quickFilterTags.any { it.selected }
                    || !selectedAnswers.isNullOrEmpty()
                    || !selectedFilters.isNullOrEmpty())
    }

    /**
     * The select button is available when the package list has no "eSIM", the device supports
     * eSIM, or "Fiziksel Sim" is listed. A null list leaves only isESimSupported, so ["eSIM"] on
     * an unsupported device gives false, while ["eSIM", "Fiziksel Sim"] gives true.
     */
    fun shouldSelectButtonAvailable(
        isESimSupported: Boolean,
        simTypeList: List<String>?
    ): Boolean {
        val shouldNotShowESimWarning =
            simTypeList != null && !simTypeList.contains("eSIM")
        val isPhysicalSimExistsForESimItemForButtonVisibility =
            simTypeList != null && simTypeList.contains("Fiziksel Sim")

        return shouldNotShowESimWarning
                || isESimSupported
                || isPhysicalSimExistsForESimItemForButtonVisibility
    }

    companion object
}
