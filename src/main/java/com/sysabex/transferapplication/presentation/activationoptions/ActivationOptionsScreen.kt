/*
 * Renders the activation options page: a loading dialog while loading, otherwise an optional
 * message dialog over a top-bar layout that holds a description and a list of options. State
 * arrives through uiState and user actions leave through onEvent. One-off events from the uiEvent
 * flow go to onUiEvent together with the host activity. Tapping an option sends a selection event
 * and then an action event carrying productId and orderId, in that order.
 */
package com.sysabex.transferapplication.presentation.activationoptions

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayout
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.core.extension.getActivity
import com.sysabex.transferapplication.R
import com.sysabex.transferapplication.domain.model.activationoptions.ActivationOptionItem
import com.sysabex.transferapplication.domain.model.activationoptions.ActivationOptionsUIState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow

@Composable
fun ActivationOptionsScreen(
    modifier: Modifier = Modifier,
    uiState: ActivationOptionsUIState,
    uiEvent: Flow<UiEvent>,
    productId: String,
    orderId: String,
    onEvent: (ActivationOptionsUiEvent) -> Unit = {},
    onUiEvent: (UiEvent, Activity) -> Unit,
) {
    val context = LocalContext.current
    val activity = context.getActivity()

    // Forward one-off UI events to the host activity
    LaunchedEffect(key1 = true) {
        // The constant key starts one collector that lives as long as this composition. If
        // activity is null, each event is still collected but dropped, not queued.
        uiEvent.collect { event -> activity?.let { onUiEvent(event, it) } }
    }

    // While loading, only the loading dialog is composed, so any message dialog and the page
    // content leave composition until loading ends.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
    } else {
        // A null dialogState means no dialog. A non-null one is drawn alongside the page rather
        // than replacing it.
        uiState.dialogState?.let { stickyUi ->
            DialogMessage(
                title = stickyUi.title, description = stickyUi.description, buttonList = stickyUi.buttonList
            )
        }

        // The close handler is remembered per onEvent, so it stays the same instance across
        // recompositions until onEvent changes.
        TopBarWithColoredStatusBarLayout(
            modifier = modifier.fillMaxSize(),
            topBarColor = Color.primary,
            topBarButtonViewId = "transfer-application-activation-options-close",
            topBarButtonImageId = R.drawable.ic_close_tcell,
            topBarButtonOnClick = remember(onEvent) { { onEvent(ActivationOptionsUiEvent.OnBackButtonClick) } },
            topBarTitleViewId = "transfer-application-activation-options-top-bar-title",
            topBarTitle = uiState.pageTitle
        ) { topBarRef ->
            ConstraintLayout(modifier = Modifier.constrainAs(createRef()) { top.linkTo(topBarRef.bottom) }) {
                // Constrained below the top bar's bottom edge. Each tap sends the option's list
                // position as the selected index.
                SurfaceContent(
                    activationOptionItems = uiState.activationOptionItems,
                    description = uiState.description,
                    onItemClick = { index ->
                        onEvent(ActivationOptionsUiEvent.OnActivationOptionsSelected(index))
                        onEvent(ActivationOptionsUiEvent.OnActionButtonClick(productId, orderId))
                    }
                )
            }
        }
    }
}

@Composable
private fun SurfaceContent(
    modifier: Modifier = Modifier,
    activationOptionItems: ImmutableList<ActivationOptionItem>,
    description: String,
    onItemClick: (Int) -> Unit = {},
) {
    // The description is the first lazy item, so the gap also separates it from the first option.
    LazyColumn(
        modifier = modifier.padding(horizontal = dimens.spacing.m2),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.m1),
    ) {
        item {
            Text(text = description)
        }
        // Keys are list positions, so after a reorder a row keeps the key of its slot, not of its
        // item. The call builds a renderer from the whole list and the click handler, then invokes
        // it with this item scope and the position.
        itemsIndexed(activationOptionItems, key = { index, _ -> index }) { index, item ->
            ActivationOptionItemContent(activationOptionItems, onItemClick)(this, index)
        }
    }
}
