/*
 * Holds, as one snapshot, everything the package detail screen draws: loading and dialog flags,
 * the mapped benefit, privilege and price lists, the raw detail DTO, banners, float–colour pairs,
 * and the text for error and special-card popups.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail.superbox

import androidx.compose.ui.graphics.Color

import com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesdetail.ExtraBenefitUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesdetail.MainBenefitUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesdetail.PriceDetailUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesdetail.PrivilegesUiModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.common.OneButtonDialogInfo
import com.ralvetro.data.model.postpaid.detail.BasePostpaidPackageDetailDto

import kotlin.Pair

import kotlinx.collections.immutable.ImmutableList

/**
 * Defaults describe the state before any data arrives: isLoading starts true, the list, DTO and
 * extraBenefit fields start null, and most text fields start empty. Several Boolean? flags default
 * to false but also accept null, so a check must handle null as well as false. showErrorDialog is
 * the only var, so it can be reassigned on an existing instance, while every other field changes
 * only through copy().
 */
data class SuperBoxPackageDetailScreenUIState(
    val isLoading: Boolean = true,
    val showSpecialCardDialog: Boolean = false,
    val id: String = "",
    val oneButtonErrorDialog: OneButtonDialogInfo? = null,
    val mainBenefitList: ImmutableList<MainBenefitUiModel>? = null,
    val privilegesList: ImmutableList<PrivilegesUiModel>? = null,
    val priceList: ImmutableList<PriceDetailUiModel>? = null,
    val detailResponseDto: BasePostpaidPackageDetailDto? = null,
    val isShowPriceListForm: Boolean? = false,
    val showUnlimitedCard: Boolean? = false,
    val showImagePlaceHolder: Boolean? = false,
    val showImagePlaceHolder2: Boolean? = false,
    val selectedCardBuyingType: Int = 0,
    val totalPrice: String? = "",
    val moreDetailPackagesText: String = "",
    var showErrorDialog: Boolean = false,
    val banners: ImmutableList<String>? = null,
    val superBoxMoreDetailPackages: String? = "",
    val colors: ImmutableList<Pair<Float, Color>>? = null,
    val extraBenefit: ExtraBenefitUiModel? = null,
    val renderImagePlaceHolderUrl: String = "",
    val renderImagePlaceHolderUrl2: String = "",
    val errorPopupTitle: String = "",
    val errorPopupDescription: String = "",
    val errorPopupPositiveButtonText: String = "",
    val extraBenefitTitle: String = "",
    val variantSpeedInfo: String? = null,
    val campaignSummaryText: String? = null,
    val isOpenPackageDetailCard: Boolean = false,
    val superboxPackageNetworkType: String = "",
    val boldUnitValueKey: String = "",
    val specialCardContinueText: String = "",
    val specialCardDialogButtonText: String = ""
)
