/*
 * Renders the speed benefits page as a top bar with a close button and the state's title, above a
 * web view that shows the state's HTML content. An analytics event is sent once when the screen
 * enters composition. Every view id is built from one screen name prefix, so the ids share a
 * single naming scheme.
 */
package com.sysabex.superonline.campaignchange.presentation.speedbenefits

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.Dimension

import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.superonline.campaignchange.presentation.campaignevent.sendGA4CampaignPackageSelectedEvent
import com.sysabex.superonline.campaignchange.presentation.speedbenefits.SpeedBenefitsViewModel.SpeedBenefitsUiState
import com.sysabex.superonline.campaignchange.R
import com.sysabex.superonline.core.component.web.WebView
import com.sysabex.superonline.core.component.web.rememberWebViewStateWithHTMLData

@Composable
fun SpeedBenefitsScreen(
    modifier: Modifier = Modifier,
    uiState: SpeedBenefitsUiState,
    onCloseClicked: () -> Unit,
) {
    // Remembered so the prefix is built once. For example, the close button's id becomes
    // sol-change-campaign-speed-benefits-top-bar-button.
    val screenName = remember {
        "sol-change-campaign-speed-benefits"
    }

    val context = LocalContext.current

    // Keyed on Unit, the event fires once each time the screen enters composition, not on the
    // recompositions caused by new uiState values.
    LaunchedEffect(Unit) {
        sendGA4CampaignPackageSelectedEvent(
            context,
            R.string.ga_event_name_kampanyadgs_hizlari_tani_ekrani,
        )
    }

    TopBarWithColoredStatusBarLayout(
        modifier = modifier
            .setId("$screenName-top-bar-layout")
            .systemBarsPadding()
            .fillMaxSize()
            .background(color = Color.paleGray),
        topBarColor = Color.c_FF3FB0E8,
        topBarButtonImageId = R.drawable.ic_close_medium,
        topBarButtonViewId = "$screenName-top-bar-button",
        topBarButtonOnClick = onCloseClicked,
        topBarTitleViewId = "$screenName-top-bar-title",
        topBarTitle = uiState.title,
    ) { topBarTitleRef ->
        val webViewState = rememberWebViewStateWithHTMLData(
            uiState.htmlString
        )

        // This reference lets the web view's constraints point at the title reference that the
        // layout passes into this block.
        val webView = createRef()

        WebView(
            modifier = Modifier
                .setId("$screenName-webview-android-view")
                .constrainAs(webView) {
                    // Anchoring to the title's bottom keeps the web page below the top bar instead
                    // of under it.
                    top.linkTo(topBarTitleRef.bottom)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                    // fillToConstraints stretches the web view to exactly the space between the
                    // title's bottom and the parent's bottom, instead of sizing it to its content.
                    height = Dimension.fillToConstraints

                },
            state = webViewState,
        )

    }
}
