/*
 * Renders a step-by-step question screen: each step shows a title and a scrollable list of
 * choices, and a final action hands the collected answers to the caller. The public screen
 * collects the view model's state and draws the top bar and step indicator. ConstraintUI lays out
 * the title, the choice buttons and the bottom button row, and ButtonBoxUI handles going back a
 * step or finishing. All of these read one shared view model: a choice tap goes through
 * setSelection, and back navigation goes through setStep. Each click handler sends its analytics
 * event before it changes state or calls back out.
 */
package com.sysabex.ms_digital_subscription.packages.findBestPackageForYou

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.stepper.TStepper
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.ms_digital_subscription.R

/**
 * Hosts the survey under a coloured top bar whose close button calls onCloseClicked. The back and
 * finish callbacks and the analytics category are passed down unchanged to the inner composables.
 */
@Composable
fun MsDigitalSubscriptionBestPackageForYouScreen(modifier: Modifier = Modifier,
                                                 onBackClicked: () -> Unit,
                                                 onCloseClicked: () -> Unit,
                                                 onAnswersGot: (List<String>) -> Unit,
                                                 viewModel: MsDigitalSubscriptionBestPackageForYouViewModel = hiltViewModel(),
                                                 eventCategory: String) {
    // Reading value here makes the whole screen recompose on every new state emission, and
    // collection pauses while the lifecycle is below STARTED.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    // Captured once so the click lambdas further down can resolve analytics parameter names with
    // getString, because stringResource cannot be called outside composition.
    val context = LocalContext.current

    TopBarWithColoredStatusBarLayout(
            modifier = modifier.statusBarsPadding(),
            topBarButtonViewId = "ui-ds-find-best-package-image-close",
            topBarButtonImageId = R.drawable.ic_close_small,
            topBarButtonOnClick = { onCloseClicked() },
            topBarTitleViewId = "ui-ds-find-best-package-title",
            topBarTitle = uiState.pageTitle,
            topBarColor = Color.primary,
    ) { topBarRef ->
        val (contentRef, bottomActionCard) = createRefs()
        // Constrained between the top bar's bottom and the bottomActionCard reference with
        // fillToConstraints, so the body takes whatever height is left under the bar.
        Column(
                modifier = Modifier
                        .background(Color.paleGray)
                        .constrainAs(contentRef) {
                            top.linkTo(topBarRef.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(bottomActionCard.top)
                            height = Dimension.fillToConstraints
                        }
                        .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally

        ) {
            // Shows progress as currentStep out of questionCount, both read from the same state
            // snapshot as the rest of the screen.
            TStepper(
                    currentStep = uiState.currentStep, totalStep = uiState.questionCount
            )
            ConstraintUI(uiState = uiState, onBackClicked = onBackClicked, onAnswersGot = onAnswersGot, eventCategory = eventCategory, context = context)
        }
    }
}

/**
 * Receives its own hiltViewModel default. Within the same ViewModelStoreOwner this resolves to the
 * same instance the screen uses, so selections made here are reflected in the collected uiState.
 */
@Composable
private fun ConstraintUI(uiState: DsBestPackageForYouUiState,
                         onBackClicked: () -> Unit,
                         onAnswersGot: (List<String>) -> Unit,
                         viewModel: MsDigitalSubscriptionBestPackageForYouViewModel = hiltViewModel(),
                         eventCategory: String,
                         context: Context) {
    ConstraintLayout(
            modifier = Modifier
                    .fillMaxSize()
                    .padding(dimens.spacing.m1)
                    .setId("ui-digitalSubscription-redesign-findBestPackageForYou-survey-screen")
    ) {
        // The title is pinned to the top and the button row to the bottom, and the choice column
        // stretches between them.
        val (title, content, buttonBox) = createRefs()

        // Theme values are read here because constrainAs blocks are not composable
        val spacingXl = dimens.spacing.xl
        AutoSizeText(modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(parent.top, margin = spacingXl)
                }
                .setId("ui-ds-find-best-package-title-${uiState.currentStep}"),
                text = uiState.title,
                color = Color.blackApp,
                textAlign = TextAlign.Start,
                textStyle = TextStyle(
                        fontSize = 30.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxs,
                        lineHeight = 40.sp,
                ),
                maxLines = 2)
        val spacingM1 = dimens.spacing.m1
        Column(modifier = Modifier
                .padding(0.dp)
                .verticalScroll(rememberScrollState())
                .constrainAs(content) {
                    top.linkTo(title.bottom, margin = spacingM1)
                    bottom.linkTo(buttonBox.top, margin = spacingM1)
                    height = Dimension.fillToConstraints
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
            // Each choice becomes an outlined button whose test id combines the step and the
            // index, e.g. step 2, third choice gives "...-step-2-choice-2". The shown label is the
            // choice passed through cmsSplitter, while the raw choice string is what gets selected
            // and compared.
            uiState.choiceList.forEachIndexed { index, choice ->
                val isSelected = viewModel.isSelectedAnswer(choice)
                // The border turns primary when isSelected is true, otherwise grey. The check
                // icon, by contrast, is driven by uiState.selectedAnswers, so the two markers come
                // from different sources.
                TButton(modifier = Modifier
                        .setId("ui-ds-find-best-package-step-${uiState.currentStep}-choice-${index}")
                        .fillMaxWidth()
                        .height(80.dp)
                        .padding(bottom = dimens.spacing.m1)
                        .background(Color.White),
                        text = viewModel.cmsSplitter(choice),
                        style = TButtonStyle.SECONDARY,
                        textStyle = TextStyle(
                                color = Color.c_FF2D3C49,
                                fontSize = dimens.fontSize.l2,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = greyCliff,
                                letterSpacing = dimens.letterSpacing.minus_xxxs,
                                lineHeight = dimens.fontSize.xxl,
                        ),
                        shape = RoundedCornerShape(dimens.radius.xs),
                        colors = ButtonDefaults.outlinedButtonColors(
                                contentColor = Color.Black,
                        ),
                        border = BorderStroke(
                                width = dimens.size.xxxs,
                                color = if (isSelected) Color.primary else Color.grey400
                        ),
                        onClick = {
                            AnalyticsUtil.sendGA4Event(
                                    R.string.ga_event_name_mnt_yt_paket_oneri_anket_secim,
                                    mapOf(context.getString(R.string.ga_event_parameter_name_step_name) to "Step ${uiState.currentStep}",
                                            context.getString(R.string.ga_event_parameter_name_secilen_filtre) to viewModel.cmsSplitter(choice))
                            )
                            viewModel.setSelection(choice)
                        },
                        trailingIcon = {
                            Spacer(modifier = Modifier.weight(1f))
                            uiState.selectedAnswers.forEach { answer ->
                                if (answer == choice) {
                                    // The Spacer with weight 1f before this pushes the icon to the
                                    // end of the button. One icon is drawn for each entry in
                                    // selectedAnswers that equals this choice.
                                    CheckIcon(modifier = Modifier.size(dimens.spacing.l))
                                }
                            }
                        })
            }
        }
        // Anchored to the parent's bottom. The content column's bottom margin is measured from
        // this row's top, so the choice list scrolls instead of overlapping the buttons.
        ButtonBoxUI(modifier = Modifier
                .constrainAs(buttonBox) {
                    bottom.linkTo(parent.bottom)
                }
                .padding(bottom = dimens.spacing.xl)
                .fillMaxWidth(), uiState = uiState, onBackClicked = onBackClicked, onAnswersGot = onAnswersGot, eventCategory = eventCategory
        )
    }
}

/**
 * Draws the back and finish buttons. Both live inside the leftButtonTitle let, so a null left
 * title hides the whole row's content, including the finish button.
 */
@Composable
private fun ButtonBoxUI(modifier: Modifier = Modifier,
                        uiState: DsBestPackageForYouUiState,
                        onBackClicked: () -> Unit,
                        onAnswersGot: (List<String>) -> Unit,
                        viewModel: MsDigitalSubscriptionBestPackageForYouViewModel = hiltViewModel(),
                        eventCategory: String) {
    Row(modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.m1),
            verticalAlignment = Alignment.Top
    ) {
        // The left button's title is also sent as the analytics label through sendGAEvent,
        // together with the caller's eventCategory.
        uiState.leftButtonTitle?.let { title ->
            TButton(modifier = Modifier
                    .weight(1f)
                    .setId("ui-ds-find-best-package-button-left"),
                    style = TButtonStyle.SECONDARY,
                    text = title,
                    onClick = {
                        viewModel.sendGAEvent(title, eventCategory)
                        if (!uiState.isInFirstStep()) {
                            // Leaving the last step first drops that step's answer, so the finish
                            // condition no longer holds after going back. Example: on step 3 of 3
                            // the last answer is removed and the step becomes 2, while on step 2
                            // of 3 only the step changes.
                            if (uiState.isInLastStep()) {
                                viewModel.removeLastQuestionAnswer()
                            }
                            // Moves back one step. On the first step the else branch runs instead,
                            // leaving the survey through onBackClicked.
                            viewModel.setStep(uiState.currentStep - 1)
                        } else {
                            // Only reached when isInFirstStep is true, so the survey's own steps
                            // are never decremented below the first one.
                            onBackClicked()
                        }
                    })
            // The finish button appears only once the last question has an answer. The enabled
            // flag passed to it repeats the same check, so while shown it is always enabled.
            if (viewModel.isLastQuestionAnswerGot()) {
                // A null rightButtonTitle renders as an empty label rather than hiding the button.
                // On click, the list event is sent first, and then the selectedAnswers from the
                // current snapshot are handed to onAnswersGot.
                TButton(modifier = Modifier
                        .weight(1f)
                        .setId("ui-ds-find-best-package-button-right"),
                        text = uiState.rightButtonTitle ?: "",
                        style = TButtonStyle.PRIMARY,
                        onClick = {
                            AnalyticsUtil.sendGA4Event(R.string.ga_event_name_mnt_yt_paket_oneri_anket_listele_click)
                            onAnswersGot(uiState.selectedAnswers)
                        },
                        enabled = viewModel.isLastQuestionAnswerGot()
                )
            } else {
                // Takes the finish button's weighted slot, so the back button keeps half the row's
                // width whether or not the finish button is visible.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * Draws the check vector with a localized content description for accessibility. The tint defaults
 * to primary, matching the border colour of selected choices.
 */
@Composable
private fun CheckIcon(modifier: Modifier = Modifier, tint: Color = Color.primary) {
    Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_check),
            contentDescription = stringResource(id = R.string.ds_subscription_icon_check),
            modifier = modifier,
            tint = tint)
}
