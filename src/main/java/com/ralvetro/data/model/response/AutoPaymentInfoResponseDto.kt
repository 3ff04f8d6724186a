/*
 * Holds a Jackson-read response that lists automatic payment records. The outer DTO keeps the
 * list, and each nested entry carries one record's bank, card, account, wallet and product fields.
 */
package com.ralvetro.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class AutoPaymentInfoResponseDto(

    @JsonProperty("autoPaymentInfos")
    val autoPaymentInfoList: List<AutoPaymentInfo?>?,

    ) : BaseResponseDto() {

    data class AutoPaymentInfo(

        @JsonProperty("bankId")
        val bankId: String?,

        @JsonProperty("bankName")
        val bankName: String?,

        @JsonProperty("cardAlias")
        val cardAlias: String?,

        @JsonProperty("branchId")
        val branchId: String?,

        @JsonProperty("createDate")
        val createDate: String?,

        @JsonProperty("msisdn")
        val msisdn: String?,

        @JsonProperty("maskedAccountNo")
        val maskedAccountNo: String?,

        @JsonProperty("recurringType")
        val recurringType: String?,

        @JsonProperty("walletId")
        val walletId: Int?,

        @JsonProperty("productId")
        val productId: String?

    )
}
