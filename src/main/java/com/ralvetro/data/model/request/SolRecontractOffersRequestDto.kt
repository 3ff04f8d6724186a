/*
 * Names a contract, a campaign and a product group, each null by default.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class SolRecontractOffersRequestDto(
    var contractDetailId: String?=null ,
    var campaignId: String?=null ,
    var productGroupCode: String?=null ,
    var selectedOfferId: String?=""
):BaseRequestDto()
