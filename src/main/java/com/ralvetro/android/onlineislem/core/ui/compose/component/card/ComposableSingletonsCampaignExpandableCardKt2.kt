/*
 * Composable row-scoped slot that draws one Icon from a drawable resource, with a localized
 * content description, to act as the card's expand indicator.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.ralvetro.android.onlineislem.core.ui.compose.R

// Arrow-down icon used as the expand indicator of CampaignExpandableCard.
val ComposableSingletonsCampaignExpandableCardKt2: @Composable RowScope.() -> Unit =
@Composable {
    // run only groups the call, so the slot emits exactly one icon.
    run {
        // Both resources are resolved during composition, so they follow the current
        // configuration, such as the locale.
        Icon(
            painter = painterResource(id = R.drawable.arror_down),
            contentDescription = stringResource(id = R.string.content_description_arrow_down)
        )
    }
}
