/*
 * Uses the same setup as the clickable sample with different copy: a sentence and two highlight
 * specs are passed to AnnotatedClickableText, and here the first highlight opens the sentence
 * instead of sitting mid-text.
 */
package com.sysabex.preview.ui.text

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AnnotatedClickableText
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.HighlightSpec
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

@Composable
fun AnnotatedMultipleTextSample() {
    // "Kampanya detayları" is the sentence's opening phrase and "özel teklifler" comes later; both
    // appear verbatim in fullText, and neither click handler does anything.
    val multipleHighlightSpecs = listOf(
        HighlightSpec(
            text = "Kampanya detayları",
            id = "campaign-link",
            onClick = {}
        ),
        HighlightSpec(
            text = "özel teklifler",
            id = "offers-link",
            onClick = {}
        )
    )

    val baseModifier = Modifier.padding(horizontal = dimens.spacing.m1)

    AnnotatedClickableText(
        fullText = "Kampanya detayları için tıklayın ve ayrıca özel teklifler sayfasını ziyaret edin.",
        textId = "annotated-multiple-text",
        highlights = multipleHighlightSpecs,
        modifier = baseModifier
    )
}
