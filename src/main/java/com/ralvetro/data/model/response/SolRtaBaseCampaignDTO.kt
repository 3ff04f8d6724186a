/*
 * Open base holding campaign title, header, and speed and quota properties, extended by
 * SolRtaOfferCampaignDTO.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

open class SolRtaBaseCampaignDTO(
    var campaignTitle: String? = null,
    var campaignHeader: String? = null,
    var speedProperty: SolRtaCampaignPropertyDTO? = null,
    var quotaProperty: SolRtaCampaignPropertyDTO? = null
) : BaseResponseDto()
