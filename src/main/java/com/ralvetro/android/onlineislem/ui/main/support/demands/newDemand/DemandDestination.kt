/*
 * A closed, serializable set of three argument-free demand destinations, so a when over them needs
 * no else branch.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand

import kotlinx.serialization.Serializable

/**
 * Annotating both the interface and each object lets kotlinx.serialization encode any of them
 * through the base type.
 */
@Serializable
sealed interface DemandDestination{

    @Serializable
    data object NewDemand : DemandDestination

    @Serializable
    data object DemandOcrAgreement : DemandDestination

    @Serializable
    data object DemandOcrErrorScreen : DemandDestination


}
