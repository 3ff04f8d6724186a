/*
 * Holds a full-width CardWithIcon sample with fixed headers, an exit drawable and an empty click
 * handler.
 */
package com.sysabex.preview.ui.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.CardWithIcon

/**
 * The bare 0 binds positionally to CardWithIcon's third parameter, which Kotlin permits because
 * the named arguments before it are in their declared order.
 */
internal val CardContainersComponentsLambda42: @Composable () -> Unit =
{
    CardWithIcon(
        modifier = Modifier.fillMaxWidth(),
        firstHeader = "First Header",
        secondHeader = "Second Header",
        0,
        icon = com.ralvetro.android.onlineislem.core.ui.compose.R.drawable.ic_icons_actions_exit,
        onClick = {},
    )
}
