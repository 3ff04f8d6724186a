/*
 * Shows the support tab by collecting the view model's UI state and switching between a support
 * list, a centered progress spinner and a reload panel. Data flows one way: the view model's flow
 * drives recomposition, item taps go out through the caller's callback, and the reload button
 * calls back into the view model to fetch the list again.
 */
package com.ralvetro.android.onlineislem.ui.main.support.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.ContentReloadScreen
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.rememberViewInteropNestedScrollConnection
import com.ralvetro.android.onlineislem.ui.main.support.SupportViewModel
import com.ralvetro.android.onlineislem.ui.main.support.UIState
import com.ralvetro.data.model.support.SupportItemDto
import com.sysabex.local.cms.model.PageManager

/**
 * Holds no state of its own, so every branch reads from the passed-in view model, which must own
 * both the state flow and the CMS helper.
 */
@Composable
fun SysabexSupportScreen(
    viewModel: SupportViewModel,
    onItemClick: (SupportItemDto) -> Unit,
) {
    // collectAsState recomposes this screen on each emission, so changing state in the view model
    // is enough to switch branches.
    val uiState by viewModel.uiState.collectAsState()
    // The 61 dp bottom padding, nested scroll connection and pale gray background apply alike to
    // all three states.
    Column(
        modifier =
            Modifier
                .padding(bottom = 61.dp)
                .nestedScroll(rememberViewInteropNestedScrollConnection())
                .background(Color.paleGray),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Binding to a local val smart-casts the delegated state, so each branch can read its own
        // fields, such as the list.
        when (val state = uiState) {
            is UIState.SupportList -> {
                SysabexSupportList(
                    viewModel,
                    supportList = state.list,
                    onClick = onItemClick
                )
            }

            is UIState.Loading -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(dimens.spacing.m1),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = Color.primary)
                }
            }

            is UIState.Error -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // Button title and description are CMS text keys read from the general page
                    // manager; the leading true is passed as is.
                    ContentReloadScreen(
                        true,
                        viewModel.cmsHelper.getCmsValueAsString(
                            PageManager.NativeGeneralPageManager,
                            "v3.reload.general.button.title"
                        ),
                        viewModel.cmsHelper.getCmsValueAsString(
                            PageManager.NativeGeneralPageManager,
                            "v3.reload.general.desc"
                        ),
                    ) {
                        // Retry only asks the view model to refetch, and the new state reaches
                        // this screen through the collected flow.
                        viewModel.getSupportList()
                    }
                }
            }
        }
    }
}
