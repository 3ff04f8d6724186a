package com.sysabex.tourist.main.data.remote.dto.model

/**
 * Every field has a default, so an empty instance means an unknown status with both buttons
 * hidden.
 */
data class FlowStatus(
    val flowStatus: String? = null,
    val flowStatusEnumKey: FlowStatusEnum? = null,
    // Continue button visibility control
    val shouldShowContinueButton: Boolean = false,
    // Activate service button visibility control
    val shouldShowActivateServiceButton: Boolean = false
)
