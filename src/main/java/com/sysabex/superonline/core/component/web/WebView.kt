package com.sysabex.superonline.core.component.web

import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** The HTML a [WebView] shows; [loadedData] is what the view last loaded. */
@Stable
class WebViewState(data: String) {
    var data: String by mutableStateOf(data)
    var loadedData: String? by mutableStateOf(null)
        internal set
    var webView: WebView? by mutableStateOf(null)
        internal set
}

/** A state holding [data], kept across recompositions and renewed when [data] changes. */
@Composable
fun rememberWebViewStateWithHTMLData(data: String): WebViewState =
    remember(data) { WebViewState(data) }

/**
 * Compose wrapper over [android.webkit.WebView] that loads the state's HTML. With
 * [captureBackPresses] a back press goes back in the page's history while it has one.
 */
@Composable
fun WebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    captureBackPresses: Boolean = true,
    onCreated: (WebView) -> Unit = {},
) {
    val webView = state.webView
    BackHandler(enabled = captureBackPresses && webView?.canGoBack() == true) {
        webView?.goBack()
    }
    AndroidView(
        modifier = modifier,
        factory = { context ->
            WebView(context).also {
                onCreated(it)
                state.webView = it
            }
        },
        update = { view ->
            if (state.loadedData != state.data) {
                view.loadDataWithBaseURL(null, state.data, "text/html", "utf-8", null)
                state.loadedData = state.data
            }
        },
    )
}
