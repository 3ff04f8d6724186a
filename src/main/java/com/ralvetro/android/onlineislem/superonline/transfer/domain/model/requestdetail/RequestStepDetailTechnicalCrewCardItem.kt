/*
 * Technical crew card for a step's detail list: a titled date and information text, with optional
 * crew status, address and button text.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestdetail

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class RequestStepDetailTechnicalCrewCardItem(
    val dateTitle: String,
    val date: String,
    val technicalCrewStatus: String?,
    val address: String?,
    val buttonText: String?,
    val informationText: String
) : RequestStepDetailItem
