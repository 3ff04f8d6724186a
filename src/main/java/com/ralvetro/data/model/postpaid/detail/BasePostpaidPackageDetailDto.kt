/*
 * Holds a postpaid package detail response, which nests ExtraBenefitModel, lists of
 * MainBenefitModel, price and privilege entries, and a ButtonDto, on top of what BaseResponseDto
 * carries.
 */
package com.ralvetro.data.model.postpaid.detail

import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * Every property is nullable and defaults to null, so a payload that lacks any field still
 * constructs.
 */
data class BasePostpaidPackageDetailDto(
    val id: String? = null,
    val title: String? = null,
    val packageDetailUrl: String? = null,
    val extraBenefit: ExtraBenefitModel? = null,
    val mainBenefits: List<MainBenefitModel>? = null,
    val priceDetails: List<PriceDetailDto>? = null,
    val button: ButtonDto? = null,
    val packagePrivileges: List<PrivilegesDto>? = null,
    val banners: List<String>? = null,
    val locationFlagInfo: String? = null,
    val variantSpeedInfo: String? = null,
    val campaignSummaryText: String? = null,
    val superboxPackageNetworkType: String? = null
) : BaseResponseDto()
