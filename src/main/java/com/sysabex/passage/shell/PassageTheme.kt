/*
 * Builds the light Material 3 theme used by the passage screens. Four colors from the shared theme
 * module fill a fixed color scheme, and PassageTheme combines that scheme with the app typography
 * and rounded shapes before drawing its content.
 */
package com.sysabex.passage.shell

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_ff263238
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_ff2e7d32
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_ffcccccc
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.appTypography
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

private val slate = Color.C_ff263238
private val green = Color.C_ff2e7d32
private val lightGray = Color.C_ffcccccc
private val paleGray = Color.PaleGray

/**
 * Roles not named here keep lightColorScheme defaults; background and surface share paleGray, so a
 * full-size Surface matches the background.
 */
private val colorScheme = lightColorScheme(
    primary = slate,
    secondary = green,
    tertiary = lightGray,
    background = paleGray,
    surface = paleGray,
)

@Composable
fun PassageTheme(content: @Composable () -> Unit) {
    // The copy starts from the enclosing MaterialTheme's shapes, so only extraSmall and medium
    // change to radius s2.
    val shapes = MaterialTheme.shapes.copy(
        extraSmall = RoundedCornerShape(dimens.radius.s2),
        medium = RoundedCornerShape(dimens.radius.s2),
    )
    MaterialTheme(
        colorScheme = colorScheme,
        shapes = shapes,
        typography = appTypography,
    ) {
        // Content reads colors, shapes and typography from this MaterialTheme.
        content()
    }
}
