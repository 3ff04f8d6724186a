/*
 * Placeholder header Text, callable only inside a RowScope such as the header slot.
 */
package com.sysabex.preview.ui.card

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.CampaignHeaderSample() {
    Text("Header")
}
