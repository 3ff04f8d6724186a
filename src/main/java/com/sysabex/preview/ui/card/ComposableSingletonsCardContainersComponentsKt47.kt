/*
 * Shows one BillSettingsDeliverySelectionCard with fixed Turkish texts and a sample email, so the
 * card can be viewed without live data. Its three callbacks are the sibling objects suffixed _1 to
 * _3.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BillSettingsDeliverySelectionCard

internal object ComposableSingletonsCardContainersComponentsKt47 {
    @Composable
    operator fun invoke() {
        // isSelected is false here and true in the item2 card, so the two previews together show
        // both selection states.
        BillSettingsDeliverySelectionCard(viewId = "bill-settings-selection-for-e-invoice-card-item1",
            title = "e-Fatura2",
            description = "Faturalarınız her ay ücretsiz olarak e-Posta adresinize gönderilir.", isSelected = false, emailDesc = "E-posta adresinizz",
            email = "first.user@mail.example", yourLastEInvoiceAgainText = "Son e-faturanızı tekrar alın..", resendButtonText = "TEKRAR GÖNDERR",
            onClickToSelectionRadioButton = ComposableSingletonsCardContainersComponentsKt47_1, onResendButton = ComposableSingletonsCardContainersComponentsKt47_2,
            onChangeEmailButton = ComposableSingletonsCardContainersComponentsKt47_3,
            changeEmailText = "Tüm iletişimlerinizde kullanılan e-posta adresinizi değiştirmek için tıklayınız.")
    }
}
