/*
 * Renders the security-question step of adding an account as one composable driven by the view
 * model's uiState. While state reports loading, only a loading dialog is shown; otherwise error
 * and success dialogs are layered over a ConstraintLayout that holds the description texts, a
 * question picker, an answer field and a bottom submit button. Every user action is forwarded to a
 * view model method, and the screen changes only when a new state arrives through uiState. The
 * error and success dialogs are each gated by a remembered local flag, so their visibility
 * outlives the state field that opened them until the dialog is dismissed.
 */
package com.ralvetro.account.presentation.add.securityquestion

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ralvetro.account.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.core.util.AppUtils

/**
 * Takes its view model from Hilt by default, so callers normally pass nothing and the instance is
 * scoped by the hiltViewModel lookup.
 */
@Composable
fun AddAccountSecurityQuestionScreen(
    model: AccountSecurityQuestionScreenViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // emitted state recomposes the whole screen.
    val screenState by model.uiState.collectAsStateWithLifecycle()
    // Shared prefix for every view id below, so each setId value on this screen starts with the
    // same string.
    val screenId = remember { "add-account-security-question-screen" }

    val interactionSource = remember { MutableInteractionSource() }
    // Pixel width of the question container; it stays 0 until the first measurement, and the
    // dropdown width is derived from it.
    val selectedItemWidth = remember { mutableIntStateOf(0) }
    // The initial value is read from the first state only, because remember evaluates the lambda
    // once; later changes come from the assignment further down.
    val isSwitchToHomeScreen = remember { mutableStateOf(screenState.errorMessage != null) }
    // Seeded once from the first state; afterwards it is driven by the isSuccess handling below,
    // not by this initializer.
    val showSuccessPopup = remember { mutableStateOf(screenState.isSuccess) }
    val context = LocalContext.current

    // The Unit key makes the analytics event fire once each time the screen enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        model.sendAccountSecurityQuestionScreenGAEvent(R.string.ga_event_name_hesap_ekle_kendihesap_guvenlik_ekrani)
    }

    // The early return skips the dialogs and the whole layout, so nothing else is drawn while
    // loading.
    if (screenState.isLoading) {
        TLoadingDialogCompose()
        return
    }

    // This runs during composition. While errorMessage stays non-null, each composition sets the
    // flag back to true, even after the dialog was dismissed.
    if (screenState.errorMessage != null) {
        isSwitchToHomeScreen.value = true
    }

    if (isSwitchToHomeScreen.value) {
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = screenState.errorDialogTitle,
            description = model.getCmsData(screenState.errorMessage ?: ""),
            buttonList = listOf(
                ButtonUIState(
                    buttonText = screenState.errorDialogButtonText,
                    onClick = { model.onShownDialog() }
                )
            )
        ) {
            // The dismiss lambda only clears the local flag. The button's onClick is what notifies
            // the view model through onShownDialog.
            isSwitchToHomeScreen.value = false
        }
    }

    // isSuccess is copied into a local flag and reset in the view model straight away, so the
    // popup stays visible from local state after the view model field turns false.
    if (screenState.isSuccess) {
        showSuccessPopup.value = true
        model.setSuccessStateToFalse()
    }

    if (showSuccessPopup.value) {
        // This is called on every composition while the popup is visible, not just once.
        model.updateIsAccountAddedState(true)
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = screenState.successDialogTitle,
            description = screenState.successDialogDescription,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = screenState.successDialogButtonText,
                    onClick = {
                        AppUtils.hardRestartApp(context)
                    }
                )
            )
        ) {
            // Dismissing the popup by any route other than the button only hides it; no restart
            // happens.
            showSuccessPopup.value = false
        }
    }

    // Tapping the empty background is sent to the same view model handler as the answer field's
    // done action, and indication = null suppresses the ripple.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.paleGray)
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                model.onAnswerEditableFieldDone()
            }
    ) {
        // There are six references for the ConstraintLayout children; each one must be bound by
        // exactly one constrainAs below.
        val (descriptionTextRef,
            explanationTextRef,
            questionInputContainerRef,
            answerInputContainerRef,
            submitButtonBackgroundRef,
            submitButtonRef) = createRefs()

        // These dimensions are read once into locals so the constrainAs lambdas can use them.
        val spacingM1 = dimens.spacing.m1
        val spacingL = dimens.spacing.l

        Text(
            text = screenState.descriptionText,
            modifier = Modifier
                .setId("$screenId-description-text")
                .constrainAs(descriptionTextRef) {
                    // The description text is the top of the vertical chain; every later element
                    // is linked below the element before it.
                    top.linkTo(parent.top, margin = spacingL)
                    start.linkTo(parent.start, margin = spacingM1)
                    end.linkTo(parent.end, margin = spacingM1)
                    width = Dimension.fillToConstraints
                },
            color = Color.grey600,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.l2
        )

        Text(
            text = screenState.explanationText,
            modifier = Modifier
                .setId("$screenId-explanation-text")
                .constrainAs(explanationTextRef) {
                    // The explanation text is placed spacingM1 below the description, and both
                    // stretch between the parent edges minus spacingM1.
                    top.linkTo(descriptionTextRef.bottom, margin = spacingM1)
                    start.linkTo(parent.start, margin = spacingM1)
                    end.linkTo(parent.end, margin = spacingM1)
                    width = Dimension.fillToConstraints
                },
            color = Color.grey600,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.l2
        )

        // The Column wraps the question input and the DropdownMenu so the menu anchors under the
        // input container.
        Column(
            modifier = Modifier
                .constrainAs(questionInputContainerRef) {
                    top.linkTo(explanationTextRef.bottom, margin = spacingL)
                    start.linkTo(parent.start, margin = spacingM1)
                    end.linkTo(parent.end, margin = spacingM1)
                    width = Dimension.fillToConstraints
                }
                // Tracks the container width so the dropdown can match it
                .onSizeChanged {
                    // The width arrives in pixels. For example, 1080 px on a density of 3 becomes
                    // 360.dp in the dropdown's width modifier.
                    selectedItemWidth.intValue = it.width
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // contentText is null until a question is selected, and the zero-width Spacer fills
            // the trailing slot with nothing visible.
            TInputContainer(
                modifier = Modifier.height(56.dp),
                title = screenState.solSecurityQuestionTitle,
                contentText = screenState.selectedItem?.comboValue,
                inputContainerState = screenState.questionInputState,
                trailingContent = { Spacer(modifier = Modifier.width(dimens.spacing.zero)) },
                decoration = TInputContainerDecoration(
                    inactiveBackgroundColor = Color.White
                ),
                tInputContainerViewIdPrefix = "$screenId-questions-input-container",
                onContainerClicked = { model.onQuestionsContainerClicked() }
            )

            // Expansion is controlled entirely by state.isExpanded; a dismiss is reported to the
            // view model and takes effect only once the state changes.
            DropdownMenu(
                expanded = screenState.isExpanded,
                onDismissRequest = { model.onQuestionsDropdownDismissRequest() },
                modifier = Modifier
                    .setId("$screenId-questions-dropdown-menu")
                    .width(with(LocalDensity.current) { selectedItemWidth.intValue.toDp() })
                    .background(Color.White)
                    .padding(horizontal = dimens.spacing.m1)
            ) {
                // The index keeps view ids distinct even when two questions share the same
                // comboValue.
                screenState.questions.forEachIndexed { index, selectedItem ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = selectedItem.comboValue ?: "",
                                modifier = Modifier.setId("$screenId-dropdown-menu-item-text-$index"),
                                color = if (selectedItem == screenState.selectedItem) Color.primary else Color.blackApp,
                                fontSize = dimens.fontSize.m3,
                                fontWeight = FontWeight.Bold,
                                fontFamily = greyCliff
                            )
                        },
                        onClick = {
                            model.onQuestionsDropdownMenuItemClicked(selectedItem)
                        },
                        modifier = Modifier
                            .background(
                                color = if (selectedItem == screenState.selectedItem) Color.paleGray else Color.Transparent,
                                shape = RoundedCornerShape(10.dp)
                            )
                            .setId("$screenId-dropdown-menu-item-${selectedItem.comboValue}-$index"),
                        contentPadding = PaddingValues(
                            horizontal = dimens.spacing.m1,
                            vertical = dimens.spacing.xs
                        )
                    )
                }
            }
        }

        // This is the vertical gap between the question picker and the answer field.
        val tInputContainerTopPadding = dimens.spacing.xs

        TInputContainer(
            modifier = Modifier
                .height(56.dp)
                .constrainAs(answerInputContainerRef) {
                    // The answer field is linked to the bottom of the whole Column. Because the
                    // Column contains the DropdownMenu, the field follows the Column's measured
                    // height.
                    top.linkTo(questionInputContainerRef.bottom, margin = tInputContainerTopPadding)
                    start.linkTo(parent.start, margin = spacingM1)
                    end.linkTo(parent.end, margin = spacingM1)
                    width = Dimension.fillToConstraints
                },
            title = screenState.solSecurityAnswerTitle,
            contentText = screenState.answer,
            inputContainerState = screenState.answerInputState,
            tInputContainerViewIdPrefix = "$screenId-answer-input-container",
            onEditableFieldDone = { model.onAnswerEditableFieldDone() },
            onEditableValueChange = { model.onAnswerEditableChange(it) },
            onContainerClicked = { model.onAnswerContainerClicked() }
        )

        // This is an 80.dp white strip with a shadow, pinned only to the parent bottom. It comes
        // before the button so the button is drawn on top of it.
        Box(
            modifier = Modifier
                .setId("$screenId-submit-button-background-box")
                .fillMaxWidth()
                .height(80.dp)
                .shadow(elevation = dimens.elevation.m)
                .background(color = Color.White)
                .constrainAs(submitButtonBackgroundRef) { bottom.linkTo(parent.bottom) },
            contentAlignment = Alignment.TopStart
        ) {}

        TButton(
            modifier = Modifier
                .setId("$screenId-submit-button")
                .background(color = Color.White)
                .constrainAs(submitButtonRef) {
                    // The button's bottom margin of spacingM1 keeps it inside the 80.dp strip.
                    bottom.linkTo(parent.bottom, margin = spacingM1)
                    start.linkTo(parent.start, margin = spacingM1)
                    end.linkTo(parent.end, margin = spacingM1)
                    width = Dimension.fillToConstraints
                },
            text = screenState.submitButtonText,
            style = TButtonStyle.PRIMARY,
            onClick = {
                model.sendAccountSecurityQuestionScreenGAEvent(R.string.ga_event_name_hesap_ekle_guvenlik_sorusu_devam_click)
                model.onSubmitButtonClicked()
            }
        )
    }
}
