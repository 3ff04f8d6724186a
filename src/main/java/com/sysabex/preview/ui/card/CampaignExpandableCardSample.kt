/*
 * Stores a composable lambda that fills CampaignExpandableCard's header and content slots with the
 * placeholder header and body samples.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.CampaignExpandableCard

internal val CampaignExpandableCardSample = @Composable {
    CampaignExpandableCard(
        header = { CampaignHeaderSample() },
        content = { CampaignContentSample() },
    )
}
