/*
 * Renders text with every occurrence of a substring styled and tagged, and reports taps on those
 * occurrences. It builds an annotated string, keeps the latest layout in remembered state through
 * onTextLayout, and on a tap maps the position to a character offset to look up a tagged span.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.text

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString

@Composable
fun AnnotatedText(
    fullText: String,
    highlightedText: String,
    annotationTag: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default,
    highlightStyle: SpanStyle = SpanStyle(),
    onClick: ((String) -> Unit)? = null,
) {
    // Null until the first layout pass, so taps before then are ignored.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    val annotatedString = buildAnnotatedString {
        append(fullText)

        // Style and tag every occurrence of the highlighted text
        if (highlightedText.isNotBlank()) {
            // The search resumes at endIndex, so matches never overlap: in "aaa", searching for
            // "aa" tags only offsets 0 to 2.
            var startIndex = fullText.indexOf(highlightedText)
            while (startIndex != -1) {
                val endIndex = startIndex + highlightedText.length
                addStyle(
                    style = highlightStyle,
                    start = startIndex,
                    end = endIndex
                )
                // The annotation's item is empty, so onClick always receives an empty string.
                addStringAnnotation(annotationTag, "", startIndex, endIndex)
                startIndex = fullText.indexOf(highlightedText, endIndex)
            }
        }
    }

    Text(
        text = annotatedString,
        modifier = if (onClick != null) {
            // These keys restart the gesture detector whenever the text, the tag or the callback
            // changes.
            modifier.pointerInput(annotatedString, annotationTag, onClick) {
                detectTapGestures { pos ->
                    val layout = textLayoutResult.value ?: return@detectTapGestures
                    val offset = layout.getOffsetForPosition(pos)
                    // A zero-width query at the offset finds the annotations that cover that
                    // character.
                    val annotation = annotatedString.getStringAnnotations(annotationTag, offset, offset)
                        .firstOrNull()
                    annotation?.let { onClick(it.item) }
                }
            }
        } else {
            modifier
        },
        onTextLayout = { textLayoutResult.value = it },
        style = textStyle
    )
}
