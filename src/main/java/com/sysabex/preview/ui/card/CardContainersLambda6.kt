/*
 * Stores a composable lambda that draws ToggleWithSliderAndButton with a fixed title, a fixed
 * description, isChecked = true and padding from the theme's m1 spacing. Toggle events go to the
 * CardContainersLambda6Toggle singleton, which ignores the value it gets, so the isChecked passed
 * here stays true.
 */
package com.sysabex.preview.ui.card

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.ToggleWithSliderAndButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

internal object CardContainersLambda6 {
    val lambda: @Composable () -> Unit = {
        ToggleWithSliderAndButton(
            modifier = Modifier.padding(dimens.spacing.m1),
            title = "Fatura Kontrol Uyarı Limiti ",
            description = "Faturanız üst limite ulaştığında 05550000000 nolu telefonunuza bilgilendirme SMS'i gönderilecektir.",
            isChecked = true,
            onChecked = CardContainersLambda6Toggle,
        )
    }
}
