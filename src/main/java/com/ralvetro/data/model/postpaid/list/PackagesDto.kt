/*
 * Holds one postpaid package as a data holder in which every field is nullable, so a field missing
 * from the source stays null. The one exception is acqShowDetailPage, which defaults to false.
 * Parcelize generates the Parcelable code, so instances can be passed whole through Bundles or
 * Intents.
 */
package com.ralvetro.data.model.postpaid.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel read and write code from the primary constructor properties, so a
 * property added here is carried automatically. Each nested type, such as BenefitDto or PriceDto,
 * must be one Parcelize can write, or compilation fails.
 */
@Parcelize
data class PackagesDto(
    val id: String? = null,
    val title: String? = null,
    val star: Boolean? = null,
    val benefits: ArrayList<BenefitDto>? = null,
    val price: PriceDto? = null,
    val fourGBenefits: List<FourGBenefitsDto>? = null,
    val colors: ArrayList<String>? = null,
    val cpcmOfferID: String? = null,
    val cpcmTariffOfferID: String? = null,
    val tariffCode: String? = null,
    val cpcmTariffOptionOfferID: String? = null,
    val selectedTags: List<SelectedTagDto>? = null,
    val cardDetails: String? = null,
    val acqTagColor: String? = null,
    val acqCardColors: List<String>? = null,
    val gnc: Boolean? = null,
    val giftsBottomText: List<String>? = null,
    val giftsTopText: List<String>? = null,
    val exclusiveCountryPackage: Boolean? = null,
    val validCountriesForExclusivePackage: List<String>? = null,
    val selectedPackageCardTag: String? = null,
    val priceTextDown: String? = null,
    val priceTextUp: String? = null,
    val notAvailableForMnt: Boolean? = null,
    val deepLinkUrl: String? = null,
    val dscsPackageId: Int? = null,
    val dscsTransactionId: String? = null,
    val bestOffer: Boolean? = null,
    val child: Boolean? = null,
    val simTypeList: List<String>? = null,
    val postpaidChild: Boolean? = null,
    val acqShowDetailPage: Boolean? = false,
    val superboxPackageNetworkType: String? = null,
    val superboxCampaignType: String? = null,
    val locationFlag: Boolean? = null
) : Parcelable
