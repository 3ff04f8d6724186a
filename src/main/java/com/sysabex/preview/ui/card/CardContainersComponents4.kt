/*
 * Renders one ClickableSettingsCardItem. Its title, description and view id come from local
 * variables, and its click goes to a callback object that does nothing.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.ClickableSettingsCardItem

object CardContainersComponents4 {
    @Composable
    operator fun invoke() {
        // These locals are rebuilt on each recomposition and are passed unchanged to the card
        // below.
        var primaryTitle = "Fatura Kontrol Uyarı Limiti"
        var primaryInformation = "Örnek Mh. Deneme Cd. A Blok no: 1 Merkez Şehir"
        var contentKey = "bill-settings-card-item"
        ClickableSettingsCardItem(
            title = primaryTitle,
            description = primaryInformation,
            viewId = contentKey,
            onClick = CardContainersComponents4Callback
        )
    }

}
