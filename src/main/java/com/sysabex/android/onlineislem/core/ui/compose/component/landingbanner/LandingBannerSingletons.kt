/*
 * Holds a shared composable builder for Landscapist image components that shows the placeholder
 * drawable when an image fails to load.
 */
package com.sysabex.android.onlineislem.core.ui.compose.component.landingbanner

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.skydoves.landscapist.components.ImagePluginComponent
import com.skydoves.landscapist.placeholder.placeholder.PlaceholderPlugin
import com.ralvetro.android.onlineislem.core.ui.compose.R

/**
 * The unary plus registers the plugin on the receiving component.
 */
internal val lambda1: @Composable (ImagePluginComponent.() -> Unit) = {
    +PlaceholderPlugin.Failure(painterResource(id = R.drawable.ic_pasaj_placeholder))
}
