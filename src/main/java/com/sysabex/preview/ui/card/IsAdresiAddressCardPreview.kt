package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.AddressCard

@PreviewTestCompose
@Composable
fun IsAdresiAddressCardPreview() {
    // Counterpart to the home-address preview with isDefaultAddress false, showing the non-default
    // state.
    AddressCard(
        title = "İş Adresi",
        contactName = "Mehmet Demir",
        province = Pair("İl", "Ankara"),
        district = Pair("İlçe", "Çankaya"),
        address = Pair("Adres", "Kızılay Mahallesi, Atatürk Bulvarı No: 45 Kat: 3"),
        isDefaultAddress = false,
        id = 1,
        buttonUrl = {}
    )
}
