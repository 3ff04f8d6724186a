/*
 * Reads the screen width in dp from the current Compose configuration, either as a plain Float or
 * as a Dp.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

@Composable
fun getScreenWidth(): Float {
    val configuration = LocalConfiguration.current
    // remember is keyed on the configuration, so the width is recomputed only when it changes;
    // .value drops the unit, so 360.dp gives 360f.
    return remember(configuration) { configuration.screenWidthDp.dp }.value
}

/**
 * The screen width in dp, read from the current configuration.
 */
@get:JvmName("getScreenWidthDp")
val screenWidth: androidx.compose.ui.unit.Dp
    @Composable get() = LocalConfiguration.current.screenWidthDp.dp
