/*
 * Renders the tourist eSIM activation step. On first composition it asks the view model to load
 * the profile for processKey. While loading it shows only a full-screen progress bar; afterwards
 * it draws a top bar, a stepper, a banner image, a numbered list of instructions and a bottom
 * start button. Every text and flag comes from the view model's uiState, collected with lifecycle
 * awareness. User actions either go back to the view model, which shows or hides the close dialog,
 * or leave through the onCloseClicked, redirectDeeplink and startEsimFlow callbacks.
 */
package com.sysabex.tourist.main.presentation.esimActivation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ShowProgressBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.stepper.HorizontalStepper
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.sysabex.acquisition.tourist.R
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.tourist.main.navigation.ScreenType

/**
 * The defaulted viewModel parameter sits before required ones, so callers either name
 * startEsimFlow, redirectDeeplink and processKey or pass every argument in order.
 */
@Composable
fun DSTouristEsimActivationScreen(
    onCloseClicked: () -> Unit,
    viewModel: DSTouristEsimActivationViewModel = hiltViewModel(),
    startEsimFlow: (EsimInfo) -> Unit,
    redirectDeeplink: (String) -> Unit,
    processKey: String,
) {
    // Held with remember so the same prefix is reused on each recomposition; every view id on this
    // screen is built from it, for example the prefix followed by "-top-bar".
    val viewIdPrefix = remember { "ui-digital-subscription-tourist-esim-activation" }
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so the profile load runs once each time this composable enters composition; a
    // later change to processKey does not start a new load.
    LaunchedEffect(Unit) {
        viewModel.getESimProfile(processKey)
    }

    // While loading, nothing else is composed, including both dialogs, so a dialog flag set during
    // loading only takes effect once isLoading turns false.
    if (state.isLoading) {
        ShowProgressBar(modifier = Modifier.fillMaxSize())
    } else {
        // The secondary button only clears the flag. The primary button clears it first and then
        // calls onCloseClicked, so the dialog is already dismissed in state when the caller
        // leaves.
        if (state.showCloseDialog) {
            DialogMessage(
                title = state.closeDialogTitle,
                description = state.closeDialogDesc,
                buttonList =
                    listOf(
                        ButtonUIState(
                            buttonText = state.closeDialogNegativeButtonText,
                            buttonType = ButtonType.SECONDARY,
                            onClick = {
                                viewModel.onDismissCloseDialog()
                            },
                        ),
                        ButtonUIState(
                            buttonText = state.closeDialogPositiveButtonText,
                            onClick = {
                                viewModel.onDismissCloseDialog()
                                onCloseClicked()
                            },
                        ),
                    ),
            )
        }

        // Its only button leaves through onCloseClicked, and no view model call is made here, so
        // showErrorDialog stays set in state.
        if (state.showErrorDialog) {
            DialogMessage(
                title = state.errorTitle,
                description = state.errorDescription,
                buttonList =
                    listOf(
                        ButtonUIState(
                            buttonText = state.errorButtonLabel,
                            onClick = { onCloseClicked() },
                        ),
                    ),
            )
        }

        // The close icon does not close the screen directly. It raises the confirmation dialog
        // through the view model, so every close from the top bar passes through that dialog.
        TopBarWithColoredStatusBarLayout(
            topBarColor = Color.primary,
            topBarButtonViewId = "${viewIdPrefix}-top-bar",
            topBarButtonImageId = R.drawable.ic_close_small,
            topBarButtonOnClick = {
                viewModel.showCloseDialog()
            },
            topBarTitleViewId = "${viewIdPrefix}-top-bar-title",
            topBarTitle = state.eSimActivationTitle,
            content = { topBarRef ->
                val (contentColumn, bottomBox) = createRefs()
                // Read outside constrainAs, which is not a composable scope
                val spacingM1 = dimens.spacing.m1
                Column(
                    modifier =
                        Modifier
                            .constrainAs(contentColumn) {
                                // The column is pinned below the top bar with an m1 gap, and
                                // across the parent's width down to the top of the bottom box.
                                top.linkTo(topBarRef.bottom, spacingM1)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(bottomBox.top)
                                // fillToConstraints makes the column exactly as tall as the space
                                // between the top bar and the bottom box, so its content is laid
                                // out above the button area rather than under it.
                                height = Dimension.fillToConstraints
                            }.padding(
                                horizontal = dimens.spacing.m1,
                            ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // When eSimActivationIntroCount is null, the stepper falls back to the step
                    // number defined for ScreenType.EsimActivation.
                    HorizontalStepper(
                        currentStep = state.eSimActivationIntroCount?.toInt() ?: ScreenType.EsimActivation.stepNumber,
                        viewIdPrefix = viewIdPrefix,
                        modifier =
                            Modifier
                                .padding(
                                    top = dimens.spacing.m1,
                                    bottom = dimens.spacing.xl,
                                ),
                    )
                    // imageModel is passed as a lambda reading state, so the current
                    // eSimActivationImage is used when the image loads. Tapping the banner
                    // forwards eSimActivationVideoLink to redirectDeeplink only when the link is
                    // non-null; with no link the tap does nothing.
                    GlideImage(
                        imageModel = { state.eSimActivationImage },
                        imageOptions =
                            ImageOptions(
                                contentDescription = stringResource(id = R.string.content_description_tourist_esim_activation_image),
                                contentScale = ContentScale.Fit,
                            ),
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .setId(id = "$viewIdPrefix-image-banner")
                                .clickable {
                                    state.eSimActivationVideoLink?.let {
                                        redirectDeeplink(it)
                                    }
                                },
                    )

                    // This list sits inside the constrained column below the stepper and banner,
                    // so it scrolls within whatever height remains there.
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(vertical = dimens.spacing.m1),
                    ) {
                        // The index is zero-based, so view ids start at "-description-0" while the
                        // visible label starts at "1."; the third entry gets id suffix
                        // "-description-2" and label "3. ".
                        itemsIndexed(state.eSimActivationDescriptions) { index, description ->
                            Text(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(bottom = dimens.spacing.m1)
                                        .setId(id = "$viewIdPrefix-description-$index"),
                                text =
                                    buildAnnotatedString {
                                        // Only the number prefix is bold; the description text
                                        // that follows uses the plain TextStyle below.
                                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                            append("${index + 1}. ")
                                        }
                                        append(description)
                                    },
                                style =
                                    TextStyle(
                                        color = Color.grey600,
                                        fontSize = dimens.fontSize.m1,
                                        fontFamily = greyCliff,
                                        lineHeight = dimens.fontSize.l2,
                                    ),
                            )
                        }
                    }
                }

                Box(
                    modifier =
                        Modifier
                            .constrainAs(bottomBox) {
                                // The box is anchored to the parent's bottom edge and spans its
                                // full width; the content column above ends at this box's top.
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }.background(Color.White)
                            .setId(id = "$viewIdPrefix-box-layout-column"),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // When eSimActivationButton is null, no button is composed and the box stays
                    // empty.
                    state.eSimActivationButton?.let {
                        TButton(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(dimens.spacing.m1)
                                    .setId(id = "$viewIdPrefix-start-button"),
                            text = it,
                            style = TButtonStyle.PRIMARY,
                            onClick = {
                                state.esimInfo?.let { esimInfo ->
                                    if (esimInfo.getProfileSuccess) {
                                        // Reached only when esimInfo is non-null and its
                                        // getProfileSuccess flag is true; otherwise a click does
                                        // nothing. The analytics event is sent before the flow
                                        // starts.
                                        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_esim_setup_click)
                                        // The esimInfo object read from the current state is
                                        // handed to the caller, which runs the next step of the
                                        // eSIM flow.
                                        startEsimFlow(esimInfo)
                                    }
                                }
                            },
                        )
                    }
                }
            },
        )
    }
}
