/*
 * Shows the selected variant of BillSettingsDeliverySelectionCard, with its own viewId, title,
 * email and texts, so it can sit beside the unselected item1 preview. Each callback is an empty
 * sibling object.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BillSettingsDeliverySelectionCard

internal object ComposableSingletonsCardContainersComponentsKt48 {
    @Composable
    operator fun invoke() {
        // isSelected = true makes this the counterpart of the item1 card, and a different viewId
        // keeps the two previews apart.
        BillSettingsDeliverySelectionCard(viewId = "bill-settings-selection-for-e-invoice-card-item2", title = "e-Fatura3",
            description = "Faturalarınız her ay ücretsiz olarak e-Posta adresinize gönderilir..", isSelected = true, emailDesc = "E-posta adresi",
            email = "second.user@mail.example", yourLastEInvoiceAgainText = "Son e-faturanızı tekrar alın..", resendButtonText = "TEKRAR GÖNDERRR",
            onClickToSelectionRadioButton = ComposableSingletonsCardContainersComponentsKt48_1, onResendButton = ComposableSingletonsCardContainersComponentsKt48_2,
            onChangeEmailButton = ComposableSingletonsCardContainersComponentsKt48_3,
            changeEmailText = "Tüm iletişimlerinizde kullanılan e-posta adresinizi değiştirmek için tıklayınız...")
    }
}
