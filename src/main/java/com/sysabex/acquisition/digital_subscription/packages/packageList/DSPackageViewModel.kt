/*
 * Holds the state behind a screen that lists digital-subscription packages by tab (postpaid,
 * prepaid, hybrid), together with their quick-filter tags, sorting, banners and an info dialog.
 * setPageData must run first: it loads CMS labels and request parameters into UIState and then
 * issues the first package request, and later requests read those values back out of the state.
 * Each package request goes through getRequestDtoForPackageType, then the repository flow, then
 * handleSuccessState, which replaces the raw and displayed lists and the quick-filter tags. Tag
 * selection only narrows the loaded list locally, in updatePackagesBySelectedQuickFilterTags, with
 * no new request. Every screen-facing change is published through the single _uiState flow.
 */
package com.sysabex.acquisition.digital_subscription.packages.packageList

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterValueItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.MultipleFilterItem
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.postpaid.list.BasePostpaidListDto
import com.ralvetro.data.model.postpaid.list.BenefitTypes
import com.ralvetro.data.model.postpaid.list.PackagesDto
import com.ralvetro.data.model.postpaid.list.PostpaidFiltersDto
import com.ralvetro.data.model.postpaid.sort.PackageSortOptionsDto
import com.ralvetro.data.model.request.DigitalSubscriptionBannerListRequestDto
import com.ralvetro.data.model.request.PackagesListRequestDto
import com.ralvetro.data.model.request.RequestedFilters
import com.ralvetro.data.model.response.BannerListDefaultResponseDto
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.sysabex.acquisition.digital_subscription.model.FilterScreenArg
import com.sysabex.acquisition.digital_subscription.packages.intro.EventObject
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DSPackageViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
    private val packagesListRepository: PackagesListRepository,
    private val cmsHelper: CmsHelper
) : BaseViewModel() {
    /**
     * Single mutable source for all screen state; the methods below replace it through
     * update/copy, and a few of them also assign fields on the current value directly.
     */
    private val _uiState = MutableStateFlow(UIState())
    val uiState: StateFlow<UIState> = _uiState.asStateFlow()
    /**
     * Becomes true only after setPageData has applied the CMS labels; nothing shown here sets it
     * back to false.
     */
    private val _isCompletePageDataUiState = MutableStateFlow(false)
    val isCompletePageDataUiState: StateFlow<Boolean> = _isCompletePageDataUiState.asStateFlow()

    /**
     * The eSIM warning comes from a different CMS page than the rest of the labels, so it is
     * loaded on creation, independently of setPageData.
     */
    init {
        setESIMData()
    }

    /**
     * Setting isDialogShownOnce keeps handleSuccessState from showing the "no matching postpaid
     * package" popup again.
     */
    fun dismissDialog() {
        _uiState.update { currentState ->
            currentState.copy(showPopupDialog = false, isDialogShownOnce = true)
        }
    }

    fun updateSelectedSort(selectedSort: String) {
        _uiState.update { currentState ->
            currentState.copy(selectedSort = selectedSort)
        }
    }

    fun updatePackageSortOptionsUi(packageSortOptionsUi: List<PackageSortOptionsDto>) {
        _uiState.update { currentState ->
            currentState.copy(packageSortOptionsUi = packageSortOptionsUi)
        }
    }

    /**
     * If the CMS page is missing, only error and the banner delay are set; no package request is
     * made, and every label keeps its default.
     */
    fun setPageData() {
        viewModelScope.launch {
            // Comma-separated CMS properties are split and trimmed into lists. Tab names for which
            // DSPackageTabType.fromString returns null are dropped, so the tab list holds only
            // recognised tabs.
            pageManagerRepository.getPageManager(PageManager.DcAcquisitionEvraksizlastirmaPageManager.getPageManager())?.let { pm ->
                _uiState.update { currentState ->
                    currentState.copy(
                        packageCardChooseButtonText = pm.getLabel("package.card.choose.button"),
                        categoryName = pm.getProperty("packages.all.categories.id").split(',')
                            .map { it.trim() },
                        groupName = pm.getProperty("packages.sysabex.child.group.id"),
                        sortBy = pm.getProperty("packages.sorting.recommended"),
                        pageTitle = pm.getLabel("packages.pages.header.main.title"),
                        filterTitle = pm.getLabel("packages.filter.title"),
                        sortTitle = pm.getLabel("packages.sort.title"),
                        clearTitle = pm.getLabel("packages.pages.cleanButton.title"),
                        packageSortOptions = pm.getProperty("packages.sorting.options").split(',')
                            .map { it.trim() },
                        requestedFilters = fillRequestedFilter(
                            pm.getProperty("packages.filtering.options"),
                            pm.getProperty("requested.filters.data.range"),
                            pm.getProperty("requested.filters.voice.range")
                        ),
                        postPaidPackagesTitle = pm.getLabel("postpaid.packages.title"),
                        prePaidMntPackagesTitle = pm.getLabel("prepaid.mnt.packages.title"),
                        prePaidYtPackagesTitle = pm.getLabel("prepaid.yt.packages.title"),
                        hybridPackagesTitle = pm.getLabel("sysabex.hybrid.packages.title"),
                        postpaidPackagesTitleBannerViewpage = pm.getLabel("postpaid.packages.title.bannerviewpage"),
                        prepaidMntPackagesTitleBannerViewpage = pm.getLabel("prepaid.mnt.packages.title.bannerviewpage"),
                        prepaidYtPackagesTitleBannerViewpage = pm.getLabel("prepaid.yt.packages.title.bannerviewpage"),
                        hybridPackagesTitleBannerViewpage = pm.getLabel("sysabex.hybrid.packages.title.bannerviewpage"),
                        acquisitionBannerChannel = pm.getLabel("acquisition.banner.channel"),
                        acquisitionBannerCounterTitle = pm.getLabel("acquisition.banner.counter.title"),
                        dialogState = DialogState(
                            title = pm.getLabel("packages.information.title"),
                            description = pm.getLabel("packages.confirm.description"),
                            buttonText = pm.getLabel("packages.confirm.button")
                        ),
                        packagesTabList = pm.getProperty("packages.tab.types.v2").split(",")
                            .mapNotNull { DSPackageTabType.fromString(it.trim()) }.toImmutableList(),
                        defaultBannerList = pm.getLabel("acqusition.default.banner.list"),
                        packageCardDetailChooseButtonText = pm.getLabel("package.card.detail.choose.button"),
                        packageCardDetailCancelButtonText = cmsHelper.getCmsValueAsString(
                            PageManager.NativeCommonPageManager,
                            "native.common.cancel.button.title"
                        ),
                        packageCardDetailButtonText = pm.getLabel("package.card.detail.button"),
                    )
                }
                // Marked complete before the list request, because that request runs
                // asynchronously and its outcome does not affect the page data.
                _isCompletePageDataUiState.value = true
                // The first load sends no survey answers and no filters, so its result count is
                // stored as totalPackageCount, provided none was stored earlier.
                getPackageList(
                    _uiState.value.packageType,
                    selectedAnswers = null,
                    selectedFiltering = null,
                    sortBy = _uiState.value.selectedSort
                ) {}
            } ?: run {
                _uiState.update { currentState ->
                    currentState.copy(
                        error = true
                    )
                }
            }
            // Runs whether or not the page loaded. The CMS value is read in seconds and stored in
            // milliseconds, so the default of 5 becomes 5000L and a value of 7 becomes 7000L.
            _uiState.update { currentState ->
                currentState.copy(
                    bannerDelayFromCms = cmsHelper.getCmsValueAsInteger(
                        PageManager.NativeSysabexRedesignPageManager,
                        "redesign.banner.swipe.timer",
                        5
                    ) * 1000L
                )
            }
        }
    }

    private fun setESIMData() {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(PageManager.DcAcquisitionServiceDigitalSubscriptionPageManager.getPageManager())?.let { pm ->
                _uiState.update { currentState ->
                    currentState.copy(
                        eSIMWarningText = pm.getLabel("packagedetail.esim.descr")
                    )
                }
            }
        }
    }

    /**
     * Builds one RequestedFilters per comma-separated key. Only the voice and data keys get a
     * range attached. For example, "VOICE_AMOUNTS_FILTER, X" gives (VOICE_AMOUNTS_FILTER,
     * voiceRange) followed by (X). An empty property still yields a single entry with an empty
     * key, because splitting an empty string returns one empty part.
     */
    @VisibleForTesting
    fun fillRequestedFilter(
        requestedFilterProperty: String,
        dataRange: String,
        voiceRange: String
    ): List<RequestedFilters> {
        return run {
            requestedFilterProperty.split(',').map { it.trim() }.map { key ->
                when (key) {
                    "VOICE_AMOUNTS_FILTER" -> RequestedFilters(
                        key,
                        voiceRange
                    )

                    "DATA_AMOUNTS_FILTER" -> RequestedFilters(
                        key,
                        dataRange
                    )

                    else -> RequestedFilters(key)
                }
            }
        }
    }

    fun updatePackageType(packageType: DSPackageTabType) {
        _uiState.update { currentState ->
            currentState.copy(packageType = packageType)
        }
    }

    /**
     * Each answer is a comma-separated string whose first part becomes the map key. Answers with
     * fewer than two parts are skipped, and a later answer with the same key replaces an earlier
     * one. The map is also stored on the current state's filterMap, which setFilteringScreenData
     * reads later; a null list stores and returns an empty map.
     */
    fun fillFilterMap(selectedAnswers: List<String>?): Map<String, HashSet<String>> {
        return run {
            val map = mutableMapOf<String, HashSet<String>>()
            selectedAnswers?.forEach { answer ->
                answer.split(',').map { it.trim() }.apply {
                    if (this.size >= 2)
                        map[this[0]] = this.subList(1, this.size - 1).toHashSet()
                }
            }
            uiState.value.apply {
                filterMap = map
            }.filterMap.orEmpty()
        }
    }

    /**
     * Copies the previous selection onto the new tag list by key, changing the items in place,
     * then publishes the list and narrows the displayed packages to match.
     */
    private fun updateSelectedTagsForChooseRemembering(quickFilterTags: List<MultipleFilterItem>) {
        val currentSelectedItems =
            _uiState.value.quickFilterTags.filter { it.selected }
                .map { it.key }
        quickFilterTags.forEach { item ->
            if (currentSelectedItems.contains(item.key)) {
                item.selected = true
            }
        }
        _uiState.update { currentState ->
            currentState.copy(
                quickFilterTags = quickFilterTags
            )
        }
        updatePackagesBySelectedQuickFilterTags()
    }

    /**
     * The default arguments are empty collections, which the null-or-empty checks below treat the
     * same as null, so a default call means "no answers, no filters". The banner request at the
     * end starts right away and runs alongside the package request.
     */
    fun getPackageList(
        packageType: DSPackageTabType,
        selectedAnswers: List<String>? = mutableListOf(),
        selectedFiltering: Map<String, HashSet<String>>? = mutableMapOf(),
        sortBy: String?,
        onLoaded: () -> Unit
    ) {
        viewModelScope.launch {
            val requestDto = getRequestDtoForPackageType(
                packageType = packageType,
                selectedAnswers = selectedAnswers,
                sortBy = sortBy,
                selectedFiltering = selectedFiltering
            )

            packagesListRepository.getPostpaidHomePackagesData(
                RequestFactory.getRequestDto(requestDto)
            ).collect { state ->
                when (state) {
                    is ResponseState.Success -> {
                        // Packages are filtered by SIM type before counting, so both counts and
                        // every list reflect only the packages that are kept.
                        val filteredData = state.data.copy(
                            packages = state.data.packages?.filter { shouldKeepPackage(it.simTypeList) }.orEmpty()
                        )

                        val totalPackageCount = filteredData.packages?.size?.toString().orEmpty()
                        // The unfiltered total is recorded once, from the first request that has
                        // no answers or filters. Any later result, including unfiltered reloads,
                        // is written to filteredPackageCount instead.
                        if (selectedAnswers.isNullOrEmpty() && selectedFiltering.isNullOrEmpty() && _uiState.value.totalPackageCount.isEmpty()) {
                            _uiState.value.totalPackageCount = totalPackageCount
                        } else {
                            _uiState.value.filteredPackageCount = totalPackageCount
                        }

                        handleSuccessState(
                            data = filteredData,
                            packageType = packageType,
                            selectedAnswers = selectedAnswers,
                            sortBy = sortBy,
                            onLoaded = onLoaded
                        )
                    }

                    is ResponseState.Error -> {
                        // onLoaded runs before the error state is set, so callers are released on
                        // failure as well.
                        onLoaded()
                        setErrorState(state.errorMessage)
                    }

                    is ResponseState.Loading -> {
                        // Only switches loading on; handleSuccessState or setErrorState switches
                        // it off.
                        if (state.loading) setLoadingState(true)
                    }

                    else -> {}
                }
            }
            // Runs only after the repository flow completes, so quick tags chosen on the filter
            // screen are applied on top of the freshly loaded tag list.
            updateQuickFilterFromFilterScreen(selectedFiltering)
        }
        getBannerList(getViewPageForPackageType(packageType))
    }

    /**
     * Drops packages that have no SIM types, or whose only type is "Sim Kartım Var". For example,
     * ["eSIM"] is kept, ["Sim Kartım Var"] is dropped, and ["Sim Kartım Var", "eSIM"] is kept.
     */
    private fun shouldKeepPackage(simTypeList: List<String>?): Boolean {
        return !simTypeList.isNullOrEmpty() &&
                !(simTypeList.size == 1 && simTypeList.contains("Sim Kartım Var"))
    }

    private fun handleSuccessState(
        data: BasePostpaidListDto,
        packageType: DSPackageTabType,
        selectedAnswers: List<String>?,
        sortBy: String?,
        onLoaded: () -> Unit
    ) {
        // Selections are carried over only when reloading the tab that was loaded last; switching
        // tabs starts with no tags selected. The comparison must use lastTabType before the update
        // below overwrites it.
        val shouldRememberChoose: List<String> = if (packageType == _uiState.value.lastTabType) {
            _uiState.value.quickFilterTags.filter { it.selected }.mapNotNull { it.key }
        } else {
            listOf()
        }

        // Both the raw and the displayed list are reset to the full response. Quick tags are
        // rebuilt from the "selectedTags" filter group, and are empty if that group is absent.
        // isFromFilterScreen survives only on the same tab.
        _uiState.update { currentState ->
            currentState.copy(
                packageList = data.packages ?: emptyList(),
                loading = false,
                quickFilterTags = data.filters
                    ?.find { it.key == "selectedTags" }
                    ?.values
                    ?.map { dto ->
                        MultipleFilterItem(
                            key = dto.key,
                            label = dto.label,
                            amount = dto.amount,
                            selected = dto.key in shouldRememberChoose
                        )
                    } ?: emptyList(),
                displayPackageList = data.packages ?: emptyList(),
                lastTabType = packageType,
                isFromFilterScreen = packageType == _uiState.value.lastTabType && _uiState.value.isFromFilterScreen,
                dataFilters = data.filters
            )
        }

        // Reapplies the remembered selection so that the displayed list is narrowed again to the
        // response's matching packages.
        if (shouldRememberChoose.isNotEmpty()) {
            updateSelectedTagsForChooseRemembering(_uiState.value.quickFilterTags)
        }

        // No postpaid package matches the answers: reload the list without them
        if (!selectedAnswers.isNullOrEmpty() && data.packages?.isEmpty() == true && packageType == DSPackageTabType.POSTPAID) {
            // The popup is raised at most once per view model. The reload below happens even if
            // the popup is not shown.
            if (!_uiState.value.isDialogShownOnce) {
                _uiState.update { currentState ->
                    currentState.copy(
                        showPopupDialog = true,
                        isShouldGetAllPackages = true,
                        isNeedSelectedAnswers = false
                    )
                }
            }
            // isNeedSelectedAnswers is now false, so this request carries no postpaid filterMap.
            // Its empty answers also stop this branch from triggering again. As a result, onLoaded
            // runs for this response and again when the reload finishes.
            getPackageList(packageType = packageType, sortBy = sortBy, onLoaded = onLoaded)
        }
        onLoaded()
    }

    /**
     * The channel and the fallback banner JSON are read from state, so both are empty until
     * setPageData has loaded them.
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
            ).collect { state ->
                when (state) {
                    is ResponseState.Success -> {
                        _uiState.update { currentState ->
                            currentState.copy(
                                bannerList = state.data.bannerDto.orEmpty()
                            )
                        }
                    }

                    is ResponseState.Error -> {
                        // On failure, the default banner list stored as JSON in the CMS is parsed
                        // as the fallback content. After that, error is set with an empty message.
                        _uiState.update { currentState ->
                            currentState.copy(
                                bannerList = Gson().fromJson(
                                    uiState.value.defaultBannerList,
                                    BannerListDefaultResponseDto::class.java
                                ).content?.bannerDto.orEmpty()
                            )
                        }
                        setErrorState()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Toggles the tag with a matching key; an unknown key leaves the list unchanged. Either way,
     * survey answers are re-enabled for later postpaid requests, and the list is re-filtered
     * locally without a request.
     */
    fun updateSelectedTags(selectedTag: MultipleFilterItem) {
        val updatedList = _uiState.value.quickFilterTags.toMutableList()
        val index = updatedList.indexOfFirst { it.key == selectedTag.key }
        if (index != -1) {
            updatedList[index] = updatedList[index].copy(selected = !updatedList[index].selected)
        }
        _uiState.update { currentState ->
            currentState.copy(
                isNeedSelectedAnswers = true,
                isClearedFilters = false,
                quickFilterTags = updatedList
            )
        }
        updatePackagesBySelectedQuickFilterTags()
    }

    /**
     * Maps a tab to its CMS banner view page. A tab without an entry, or a label not loaded yet,
     * gives an empty string.
     */
    fun getViewPageForPackageType(packageType: DSPackageTabType): String {
        val uiState = uiState.value
        return mapOf(
            DSPackageTabType.POSTPAID to uiState.postpaidPackagesTitleBannerViewpage,
            DSPackageTabType.PREPAID_MNT to uiState.prepaidMntPackagesTitleBannerViewpage,
            DSPackageTabType.PREPAID_NEWLINE to uiState.prepaidYtPackagesTitleBannerViewpage,
            DSPackageTabType.HYBRID to uiState.hybridPackagesTitleBannerViewpage
        )[packageType].orEmpty()
    }

    private fun getRequestDtoForPackageType(
        packageType: DSPackageTabType,
        selectedAnswers: List<String>?,
        sortBy: String?,
        selectedFiltering: Map<String, HashSet<String>>?
    ): PackagesListRequestDto {
        // The survey-answer map is the default source. Explicit filters replace it when they are
        // non-empty, and they always replace it on non-postpaid tabs, even when null. Those tabs
        // therefore never send survey answers.
        var requestDto = PackagesListRequestDto()
        var filterMap: Map<String, HashSet<String>>? = fillFilterMap(
            selectedAnswers = selectedAnswers
        )
        if (!selectedFiltering.isNullOrEmpty() || packageType != DSPackageTabType.POSTPAID) {
            // Assigned on the current state object, not through update; setFilteringScreenData
            // reads it back when the filter screen is opened.
            _uiState.value.selectedFiltering = selectedFiltering
            filterMap = selectedFiltering
        }
        // Matched on the enum name; any tab not listed here gets a PackagesListRequestDto with
        // default arguments.
        when (packageType.name) {
            DSPackageTabType.POSTPAID.name -> {
                requestDto = PackagesListRequestDto(
                    categoryList = _uiState.value.categoryName,
                    paymentType = packageType.name,
                    sortBy = sortBy,
                    filterMap = if (!uiState.value.isNeedSelectedAnswers) null else filterMap,
                    requestedFilters = uiState.value.requestedFilters,
                    eligibilityCheck = true
                )
            }

            DSPackageTabType.PREPAID_NEWLINE.name -> {
                requestDto = PackagesListRequestDto(
                    categoryList = _uiState.value.categoryName,
                    paymentType = "PREPAID",
                    sortBy = sortBy,
                    filterMap = filterMap,
                    eligibilityCheck = true,
                    doMntPackages = true,
                    requestedFilters = uiState.value?.requestedFilters,
                )
            }

            DSPackageTabType.PREPAID_MNT.name -> {
                requestDto = PackagesListRequestDto(
                    categoryList = _uiState.value.categoryName,
                    paymentType = "PREPAID",
                    sortBy = sortBy,
                    filterMap = filterMap,
                    eligibilityCheck = true,
                    doMntPackages = false,
                    requestedFilters = uiState.value?.requestedFilters,
                )
            }

            // The hybrid request is the only one sent without the CMS category list.
            DSPackageTabType.HYBRID.name -> {
                requestDto = PackagesListRequestDto(
                    paymentType = "HYBRID",
                    sortBy = sortBy,
                    filterMap = filterMap,
                    eligibilityCheck = true,
                    requestedFilters = uiState.value?.requestedFilters
                )
            }
        }
        return requestDto
    }

    private fun setLoadingState(isLoading: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(loading = isLoading)
        }
    }

    /**
     * The default argument is empty, and a null message is also stored as empty; loading is always
     * switched off here.
     */
    private fun setErrorState(errorMessage: String? = "") {
        _uiState.update { currentState ->
            currentState.copy(
                error = true,
                errorMessage = errorMessage.orEmpty(),
                loading = false,
            )
        }
    }

    /**
     * Returns default titles when benefits are null or empty. Internet benefits are joined as
     * value+unit: for example, 10 "GB" and 5 "GB" give "10GB + 5GB". Only the first voice benefit
     * is used, as "value unit name". The name of the first internet benefit flagged extraOption is
     * split into words on spaces.
     */
    fun getCenterTitles(item: PackagesDto): PackageCenterTitles {
        var centerTitles = PackageCenterTitles()
        item.benefits?.takeIf { it.isNotEmpty() }?.let { benefits ->
            val data = benefits.filter { it.type == BenefitTypes.INTERNET }
            val voice = benefits.find { it.type == BenefitTypes.VOICE }
            val dataValue = data.joinToString(separator = " + ") { "${it.value}${it.unitValue}" }
            val voiceValue = voice?.let { "${it.value} ${it.unitValue} ${it.name}" }.orEmpty()
            val extraOption = data.find { it.extraOption }?.name?.split(" ").orEmpty()
            centerTitles = PackageCenterTitles(dataValue, voiceValue, extraOption.toMutableList())
        }
        return centerTitles
    }

    /**
     * Keeps only the sort options whose sortBy appears in the CMS list, and keeps their order; a
     * null sortBy is compared as an empty string.
     */
    fun compareSortList(packageSortOptions: List<PackageSortOptionsDto>): List<PackageSortOptionsDto> {
        return packageSortOptions.filter { item ->
            uiState.value.run {
                this.packageSortOptions.contains(item.sortBy.orEmpty())
            }
        }
    }

    fun updateSortPopup(isSortPopupVisible: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                isSortPopupVisible = isSortPopupVisible
            )
        }
    }

    fun isSortPopupVisible(): Boolean {
        return uiState.value.isSortPopupVisible
    }

    /**
     * A package is shown if any of its tags' uniqueId matches any selected key. With no selection,
     * the full list is shown. The filtered count is rewritten in both cases, and loading is
     * switched on and off within this call.
     */
    private fun updatePackagesBySelectedQuickFilterTags() {
        val selectedKeys = _uiState.value.quickFilterTags.filter { it.selected }
            .map { it.key }
        val selectedTagPackageList = if (selectedKeys.isNotEmpty()) {
            setLoadingState(true)
            _uiState.value.packageList.filter {
                it.selectedTags?.any { tag -> selectedKeys.contains(tag.uniqueId) } == true
            }
        } else {
            _uiState.value.packageList
        }
        _uiState.update { currentState ->
            currentState.copy(
                displayPackageList = selectedTagPackageList,
                filteredPackageCount = selectedTagPackageList.size.toString()
            )
        }
        setLoadingState(false)
    }

    /**
     * With isClearNot true, the current quick-tag selection, explicit filters and filter groups
     * are passed on. With it false, no quick filter or filter groups are passed, and the
     * survey-answer map is used. The explicit filters take precedence only when they are
     * non-empty.
     */
    fun setFilteringScreenData(
        packagesType: DSPackageTabType,
        isClearNot: Boolean
    ): FilterScreenArg {
        val categoryName = _uiState.value.categoryName
        val groupName = _uiState.value.groupName
        val sortBy = _uiState.value.sortBy
        val requestedFilters = _uiState.value.requestedFilters
        val quickFilterTags: List<MultipleFilterItem> =
            _uiState.value.quickFilterTags
        val selectedQuickFilter: FilterCardItem? =
            if (isClearNot && quickFilterTags.any { it.selected }) {
                setQuickFilterForFilterScreen()
            } else {
                null
            }
        val selectedFiltering = _uiState.value.selectedFiltering
        val filterMap =
            if (!selectedFiltering.isNullOrEmpty() && isClearNot)
                _uiState.value.selectedFiltering
            else
                _uiState.value.filterMap
        val selectedFilteringSize = if (isClearNot)
            _uiState.value.dataFilters
        else
            null
        return FilterScreenArg(
            categoryName = categoryName,
            groupList = groupName,
            sortBy = sortBy,
            requestedFilters = requestedFilters,
            packageType = packagesType,
            selectedQuickFilter = selectedQuickFilter,
            selectedSurveyFilter = filterMap,
            dataFilters = selectedFilteringSize?.toMutableList()
        )
    }

    fun sendGAEvent(eventObject: EventObject, eventLabel: String) {
        AnalyticsUtil.sendGAEvent(
            eventCategory = eventObject.eventCategory,
            eventAction = eventObject.eventAction,
            eventLabel = eventLabel
        )
    }

    fun updateIsFromFilterParameters(isFromFilterScreen: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(isFromFilterScreen = isFromFilterScreen)
        }
    }

    /**
     * Uses the first "selectedTags" group in the last response and marks the values whose key is
     * among the selected quick tags. It returns null if no such group was loaded.
     */
    private fun setQuickFilterForFilterScreen(): FilterCardItem? {
        val data: List<PostpaidFiltersDto> = _uiState.value.dataFilters ?: mutableListOf()
        val selectedTags = _uiState.value.quickFilterTags.filter { it.selected }
        data.forEach { dto ->
            if (dto.key == "selectedTags") {
                return FilterCardItem(
                    key = dto.key,
                    name = dto.name,
                    values = dto.values?.map { value ->
                        FilterValueItem(
                            key = value.key,
                            label = value.label,
                            amount = value.amount,
                            isSelected = selectedTags.any { key ->
                                key.key == value.key
                            }
                        )
                    }.orEmpty()
                )
            }
        }
        return null
    }

    /**
     * The reload is launched first. The reset below runs without waiting for the response, so by
     * the time the response is handled no tags are selected or remembered. The final call shows
     * the still-loaded full list straight away.
     */
    fun clearSelectedAllFilters(packageType: DSPackageTabType) {
        getPackageList(
            packageType = packageType,
            selectedAnswers = null,
            selectedFiltering = null,
            sortBy = _uiState.value.selectedSort
        ) {}
        val currentSelectedItems =
            _uiState.value.quickFilterTags.map { it.copy(selected = false) }

        _uiState.update { currentState ->
            currentState.copy(
                selectedFiltering = mutableMapOf(),
                quickFilterTags = currentSelectedItems,
                filteredPackageCount = "",
                filterMap = mutableMapOf(),
                isClearedFilters = true
            )
        }
        updatePackagesBySelectedQuickFilterTags()
    }

    /**
     * Acts only when the filter-screen result contains a "selectedTags" entry. Every tag is then
     * set to whether its key is in that set, so earlier selections that are absent from it are
     * cleared.
     */
    private fun updateQuickFilterFromFilterScreen(selectedQuickFilters: Map<String, HashSet<String>>?) {
        selectedQuickFilters?.get("selectedTags")?.let { map ->
            val updatedList = _uiState.value.quickFilterTags.map { select ->
                select.copy(selected = map.contains(select.key))
            }
            _uiState.update { state ->
                state.copy(
                    quickFilterTags = updatedList
                )
            }
            updatePackagesBySelectedQuickFilterTags()
        }
    }

    fun clearFilteredPackageCount() {
        _uiState.update { currentState ->
            currentState.copy(filteredPackageCount = "")
        }
    }

    /**
     * True when the device supports eSIM, when the list exists and lacks "eSIM", or when it
     * contains "Fiziksel Sim". For example, without eSIM support, ["eSIM"] gives false, ["eSIM",
     * "Fiziksel Sim"] gives true, and a null list gives false.
     */
    fun shouldSelectButtonAvailable(
        isESimSupported: Boolean,
        simTypeList: List<String>?
    ): Boolean {
        val isPhysicalSimSupported = simTypeList?.contains("eSIM") == false
        val isESimWithInfoDialogSupported =
            simTypeList?.contains("Fiziksel Sim") == true
        return isESimSupported || isPhysicalSimSupported || isESimWithInfoDialogSupported
    }
}
