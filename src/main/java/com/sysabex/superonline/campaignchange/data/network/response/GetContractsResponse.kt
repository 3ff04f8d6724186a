/*
 * Jackson fills contractList from the matching JSON key, and the list stays null when that key is
 * absent.
 */
package com.sysabex.superonline.campaignchange.data.network.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class GetContractsResponse(

    @JsonProperty("contractList")
    val contractList: List<Contract>? = null

): BaseResponseDto()
