/*
 * Bundles a page title with five optional product sections; every field defaults to null, so each
 * must be null-checked.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.product.CampaignsDto
import com.ralvetro.data.model.product.DeviceCampaignsDto
import com.ralvetro.data.model.product.ExtraBenefitsDto
import com.ralvetro.data.model.product.ServicesDto
import com.ralvetro.data.model.product.TariffPackagesDto

/**
 * Generated equality and copy use only these six properties, nothing inherited from
 * BaseResponseDto.
 */
data class MyProductsResponseDto (
    var pageTitle: String? = null,
    var extraBenefits: ExtraBenefitsDto? = null,
    var campaigns: CampaignsDto? = null,
    var services: ServicesDto? = null,
    var deviceCampaigns: DeviceCampaignsDto? = null,
    var tariffPackagesDto: TariffPackagesDto? = null
): BaseResponseDto()
