/*
 * Describes the receiving party as one of two sealed shapes, individual or corporate, each with
 * its own Jackson-mapped fields and a numeric customer type code.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty

sealed class TransfereeRequestDto {

    /**
     * The type codes are only defaults for customerType, so a caller can still pass another value.
     */
    companion object {
        const val INDIVIDUAL_CUSTOMER_TYPE = 1
        const val CORPORATE_CUSTOMER_TYPE = 2
    }

    /**
     * The Kotlin names nationalId and contactNumber are sent as citizenNo and msisdn.
     */
    data class Individual(
        @JsonProperty("customerType") val customerType: Int = INDIVIDUAL_CUSTOMER_TYPE,
        @JsonProperty("citizenNo") val nationalId: String,
        @JsonProperty("firstName") val firstName: String,
        @JsonProperty("lastName") val lastName: String,
        @JsonProperty("birthDate") val birthDate: String,
        @JsonProperty("msisdn") val contactNumber: String
    ) : TransfereeRequestDto()

    /**
     * Only coverId is optional here; it defaults to null.
     */
    data class Corporate(
        @JsonProperty("customerType") val customerType: Int = CORPORATE_CUSTOMER_TYPE,
        @JsonProperty("taxOffice") val taxOffice: String,
        @JsonProperty("taxNo") val taxNo: String,
        @JsonProperty("companyName") val companyName: String,
        @JsonProperty("coverId") val coverId: Long? = null
    ) : TransfereeRequestDto()
}
