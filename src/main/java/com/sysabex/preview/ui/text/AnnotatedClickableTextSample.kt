/*
 * Shows AnnotatedClickableText with one sentence and two highlight specs; each spec has its own id
 * and a no-op click handler, and its text occurs verbatim inside fullText.
 */
package com.sysabex.preview.ui.text

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AnnotatedClickableText
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.HighlightSpec
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

@Composable
fun AnnotatedClickableTextSample() {
    // Each text value is copied exactly from fullText below, including case and Turkish suffixes.
    val highlightSpecs = listOf(
        HighlightSpec(
            text = "kullanım koşullarını",
            id = "terms-link",
            onClick = {}
        ),
        HighlightSpec(
            text = "gizlilik politikasını",
            id = "privacy-link",
            onClick = {}
        )
    )

    val baseModifier = Modifier.padding(horizontal = dimens.spacing.m1)

    // This textId differs from the one in AnnotatedMultipleTextSample, so the two samples carry
    // distinct identifiers.
    AnnotatedClickableText(
        fullText = "Devam etmeden önce lütfen kullanım koşullarını ve gizlilik politikasını okuyunuz.",
        textId = "annotated-clickable-text",
        highlights = highlightSpecs,
        modifier = baseModifier
    )
}
