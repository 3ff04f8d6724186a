/*
 * Column-scoped content slot that lays out one full-width row holding fixed placeholder text,
 * inset by the theme's s2 spacing token. The lambda is a single top-level value, so every caller
 * that passes it shares the same instance.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

// Sample expanded content for CampaignExpandableCard.
val ComposableSingletonsCampaignExpandableCardKt3: @Composable ColumnScope.() -> Unit =
@Composable {
    // run just groups the Row, which is emitted once into the calling column.
    run {
        // fillMaxWidth comes before padding, so the row spans the whole width and the padding
        // insets its content inside that width; the text sits at the top-start.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens.spacing.s2),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) { Text(text = "Expandable Content Goes Here") }
    }
}
