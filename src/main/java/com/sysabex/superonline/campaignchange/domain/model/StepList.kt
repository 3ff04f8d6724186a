/*
 * Represents one stepper entry: step number, StepListItemStatus, title and an optional
 * description.
 */
package com.sysabex.superonline.campaignchange.domain.model

import com.sysabex.superonline.core.component.stepper.StepListItemStatus

data class StepList(
    val step: Int,
    val status: StepListItemStatus,
    val title: String,
    val description: String?
)
