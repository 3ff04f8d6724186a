/*
 * Response payload with a nullable active-subscription flag, read from JSON by Jackson.
 */
package com.ralvetro.data.model.postpaid.invoiceInstruction

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

class InvoiceInstructionDto(@JsonProperty("hasActiveSubscription") var hasActiveSubscription: Boolean?=null
) : BaseResponseDto()
