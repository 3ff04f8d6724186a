package com.sysabex.superonline.superbox5GTransformation.domain.model

/**
 * Nationality is kept as the raw String, with no parsing or validation in this model.
 */
data class Superbox5GTransformationUserValidationUIModel(
    val nationality: String,
    /** true when the customer may go on to the transformation; otherwise description says why. */
    val validation: Boolean? = null,
    val description: String? = null
)
