/*
 * Navigation destination that shows a web view for an optional deep link, hosted by the given
 * activity.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.ralvetro.android.onlineislem.ui.loyalty.WebViewScreen

@Composable
internal fun WebViewContent(
    deepLink: String?,
    activity: AppCompatActivity,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // When no deep link is given, the screen gets an empty string instead of null.
    WebViewScreen(deepLink ?: "", activity)
}
