/*
 * Step record with nullable number, title and description; the selection flag defaults to false.
 */
package com.ralvetro.data.model.digitalsubscription

data class FinishStepDto(
    var stepNumber: String? = null,
    var stepTitle: String? = null,
    var stepSelected: Boolean = false,
    var stepDescription: String? = null,
)
