/*
 * Inquiry payload with six nullable fields, all null by default, which, unlike the other requests
 * here, does not extend BaseRequestDto.
 */
package com.ralvetro.data.model.request

data class BalanceInquiryRequestDTO(
    var msisdn: Long? = null,
    var clientTransactionId: Int? = null,
    var originTimeStamp: String? = null,
    var inquiryType: Int? = null,
    var additionalInquiryTypes: Int? = null,
    var channelName: String? = null
)
