/*
 * Shows a QuickTransactionCard for a second sample transaction title.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.QuickTransactionCard

@PreviewTestCompose
@Composable
fun KrediKartiBorcSorgulamaQuickTransactionCardPreview() {
    // It uses the same placeholder image URL as the other quick-transaction preview, with index 1.
    QuickTransactionCard(
        title = "Kredi Kartı Borç Sorgulama",
        imageUrl = "https://picsum.photos/200",
        index = 1,
        onClickTheCard = {}
    )
}
