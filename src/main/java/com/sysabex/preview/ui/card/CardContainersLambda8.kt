package com.sysabex.preview.ui.card

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BillSettingsDeliverySelectionCard
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

/**
 * Static sample of the delivery selection card in its disabled state.
 */
internal object CardContainersLambda8 {
    val lambda = composableLambdaInstance(
        key = 453912404,
        tracked = false,
    ) @Composable {
        // The text callback discards input, so inputValue always shows the fixed sample address.
        // isEnabled is false, so the card renders disabled.
        BillSettingsDeliverySelectionCard(
            modifier = Modifier.padding(dimens.spacing.m1),
            testTag = "bill-settings-selection-for-e-invoice-card-item",
            isEnabled = false,
            contentTitle = "e-Fatura1",
            description = "Faturalarınız her ay ücretsiz olarak e-Posta adresinize gönderilir",
            inputTitle = "E-posta adresiniz",
            inputValue = "ornek.kullanici@mail.example",
            infoMessage = "Son e-faturanızı tekrar alın.",
            buttonText = "TEKRAR GÖNDER",
            contentMessage = "Tüm iletişimlerinizde kullanılan e-posta adresinizi değiştirmek için tıklayınız..",
            onClick = CardContainersLambda8Action,
            onTextChange = CardContainersLambda8Text,
            onDismiss = CardContainersLambda8Dismiss,
        )
    }
}
