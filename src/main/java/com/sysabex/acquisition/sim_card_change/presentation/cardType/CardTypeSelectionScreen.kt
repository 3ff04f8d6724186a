/*
 * Lets the user pick an eSIM or a physical SIM card and then either requests validation of that
 * choice or opens an external link. The screen keeps its own Compose state for the selection, the
 * Continue button, the bottom sheet and the unsupported-eSIM popup, and passes it to the top-level
 * helpers below. The view model supplies texts, loading and error flags, and runs the validation
 * request. Picking a card enables Continue and may open a bottom sheet; Continue or the sheet's
 * button calls getSimOperationsValidate and, for eSIM, checkIsESimSupporting. The isValidate flag
 * that comes back feeds handleValidationResult, which navigates according to the selected card and
 * then clears the flag.
 */
package com.sysabex.acquisition.sim_card_change.presentation.cardType

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.platform.LocalContext
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.model.ButtonDirection
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.extension.getActivity
import com.sysabex.acquisition.sim_card_change.R
import com.sysabex.acquisition.sim_card_change.SimCardType
import com.sysabex.acquisition.sim_card_change.compose.LineTypeSelectionCard
import com.sysabex.acquisition.sim_card_change.navigation.SimCardChangeScreens
import com.sysabex.acquisition.sim_card_change.presentation.cardType.components.BottomContinueButton
import com.sysabex.acquisition.sim_card_change.presentation.cardType.components.BottomSheetContent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardTypeSelectionScreen(
    navigateToScreen: (route: String) -> Unit,
    viewModel: CardTypeSelectionViewModel = hiltViewModel(),
    isEsimSupported: Boolean,
    setSimCardType: (String) -> Unit
) {
    // Every change to the view model's state recomposes the screen, so the click lambdas below
    // read the uiState of the latest composition.
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // May be null; the top bar's back button then does nothing.
    val activity: AppCompatActivity? = context.getActivity()
    // Drives the eSIM popup at the end of the screen; it is passed on as a MutableState so that
    // checkIsESimSupporting can raise it from outside this composable.
    val popupSimCardVisibilityState = remember { mutableStateOf(false) }
    val buttonContinueEnableState = remember { mutableStateOf(false) }
    // Starts at NONE_SELECTED, so Continue stays disabled until a card is chosen; both selection
    // cards receive this same state object.
    val selectedCardItem = remember { mutableStateOf<Int?>(SimCardType.NONE_SELECTED.value) }
    var isBottomSheetOpen by remember { mutableStateOf(false) }
    // With partial expansion skipped, the sheet opens straight to its fully expanded state.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Keyed on the selection, so this runs only when the selected card actually changes; tapping
    // the already selected card again neither reloads the texts nor reopens a dismissed sheet.
    LaunchedEffect(key1 = selectedCardItem.value) {
        if (selectedCardItem.value != SimCardType.NONE_SELECTED.value) {
            // The sheet opens for eSIM in every case, and for a physical card only when
            // uiState.shouldNewPhysicalFlow is true; the old physical flow leaves straight from
            // Continue through a deeplink.
            val shouldOpenBottomSheet =
                (selectedCardItem.value == SimCardType.ESIM.value) ||
                    (selectedCardItem.value == SimCardType.PHYSICAL.value && uiState.shouldNewPhysicalFlow)
            // Nothing in this screen sets this back to false, so once any card has been picked
            // Continue stays enabled.
            buttonContinueEnableState.value = true
            if (shouldOpenBottomSheet) {
                // Requests the sheet texts before the sheet is shown; the sheet then renders
                // whatever uiState holds at that moment.
                viewModel.pullBottomSheetDescriptionTextsForESim()
                isBottomSheetOpen = true
            }
        }
    }

    // State değişimini burada gözlemliyoruz.
    LaunchedEffect(uiState.isValidate) {
        // The popup flag is passed as a snapshot of its current value, so navigation depends on
        // whether the popup was visible when isValidate changed.
        handleValidationResult(
            isValidate = uiState.isValidate,
            selectedCardItem = selectedCardItem.value,
            popupSimCardVisibilityState = popupSimCardVisibilityState.value,
            navigateToScreen = navigateToScreen,
            setFalseValidateState = { viewModel.setFalseValidateState() }
        )
    }

    // Composed before the loading check, so an error dialog can appear together with the loading
    // dialog.
    if (uiState.showErrorDialog) {
        DialogMessage(
            title = uiState.errorDialogTitle,
            description = uiState.errorDialogMessage,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.errorDialogButtonText,
                    onClick = { viewModel.dismissErrorDialog() }
                )
            )
        )
    }

    // While loading, only the loading dialog is drawn, and the sheet and the popup disappear until
    // loading ends. The remembered states above keep their values, because they are created before
    // this return.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
        return
    }

    TopBarWithColoredStatusBarLayout(
        Color.primary,
        topBarTitle = uiState.topBarTitle,
        topBarTitleViewId = "sim-card-change-top-bar-title",
        topBarButtonViewId = "sim-card-change-top-bar-button",
        topBarButtonImageId = R.drawable.icons_arrow_large_black,
        topBarButtonOnClick = { activity?.finish() }
    ) {

        // Every view id on this screen is this prefix plus a suffix, e.g. "...card-type-" +
        // "base-layout".
        val viewIdPrefix = "ui-digital-subscription-sim-card-change-card-type-"

        // The column is anchored above the Continue button through these references, so the cards
        // stay above the button.
        val (mainColumn, buttonComponent) = createRefs()

        Column(
            Modifier
                .setId(viewIdPrefix + "base-layout")
                .padding(dimens.spacing.m1)
                .navigationBarsPadding()
                .constrainAs(mainColumn) {
                    bottom.linkTo(buttonComponent.top)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = uiState.simCardChangeDescriptionText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimens.spacing.m1)
                    .setId(viewIdPrefix + "top-description"),
                color = colorResource(R.color.c_5f6b76),
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.l2
            )

            // Unlike the physical card, the eSIM card takes all of its texts and its video link
            // from uiState; "watch video" opens that URL through a deeplink.
            LineTypeSelectionCard(
                title = uiState.eSimTitle,
                descList = listOf(
                    uiState.eSimSupportDescriptionText1,
                    uiState.eSimSupportDescriptionText2
                ),
                videoLabel = uiState.eSimVideoTitle,
                videoLink = uiState.eSimVideoUrl,
                selectedSimCardType = selectedCardItem,
                simCardType = SimCardType.ESIM.value,
                onClickWatchVideo = {
                    context.redirectDeeplink(uiState.eSimVideoUrl)
                },
                onClickToSelectionRadioButton = {
                    selectedCardItem.value = SimCardType.ESIM.value
                }
            )

            Spacer(modifier = Modifier.height(dimens.size.xs).setId(viewIdPrefix + "spacer"))

            // The physical card takes its texts from view model getters rather than from uiState,
            // and it has no video, so its watch-video action is empty.
            LineTypeSelectionCard(
                title = viewModel.getPhysicalCardTitle(),
                descList = listOf(viewModel.getPhysicalCardDescription()),
                selectedSimCardType = selectedCardItem,
                simCardType = SimCardType.PHYSICAL.value,
                onClickWatchVideo = { },
                onClickToSelectionRadioButton = {
                    selectedCardItem.value = SimCardType.PHYSICAL.value
                }
            )

            // Both the dismiss gesture and the sheet's own buttons only clear isBottomSheetOpen;
            // they do not change the selected card.
            if (isBottomSheetOpen) {
                ModalBottomSheet(
                    onDismissRequest = { isBottomSheetOpen = false },
                    modifier = Modifier.setId(viewIdPrefix + "bottom-sheet"),
                    sheetState = bottomSheetState,
                    containerColor = Color.White,
                    content = {
                        BottomSheetContentWrapper(
                            viewId = viewIdPrefix,
                            context = context,
                            uiState = uiState,
                            selectedCardItem = selectedCardItem.value,
                            setSimCardType = setSimCardType,
                            popupSimCardVisibilityState = popupSimCardVisibilityState,
                            navigateToScreen = navigateToScreen,
                            getSimOperationsValidate = { viewModel.getSimOperationsValidate(it) },
                            shouldNewPhysicalFlow = uiState.shouldNewPhysicalFlow,
                            onDismissBottomSheet = { isBottomSheetOpen = false },
                            isEsimSupported = isEsimSupported
                        )
                    }
                )
            }
        }

        // Its constraint block is empty, so only mainColumn's link to its top positions the two
        // against each other.
        BottomContinueButton(
            modifier = Modifier.constrainAs(buttonComponent) {
            },
            bottomButtonTitle = uiState.bottomButtonTitle,
            buttonContinueEnableState = buttonContinueEnableState.value,
            viewId = viewIdPrefix,
            onClickToButton = {
                when (selectedCardItem.value) {
                    // The validation request is sent before the support check. On an unsupported
                    // device the popup is therefore already showing when the result arrives, and
                    // handleValidationResult does not navigate to SimVerificationScreen.
                    SimCardType.ESIM.value -> {
                        setSimCardType("ESIM")
                        viewModel.getSimOperationsValidate("ESIM")
                        checkIsESimSupporting(
                            selectedCardItem = selectedCardItem.value,
                            popupSimCardVisibilityState = popupSimCardVisibilityState,
                            navigateToScreen = navigateToScreen,
                            isEsimSupported = isEsimSupported,
                        )
                    }

                    // In the new flow, Continue for a physical card only reopens the sheet; the
                    // sheet's button is what starts runPhysicalFlow.
                    SimCardType.PHYSICAL.value -> {
                        if (uiState.shouldNewPhysicalFlow) {
                            isBottomSheetOpen = true
                        } else {
                            // Here shouldNewPhysicalFlow is false, so runPhysicalFlow only opens
                            // physicalSimUrl through a deeplink and requests no validation.
                            runPhysicalFlow(
                                context = context,
                                uiState = uiState,
                                shouldNewPhysicalFlow = uiState.shouldNewPhysicalFlow,
                                setSimCardType = setSimCardType,
                                getSimOperationValidate = { viewModel.getSimOperationsValidate(it) },
                            )
                        }
                    }
                }
            },
        )

        // Raised by checkIsESimSupporting. Both buttons close the popup and the sheet, then either
        // switch to the physical flow or request the eSIM validation again.
        if (popupSimCardVisibilityState.value) {
            DialogMessage(
                buttonDirection = ButtonDirection.VERTICAL,
                title = uiState.popupSimCardTitle,
                description = uiState.popupSimCardDescription,
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = uiState.popupSimCardPhysicalSimButtonTitle,
                        buttonType = ButtonType.SECONDARY,
                        onClick = {
                            selectedCardItem.value = SimCardType.PHYSICAL.value
                            popupSimCardVisibilityState.value = false
                            isBottomSheetOpen = false
                            runPhysicalFlow(
                                context = context,
                                uiState = uiState,
                                shouldNewPhysicalFlow = uiState.shouldNewPhysicalFlow,
                                setSimCardType = setSimCardType,
                                getSimOperationValidate = { viewModel.getSimOperationsValidate(it) },
                            )
                        }
                    ),
                    ButtonUIState(
                        buttonText = uiState.popupSimCardContinueSimButtonTitle,
                        onClick = {
                            selectedCardItem.value = SimCardType.ESIM.value
                            popupSimCardVisibilityState.value = false
                            isBottomSheetOpen = false
                            setSimCardType("ESIM")
                            viewModel.getSimOperationsValidate("ESIM")
                        }
                    )
                )
            )
        }
    }
}

/**
 * Picks the sheet content for the selected card and wires its bottom button; for a selection other
 * than eSIM or physical it renders no content.
 */
@Composable
internal fun BottomSheetContentWrapper(
    viewId: String,
    context: Context,
    uiState: CardTypeSelectionViewModel.CardTypeSelectionUIState,
    selectedCardItem: Int?,
    setSimCardType: (String) -> Unit,
    popupSimCardVisibilityState: MutableState<Boolean>,
    navigateToScreen: (route: String) -> Unit,
    getSimOperationsValidate: (String) -> Unit,
    shouldNewPhysicalFlow: Boolean,
    onDismissBottomSheet: () -> Unit,
    isEsimSupported: Boolean
) {
    // The same selection state decides whether the sheet opens and which content it shows, so the
    // two stay in step.
    when (selectedCardItem) {
        // The eSIM sheet button repeats the Continue button's eSIM path: it closes the sheet,
        // stores "ESIM", requests validation and then runs the support check.
        SimCardType.ESIM.value -> {
            BottomSheetContent(
                viewId = viewId,
                bottomSheetTitle = uiState.bottomSheetTitle,
                bottomSheetDescriptions = uiState.bottomSheetDescriptionsForESim,
                bottomButtonTitle = uiState.bottomButtonTitle,
                onIconClick = { onDismissBottomSheet() },
                onBottomButtonClick = {
                    onDismissBottomSheet()
                    setSimCardType("ESIM")
                    getSimOperationsValidate("ESIM")
                    checkIsESimSupporting(
                        selectedCardItem = selectedCardItem,
                        popupSimCardVisibilityState = popupSimCardVisibilityState,
                        navigateToScreen = navigateToScreen,
                        isEsimSupported = isEsimSupported,
                    )
                }
            )
        }

        // The physical sheet passes the caller's shouldNewPhysicalFlow, which is true whenever
        // this sheet opens for a physical card; runPhysicalFlow therefore requests a "PHYSICAL"
        // validation.
        SimCardType.PHYSICAL.value -> {
            BottomSheetContent(
                viewId = viewId,
                bottomSheetTitle = uiState.bottomSheetPhysicalTitle,
                bottomSheetDescriptions = uiState.bottomSheetPhysicalDescriptions,
                bottomButtonTitle = uiState.bottomSheetButtonTitle,
                onIconClick = { onDismissBottomSheet() },
                onBottomButtonClick = {
                    onDismissBottomSheet()
                    runPhysicalFlow(
                        context = context,
                        uiState = uiState,
                        shouldNewPhysicalFlow = shouldNewPhysicalFlow,
                        setSimCardType = setSimCardType,
                        getSimOperationValidate = getSimOperationsValidate,
                    )
                }
            )
        }
    }
}

/**
 * Turns a finished validation into navigation: physical goes to IdentityInfoScreen, and eSIM goes
 * to SimVerificationScreen unless the popup is showing.
 */
private fun handleValidationResult(
    isValidate: Boolean,
    selectedCardItem: Int?,
    popupSimCardVisibilityState: Boolean,
    navigateToScreen: (route: String) -> Unit,
    setFalseValidateState: () -> Unit
) {
    if (isValidate) {
        when (selectedCardItem) {
            SimCardType.PHYSICAL.value -> {
                navigateToScreen(SimCardChangeScreens.IdentityInfoScreen.route)
            }

            SimCardType.ESIM.value -> {
                // Example: on an unsupported device, Continue for eSIM raises the popup, so a
                // successful result does not navigate. The popup's eSIM button then hides the
                // popup and requests validation again, and that second success navigates.
                if (!popupSimCardVisibilityState) {
                    navigateToScreen(SimCardChangeScreens.SimVerificationScreen.route)
                }
            }
        }
    }
    // Runs whether or not the validation succeeded, which returns isValidate to false so that the
    // next successful validation changes the effect key again.
    setFalseValidateState.invoke()
}

@Suppress("ktlint")
internal fun checkIsESimSupporting(
    selectedCardItem: Int?,
    popupSimCardVisibilityState: MutableState<Boolean>,
    navigateToScreen: (route: String) -> Unit,
    isEsimSupported: Boolean
) {
    // Build.VERSION_CODES.P is API 28. On older devices the popup is shown whatever
    // isEsimSupported says.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // A supported device moves on only when the validation succeeds: handleValidationResult
        // navigates then, so a failed validation keeps the user here with its error dialog.
        if (!isEsimSupported) popupSimCardVisibilityState.value = true
    } else {
        popupSimCardVisibilityState.value = true
    }
}

/**
 * In the new flow, requests validation first and then stores "PHYSICAL", and
 * handleValidationResult navigates once the result is valid. Otherwise it opens physicalSimUrl
 * through a deeplink and neither stores a card type nor requests validation.
 */
internal fun runPhysicalFlow(
    context: Context,
    uiState: CardTypeSelectionViewModel.CardTypeSelectionUIState,
    shouldNewPhysicalFlow: Boolean,
    setSimCardType: (String) -> Unit,
    getSimOperationValidate: (String) -> Unit
) {
    if (shouldNewPhysicalFlow){
        getSimOperationValidate("PHYSICAL")

        setSimCardType("PHYSICAL")
    }
    else context.redirectDeeplink(uiState.physicalSimUrl)
}
