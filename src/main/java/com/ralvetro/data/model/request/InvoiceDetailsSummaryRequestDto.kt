/*
 * Request carrying one nullable invoiceId Long, null unless the caller sets it.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

class InvoiceDetailsSummaryRequestDto(var invoiceId: Long? = null) : BaseRequestDto()
