/*
 * Wraps a back-navigation callback as a () -> Unit that forwards each call to it.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

internal class CampaignListingGoBack(private val goBack: () -> Unit) : () -> Unit {
    override fun invoke() {
        goBack.invoke()
    }
}
