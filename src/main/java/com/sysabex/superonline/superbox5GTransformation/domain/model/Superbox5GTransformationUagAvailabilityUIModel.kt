/*
 * Holds a single query ID as the Uag availability UI model.
 */
package com.sysabex.superonline.superbox5GTransformation.domain.model

data class Superbox5GTransformationUagAvailabilityUIModel(
    val queryId: Long
)
