package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BillSettingsDeliverySelectionCard

/**
 * Singleton preview body for the second e-invoice delivery card, shown selected.
 */
internal object ComposableSingletonsCardContainersComponentsKt48 : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed: reuse the previous composition when the composer allows skipping
        if ((changed and 0xb) == 2) {
            // Skipping is valid only because every argument below is a constant.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Trace start and end must stay paired, each guarded by the same check.
        if (isTraceInProgress()) {
            traceEventStart(-486416013, changed, -1,
                "com.sysabex.preview.ui.card.ComposableSingletons\$CardContainersComponentsKt.lambda-52.<anonymous> (CardContainersComponents.kt:668)")
        }
        // The test tag ends in item2, which keeps it apart from the first card.
        BillSettingsDeliverySelectionCard(testTagUniqueId = "bill-settings-selection-for-e-invoice-card-item2", sendingType = "e-Fatura3",
            description = "Faturalarınız her ay ücretsiz olarak e-Posta adresinize gönderilir..", selected = true, label = "E-posta adresi",
            value = "second.user@mail.example", helperText = "Son e-faturanızı tekrar alın..", buttonText = "TEKRAR GÖNDERRR",
            updateButtonSlot = ComposableSingletonsCardContainersComponentsKt48_1, getEmail = ComposableSingletonsCardContainersComponentsKt48_2,
            trailingIconOnClick = ComposableSingletonsCardContainersComponentsKt48_3,
            description2 = "Tüm iletişimlerinizde kullanılan e-posta adresinizi değiştirmek için tıklayınız...")
        // Ends the trace section opened above, only when tracing is active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
