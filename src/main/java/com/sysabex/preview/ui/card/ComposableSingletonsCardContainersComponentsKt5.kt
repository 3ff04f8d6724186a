/*
 * Shows a ToggleWithSliderAndButton for a bill warning limit, with the toggle on, fixed Turkish
 * texts and padding from the theme's m1 spacing. Its button, toggle and value callbacks are the
 * empty objects suffixed _1, _2 and _3.
 */
package com.sysabex.preview.ui.card

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.ToggleWithSliderAndButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

internal object ComposableSingletonsCardContainersComponentsKt5 {
    @Composable
    operator fun invoke() {
        // selectedValue 580 equals the 580 TL floor quoted in bottomContent, so the preview opens
        // at the lowest limit the text allows, within a maxRange of 2500.
        ToggleWithSliderAndButton(modifier = Modifier.padding(dimens.spacing.m1),
            title = "Fatura Kontrol Uyarı Limiti ",
            description = "Faturanız üst limite ulaştığında 05000000000 nolu telefonunuza bilgilendirme SMS'i gönderilecektir.",
            bottomContent = "Fatura kontrol uyarısı almak için lütfen bir üst limit belirleyiniz. " +
                "Belirlediğiniz limit, faturanızın sabit ücretleri toplamı olan 580 TL'den daha düşük olamaz.",
            buttonText = "Kaydet", maxRange = 2500, selectedValue = 580f,
            isChecked = true, onButtonClick = ComposableSingletonsCardContainersComponentsKt5_1,
            onChecked = ComposableSingletonsCardContainersComponentsKt5_2,
            onValueChange = ComposableSingletonsCardContainersComponentsKt5_3)
    }
}
