/*
 * Holds everything a package detail screen displays: the loading flag, error dialog info, benefit,
 * privilege and price lists, the raw detail response, display toggles and text values. Every
 * property has a default, so a no-argument instance starts loading with nothing else set.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail

import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.common.OneButtonDialogInfo
import com.ralvetro.data.model.postpaid.detail.BasePostpaidPackageDetailDto
import com.ralvetro.data.model.postpaid.detail.MainBenefitModel
import com.ralvetro.data.model.postpaid.detail.PriceDetailDto
import com.ralvetro.data.model.postpaid.detail.PrivilegesDto
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Nullable flags default to false, not null. Most lists default to null, while colors starts as an
 * empty persistent list. showErrorDialog alone is var, so it can change on an existing instance.
 */
data class PackageDetailScreenUIState(
    val isLoading: Boolean = true,
    val id: String? = null,
    val oneButtonErrorDialog: OneButtonDialogInfo? = null,
    val mainBenefitList: List<MainBenefitModel>? = null,
    val privilegesList: List<PrivilegesDto>? = null,
    val priceList: List<PriceDetailDto>? = null,
    val detailResponseDto: BasePostpaidPackageDetailDto? = null,
    val routeWithParams: String? = null,
    val isShowPriceListForm: Boolean? = false,
    val showUnlimitedCard: Boolean? = false,
    val showImagePlaceHolder: Boolean? = false,
    val showImagePlaceHolder2: Boolean? = false,
    val selectedCardBuyingType: Int = 0,
    val priceTotal: String? = "",
    val moreDetailPackages: String = "",
    var showErrorDialog: Boolean? = false,
    val banners: List<String>? = null,
    val superboxMoreDetailPackages: String? = "",
    val colors: ImmutableList<String> = persistentListOf()
)
