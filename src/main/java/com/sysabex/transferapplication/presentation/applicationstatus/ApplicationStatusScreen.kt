/*
 * Renders the transfer application status page from a single ApplicationStatusUiState, choosing
 * between a loading dialog, a message dialog and the main layout. The main layout shows a top bar,
 * a description with an optional detail card, and a modal bottom sheet when the state asks for
 * one. Clicks leave the screen as ApplicationStatusUiEvent values through onEvent. One-off events
 * are collected from the uiEvent flow and passed to onUiEvent.
 */
package com.sysabex.transferapplication.presentation.applicationstatus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.DemandCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FFeb5685
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.purpeleApp
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.transferapplication.R
import com.sysabex.transferapplication.domain.model.applicationstatus.ApplicationStatusUiState
import com.sysabex.transferapplication.presentation.util.DescriptionSection

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow

/**
 * The screen holds no state of its own, so the caller must emit a new uiState to switch between
 * loading, dialog and content. setProductId and setOrderId are never called here; they are only
 * packed into the action-button event for the event handler to use.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ApplicationStatusScreen(
    modifier: Modifier = Modifier,
    uiState: ApplicationStatusUiState,
    uiEvent: Flow<UiEvent>,
    setProductId: (String) -> Unit,
    setOrderId: (String) -> Unit,
    onEvent: (ApplicationStatusUiEvent) -> Unit = {},
    onUiEvent: (UiEvent) -> Unit = {}
) {

    // Keyed on the constant true, the collector starts once when the screen enters composition and
    // survives recompositions. It is cancelled when the screen leaves composition.
    LaunchedEffect(true) {
        uiEvent.collect {
            onUiEvent(it)
        }
    }

    // Loading wins over everything else, so a dialogState set while isLoading is true stays hidden
    // until loading ends.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
    } else if (uiState.dialogState == null) {
        // Remembering the click lambda against onEvent keeps the same instance across
        // recompositions until onEvent itself changes.
        TopBarWithColoredStatusBarLayout(
            modifier = modifier
                .fillMaxSize(),
            topBarColor = Color.primary,
            topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
            topBarTitle = uiState.pageTitle,
            topBarButtonViewId = "transfer-application-status--close",
            topBarTitleViewId = "transfer-application-status--top-bar-title",
            topBarButtonOnClick = remember(key1 = onEvent) { { onEvent(ApplicationStatusUiEvent.OnBackClick) } }
        ) {
            val content = createRef()

            ConstraintLayout(
                modifier = Modifier
                    // `it` is the top bar reference; the content sits below it
                    .constrainAs(content) {
                        // With zero margins on all four sides, the content fills exactly the space
                        // between the bottom of the top bar and the bottom of the parent.
                        top.linkTo(it.bottom, 0.dp)
                        bottom.linkTo(parent.bottom, 0.dp)
                        start.linkTo(parent.start, 0.dp)
                        end.linkTo(parent.end, 0.dp)
                    }
            ) {
                SurfaceContent(
                    description = uiState.description,
                    titleInfoList = uiState.orderDetail,
                    showTitleInfoList = uiState.showTitleInfoList
                )
            }
            // The sheet stays composed as long as the flag is true, so closing it depends on the
            // handler turning isBottomSheetOpen false after OnBottomSheetDismiss.
            if (uiState.isBottomSheetOpen) {
                ModalBottomSheet(
                    onDismissRequest = remember(key1 = onEvent) { { onEvent(ApplicationStatusUiEvent.OnBottomSheetDismiss) } },
                    modifier = Modifier.setId("transfer-application-status--modal-bottom-sheet"),
                    containerColor = Color.White
                ) {
                    // The title, subtitle and button text come from the state as resource ids, so
                    // one sheet layout serves every status.
                    DynamicBottomSheet(
                        titleResId = uiState.bottomSheetTitle,
                        subTitleResId = uiState.bottomSheetDescriptions,
                        buttonTitleResId = uiState.bottomSheetButtonTitle,
                        bottomSheetButtonAction = remember(
                            onEvent,
                            uiState.status,
                            setProductId,
                            setOrderId
                        ) {
                            {
                                // Because uiState.status is a remember key, a status change
                                // rebuilds this lambda, and a click sends the current status
                                // rather than one captured earlier.
                                onEvent(
                                    ApplicationStatusUiEvent.OnActionButtonClick(
                                        uiState.status,
                                        setProductId,
                                        setOrderId
                                    )
                                )
                            }
                        },
                        contentImage = painterResource(id = R.drawable.group_4455)
                    )
                }
            }
        }
    } else {
        // This branch is reached only when dialogState is non-null, so its fields are read without
        // null checks. The dialog takes the place of the top bar and content entirely.
        DialogMessage(
            title = uiState.dialogState.title,
            description = uiState.dialogState.description,
            buttonList = uiState.dialogState.buttonList
        )
    }
}

/**
 * The description is always shown. The card appears only when showTitleInfoList is true, and the
 * default of false hides it.
 */
@Composable
private fun SurfaceContent(
    modifier: Modifier = Modifier,
    description: String,
    titleInfoList: ImmutableList<Pair<String, String>>,
    showTitleInfoList: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DescriptionSection(
            modifier = Modifier.padding(horizontal = dimens.spacing.m2),
            description = description
        )
        // When the flag is false, titleInfoList is ignored even if it has entries. When the flag
        // is true, the card is composed even if the list is empty.
        if (showTitleInfoList) {
            CardSection(titleInfoList = titleInfoList)
        }
    }
}

@Composable
private fun CardSection(
    titleInfoList: ImmutableList<Pair<String, String>>
) {
    // Each title/info pair is passed to the card unchanged; this section adds only the two-colour
    // gradient line and fixed view ids.
    DemandCard(
        topGradientLineColors = listOf(Color.c_FFeb5685, Color.purpeleApp),
        titleInfoList = titleInfoList,
        titleInfoTextsId = "transfer-application-status-title-info-card",
        bottomButtonViewId = "transfer-application-status-card-bottom-button",
        bottomButtonClicked = {}
    )
}
