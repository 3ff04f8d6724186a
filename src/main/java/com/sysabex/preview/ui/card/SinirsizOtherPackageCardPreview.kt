/*
 * Shows an OtherPackageCard with a long multi-part title to preview how lengthy text fits.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.OtherPackageCard

@PreviewTestCompose
@Composable
fun SinirsizOtherPackageCardPreview() {
    // The price stays as text, itemIndex is 1, and the click handler is empty.
    OtherPackageCard(
        title = "Sınırsız Konuşma + Mesajlaşma + 25 GB İnternet",
        price = "129.90",
        priceUnit = "TL/Ay",
        itemIndex = 1,
        onClick = {}
    )
}
