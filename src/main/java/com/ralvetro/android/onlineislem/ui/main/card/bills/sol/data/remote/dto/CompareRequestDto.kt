/*
 * Request body for comparing two invoices; the properties are private, so the field-targeted
 * JsonProperty annotations let Jackson serialize them under these names.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class CompareRequestDto(
    @field:JsonProperty("billingCode")
    private val billingCode: Long,
    @field:JsonProperty("firstInvoiceDate")
    private val firstInvoiceDate: String,
    @field:JsonProperty("secondInvoiceDate")
    private val secondInvoiceDate: String,
) : BaseRequestDto()
