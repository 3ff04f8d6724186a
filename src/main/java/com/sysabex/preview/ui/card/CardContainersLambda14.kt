/*
 * Draws a DemandCardWithButtons with a two-color gradient line, five label/value rows and two
 * buttons, each wired to its own empty handler object. Both lists go through toImmutableList, so
 * the card receives immutable collections that Compose can treat as stable arguments.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.DemandCardWithButtons
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blueApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.lightBlue2
import kotlinx.collections.immutable.toImmutableList

internal object CardContainersLambda14 {
    @Composable
    operator fun invoke() {
        // Each titleInfoList pair is label to value, and the list keeps them in the written order.
        // Because isSecondaryButtonVisible is true, the second button's title, view id and handler
        // are all supplied. The handlers are separate objects, CardContainersLambda14_1 and
        // CardContainersLambda14_2, so either one can change on its own.
        DemandCardWithButtons(
            topGradientLineColors = listOf(Color.lightBlue2, Color.blueApp).toImmutableList(),
            titleInfoList = listOf(
                "Talep Kategorisi:" to "Superbox Hizmet Dondurma",
                "İşlem Tarihi:" to "10.08.2022",
                "Başlangıç Tarihi:" to "15.10.2022",
                "Bitiş Tarihi:" to "15.11.2022",
                "Durumu:" to "Devam ediyor."
            ).toImmutableList(),
            titleInfoTextsId = "solSuperboxFreeze-demands-listing-title-info-card-3",
            primaryButtonTitle = "Devam Et",
            primaryButtonViewId = "solSuperboxFreeze-demands-listing-title-info-card-primary-button",
            primaryButtonClicked = CardContainersLambda14_1,
            isSecondaryButtonVisible = true,
            secondaryButtonTitle = "İptal Et",
            secondaryButtonViewId = "solSuperboxFreeze-demands-listing-title-info-card-secondary-button",
            secondaryButtonClicked = CardContainersLambda14_2
        )
    }
}
