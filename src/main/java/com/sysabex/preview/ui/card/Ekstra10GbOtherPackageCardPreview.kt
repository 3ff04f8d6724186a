/*
 * Shows an OtherPackageCard with fixed sample title, price and unit text so it can be viewed on
 * its own.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.OtherPackageCard

@PreviewTestCompose
@Composable
fun Ekstra10GbOtherPackageCardPreview() {
    // The price is passed as text rather than a number, and the empty onClick makes taps do
    // nothing.
    OtherPackageCard(
        title = "Ekstra 10 GB İnternet Paketi",
        price = "49.90",
        priceUnit = "TL/Ay",
        itemIndex = 0,
        onClick = {}
    )
}
