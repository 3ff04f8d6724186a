/*
 * Groups the landing page's navigation destinations as serializable route objects.
 */
package com.sysabex.passage.landingpage.navigation.destination

import kotlinx.serialization.Serializable

internal object PsjLandingPageDestinations {

    @Serializable
    data object LandingPage
}
