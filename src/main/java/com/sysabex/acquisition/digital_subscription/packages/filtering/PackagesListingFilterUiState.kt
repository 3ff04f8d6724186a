/*
 * Holds the state of a packages-listing filter screen: loading and error-dialog flags, the filter
 * data received, the user's changed selection and selected-filter maps, display texts, category
 * names and id lists. The list defaults are Compose snapshot lists. Whether the page is corporate
 * defaults to a value derived from the active account. Several fields are var, so they can be
 * changed on an existing instance without going through copy(). The state can nest two more
 * instances of itself, one for credit-card payable and one for bill payable filtering.
 */
package com.sysabex.acquisition.digital_subscription.packages.filtering

import androidx.compose.runtime.mutableStateListOf
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.ralvetro.core.model.CustomerType
import com.ralvetro.data.model.postpaid.list.PostpaidFiltersDto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.core.model.OneButtonDialogInfo

/**
 * Default arguments are evaluated on each construction, so a new instance without an explicit
 * isCorporatePage reads the active account again. copy() passes the current value, so copies keep
 * it.
 */
data class PackagesListingFilterUiState(
    val isLoading: Boolean = true,
    val oneButtonErrorDialog: OneButtonDialogInfo? = null,
    val mainDto: List<PostpaidFiltersDto> = mutableStateListOf(),
    val changedFilteredList: List<FilterCardItem> = mutableStateListOf(),
    val isChanged: Boolean = false,
    // Derived from the active account's customer type; null when it is neither individual nor corporate
    val isCorporatePage: Boolean? = when (AccountUtils.getActiveAccount()?.customerType) {
        /**
         * The account's customer type is compared against each enum constant's value, not the
         * constant itself.
         */
        CustomerType.INDIVIDUAL.value -> {
            false
        }

        CustomerType.CORPORATE.value -> {
            true
        }

        else -> {
            // This branch is also reached when there is no active account, because the safe call
            // yields null.
            null
        }

    },
    val routeWithParams: String? = null,
    var isFilterButtonEnabled: Boolean? = false,
    val selectedFilterMap: MutableMap<String, HashSet<String>> = mutableMapOf(),
    val passedCategoryItem: FilterCardItem? = null,
    var unchangedPassedCategoryItem: FilterCardItem? = null,
    val okButtonText: String? = "",
    val searchHint: String? = "",
    val allSeeText: String? = "",
    val filterClearText: String? = "",
    val filterApplyText: String? = "",
    val filterClearAllText: String? = "",
    val topBarTitleText: String? = "",
    val packagesText: String? = "",
    val categoryNamePostpaid: String = "",
    val categoryNameHybrid: String = "",
    val categoryMaxiPostpaid: String = "",
    val categoryNamePostpaidAdditional: String = "",
    val categoryNameHybridAdditional: String = "",
    val categoryNameAdditional: String = "",
    var showErrorDialog: Boolean? = false,
    var isNotOpenFilterScreen: Boolean? = true,
    var packagesType: String? = null,
    var passedSelectedFilterMap: Map<String, HashSet<String>> = mutableMapOf(),
    var packageCount: Int? = null,
    var isPayableWithCreditCard: Boolean? = null,
    var isComingFromFilterDetail: Boolean? = false,
    var filterUiStateForPayableWithCreditCard: PackagesListingFilterUiState? = null,
    var filterUiStateForPayableWithBill: PackagesListingFilterUiState? = null,
    val corporateAdditionalPackagesCategoryIdList: List<String>? = null,
    val superboxFilterCategoryIdList: ArrayList<String>? = null,
    val superboxMainPackagesGroupList: ArrayList<String>? = null,
    val superboxAdditionalPackagesGroupList: ArrayList<String>? = null,
    val superboxFilterRange: String? = null,
)
