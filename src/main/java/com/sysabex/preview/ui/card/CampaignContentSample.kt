/*
 * Placeholder body Text; its ColumnScope receiver lets it be called only inside a column scope.
 */
package com.sysabex.preview.ui.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun ColumnScope.CampaignContentSample() {
    Text("Content")
}
