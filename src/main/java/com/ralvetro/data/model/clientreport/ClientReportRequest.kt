/*
 * Request body whose fields Jackson maps by explicit property names; only information must be
 * given, reportStatus defaults to SUCCESS and actionKey to an empty string.
 */
package com.ralvetro.data.model.clientreport

import com.fasterxml.jackson.annotation.JsonProperty

data class ClientReportRequest(
    @JsonProperty("information")
    val information: String,
    @JsonProperty("reportStatus")
    val reportStatus: ReportStatus = ReportStatus.SUCCESS,
    @JsonProperty("actionKey")
    val actionKey: String = ""
) {
    enum class ReportStatus {
        SUCCESS, FAIL, BUSINESS_FAIL
    }
}
