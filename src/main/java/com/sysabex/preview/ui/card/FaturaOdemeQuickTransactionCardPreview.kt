/*
 * Shows a QuickTransactionCard with a sample title and a remote placeholder image.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.QuickTransactionCard

@PreviewTestCompose
@Composable
fun FaturaOdemeQuickTransactionCardPreview() {
    // The image is loaded from a URL, and onClickTheCard does nothing here.
    QuickTransactionCard(
        title = "Fatura Ödeme",
        imageUrl = "https://picsum.photos/200",
        index = 0,
        onClickTheCard = {}
    )
}
