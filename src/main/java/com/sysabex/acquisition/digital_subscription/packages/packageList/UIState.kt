/*
 * Holds everything a package list screen shows in one data class whose fields all have defaults:
 * tab types, banners, package lists, filter and sort choices, dialog flags and display texts. Most
 * fields are read-only, so a change means copying the whole state, but a few are declared var and
 * can be changed in place.
 */
package com.sysabex.acquisition.digital_subscription.packages.packageList

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.MultipleFilterItem
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBannerListItem
import com.ralvetro.data.model.postpaid.list.PackagesDto
import com.ralvetro.data.model.postpaid.list.PostpaidFiltersDto
import com.ralvetro.data.model.postpaid.sort.PackageSortOptionsDto
import com.ralvetro.data.model.request.RequestedFilters
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Because this is a data class, equals, hashCode and copy cover every constructor property.
 * Reassigning one of the var fields (filterMap, totalPackageCount, filteredPackageCount,
 * selectedFiltering), or editing a HashSet inside either filter map, therefore changes an existing
 * instance's equality without making a new copy. Defaults start on the POSTPAID tab with sort
 * "RECOMMENDED_MNT". filterMap starts null while selectedFiltering starts as an empty mutable map,
 * and sortBy may be null or empty, so code reading these must handle both cases.
 */
data class UIState(
    val packagesTabList: ImmutableList<DSPackageTabType> = persistentListOf(),
    val categoryName: List<String> = emptyList(),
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
    val quickFilterTags: List<MultipleFilterItem> = emptyList(),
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
    val isClearedFilters: Boolean = false
)
