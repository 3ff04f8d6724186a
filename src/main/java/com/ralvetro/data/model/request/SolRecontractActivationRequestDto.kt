/*
 * Mutable data class naming a contract, a campaign, a list of selected offer ids and an msisdn.
 * Every field, the list included, defaults to null.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class SolRecontractActivationRequestDto(
    var contractDetailId: String? = null,
    var campaignId: String? = null,
    var selectedOfferIdList: List<String>?=null ,
    var msisdn: String? = null
): BaseRequestDto()
