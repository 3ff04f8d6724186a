/*
 * Stores a composable lambda that renders BillSettingsDeliverySelectionCard with enabled = false,
 * a fixed viewId, title, description, email label, email value and button texts, padded by the
 * theme's m1 spacing.
 */
package com.sysabex.preview.ui.card

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BillSettingsDeliverySelectionCard
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

internal object CardContainersLambda8 {
    /**
     * Each of the three callbacks is an empty singleton object. The selection and change-email
     * actions take no arguments. CardContainersLambda8Text receives the edited String and drops
     * it, so the email argument passed here never changes.
     */
    val lambda: @Composable () -> Unit = {
        BillSettingsDeliverySelectionCard(
            modifier = Modifier.padding(dimens.spacing.m1),
            viewId = "bill-settings-selection-for-e-invoice-card-item",
            enabled = false,
            title = "e-Fatura1",
            description = "Faturalarınız her ay ücretsiz olarak e-Posta adresinize gönderilir",
            emailDesc = "E-posta adresiniz",
            email = "ornek.kullanici@mail.example",
            yourLastEInvoiceAgainText = "Son e-faturanızı tekrar alın.",
            resendButtonText = "TEKRAR GÖNDER",
            changeEmailText = "Tüm iletişimlerinizde kullanılan e-posta adresinizi değiştirmek için tıklayınız..",
            onClickToSelectionRadioButton = CardContainersLambda8Action,
            onEditableValueChange = CardContainersLambda8Text,
            onChangeEmailButton = CardContainersLambda8Dismiss,
        )
    }
}
