/*
 * Renders the recurring-order sample from CardContainersComponentsLambda44 inside MaterialTheme,
 * passing that lambda directly as the theme's content.
 */
package com.sysabex.preview.ui.card

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

internal val CardContainersComponentsLambda46: @Composable () -> Unit =
{
    MaterialTheme(content = CardContainersComponentsLambda44)
}
