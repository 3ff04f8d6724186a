/*
 * Describes one order step: its display text, stepper status and detail.
 */
package com.sysabex.superonline.campaignchange.presentation.order.success

import com.sysabex.superonline.core.component.stepper.StepDetail
import com.sysabex.superonline.core.component.stepper.StepListItemStatus

/**
 * Only description may be null.
 */
data class CampaignOrderStep(
    val title : String,
    val status : StepListItemStatus,
    val description : String?,
    val detail: StepDetail
)
