/*
 * Wraps one ContentReloadScreen call in a stored composable lambda, with show = true, literal
 * title and desc text, and a reload callback that does nothing.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.ContentReloadScreen

/**
 * Holds a fixed sample for ContentReloadScreen.
 */
internal object CardContainersLambda54 {
    val lambda: @Composable () -> Unit = {
        ContentReloadScreen(
            show = true,
            title = "title",
            desc = "desc",
            onClickReload = {},
        )
    }
}
