package com.ralvetro.android.onlineislem.core.ui.compose.component.html

import android.graphics.Typeface
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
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
    // The factory runs once per view, so later recompositions with a different html, color, size
    // or typeface leave the existing TextView unchanged.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context).apply {
                text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
                setTextColor(textColor.toArgb())
                setLinkTextColor(textColor.toArgb())
                // A transparent highlight keeps a tapped link from showing a colored background.
                highlightColor = Color.Transparent.toArgb()
                // The single-argument setTextSize treats the value as sp.
                setTextSize(textSizeSp)
                setTypeface(typeface)
                // Without LinkMovementMethod, links in the parsed HTML would not react to taps.
                movementMethod = LinkMovementMethod.getInstance()
                isClickable = true
                setLinksClickable(true)
            }
        }
    )
}
