/*
 * Holds a Gson-parsed response with page info, the current and new campaign, their price list and
 * an approve button, plus the fields of BaseResponseDto.
 */
package com.ralvetro.data.model.response

import com.google.gson.annotations.SerializedName
import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * Every field is nullable and mutable; campaignPriceList starts as an empty list when its key is
 * absent, but an explicit JSON null still makes it null.
 */
data class SolRtaResponseDTO(
    @SerializedName("pageInfo")
    var pageInfo: SolRtaPageInfoDTO? = null,

    @SerializedName("currentRtaCampaign")
    var currentRtaCampaign: SolRtaBaseCampaignDTO? = null,

    @SerializedName("newRtaCampaign")
    var newRtaCampaign: SolRtaOfferCampaignDTO? = null,

    @SerializedName("campaignPriceList")
    var campaignPriceList: List<SolRtaCampaignPriceDTO>? = emptyList(),

    @SerializedName("approveButton")
    var approveButton: ButtonDto? = null
) : BaseResponseDto()
