/*
 * Renders a screen where the user picks one safe internet profile from a list, opens a bottom
 * sheet to choose one of its sub-profiles, and confirms with a bottom button. All displayed data
 * comes from SolSafeInternetOptionsUiState, and every user action goes back out through the
 * callbacks. The screen itself holds only the bottom sheet state and a coroutine scope for
 * animating it. The sheet is synced both ways: state.showBottomSheet expands it, and its current
 * value is reported back through updateShowBottomSheet. A dialog and a loading overlay are drawn
 * on top of the content when the state flags request them.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.safeInternetProfiles

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.component.TopBarWithHorizontalStepper
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.safeInternetProfiles.SafeInternetProfilesViewModel.SolSafeInternetOptionsUiState
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.core.extension.orFalse
import com.ralvetro.core.extension.orZero
import com.sysabex.superonline.campaignchange.presentation.typeselection.CampaignChangeTypeSelectionLayout
import com.sysabex.superonline.core.component.ProgressWithDialog
import com.sysabex.superonline.core.component.campaign.CampaignTypeSelectionItem
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Public entry point that applies the caller's modifier plus status bar padding to an outer Box
 * and hands everything else unchanged to ScreenContent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SafeInternetProfilesScreen(
    modifier: Modifier = Modifier,
    uiState: SolSafeInternetOptionsUiState,
    onTopBarClick: () -> Unit,
    onItemSelectionChange: (Int) -> Unit,
    updateItemIndex: (Int) -> Unit,
    updateShowBottomSheet: (Boolean) -> Unit,
    onBottomButtonClicked: () -> Unit,
    onDismissSelection: () -> Unit,
    onDismissDialog: () -> Unit,
    navigateToDashboard: () -> Unit
) {
    // The caller's modifier is used only here; ScreenContent builds its own modifiers.
    Box(
        modifier = modifier.statusBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // Arguments are positional, and five of them share the type () -> Unit, so swapping two
        // would still compile; keep this order in step with ScreenContent's parameter list.
        ScreenContent(
            uiState,
            onTopBarClick,
            onItemSelectionChange,
            updateItemIndex,
            updateShowBottomSheet,
            onBottomButtonClicked,
            onDismissSelection,
            onDismissDialog,
            navigateToDashboard
        )
    }
}

/**
 * Draws the dialog, the loading overlay and the bottom sheet scaffold, and keeps the sheet's
 * visual state in sync with state.showBottomSheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ScreenContent(
    state: SolSafeInternetOptionsUiState,
    onTopBarClick: () -> Unit,
    onItemSelectionChange: (Int) -> Unit,
    updateItemIndex: (Int) -> Unit,
    updateShowBottomSheet: (Boolean) -> Unit,
    onBottomButtonClicked: () -> Unit,
    onDismissSelection: () -> Unit,
    onDismissDialog: () -> Unit,
    navigateToDashboard: () -> Unit
) {

    // Shared prefix for every setId tag on this screen; each child element appends its own suffix,
    // and list items append their index.
    val viewIdPrefix = remember { "sol-transfer-safe-internet-profiles-screen" }

    // The sheet starts hidden, and skipHiddenState = false is what allows hide() to fully remove
    // it; with the zero peek height set below, a hidden sheet takes no space at all.
    val bottomSheetState = rememberStandardBottomSheetState(
        initialValue = SheetValue.Hidden,
        skipHiddenState = false
    )
    // The scope belongs to this composition, so sheet animations still running when the screen
    // leaves are cancelled.
    val scope = rememberCoroutineScope()

    // Both lambdas are remembered so the same instances are reused across recompositions. Each
    // call starts a new coroutine and returns at once, before the animation finishes.
    val expandInternetProfileBottomSheet = remember(scope) { { scope.launch { bottomSheetState.expand() } } }
    val hideInternetProfileBottomSheet = remember(scope) { { scope.launch { bottomSheetState.hide() } } }

    // The dialog variant depends on dialogSecondaryButtonText: when it is null a single-button
    // information dialog is shown, otherwise a two-button dialog.
    if (state.showDialog) {
        when (state.dialogSecondaryButtonText) {
            null -> {
                DialogMessage(
                    title = state.dialogTitle.orEmpty(),
                    description = state.dialogMessage.orEmpty(),
                    buttonList = listOf(
                        ButtonUIState(
                            buttonText = state.dialogBottomButtonText.orEmpty(),
                            onClick = {
                                if (state.isSuccessDialog == true){
                                    // Only when isSuccessDialog is exactly true does the button
                                    // act like the top bar back action and then run the primary
                                    // click; false or null sends the user to the dashboard.
                                    onTopBarClick()
                                    state.dialogPrimaryButtonClick.invoke()
                                }else{
                                    navigateToDashboard()
                                }
                            }
                        )
                    ),
                    popupType = PopupType.INFORMATION,
                    onDismissRequest = { onDismissDialog() }
                )
            }

            else -> {
                // Secondary button first, primary second. No popupType is passed, so this dialog
                // uses DialogMessage's default. Dismissing it still goes through onDismissDialog.
                DialogMessage(
                    title = state.dialogTitle.orEmpty(),
                    description = state.dialogMessage.orEmpty(),
                    buttonList = listOf(
                        ButtonUIState(buttonText = state.dialogSecondaryButtonText, onClick = {
                            state.dialogSecondaryButtonClick.invoke()
                        }, buttonType = ButtonType.SECONDARY),
                        ButtonUIState(
                            buttonText = state.dialogBottomButtonText.orEmpty(),
                            onClick = { state.dialogPrimaryButtonClick.invoke() },
                        )
                    ),
                    onDismissRequest = { onDismissDialog() }
                )

            }
        }
    }
    // The progress overlay is drawn in addition to the content, not instead of it.
    if (state.isLoading) {
        ProgressWithDialog()
    }

    // Restarts each time the sheet settles on a new value, including the first composition, when
    // Hidden reports false. Only Expanded counts as shown, so a swipe-down that hides the sheet
    // resets the flag and lets a later true expand it again.
    LaunchedEffect(bottomSheetState.currentValue, updateShowBottomSheet) {
        updateShowBottomSheet(bottomSheetState.currentValue == SheetValue.Expanded)
    }
    // Only a true value acts here; a false one hides nothing. Hiding is done directly by the close
    // button, the sheet button and the back handler. Example: the ViewModel sets showBottomSheet
    // true, this expands the sheet, and the effect above then reports true.
    LaunchedEffect(state.showBottomSheet) {
        if (state.showBottomSheet) {
            expandInternetProfileBottomSheet()
        }
    }

    // The sheet's filter items are the sub-profile labels of the selected profile, or an empty
    // list when nothing is selected. A null selectedSubProfileIndex is passed as -1. Both sheet
    // buttons start the hide animation and then call their callback at once, without waiting for
    // the animation to end.
    BottomSheetScaffold(
        modifier = Modifier
            .setId("$viewIdPrefix-bottomsheet-scaffold")
            .statusBarsPadding()
            .fillMaxSize(),
        sheetContent = {
            SelectedProfileBottomSheet(
                viewIdPrefix = "$viewIdPrefix-bottomsheet-content",
                modifier = Modifier.navigationBarsPadding(),
                filterItems = state.selectedProfileOption?.subProfiles?.map { it.label }.orEmpty()
                    .toImmutableList(),
                profileTitle = state.selectedProfileOption?.label,
                profileIcon = state.profileIcon,
                profileDescription = state.profileDescription,
                filterDescription = state.filterDescription,
                buttonText = state.bottomButtonText,
                onCloseButtonClick = {
                    hideInternetProfileBottomSheet()
                    onDismissSelection()
                },
                selectedItemIndex = state.selectedSubProfileIndex ?: -1,
                updateItemIndex = updateItemIndex,
                onBottomButtonClicked = {
                    hideInternetProfileBottomSheet()
                    onBottomButtonClicked()
                }
            )
        },
        scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState),
        sheetDragHandle = null,
        sheetShape = RoundedCornerShape(
            topStart = dimens.radius.m1,
            topEnd = dimens.radius.m1,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        sheetPeekHeight = dimens.spacing.zero,
    ) {
        // Intercepts back only while the sheet is fully expanded; otherwise back presses fall
        // through to outer handlers. It closes the sheet the same way its close button does.
        BackHandler(enabled = bottomSheetState.currentValue == SheetValue.Expanded) {
            hideInternetProfileBottomSheet()
            onDismissSelection()
        }

        // The stepper's back arrow uses the same onTopBarClick that the success dialog calls.
        TopBarWithHorizontalStepper(
            modifier = Modifier,
            viewIdPrefix = viewIdPrefix,
            topBarTitle = state.topBarTitle.orEmpty(),
            nodeItems = state.stepperNodeItems,
            onTopBarBackClick = onTopBarClick
        ) {
            // The inner scaffold pins the confirm button to the bottom inside a white bordered
            // card on a pale grey background.
            Scaffold(
                modifier = Modifier.setId("$viewIdPrefix-scaffold"),
                containerColor = Color.paleGray,
                bottomBar = {
                    Card(
                        modifier = Modifier
                            .setId("$viewIdPrefix-bottom-button-background-card")
                            .fillMaxWidth(),
                        shape = RectangleShape,
                        colors = CardDefaults.cardColors(containerColor = Color.White),
                        elevation = CardDefaults.elevatedCardElevation(defaultElevation = dimens.spacing.m2),
                        border = BorderStroke(1.dp, Color.grey400)
                    ) {
                        // Same callback as the sheet's button, but pressing it here does not touch
                        // the sheet. It stays disabled until state.buttonEnabled is true.
                        TButton(
                            modifier = Modifier
                                .setId("$viewIdPrefix-bottom-button")
                                .fillMaxWidth()
                                .padding(dimens.spacing.m1),
                            text = state.bottomButtonText.orEmpty(),
                            style = TButtonStyle.PRIMARY,
                            enabled = state.buttonEnabled,
                            onClick = onBottomButtonClicked
                        )
                    }
                },
            ) { innerPadding ->

                val screenListInputDescriptionText = state.description.orEmpty()
                val screenListInputTitleText = state.title.orEmpty()
                // Null when internetOptions or its list is missing; orZero below turns that into
                // an empty list.
                val safeInternetOptions = state.internetOptions?.safeInternetOptions?.size

                // Only the scaffold's bottom inset is applied, so the list does not run under the
                // bottom button card. The top padding stays zero.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            PaddingValues(
                                start = dimens.spacing.l,
                                top = dimens.spacing.zero,
                                end = dimens.spacing.l,
                                bottom = innerPadding.calculateBottomPadding()
                            )
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Each row looks up its option with getOrNull, so an index past the list's end
                    // gives a row with an empty title instead of throwing. A row is shown as
                    // selected when its isDefaultValue is true, so the state must update that flag
                    // after onItemSelectionChange reports the tapped index.
                    CampaignChangeTypeSelectionLayout(
                        viewIdPrefix = viewIdPrefix,
                        title = screenListInputTitleText,
                        description = screenListInputDescriptionText,
                        itemCount = safeInternetOptions.orZero(),
                        child = { index ->
                            val item = state.internetOptions?.safeInternetOptions?.getOrNull(index)
                            CampaignTypeSelectionItem(
                                modifier = Modifier.height(80.dp),
                                itemTitle = item?.label.orEmpty(),
                                itemDescription = null,
                                isSelected = item?.isDefaultValue.orFalse(),
                                viewIdPrefix = "$viewIdPrefix-item-$index",
                                onSelect = {
                                    onItemSelectionChange(index)
                                }
                            )
                        }
                    )
                }
            }
        }
    }
}
