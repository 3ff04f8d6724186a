/*
 * Request carrying invoiceId, bin and otherMsisdn, each nullable and null unless supplied.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

class InstallmentRequestDTO(
    var invoiceId: Long? = null,
    var bin: String? = null,
    var otherMsisdn: String? = null
) : BaseRequestDto()
