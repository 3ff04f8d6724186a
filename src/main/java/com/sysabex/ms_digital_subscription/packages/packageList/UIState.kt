/*
 * Holds everything the package list screen shows as one value: tabs, page and section titles,
 * banners, package lists, sort and filter choices, loading and error flags, and dialog state.
 * Every field has a default, so a bare UIState() is a complete empty starting state, and copy
 * gives a state with chosen fields changed. Four fields (filterMap, totalPackageCount,
 * filteredPackageCount, selectedFiltering) are var and can be changed on an existing instance
 * without copy.
 */
package com.sysabex.ms_digital_subscription.packages.packageList

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.MultipleFilterItem
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBannerListItem
import com.ralvetro.data.model.postpaid.list.PackagesDto
import com.ralvetro.data.model.postpaid.list.PostpaidFiltersDto
import com.ralvetro.data.model.postpaid.sort.PackageSortOptionsDto
import com.ralvetro.data.model.request.RequestedFilters
import java.util.HashSet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Both packageType and lastTabType start as POSTPAID, and selectedSort starts as RECOMMENDED_MNT.
 * filterMap, requestedFilters, dataFilters and dialogState start null, while selectedFiltering
 * starts as an empty mutable map, so code reading these must handle null and empty as different
 * cases. The package counts are kept as strings, both starting empty. The data class copy is
 * shallow: it shares the filter maps and their HashSets, so a set changed in place shows up in
 * every state that holds it.
 */
data class UIState(
    val packagesTabList: ImmutableList<DSPackageTabType> = persistentListOf(),
    val categoryName: String = "",
    val groupName: String = "",
    val sortBy: String? = "",
    val bannerList: List<DigitalSubscriptionBannerListItem> = emptyList(),
    val packageList: List<PackagesDto> = emptyList(),
    val packageType: DSPackageTabType = DSPackageTabType.POSTPAID,
    val error: Boolean = false,
    val errorMessage: String = "",
    val loading: Boolean = false,
    val pageTitle: String = "",
    val filterTitle: String = "",
    val sortTitle: String = "",
    val clearTitle: String = "",
    val packageSortOptions: List<String> = emptyList(),
    var filterMap: Map<String, HashSet<String>>? = null,
    val requestedFilters: List<RequestedFilters>? = null,
    val quickFilterTags: List<MultipleFilterItem> = listOf(),
    val displayPackageList: List<PackagesDto> = emptyList(),
    val postPaidPackagesTitle: String = "",
    val prePaidMntPackagesTitle: String = "",
    val prePaidYtPackagesTitle: String = "",
    val hybridPackagesTitle: String = "",
    val isNeedSelectedAnswers: Boolean = true,
    val postpaidPackagesTitleBannerViewpage: String = "",
    val prepaidMntPackagesTitleBannerViewpage: String = "",
    val prepaidYtPackagesTitleBannerViewpage: String = "",
    val hybridPackagesTitleBannerViewpage: String = "",
    val acquisitionBannerChannel: String = "",
    val acquisitionBannerCounterTitle: String = "",
    val showPopupDialog: Boolean = false,
    val dialogState: DialogState? = null,
    val isSortPopupVisible: Boolean = false,
    val defaultBannerList: String = "",
    val bannerDelayFromCms: Long = 0,
    val packageCardDetailChooseButtonText: String = "",
    val packageCardDetailCancelButtonText: String = "",
    val packageCardDetailButtonText: String = "",
    val packageCardChooseButtonText: String = "",
    val eSIMWarningText: String = "",
    val lastTabType: DSPackageTabType = DSPackageTabType.POSTPAID,
    val isFromFilterScreen: Boolean = true,
    val isShouldGetAllPackages: Boolean = false,
    val selectedSort: String = "RECOMMENDED_MNT",
    val packageSortOptionsUi: List<PackageSortOptionsDto> = emptyList(),
    val isDialogShownOnce: Boolean = false,
    val dataFilters: List<PostpaidFiltersDto>? = null,
    var totalPackageCount: String = "",
    var filteredPackageCount: String = "",
    var selectedFiltering: Map<String, HashSet<String>>? = mutableMapOf(),
    val showClearButtonFromDSBestPackageScreen: Boolean = true,
    val isClearedFilters: Boolean = false,
)
