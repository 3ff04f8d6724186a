package com.sysabex.preview.ui.text

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AnnotatedClickableText
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.HighlightSpec
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

@Composable
fun AnnotatedClickableTextSample() {
    // Each HighlightSpec text must appear verbatim in the sentence below, including Turkish
    // letters and case, or that phrase is not highlighted.
    val highlightSpecs = listOf(
        HighlightSpec(
            text = "kullanım koşullarını",
            tag = "terms-link",
            onAction = {}
        ),
        HighlightSpec(
            text = "gizlilik politikasını",
            tag = "privacy-link",
            onAction = {}
        )
    )

    val baseModifier = Modifier.padding(horizontal = dimens.spacing.m1)

    // annotatedUniqueTag differs from the one in the other sample, so the two previews carry
    // distinct tags.
    AnnotatedClickableText(
        text = "Devam etmeden önce lütfen kullanım koşullarını ve gizlilik politikasını okuyunuz.",
        annotatedUniqueTag = "annotated-clickable-text",
        articleList = highlightSpecs,
        modifier = baseModifier
    )
}
