/*
 * Holds one chat bot offer as mutable, nullable fields, plus the response fields it inherits from
 * BaseResponseDto.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

/**
 * toChatBotOfferResponseDto never sets iconOfferShow, so mapped offers keep it null.
 */
data class ChatBotOfferResponseDto(
    var iconOfferShow: Boolean? = null,
    var offerTitle: String? = null,
    var offerDescription: String? = null,
    var offerNo: String? = null,
    var offerYes: String? = null,
    var offerUrl: String? = null,
    var offerId: String? = null,
    var offerImageUrl: String? = null
) : BaseResponseDto()
