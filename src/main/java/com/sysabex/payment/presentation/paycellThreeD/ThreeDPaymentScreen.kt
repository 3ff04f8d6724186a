/*
 * Shows a 3-D Secure payment page in a full-screen WebView with a close button over it, driven by
 * ThreeDPaymentViewModel's uiState. The view model supplies both the HTML to render and the
 * WebViewClient, which gets the host activity. Two uiState fields, isThreeDValidated and
 * errorMessage, are turned into the success and failure callbacks.
 */
package com.sysabex.payment.presentation.paycellThreeD

import android.content.ContextWrapper
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.sysabex.payment.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.extension.getActivity

@Composable
fun ThreeDPaymentScreen(
    modifier: Modifier = Modifier,
    model: ThreeDPaymentViewModel = hiltViewModel(),
    onThreeDValidationSuccessful: () -> Unit,
    onThreeDValidationFail: (String) -> Unit,
    onBack: () -> Unit
) {

    val uiState by model.uiState.collectAsState()
    val context = LocalContext.current
    // The cast requires the composition context to be a ContextWrapper whose getActivity result is
    // an AppCompatActivity; any other context makes it throw.
    val activity = (context as ContextWrapper).getActivity() as AppCompatActivity
    // Keyed on the flag, so it reruns only when the flag changes. Null and false do nothing here;
    // only true calls onThreeDValidationSuccessful.
    LaunchedEffect(key1 = uiState.isThreeDValidated) {
        uiState.isThreeDValidated?.let {
            if (it) onThreeDValidationSuccessful()
        }
    }
    LaunchedEffect(key1 = uiState.errorMessage) {
        uiState.errorMessage?.let { errorMessage ->
            onThreeDValidationFail(errorMessage)
            // Clearing after reporting lets a later message with the same text change the key
            // again. Without it, that message would not relaunch the effect.
            model.clearErrorMessage()
        }
    }

    ConstraintLayout(
        modifier = modifier
            .setId("pgw-payment-system-three-d-screen-main-area")
            .fillMaxSize()
            .background(Color.White)
    ) {
        val webView = createRef()

        // The factory runs once to build and set up the WebView. The update block reruns when the
        // uiState it reads changes. It loads htmlToLoadInWebview as UTF-8 HTML with no base URL
        // and leaves the page as it is while that field is null.
        AndroidView(
            modifier = Modifier
                .setId("pgw-payment-system-three-d-screen-web-view")
                .fillMaxSize()
                .constrainAs(webView) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
            factory = { context ->
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    settings.javaScriptEnabled = true
                    // Set only in the factory, so the client keeps the activity captured at the
                    // first composition.
                    webViewClient = model.getWebViewClient(activity)
                    // With a wide viewport, the page is laid out at its own width and then zoomed
                    // out to fit the screen.
                    settings.loadWithOverviewMode = true
                    settings.useWideViewPort = true
                }
            }, update = {
                val htmlToLoadInWebView = uiState.htmlToLoadInWebview
                htmlToLoadInWebView?.let { content ->
                    it.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
                }
            })

        val spacing = dimens.spacing.m2
        val closeButton = createRef()
        // Declared after the AndroidView, so it is drawn over the full-screen page. Tapping it
        // only calls onBack.
        Image(
            modifier = Modifier
                .setId("pgw-payment-system-three-d-screen-close-button")
                .constrainAs(closeButton) {
                    top.linkTo(parent.top, margin = spacing)
                    end.linkTo(parent.end, margin = spacing)
                }
                .clickable { onBack() },
            painter = painterResource(
                id = R.drawable.ic_esc_black
            ), contentDescription = stringResource(
                id = R.string.content_description_reopen_demand_button_close
            )
        )

    }
}
