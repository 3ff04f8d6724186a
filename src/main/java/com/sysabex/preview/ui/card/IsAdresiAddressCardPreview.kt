/*
 * Shows an AddressCard filled with a sample work address.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.AddressCard

@PreviewTestCompose
@Composable
fun IsAdresiAddressCardPreview() {
    // This is the unselected counterpart of the home-address preview and uses index 1. Each field
    // is still a label and value pair.
    AddressCard(
        title = "İş Adresi",
        name = "Mehmet Demir",
        city = Pair("İl", "Ankara"),
        district = Pair("İlçe", "Çankaya"),
        fullAddress = Pair("Adres", "Kızılay Mahallesi, Atatürk Bulvarı No: 45 Kat: 3"),
        selected = false,
        index = 1,
        onClick = {}
    )
}
