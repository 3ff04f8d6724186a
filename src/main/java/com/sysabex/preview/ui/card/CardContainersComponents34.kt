/*
 * Builds one DemandCard preview from hard-coded values: a two-colour gradient line, a list of
 * label and value text pairs, and a visible bottom button whose click goes to a callback object
 * that does nothing.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.DemandCard
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blueApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.lightBlue2

object CardContainersComponents34 {
    @Composable
    operator fun invoke() {
        // Both view ids are fixed strings, so every call renders the same ids. The info rows
        // follow the list order, with the label first and the value second in each pair.
        DemandCard(
            topGradientLineColors = listOf(Color.lightBlue2, Color.blueApp),
            titleInfoTextsId = "solSuperboxFreeze-demands-listing-title-info-card-1",
            titleInfoList = listOf(
                "Talep Kategorisi:" to "Superbox Hizmet Dondurma",
                "İşlem Tarihi:" to "10.08.2022",
                "Başlangıç Tarihi:" to "15.10.2022",
                "Bitiş Tarihi:" to "15.11.2022",
                "Durumu:" to "Devam ediyor.",
            ),
            bottomButtonViewId = "solSuperboxFreeze-demands-listing-title-info-card-2",
            bottomButtonVisibility = true,
            bottomButtonTitle = "TALEBİ İPTAL ET",
            bottomButtonClicked = CardContainersComponents34Callback,
        )
    }

}
