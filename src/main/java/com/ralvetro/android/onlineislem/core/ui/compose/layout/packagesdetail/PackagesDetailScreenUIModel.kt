/*
 * Holds the display state for a package-detail screen as one data class with no behavior of its
 * own: price and button text, image URLs, visibility flags, and lists of banners, benefits,
 * privileges, prices and Float-to-Color pairs.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesdetail

import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_116BE1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_273A7D
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Only selectedCardBuyingType lacks a default, so every construction must supply it. The nullable
 * Boolean flags keep null distinct from false. campaignSummaryText is private, yet it still takes
 * part in equals, hashCode, toString and copy.
 */
data class PackagesDetailScreenUIModel(
    val totalPrice: String? = null,
    val bottomButtonTitle: String? = null,
    val selectedCardBuyingType: Int,
    val renderImagePlaceHolderUrl: String? = null,
    val renderImagePlaceHolder2Url: String? = null,
    val moreDetailPackageTitle: String? = null,
    val showUnlimitedCard: Boolean? = null,
    val showImagePlaceHolder: Boolean? = null,
    val showImagePlaceHolder2: Boolean? = null,
    val isShowPriceListForm: Boolean? = null,
    val extraBenefit: ExtraBenefitUiModel? = null,

    val variantSpeedInfo: String? = null,
    private val campaignSummaryText: String? = null,
    val onlineSpecialCardContinueText: String? = null,
    val banners: ImmutableList<String>? = null,
    val mainBenefitList: ImmutableList<MainBenefitUiModel>? = null,
    val privilegesList: ImmutableList<PrivilegesUiModel>? = null,
    val priceList: ImmutableList<PriceDetailUiModel>? = null,
    val colors: ImmutableList<Pair<Float, Color>>? = null,
    val isOpenPackageDetailCard: Boolean = false,
    val verticalMainBenefitCardStripeColors: ImmutableList<Color> = persistentListOf(Color.C_116BE1, Color.C_273A7D)
)
