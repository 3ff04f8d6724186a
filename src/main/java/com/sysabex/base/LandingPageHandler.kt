/*
 * Contract for opening the next page from the quit and landing-page flags.
 */
package com.sysabex.base

import android.content.Context

interface LandingPageHandler {
    fun openNextPage(context: Context, doesUserQuit: Boolean, shouldShowLandingPage: Boolean)
}
