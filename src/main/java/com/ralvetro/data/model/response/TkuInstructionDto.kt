/*
 * Immutable record for one recurring instruction, where every field is nullable and defaults to
 * null so that absent values stay null.
 */
package com.ralvetro.data.model.response

/**
 * Dates such as createDate, endDate and nextDeductionDate are kept as raw strings, and nothing
 * here parses them.
 */
data class TkuInstructionDto(
    val recurringType: String? = null,
    val msisdn: String? = null,
    val walletId: Int? = null,
    val bankId: Int? = null,
    val branchId: String? = null,
    val bankName: String? = null,
    val createDate: String? = null,
    val maskedAccountNo: String? = null,
    val cardOrganization: String? = null,
    val cardAlias: String? = null,
    val companyId: Int? = null,
    val productId: String? = null,
    val endDate: String? = null,
    val recurringName: String? = null,
    val nextDeductionDate: String? = null
)
