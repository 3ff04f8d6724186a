/*
 * Draws an UnlinkedMasterpassCardExistInfoCard with a fixed phone number, a Turkish description, a
 * clickable label and an empty text-click handler.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.payment.UnlinkedMasterpassCardExistInfoCard

internal object CardContainersLambda10 {
    @Composable
    operator fun invoke() {
        // Whatever the card does with onClickableTextClick, the object passed here is
        // CardContainersLambda10_1, whose invoke has an empty body.
        UnlinkedMasterpassCardExistInfoCard(
            viewId = "SampleViewId",
            msisdn = "500 000 0000",
            description = "telefon numaranıza kayıtlı bir Masterpass hesabınız bulunmakta. Hesabınıza kayıtlı kartları görüntülemek ister misiniz?",
            clickableText = "EVET, İSTERİM",
            onClickableTextClick = CardContainersLambda10_1
        )
    }
}
