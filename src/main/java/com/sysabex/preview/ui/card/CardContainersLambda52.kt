/*
 * Previews AgreementCard, whose checked state lives in a remembered MutableState that keeps its
 * value across recompositions.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.AgreementCard

internal object CardContainersLambda52 {
    @Composable
    fun invoke() {
        var checked = remember { mutableStateOf(false) }
        // The card receives the MutableState itself, and the text-click callback inverts its
        // value, so the preview toggles when the text is tapped.
        AgreementCard(isChecked = checked, autoPaymentChecked = null,
            firstText = "firstText", highlightedText = "highlightedText", lastText = "lastText", onClickText = {checked.value = !checked.value})
    }

}
