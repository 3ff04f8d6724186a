/*
 * Groups a technical team task's retailer, address, schedule date, two task identifiers and
 * category; only the order status may be null.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestdetail

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class TechnicalTeamInfoModel(
    val retailerName: String,
    val address: String,
    val scheduleDate: String,
    val technicalTeamOrderStatus: TechnicalTeamOrderStatus?,
    val taskId: String,
    val technicalTeamTaskId: String,
    val taskCategory: String
)
