package com.ralvetro.android.onlineislem.core.ui.compose.component.html

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shows [htmlContent], an HTML document, in a WebView on [backgroundColor] (an ARGB colour) with
 * [fontSizeSp] as the page's default font size; the content is loaded again when it changes.
 */
@Composable
fun HtmlContentWebView(
    modifier: Modifier = Modifier,
    htmlContent: String,
    backgroundColor: Int,
    fontSizeSp: Int
) {
    AndroidView(
        modifier = modifier,
        factory = { context -> WebView(context) },
        update = { webView ->
            webView.setBackgroundColor(backgroundColor)
            webView.settings.defaultFontSize = fontSizeSp
            webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null)
        }
    )
}
