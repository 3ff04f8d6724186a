/*
 * Groups a page title and seven optional section objects on top of BaseResponseDto; every field is
 * nullable and null by default.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.product.CampaignsDto
import com.ralvetro.data.model.product.DeviceCampaignsDto
import com.ralvetro.data.model.product.ExtraBenefitsDto
import com.ralvetro.data.model.product.MyProductsCampaignsDto
import com.ralvetro.data.model.product.MyProductsRedesignTariffPackage
import com.ralvetro.data.model.product.ServicesDto
import com.ralvetro.data.model.product.TariffPackagesDto

data class MyProductsRedesignResponseDto(
    var pageTitle: String? = null,
    var extraBenefits: ExtraBenefitsDto? = null,
    var campaigns: CampaignsDto? = null,
    var services: ServicesDto? = null,
    var deviceCampaigns: DeviceCampaignsDto? = null,
    var tariffPackagesDto: TariffPackagesDto? = null,
    var packageServices: MyProductsRedesignTariffPackage? = null,
    var campaignsDto: MyProductsCampaignsDto? = null
) : BaseResponseDto()
