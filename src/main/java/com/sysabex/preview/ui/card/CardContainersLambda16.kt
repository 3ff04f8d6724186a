/*
 * Composable singleton whose invoke has an empty body, so calling it emits no UI.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable

internal object CardContainersLambda16 {
    @Composable
    operator fun invoke() {
    }
}
