/*
 * Runs a multi-step survey in which each step shows a question title, a scrollable list of answer
 * choices and a row of back and forward buttons. The top-level composable collects the view
 * model's uiState once and passes that snapshot down to the layout functions. ConstraintUI and
 * ButtonBoxUI do not receive the view model passed in. They each resolve their own through
 * hiltViewModel() and call it for selection checks, step changes and analytics. Tapping a choice
 * logs a GA4 event and then records the answer. The left button either leaves the screen or goes
 * back a step, and the right button hands the selected answers to onAnswersGot.
 */
package com.sysabex.acquisition.digital_subscription.packages.findBestPackageForYou

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import com.sysabex.acquisition.digital_subscription.R
import com.sysabex.analytics.AnalyticsUtil

@Composable
fun DigitalSubscriptionBestPackageForYouScreen(
    modifier: Modifier = Modifier,
    onBackClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onAnswersGot: (List<String>) -> Unit,
    viewModel: DigitalSubscriptionBestPackageForYouViewModel = hiltViewModel(),
    eventCategory: String,
) {
    // collectAsState recomposes the screen on every uiState emission, so the titles, the stepper,
    // the choices and the buttons below all render from the same snapshot.
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current

    // The close button calls onCloseClicked directly on any step, while onBackClicked is only
    // reached through the left button on the first step.
    TopBarWithColoredStatusBarLayout(
        modifier = modifier.statusBarsPadding(),
        topBarColor = Color.primary,
        topBarButtonOnClick = {
            onCloseClicked()
        },
        topBarButtonImageId = R.drawable.ic_close_small,
        topBarTitle = state.pageTitle,
        topBarTitleViewId = "ui-ds-find-best-package-title",
        topBarButtonViewId = "ui-ds-find-best-package-image-close",
    ) {
        val (box, card) = createRefs()
        Column(
            modifier = Modifier
                .background(color = Color.paleGray)
                .constrainAs(box) {
                    // Here it is the reference that TopBarWithColoredStatusBarLayout's content
                    // lambda supplies, so the grey column starts just below that element.
                    top.linkTo(anchor = it.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(anchor = card.top)
                    height = Dimension.fillToConstraints
                }
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The stepper shows progress as currentStep out of questionCount, so both values must
            // come from the same state for the bar to stay consistent.
            TStepper(currentStep = state.currentStep, totalStep = state.questionCount)
            ConstraintUI(
                state = state,
                onBackClicked = onBackClicked,
                onAnswersGot = onAnswersGot,
                eventCategory = eventCategory,
                context = context,
            )
        }
    }
}

/**
 * Lays out the question title at the top, the button row at the bottom and the choice list in
 * between. Because the list is sized to the gap, a long set of choices scrolls instead of pushing
 * the buttons off screen.
 */
@Composable
private fun ConstraintUI(
    state: DsBestPackageForYouUiState,
    onBackClicked: () -> Unit,
    onAnswersGot: (List<String>) -> Unit,
    viewModel: DigitalSubscriptionBestPackageForYouViewModel = hiltViewModel(),
    eventCategory: String,
    context: Context,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimens.spacing.m1)
            .setId("ui-digitalSubscription-redesign-findBestPackageForYou-survey-screen"),
    ) {
        val (title, content, buttonsLayout) = createRefs()

        val spacingXl = dimens.spacing.xl
        // The view id carries the step number, so each step's title gets its own id. The text
        // auto-sizes to fit within two lines.
        AutoSizeText(
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(parent.top, spacingXl)
                }
                .setId("ui-ds-find-best-package-title-${state.currentStep}"),
            text = state.title,
            color = Color.blackApp,
            textAlign = TextAlign.Start,
            textStyle = TextStyle(
                fontSize = 30.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxs,
                lineHeight = 40.sp,
            ),
            maxLines = 2,
        )

        val spacingM1 = dimens.spacing.m1
        Column(
            modifier = Modifier
                .padding(0.dp)
                .verticalScroll(
                    rememberScrollState(),
                )
                .constrainAs(content) {
                    top.linkTo(title.bottom, spacingM1)
                    bottom.linkTo(buttonsLayout.top, spacingM1)
                    // fillToConstraints makes the column exactly as tall as the space from the
                    // title's bottom to the button row's top, each with an m1 gap. verticalScroll
                    // then lets the choices scroll within that height.
                    height = Dimension.fillToConstraints
                },
            horizontalAlignment = Alignment.Start,
        ) {
            // Draws one outlined button per choice, with an id built from the step and the index.
            // For example, the first choice on step 2 gets
            // "ui-ds-find-best-package-step-2-choice-0". The label is cmsSplitter(answer), but
            // selection, the check mark and the analytics all use the raw answer string.
            state.choiceList.forEachIndexed { index, answer ->
                TButton(
                    modifier = Modifier
                        .setId("ui-ds-find-best-package-step-${state.currentStep}-choice-$index")
                        .fillMaxWidth()
                        .height(80.dp)
                        .padding(bottom = dimens.spacing.m1)
                        .background(Color.White),
                    text = viewModel.cmsSplitter(answer),
                    shape = RoundedCornerShape(dimens.radius.xs),
                    border = BorderStroke(
                        width = dimens.size.xxxs,
                        color = if (viewModel.isSelectedAnswer(answer)) Color.primary else Color.grey400,
                    ),
                    colors = ButtonDefaults.outlinedButtonColors(
                        contentColor = Color.Black,
                    ),
                    style = TButtonStyle.SECONDARY,
                    textStyle = TextStyle(
                        color = Color.c_FF2D3C49,
                        fontSize = dimens.fontSize.l2,
                        fontFamily = greyCliff,
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = dimens.letterSpacing.minus_xxxs,
                        lineHeight = dimens.fontSize.xxl,
                    ),
                    trailingIcon = {
                        Spacer(modifier = Modifier.weight(1f))
                        for (selectedAnswer in state.selectedAnswers) {
                            // The check icon appears when the raw answer matches an entry in
                            // selectedAnswers, which mirrors the primary-coloured border chosen
                            // through isSelectedAnswer above.
                            if (selectedAnswer == answer) {
                                CheckIcon(Modifier.size(dimens.spacing.l))
                            }
                        }
                    },
                    onClick = {
                        AnalyticsUtil.sendGA4Event(
                            eventNameOrResId = R.string.ga_event_name_mnt_yt_paket_oneri_anket_secim,
                            customParams = mapOf(
                                context.getString(R.string.ga_event_parameter_name_step_name) to "Step ${state.currentStep}",
                                context.getString(R.string.ga_event_parameter_name_secilen_filtre) to viewModel.cmsSplitter(
                                    answer,
                                ),
                            ),
                        )
                        viewModel.setSelection(answer)
                    },
                )
            }
        }

        // The button row is pinned to the parent's bottom, and the choice list's bottom anchor
        // depends on it.
        ButtonBoxUI(
            modifier = Modifier
                .constrainAs(buttonsLayout) {
                    bottom.linkTo(anchor = parent.bottom)
                }
                .padding(bottom = dimens.spacing.xl)
                .fillMaxWidth(),
            state = state,
            onBackClicked = onBackClicked,
            onAnswersGot = onAnswersGot,
            eventCategory = eventCategory,
        )
    }
}

/**
 * Builds the two-button footer: a secondary button on the left for going back, and a primary
 * button on the right for showing results.
 */
@Composable
private fun ButtonBoxUI(
    modifier: Modifier = Modifier,
    state: DsBestPackageForYouUiState,
    onBackClicked: () -> Unit,
    onAnswersGot: (List<String>) -> Unit,
    viewModel: DigitalSubscriptionBestPackageForYouViewModel = hiltViewModel(),
    eventCategory: String,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimens.spacing.m1),
        verticalAlignment = Alignment.Top,
    ) {
        // run makes the left title the receiver, so this is that title string inside the block.
        // The whole footer, including the right button, is drawn only when leftButtonTitle is not
        // null.
        state.leftButtonTitle?.run {
            TButton(
                modifier = Modifier
                    .weight(1f)
                    .setId("ui-ds-find-best-package-button-left"),
                text = this,
                style = TButtonStyle.SECONDARY,
                onClick = {
                    viewModel.sendGAEvent(
                        label = this,
                        eventCategory = eventCategory,
                    )
                    if (state.isInFirstStep()) {
                        // On the first step, going back leaves the survey altogether instead of
                        // changing step.
                        onBackClicked()
                    } else {
                        // Leaving the last step first drops the last question's answer. For
                        // example, pressing back on step 3 of 3 removes the step-3 answer and then
                        // sets the step to 2. The step checks read the state captured at
                        // composition.
                        if (state.isInLastStep()) viewModel.removeLastQuestionAnswer()
                        viewModel.setStep(state.currentStep - 1)
                    }
                },
            )
            // The right button exists only after the last question has an answer. Its enabled flag
            // repeats the same check, so it is never shown disabled.
            if (viewModel.isLastQuestionAnswerGot()) {
                TButton(
                    modifier = Modifier
                        .weight(1f)
                        .setId("ui-ds-find-best-package-button-right"),
                    text = state.rightButtonTitle.orEmpty(),
                    style = TButtonStyle.PRIMARY,
                    enabled = viewModel.isLastQuestionAnswerGot(),
                    onClick = {
                        AnalyticsUtil.sendGA4Event(
                            eventNameOrResId = R.string.ga_event_name_mnt_yt_paket_oneri_anket_listele_click,
                        )
                        onAnswersGot(state.selectedAnswers)
                    },
                )
            } else {
                // The weighted spacer takes the right button's half of the row, so the left button
                // keeps the same width whether or not the right button is shown.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * Draws the check mark vector, tinted primary by default, with a localized content description for
 * accessibility.
 */
@Composable
private fun CheckIcon(modifier: Modifier = Modifier, tint: Color = Color.primary) {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_check),
        contentDescription = stringResource(id = R.string.ds_subscription_icon_check),
        modifier = modifier,
        tint = tint,
    )
}
