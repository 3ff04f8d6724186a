package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto
import com.ralvetro.data.model.report.ReportType

/**
 * @param pageUrl web page url to report
 */
data class ReportRequestDto(
    var key: String? = null,
    var pageUrl: String? = null,
    var type: ReportType? = null
) : BaseRequestDto()
