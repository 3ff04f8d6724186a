package com.ralvetro.android.onlineislem.core.ui.compose.component.html

import android.graphics.Typeface
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.viewinterop.AndroidView
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens

@Composable
fun HtmlContent(
    html: String,
    modifier: Modifier = Modifier,
    textColor: Color = Color.White,
    textSizeSp: Float = getDimens().fontSize.m1.value,
    typeface: Typeface,
) {
    // The factory runs once per view; the update block applies the current html, color, size
    // and typeface on every recomposition.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context).apply {
                // A transparent highlight keeps a tapped link from showing a colored background.
                highlightColor = Color.Transparent.toArgb()
                // Without LinkMovementMethod, links in the parsed HTML would not react to taps.
                movementMethod = LinkMovementMethod.getInstance()
                isClickable = true
                setLinksClickable(true)
            }
        },
        update = { textView ->
            textView.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            textView.setTextColor(textColor.toArgb())
            textView.setLinkTextColor(textColor.toArgb())
            // The single-argument setTextSize treats the value as sp.
            textView.setTextSize(textSizeSp)
            textView.setTypeface(typeface)
        }
    )
}

/** The HTML string as styled text (bold, italic, links ...), as Compose reads it. */
fun String.asHTML(): AnnotatedString = AnnotatedString.fromHtml(this)

/** Drops the <style>...</style> blocks of an HTML document, so their CSS doesn't show as text. */
fun String.removeStyleTagsFromHtml(): String =
    replace(Regex("<style[^>]*>.*?</style>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL)), "")

/** Shows [text], an HTML string, as styled Compose text in [style]. */
@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
) {
    Text(text = text.asHTML(), modifier = modifier, style = style)
}
