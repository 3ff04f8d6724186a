/*
 * Holds the state of a Compose postpaid package listing screen; a fresh instance starts loading,
 * with empty texts, null lists and sort options, and RECOMMENDED as the selected sort.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist

import androidx.compose.runtime.Stable
import com.ralvetro.core.model.CustomerType
import com.ralvetro.data.model.postpaid.list.BasePostpaidListDto
import com.ralvetro.data.model.postpaid.sort.PackageSortOptionsDto
import com.ralvetro.data.util.AccountUtils

@Stable
data class PostpaidListingUiState(
    val isLoading: Boolean = true,
    val topBarTitle: String = "", //todo bunun gerekliliğini sorgula
    val searchBarHint: String = "",
    val sortText: String = "",
    val squareSmallCardList: List<SquareSmallPackageCardItem>? = null,
    val packageSortOptions: List<PackageSortOptionsDto>? = null,
    val isCorporatePage: Boolean? = when (AccountUtils.getActiveAccount()?.customerType) {
        /**
         * This default reads the active account only when an instance is built without this
         * argument, and copy() keeps the current value. Individual maps to false, corporate to
         * true, and any other type or no account to null.
         */
        CustomerType.INDIVIDUAL.value -> false
        CustomerType.CORPORATE.value -> true
        else -> null
    },
    val routeWithParams: String? = null,
    var unchangedSquareSmallCardList: List<SquareSmallPackageCardItem>? = null,
    var showErrorDialog: Boolean? = false,
    var selectedSortState: String? = "RECOMMENDED", //todo bunun gerekliliğini sorgula
    var responseDtoState: BasePostpaidListDto? = null,
    var postpaidSelectedBenefits: List<String>? = null,
    val postpaidMainPackagesCategoryIdList: List<String>? = null,
    val hybridMainPackagesCategoryIdList: List<String>? = null,
)
