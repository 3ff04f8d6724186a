/*
 * Renders the loyalty privilege screen from the view model's UI state. The screen shows a list of
 * gift boxes, a loading indicator, an error message, or a CMS-provided "no records" text,
 * depending on the state. Every non-list state goes through NotListScreen, so each of them is
 * centred in the same padded full-size box. Tapping a gift box reports its offer to the view model
 * and then opens its button URL as a deeplink.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.privilege.component

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF8F8E94
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.ui.loyalty.privilege.GiftBoxPrivilegeViewModel
import com.ralvetro.android.onlineislem.ui.loyalty.privilege.PrivilegeUIState
import com.ralvetro.core.deeplink.redirectDeeplink
import com.sysabex.local.cms.model.PageManager

@Composable
fun PrivilegeScreen(viewModel: GiftBoxPrivilegeViewModel) {
    // Reading uiState.value below subscribes this composable, so each new state emission
    // recomposes the screen.
    val uiState = viewModel.uiState.collectAsState()
    val context: Context = LocalContext.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Any state type not matched here falls to else and leaves the column empty.
        when (val state = uiState.value) {
            is PrivilegeUIState.PrivilegeList -> {
                // A tap does nothing, not even reporting, when the button or its url is null; the
                // offer is reported only if offerId is non-null, and always before the redirect.
                PrivilegeList(privilegeList = state.list) { selectedGiftBox ->
                    selectedGiftBox.button?.url?.let { url ->
                        selectedGiftBox.offerId?.let { viewModel.reportLoyaltyAction(it) }
                        context.redirectDeeplink(url)
                    }
                }
            }

            is PrivilegeUIState.Loading ->
                NotListScreen {
                    PrivilegeScreenPlaceholder()
                }

            is PrivilegeUIState.Error ->
                NotListScreen {
                    Text(
                        text = state.message,
                        color = Color.c_FF8F8E94,
                        fontSize = dimens.fontSize.m3,
                        textAlign = TextAlign.Center,
                    )
                }

            is PrivilegeUIState.NoPrivilege ->
                NotListScreen {
                    // The CMS lookup runs on every recomposition of this branch, since the result
                    // is not remembered.
                    val text = viewModel.cmsHelper.getCmsValueAsString(
                        pm = PageManager.NativeLoyaltyCampaignPageManager,
                        key = "loyaltycampaign.privilege.record.not.found",
                    )
                    Text(
                        text = text,
                        color = Color.c_FF8F8E94,
                        fontSize = dimens.fontSize.m3,
                        textAlign = TextAlign.Center,
                    )
                }

            else -> Unit
        }
    }
}

@Composable
fun NotListScreen(
    content: @Composable () -> Unit,
) {
    // fillMaxSize plus Alignment.Center puts the message or spinner in the middle of whatever
    // space the parent gives.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimens.spacing.m1),
        contentAlignment = Alignment.Center,
    ) { content() }
}

/**
 * Shown inside [NotListScreen] while the privileges load: the progress indicator, centred.
 */
@Composable
fun PrivilegeScreenPlaceholder() {
    CircularProgressIndicator(color = Color.c_FF8F8E94)
}
