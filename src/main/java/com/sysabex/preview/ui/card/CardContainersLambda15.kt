/*
 * Draws a full-width CardWithIcon with two header strings, the integer 0 and an exit drawable, and
 * hands it an empty click handler.
 */
package com.sysabex.preview.ui.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.CardWithIcon
import com.sysabex.components_preview.R

internal object CardContainersLambda15 {
    @Composable
    operator fun invoke() {
        // The arguments before onClick are positional, so they must keep CardWithIcon's parameter
        // order: modifier, two strings, the integer and then the drawable id.
        CardWithIcon(
            Modifier.fillMaxWidth(),
            "First Header",
            "Second Header",
            0,
            R.drawable.ic_icons_actions_exit,
            onClick = CardContainersLambda15_1
        )
    }
}
