/*
 * Renders the state of one takeover order and the actions available on its requests. On first
 * composition it asks the view model to load card info for the given order and transaction date,
 * then redraws whenever the view model's ui state changes. Loading, error and one-button platform
 * dialogs are driven by state fields, and the two platform dialogs share one remembered slot so at
 * most one is open at a time. Below the top bar, a lazy list shows one card per request, with
 * button labels and actions chosen by whether the document is completed.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.subscriptionState

import android.app.Dialog
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ShowProgressBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.DemandCardWithButtons
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FFeb5685
import com.ralvetro.android.onlineislem.core.ui.compose.theme.purpeleApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.subscriptionState.TakeoverApplicationStateViewModel
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.acquisition.individualTakeOver.navigation.TakeoverScreens
import kotlinx.collections.immutable.toImmutableList

/**
 * orderId and productId are passed unchanged to every view model action, and isDocumentCompleted
 * switches the card buttons and the primary action; onTopBarClick is also used to leave the screen
 * after the error or success dialogs.
 */
@Composable
fun TakeoverApplicationStateScreen(
    modifier: Modifier = Modifier,
    orderId: Long,
    productId: String,
    transactionDate: String,
    isDocumentCompleted: Boolean,
    navController: NavController,
    model: TakeoverApplicationStateViewModel = hiltViewModel(),
    onTopBarClick: () -> Unit,
) {
    // Every view id on this screen starts with this prefix, followed by a suffix and, for list
    // cards, the item index.
    val prefix = "ui-main-individual-takeover-application-state-screen"
    val uiState by model.uiState.collectAsState()
    val context = LocalContext.current
    // Holds the platform Dialog currently on screen; a non-null value stops another one-button
    // dialog from being created on the next recomposition.
    val oneButtonErrorDialog = remember { mutableStateOf<Dialog?>(null) }

    // Keyed on Unit, so the load runs once when the screen enters composition, not on
    // recomposition, and not again if orderId or transactionDate change.
    LaunchedEffect(Unit) {
        model.getOrderCardInfo(orderId, transactionDate)
    }

    with(uiState) {
        // The progress bar is drawn in addition to the content below, not in place of it.
        if (isLoading) {
            ShowProgressBar(modifier.fillMaxSize())
        }
        // Shown for as long as errorMessage is non-empty; its button only calls onTopBarClick and
        // nothing here clears the message.
        if (!errorMessage.isNullOrEmpty()) {
            DialogMessage(
                popupType = PopupType.INFORMATION,
                title = errorDialogTitle,
                description = errorMessage.orEmpty(),
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = errorDialogButtonText,
                        onClick = { onTopBarClick() })
                )
            ) {}
        }
        oneButtonDialog.let {
            // Without the slot check, every recomposition while oneButtonDialog stays non-null
            // would open another dialog. The listener tells the model first, then dismisses and
            // frees the slot so a later dialog can appear.
            if (it != null && oneButtonErrorDialog.value == null) {
                oneButtonErrorDialog.value = TDialogFactoryCommon.showOneButtonErrorDialog(
                    context,
                    it.title.orEmpty(),
                    it.message.orEmpty(),
                    onPositiveButtonClickListener = {
                        model.onOneButtonErrorDialogDismissed()
                        oneButtonErrorDialog.value?.dismiss()
                        oneButtonErrorDialog.value = null
                    }
                )
            }
        }
        oneButtonSuccessDialog.let {
            // Uses the same slot as the error dialog, so a pending success dialog is only created
            // once any open error dialog has been cleared; confirming it also leaves via
            // onTopBarClick.
            if (it != null && oneButtonErrorDialog.value == null) {
                oneButtonErrorDialog.value = TDialogFactoryCommon.showOneButtonInfoDialog(
                    context,
                    it.title.orEmpty(),
                    it.message.orEmpty(),
                    onPositiveButtonClickListener = {
                        model.onOneButtonSuccessDialogDismissed()
                        oneButtonErrorDialog.value?.dismiss()
                        oneButtonErrorDialog.value = null
                        onTopBarClick()
                    }
                )
            }
        }
        // The content lambda receives the top bar's reference so the list can be constrained
        // beneath it.
        TopBarWithColoredStatusBarLayout(
            topBarColor = Color.primary,
            topBarButtonImageId = com.sysabex.acquisition.individualTakeOver.R.drawable.icons_arrow_large_black,
            topBarButtonViewId = "${prefix}-top-bar-button",
            topBarTitleViewId = "${prefix}-top-bar-title",
            topBarTitle = topBarTitle,
            topBarButtonOnClick = onTopBarClick,
        ) { topBarRef ->
            val (lazyColumnRef) = createRefs()
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxSize()
                    .constrainAs(lazyColumnRef) {
                        // Anchored to the bottom of the top bar and the parent's edges;
                        // fillToConstraints makes the column's height the space between them.
                        top.linkTo(topBarRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        height = Dimension.fillToConstraints
                    }
                    .setId("$prefix-request-list-column")
                    .padding(top = dimens.spacing.m1)
                    .background(Color.paleGray)
            ) {
                // weight(1f, true) gives the list all the column height left over, with the bottom
                // padding kept below it.
                LazyColumn(
                    modifier = Modifier
                        .setId("${prefix}-request-list")
                        .weight(1f, true)
                        .padding(bottom = dimens.spacing.s2),
                    contentPadding = PaddingValues(dimens.spacing.xxxs),
                    verticalArrangement = Arrangement.spacedBy(dimens.spacing.m1),
                ) {
                    // A null list renders no cards. For example, with isDocumentCompleted true
                    // each card shows one button labelled cancelButton; with false it shows
                    // continueButton as primary and cancelButton as secondary, which calls
                    // updateStatus.
                    itemsIndexed(uiState.requestList.orEmpty()) { index, item ->
                        DemandCardWithButtons(
                            topGradientLineColors = listOf(Color.purpeleApp, Color.c_FFeb5685).toImmutableList(),
                            titleInfoList = item.titleValueList.orEmpty().toImmutableList(),
                            titleInfoTextsId = "${prefix}-service-list-title-${index}",
                            primaryButtonTitle = if (isDocumentCompleted) cancelButton else continueButton,
                            primaryButtonViewId = "${prefix}-service-list-button1-${index}",
                            isSecondaryButtonVisible = !isDocumentCompleted,
                            secondaryButtonTitle = cancelButton,
                            secondaryButtonViewId = "${prefix}-service-list-button2-${index}",
                            primaryButtonClicked = {
                                model.handlePrimaryButtonClicked(orderId, productId, isDocumentCompleted) {
                                    // launchSingleTop stops a second authentication screen from
                                    // being pushed when that route is already on top of the back
                                    // stack.
                                    navController.navigate(TakeoverScreens.AuthenticationScreen.route) {
                                        this.launchSingleTop = true
                                    }
                                }
                            },
                            secondaryButtonClicked = { model.updateStatus(orderId, productId) }
                        )
                    }
                }
            }
        }
    }
}
