/*
 * Report request with a key, page URL, ReportType and information text, all nullable and null by
 * default.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto
import com.ralvetro.data.model.report.ReportType

data class GeneralReportRequestDto(
    var key: String? = null,
    var pageUrl: String? = null,
    var type: ReportType? = null,
    var information: String? = null

) : BaseRequestDto()
