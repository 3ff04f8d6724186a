package com.sysabex.passage.events

/**
 * One-off effects the landing page view model sends to its screen (not kept in state, so a
 * recomposition does not repeat them). Written from the view model's and the screen's calls.
 */
sealed class LandingPageUiEffect {
    /** Opens the share sheet for the campaign's share URL. */
    data class Share(val url: String) : LandingPageUiEffect()
}
