/*
 * Holds one immutable snapshot of everything the corporate additional-package listing screen
 * shows: loading flag, texts, card lists, sort options, error popup content and tab names. Most
 * package data comes in two parallel fields, one for credit-card-payable packages and one for
 * bill-payable packages, each with its own list, filter map, selected sort and error-dialog flag.
 * The isPayableWithCreditCard flag sits beside these pairs.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.corporatePackageList

import com.ralvetro.data.model.postpaid.list.BasePostpaidListDto
import com.ralvetro.data.model.postpaid.sort.PackageSortOptionsDto

/**
 * Because this is a data class, a new state comes from copy() with only the changed fields. A
 * default instance starts with isLoading true, empty texts, null lists and maps, and both sorts
 * set to "RECOMMENDED". errorMessage is nullable but defaults to "", so null and empty are
 * distinct values.
 */
data class CorporateAdditionalListingUiState(
    val isLoading: Boolean = true,
    val topBarTitle: String = "",
    val searchBarHint: String = "",
    val sortText: String = "",

    val popularAdditionalCardList: List<CorporatePopularAdditionalPackageCardItem>? = null,

    val showErrorDialogForPayableWithCreditCardPackages: Boolean = false,
    val showErrorDialogForPayableWithBillPackages: Boolean = false,

    val errorMessage: String? = "",
    val unchangedPopularAdditionalCardList: List<CorporatePopularAdditionalPackageCardItem>? = null,
    val packageSortOptions: List<PackageSortOptionsDto>? = null,

    val additionalPackagesPayableWithCreditCard: BasePostpaidListDto? = null,

    val additionalPackagesPayableWithBill: BasePostpaidListDto? = null,

    val isPayableWithCreditCard: Boolean = false,

    val filterMapForPayableWithCreditCardPackages: Map<String, HashSet<String>>? = null,
    val filterMapForPayableWithBillPackages: Map<String, HashSet<String>>? = null,

    val isSortPopupVisible: Boolean = false,
    val selectedSortForPayableWithCreditCardPackages: String = "RECOMMENDED",
    val selectedSortForPayableWithBillPackages: String = "RECOMMENDED",
    val popupErrorTitle: String = "",
    val popupErrorDescription: String = "",
    val popupErrorButtonText: String = "",
    val isClickedSortButton: Boolean = false,

    val isComingFromFilterScreen: Boolean = false,

    val corporateAdditionalPackagesCategoryIdList: List<String>? = null,
    val corporateAdditionalPackagesTabNameInvoice: String = "",
    val corporateAdditionalPackagesTabNameCreditCard: String = "",
    val noPackageErrorMessage: String = ""
)
