/*
 * Shows an AddressCard filled with a sample home address in its selected state.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.AddressCard

@PreviewTestCompose
@Composable
fun EvAdresiAddressCardPreview() {
    // City, district and full address are each passed as a label and value pair. This sample is
    // marked selected and uses index 0.
    AddressCard(
        title = "Ev Adresi",
        name = "Ahmet Yılmaz",
        city = Pair("İl", "İstanbul"),
        district = Pair("İlçe", "Kadıköy"),
        fullAddress = Pair("Adres", "Caferağa Mahallesi, Moda Caddesi No: 123 Daire: 4"),
        selected = true,
        index = 0,
        onClick = {}
    )
}
