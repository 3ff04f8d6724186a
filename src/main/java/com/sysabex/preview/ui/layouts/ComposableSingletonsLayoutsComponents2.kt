/*
 * Wraps ComposableSingletonsLayoutsComponents.`lambda-9` in MaterialTheme with its default colour
 * scheme, typography and shapes, stored as one composable.
 */
package com.sysabex.preview.ui.layouts

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

internal object ComposableSingletonsLayoutsComponents2 {
    lateinit var `lambda-1`: @Composable () -> Unit

    init {
        `lambda-1` = {
            MaterialTheme(
                content = ComposableSingletonsLayoutsComponents.`lambda-9`,
            )
        }
    }
}
