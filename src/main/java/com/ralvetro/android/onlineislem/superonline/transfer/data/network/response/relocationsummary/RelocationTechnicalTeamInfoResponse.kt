/*
 * Maps a technical team info response onto seven optional string fields named by @JsonProperty,
 * extending BaseResponseDto.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.relocationsummary

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * Every field defaults to null, so Kotlin also generates a no-argument constructor; scheduleDate
 * stays unparsed text, and taskId and technicalTeamTaskId are kept as separate values.
 */
data class RelocationTechnicalTeamInfoResponse(
    @JsonProperty("retailerName")
    val retailerName: String? = null,
    @JsonProperty("address")
    val address: String? = null,
    @JsonProperty("scheduleDate")
    val scheduleDate: String? = null,
    @JsonProperty("orderStatus")
    val orderStatus: String? = null,
    @JsonProperty("taskId")
    val taskId: String? = null,
    @JsonProperty("technicalTeamTaskId")
    val technicalTeamTaskId: String? = null,
    @JsonProperty("taskCategory")
    val taskCategory: String? = null
): BaseResponseDto()
