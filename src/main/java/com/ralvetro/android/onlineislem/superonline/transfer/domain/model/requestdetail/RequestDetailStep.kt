/*
 * Holds one step of a request's detail view: a title, a stepper status and detail, plus a
 * description, a date and typed detail items, each of which may be null.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestdetail

import androidx.compose.runtime.internal.StabilityInferred
import com.sysabex.superonline.core.component.stepper.StepDetail
import com.sysabex.superonline.core.component.stepper.StepListItemStatus

@StabilityInferred(parameters = 0)
data class RequestDetailStep(
    val title: String,
    val status: StepListItemStatus,
    val detail: StepDetail,
    val description: String?,
    val date: String?,
    val detailList: List<RequestStepDetailItem>?
)
