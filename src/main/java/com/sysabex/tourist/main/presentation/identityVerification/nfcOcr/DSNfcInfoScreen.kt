/*
 * Shows a paged introduction before a document scan: each page plays a looping Lottie animation
 * above a description, and all text and the page index come from the view model's uiState. Page
 * changes go through model.previousPage and model.nextPage, and a LaunchedEffect then scrolls the
 * pager to match, since users cannot swipe it. Back, from either the system or the top bar, steps
 * back one page, or leaves the screen from page 0. The continue button advances, and on the last
 * page it logs an analytics event and calls onClickToScan. While uiState.isLoading is true, only a
 * progress bar is shown.
 */
package com.sysabex.tourist.main.presentation.identityVerification.nfcOcr

import androidx.activity.compose.BackHandler
import androidx.annotation.RawRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ShowProgressBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.stepper.HorizontalStepper
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.acquisition.tourist.R
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.tourist.main.navigation.ScreenType

@Composable
fun DSNfcInfoScreen(navigateUp: () -> Unit, model: DSNfcInfoViewModel = hiltViewModel(), onClickToScan: () -> Unit){
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val viewIdPrefix = "ui.digitalSubscription.tourist.presentation.identityVerification.nfcOcr"
    // The page count is a lambda reading uiState.totalPages, so the pager picks up a changed total
    // without being recreated.
    val pagerState = rememberPagerState(
        pageCount = {
            uiState.totalPages
        }
    )

    // Enabled only past page 0, so on the first page system back is not intercepted and goes to
    // whatever handler sits below, usually navigation.
    BackHandler(enabled = uiState.currentPage > 0) {
        model.previousPage()
    }
    // Keyed on currentPage, so each page change restarts this effect, cancelling any scroll
    // animation still running toward the previous target.
    LaunchedEffect(uiState.currentPage) {
        pagerState.animateScrollToPage(uiState.currentPage)
    }

    when {
        uiState.isLoading -> ShowProgressBar(modifier = Modifier.fillMaxSize())
        else -> {
            TopBarWithColoredStatusBarLayout (
                topBarColor = Color.primary,
                topBarButtonViewId = "$viewIdPrefix-top-bar-button",
                topBarButtonImageId = R.drawable.icons_arrow_large_black,
                topBarButtonOnClick = {
                    if (uiState.currentPage == 0){
                        navigateUp()
                    } else {
                        model.previousPage()
                    }
                },
                topBarTitleViewId = "$viewIdPrefix-top-bar-tittle",
                topBarTitle = uiState.topBarTitle
            ) {
                // The three references let the pager stretch between the stepper above and the
                // bottom button box below.
                val (stepper, pager, bottomAction) = createRefs()

                // Captured into a local here and used inside the constrainAs block rather than
                // being read within it.
                val spacingM1 = dimens.spacing.m1
                HorizontalStepper(
                    modifier = Modifier.constrainAs(stepper) {
                        // it is the reference handed to this content lambda, so the stepper sits
                        // one m1 spacing below it.
                        top.linkTo(it.bottom, margin = spacingM1)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    viewIdPrefix = viewIdPrefix,
                    currentStep = ScreenType.NfcInfo.stepNumber,
                )

                val spacingXXXL = dimens.spacing.xxxl
                // userScrollEnabled is false, so the page only moves through the LaunchedEffect
                // that follows uiState.currentPage.
                HorizontalPager(
                    modifier = Modifier
                        .fillMaxWidth()
                        .setId("$viewIdPrefix-nfc-face-scan-description-horizontal-pager-layout")
                        .constrainAs(pager) {
                            top.linkTo(stepper.bottom, margin = spacingXXXL)
                            bottom.linkTo(bottomAction.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    state = pagerState,
                    userScrollEnabled = false
                ) { page ->
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = dimens.spacing.m1),
                        contentAlignment = Alignment.TopCenter
                    ){
                        // Pages are matched against PageType indices; an index matching neither
                        // OCR nor NFC renders an empty padded Box.
                        if (page == PageType.OCR.index){
                            AnimationScreen(
                                resId = R.raw.ocr_animation,
                                description = uiState.ocrDescription,
                                viewIdPrefix = viewIdPrefix
                            )
                        }else if (page == PageType.NFC.index){
                            AnimationScreen(
                                resId = R.raw.nfc_animation,
                                description = uiState.nfcDescription,
                                viewIdPrefix = viewIdPrefix
                            )
                        }
                    }
                }

                // Pinned to the parent bottom; the pager's bottom links to this box's top, so the
                // pager never slides under the button.
                Box(
                    modifier = Modifier
                        .background(Color.White)
                        .setId("$viewIdPrefix-button-box-layout")
                        .constrainAs(bottomAction) {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                ) {
                    TButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(dimens.spacing.m1)
                            .setId("$viewIdPrefix-continue-button")
                            .background(Color.White),
                        text = uiState.continueButtonText,
                        style = TButtonStyle.PRIMARY,
                        onClick = {
                            if (uiState.currentPage == uiState.totalPages - 1){
                                AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_scanning_passport_start)
                                onClickToScan()
                            }else{
                                model.nextPage()
                            }
                        },
                    )
                }
            }
        }
    }
}

/**
 * Plays the raw Lottie resource in an endless loop at full width, with the description centered
 * beneath it.
 */
@Composable
private fun AnimationScreen(
    @RawRes resId: Int,
    description:String,
    viewIdPrefix: String
) {

    // LOTTIE ANIMATION
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(resId)
    )

    // Nothing here ever sets this to false and speed stays 1f, so within this code the animation
    // always plays at normal speed.
    val isPlaying by remember {
        mutableStateOf(true)
    }

    val speed = remember {
        mutableFloatStateOf(1f)
    }

    // IterateForever keeps looping; OnIterationFinish would let a running loop complete if playing
    // stopped, and restartOnPlay = false resumes from the current progress rather than zero.
    val animationState by animateLottieCompositionAsState(
        composition,
        isPlaying = isPlaying,
        restartOnPlay = false,
        speed = speed.floatValue,
        iterations = LottieConstants.IterateForever,
        cancellationBehavior = LottieCancellationBehavior.OnIterationFinish
    )

    // ANIMATION
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Progress is passed as a lambda so each frame's value is read at draw time instead of
        // recomposing this Column on every frame.
        LottieAnimation(
            composition = composition,
            progress = {
                animationState
            },
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.CenterHorizontally)
        )

        // The view id is the same on both pages, since both pages call this composable with the
        // same prefix.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .setId("$viewIdPrefix-nfc-face-scan-description"),
            text = description,
            fontFamily = greyCliff,
            fontSize = dimens.fontSize.m2,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }
}
