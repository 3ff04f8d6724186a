/*
 * Holds one immutable snapshot of the prepaid top-up package listing's state: loading and
 * error-dialog flags, the raw prepaid response, header and popup texts, selected benefits and
 * switch-package data.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.presentation.listing

import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.PackageDetailModel
import com.ralvetro.data.model.prepaid.BasePrepaidPackagesDto
import java.util.HashMap

/**
 * With every default, TopUpPackagesUiState() is the starting state: loading true, no error dialog,
 * nullable fields null and plain strings empty. Changes are usually made with the generated
 * copy().
 */
data class TopUpPackagesUiState(

    val isLoading: Boolean = true,
    val responseDtoState: BasePrepaidPackagesDto? = null,
    val showErrorDialog : Boolean = false,
    val title : String? = null,
    val subTitle : String? = null,

    val prepaidSelectedBenefits: List<String>? = null,
    val popupTitle : String? =null,
    val popupDescription : String? =null,
    val popupButton : String? =null,

    val topUpSwitchPackageTitle: String = "",
    val topUpSwitchCategoryId: String = "",
    val switchPackages: List<PackageDetailModel>? = null,
    val topUpPackageTitleList: List<String>? = null,
    val topUpPackageTitleHashMap: HashMap<String, String>? = null,
    val topUpPrepaidDefaultPackageTitle: String = ""
)
