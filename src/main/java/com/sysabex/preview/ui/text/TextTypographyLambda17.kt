/*
 * Composes one TextWithHighlightedLink from a fixed sentence, the phrase to highlight and a
 * redirect target.
 */
package com.sysabex.preview.ui.text

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.TextWithHighlightedLink

@Composable
public fun TextTypographyLambda17() {
    // The highlightedText value is an exact substring of fullText here, so keep the two in step
    // when editing either.
    TextWithHighlightedLink(
        viewIdPrefix = "text-with-link",
        fullText = "Daha fazla bilgi için Örnek web sitesini ziyaret edebilirsiniz.",
        highlightedText = "Örnek web sitesini",

        urlToRedirect = "https://www.ornek.example"
    )

}
