package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.ContentReloadScreen

/**
 * Holds a fixed sample for ContentReloadScreen. The block captures nothing, so tracked is off.
 */
internal object CardContainersLambda54 {
    val lambda = composableLambdaInstance(
        key = 1092480296,
        tracked = false,
    ) @Composable {
        // isVisible is forced true so the screen is always shown. The reload action does nothing.
        ContentReloadScreen(
            isVisible = true,
            title = "title",
            description = "desc",
            onActionClick = {},
        )
    }
}
