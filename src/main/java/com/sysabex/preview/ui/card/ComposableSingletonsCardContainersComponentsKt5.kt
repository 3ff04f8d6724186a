package com.sysabex.preview.ui.card

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.ToggleWithSliderAndButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

/**
 * Singleton preview body for the bill limit toggle with slider and save button.
 */
internal object ComposableSingletonsCardContainersComponentsKt5 : Function2<Composer, Int, Unit> {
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
            traceEventStart(-1370010479, changed, -1,
                "com.sysabex.preview.ui.card.ComposableSingletons\$CardContainersComponentsKt.lambda-13.<anonymous> (CardContainersComponents.kt:271)")
        }
        // The slider starts at 580, the floor named in the disclaimer, and the maximum is 2500.
        // isUpdating is true, so the preview shows the updating state.
        ToggleWithSliderAndButton(modifier = Modifier.padding(dimens.spacing.m1),
            title = "Fatura Kontrol Uyarı Limiti ",
            description = "Faturanız üst limite ulaştığında 05000000000 nolu telefonunuza bilgilendirme SMS'i gönderilecektir.",
            disclaimer = "Fatura kontrol uyarısı almak için lütfen bir üst limit belirleyiniz. " +
                "Belirlediğiniz limit, faturanızın sabit ücretleri toplamı olan 580 TL'den daha düşük olamaz.",
            buttonText = "Kaydet", maxSliderValue = 2500, selectedSliderValue = 580f,
            isUpdating = true, updateButtonSlot = ComposableSingletonsCardContainersComponentsKt5_1,
            onToggleChange = ComposableSingletonsCardContainersComponentsKt5_2,
            onUpdateClick = ComposableSingletonsCardContainersComponentsKt5_3)
        // Ends the trace section opened above, only when tracing is active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
