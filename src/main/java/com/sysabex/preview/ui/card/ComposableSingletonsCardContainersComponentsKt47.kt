package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BillSettingsDeliverySelectionCard

/**
 * Singleton preview body for the first e-invoice delivery card, shown unselected.
 */
internal object ComposableSingletonsCardContainersComponentsKt47 : Function2<Composer, Int, Unit> {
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
            traceEventStart(337265458, changed, -1,
                "com.sysabex.preview.ui.card.ComposableSingletons\$CardContainersComponentsKt.lambda-51.<anonymous> (CardContainersComponents.kt:652)")
        }
        // The test tag ends in item1 and must differ from the second card's tag.
        BillSettingsDeliverySelectionCard(testTagUniqueId = "bill-settings-selection-for-e-invoice-card-item1",
            sendingType = "e-Fatura2",
            description = "Faturalarınız her ay ücretsiz olarak e-Posta adresinize gönderilir.", selected = false, label = "E-posta adresinizz",
            value = "first.user@mail.example", helperText = "Son e-faturanızı tekrar alın..", buttonText = "TEKRAR GÖNDERR",
            updateButtonSlot = ComposableSingletonsCardContainersComponentsKt47_1, getEmail = ComposableSingletonsCardContainersComponentsKt47_2,
            trailingIconOnClick = ComposableSingletonsCardContainersComponentsKt47_3,
            description2 = "Tüm iletişimlerinizde kullanılan e-posta adresinizi değiştirmek için tıklayınız.")
        // Ends the trace section opened above, only when tracing is active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
