/*
 * Renders a sentence in which the first occurrence of one substring is drawn bold in the primary
 * colour and opens a deeplink when tapped. The text is built as an annotated string that carries a
 * URL annotation over the highlighted range. The click handler looks that annotation up by
 * character offset and passes its item to redirectDeeplink using the current context.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.deeplink.redirectDeeplink

@Composable
internal fun TextWithHighlightedLink(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    fullText: String,
    highlightedText: String,
    urlToRedirect: String
) {
    val context = LocalContext.current
    val annotatedText = buildAnnotatedString {
        // Only the first match is highlighted. An empty highlightedText matches at index 0, which
        // gives a zero-length clickable range.
        val startIndex = fullText.indexOf(highlightedText)

        if (startIndex != -1) {
            // Append the normal text before the highlighted part
            withStyle(SpanStyle(
                color = Color.grey600,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Normal,
                fontFamily = greyCliff
            )) {
                // For example, fullText "Read the terms" with highlightedText "terms" gives
                // startIndex 9, so "Read the " is styled grey and "terms" covers offsets 9 to 13.
                append(fullText.substring(0, startIndex))
            }

            // Add the URL annotation
            pushStringAnnotation(tag = "URL", annotation = urlToRedirect)

            // Append the highlighted text with styling
            withStyle(SpanStyle(
                color = Color.primary,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff
            )) {
                append(highlightedText)
            }

            // Pop the annotation
            pop()

            // Append the remaining part of the text
            append(fullText.substring(startIndex + highlightedText.length))
        } else {
            // If highlighted text is not found, just append the full text (fallback)
            append(fullText)
        }
    }

    // A tap outside the annotated range, or any tap when the highlight was not found, finds no
    // annotation and does nothing.
    ClickableText(
        text = annotatedText,
        modifier = modifier.setId(viewIdPrefix + "-textWithHighlighted"),
        onClick = { offset ->
            annotatedText.getStringAnnotations(tag = "URL", start = offset, end = offset).firstOrNull()?.let { annotation ->
                context.redirectDeeplink(annotation.item)
            }
        }
    )
}
