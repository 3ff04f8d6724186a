/*
 * Holds in one immutable value what a package listing screen shows: loading and error-dialog flags
 * with texts, two nullable card lists, a toggle index with its labels, and category, group and
 * filter values.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist

import com.ralvetro.data.model.card.SquarePackageCardDTO
import java.util.ArrayList

/**
 * Every property has a default, so a no-argument instance starts loading, with no error dialog,
 * null lists and toggle index 0; copy() builds each changed state.
 */
data class SuperBoxListingUiState(

    val isLoading: Boolean = true,
    val showErrorDialog: Boolean = false,
    val errorPopupTitle: String = "",
    val errorPopupDescription: String = "",
    val errorPopupPositiveButtonText: String = "",

    val squareSuperBoxSmallCardList: List<SquarePackageCardDTO>? = null,
    val allSquareSuperBoxSmallCardList: List<SquarePackageCardDTO>? = null,
    val superBox5GIconUrl: String = "",
    val selectedToggleIndex: Int = 0,
    val isShowToggleButton: Boolean = false,
    val superBoxMainPackagesCategoryIdList: ArrayList<String>? = null,
    val superBoxMainPackagesGroupList: ArrayList<String>? = null,
    val superBoxFilterRange: String? = null,

    val toggleFiveGText: String = "",
    val toggleFourGText: String = "",
    val superBoxBaseBenefitIconUrl: String = "",
    val superBoxNetworkTypeInfoLabel: String = "",
)
