/*
 * Holds one immutable snapshot of the package listing screen: its texts, up to three banners, the
 * two contract tab titles, the toggle position, the packages, loading, a pending route and an
 * optional one-button error dialog.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.listing

import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.PackageDetailModel
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchToPostPaidScreens
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.common.OneButtonDialogInfo

/**
 * Every field has a default, so an empty state needs no arguments; packages and banner URLs start
 * as null, texts as empty strings, and the toggle on WITH_CONTRACT.
 */
data class PackagesListingUiState(
    val topBarTitle: String = "",
    val bannerTitle1: String = "",
    val bannerTitle2: String = "",
    val bannerTitle3: String = "",
    val bannerUrl1: String? = null,
    val bannerUrl2: String? = null,
    val bannerUrl3: String? = null,
    val onContractTabTitle: String = "",
    val noContractTabTitle: String = "",
    val packageCategoryId: String = "",
    val toggleState: ToggleState = ToggleState.WITH_CONTRACT,
    val packages: List<PackageDetailModel>? = null,
    val isLoading: Boolean = false,
    val route: SwitchToPostPaidScreens? = null,
    val oneButtonErrorDialog: OneButtonDialogInfo? = null,
    val internetLabel: String = "",
    val isToggleVisible: Boolean = false
)
