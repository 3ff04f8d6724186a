/*
 * A mutable report request with a status, label and offer id, all nullable.
 */
package com.ralvetro.data.model.request.report

import com.ralvetro.data.model.base.BaseRequestDto
import com.ralvetro.data.model.mars.MarsStatus

/**
 * Every parameter defaults to null, so it can be built empty and filled later.
 */
data class MarsReportRequestDto(
    var status: MarsStatus? = null,
    var label: String? = null,
    var offerId: String? = null
) : BaseRequestDto()
