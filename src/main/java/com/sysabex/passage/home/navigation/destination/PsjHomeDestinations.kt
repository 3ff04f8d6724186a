/*
 * Holds the home feature's single serializable destination, a data object without arguments.
 */
package com.sysabex.passage.home.navigation.destination

import kotlinx.serialization.Serializable

object PsjHomeDestinations {
    /**
     * Annotated so kotlinx.serialization can encode this argument-free route.
     */
    @Serializable
    data object Home
}
