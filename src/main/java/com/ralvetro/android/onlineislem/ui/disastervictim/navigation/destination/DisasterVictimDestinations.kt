/*
 * Groups three @Serializable data objects that carry no arguments, each a fixed singleton key for
 * this navigation package.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim.navigation.destination

import kotlinx.serialization.Serializable

object DisasterVictimDestinations {

    @Serializable
    data object DisasterVictimAgreement

    @Serializable
    data object DisasterVictimApplicationStatus

    @Serializable
    data object DisasterVictimOcrError
}
