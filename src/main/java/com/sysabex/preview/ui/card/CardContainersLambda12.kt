/*
 * Draws an empty Box, sized only by its modifier chain, which sets the height before filling the
 * available size.
 */
package com.sysabex.preview.ui.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object CardContainersLambda12 {
    @Composable
    operator fun invoke() {
        // Modifier order matters here: height(200.dp) runs first and pins the height at 200 dp, so
        // the later fillMaxSize can only stretch the width to the parent's maximum.
        Box(
            modifier = Modifier
                .height(200.dp)
                .fillMaxSize()
        )
    }
}
