/*
 * Adapts the 5G transformation more-detail state to the shared base more-detail screen. Tabs, the
 * error dialog, the loading flag and the selected index become base models, and every user event
 * goes to the caller unchanged. The tab conversion is cached across recompositions, while the
 * dialog is rebuilt each time. HTML tabs are drawn by a WebView with a transparent background, and
 * loading shows a progress dialog.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.moredetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

import com.ralvetro.android.onlineislem.core.ui.compose.layout.moredetail.BaseFaqItem
import com.ralvetro.android.onlineislem.core.ui.compose.layout.moredetail.BaseMoreDetailContent
import com.ralvetro.android.onlineislem.core.ui.compose.layout.moredetail.BaseMoreDetailErrorDialog
import com.ralvetro.android.onlineislem.core.ui.compose.layout.moredetail.BaseMoreDetailScreen
import com.ralvetro.android.onlineislem.core.ui.compose.layout.moredetail.BaseMoreDetailTab
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF3FB0E8
import com.sysabex.superonline.core.component.ProgressWithDialog
import com.sysabex.superonline.core.component.web.WebView
import com.sysabex.superonline.core.component.web.rememberWebViewStateWithHTMLData

import kotlinx.collections.immutable.toImmutableList

@Composable
fun Superbox5GMoreCampaignDetailScreen(
    modifier: Modifier = Modifier,
    uiState: Superbox5GMoreDetailUiState,
    onCloseButtonClicked: () -> Unit,
    onTabSelected: (Int) -> Unit,
    onDismissDialog: () -> Unit,
    onDialogButtonClicked: () -> Unit
) {
    val screenName = remember { "superbox-5g-transformation-more-detail" }
    // Recomputed only when campaignMoreDetailTabs changes, so recompositions caused by loading,
    // the dialog or tab selection reuse the converted list; toImmutableList gives Compose a stable
    // collection type.
    val tabs = remember(uiState.campaignMoreDetailTabs) {
        // The when covers every subclass of the sealed content type, so a new variant will not
        // compile until it is mapped here; FAQ items keep only title and descriptionHtml.
        uiState.campaignMoreDetailTabs.map { tab ->
            BaseMoreDetailTab(
                title = tab.title,
                content = when (val content = tab.content) {
                    is CampaignMoreDetailContent.HTML ->
                    BaseMoreDetailContent.HTML(content.html)

                    is CampaignMoreDetailContent.FaqList ->
                    BaseMoreDetailContent.FaqList(content.faqList.map { BaseFaqItem(title = it.title, descriptionHtml = it.descriptionHtml) })
                }
            )
        }.toImmutableList()
    }
    // errorDialog stays null when the state has none. The WebView lambda uses the modifier passed
    // by the base screen, which shadows this function's own parameter, and captureBackPresses
    // false leaves back presses to the screen instead of web history.
    BaseMoreDetailScreen(
        modifier = modifier,
        viewIdPrefix = screenName,
        isLoading = uiState.isLoading,
        errorDialog = uiState.errorDialog?.let { dialog ->
            BaseMoreDetailErrorDialog(
                title = dialog.title,
                message = dialog.message,
                buttonText = dialog.buttonText
            )
        },
        selectedTabIndex = uiState.selectedTabIndex,
        tabs = tabs,
        onCloseButtonClicked = onCloseButtonClicked,
        onTabSelected = onTabSelected,
        onDismissDialog = onDismissDialog,
        onDialogButtonClicked = onDialogButtonClicked,
        loadingContent = { ProgressWithDialog() },
        webViewContent = { html, modifier ->
            WebView(
                state = rememberWebViewStateWithHTMLData(html),
                modifier = modifier,
                captureBackPresses = false,
                onCreated = { webView ->
                    webView.setBackgroundColor(Color.Transparent.toArgb())
                }
            )
        }
    )
}
