/*
 * Renders the money-box landing page from the view model's UI state and switches between a loading
 * dialog, a skeleton, the banner-and-activate content, and a set of error views.
 * MoneyBoxLandingScreen collects the state, owns the pager state and the two side effects, and
 * passes them to LandingScreenState. LandingScreenState picks a layout from the page type and
 * routes button clicks back to view-model calls. The private object at the end builds every test
 * or view id from one shared prefix, so ids stay consistent across the layouts.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.landing

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.CampaignExpandableCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.component.html.HtmlText
import com.ralvetro.android.onlineislem.core.ui.compose.component.indicator.WormPageIndicator
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_F5F7F9
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.component.skeleton.MoneyBoxSkeletonView
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.list.MoneyBoxErrorSheetContent
import com.sysabex.analytics.AnalyticsUtil
import kotlinx.coroutines.delay

/**
 * Collects the view model's state and keeps the pager and effects here so they outlive the loading
 * and skeleton branches; onActivated lets the caller react once activation succeeds.
 */
@Composable
fun MoneyBoxLandingScreen(
    modifier: Modifier = Modifier,
    viewModel: MoneyBoxLandingViewModel = hiltViewModel(),
    onActivated: () -> Unit = {}
) {
    val context = LocalContext.current
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The page count lambda reads the current image list, so the pager's page count follows the
    // list as it changes and is zero while the list is empty.
    val pagerState = rememberPagerState { state.imageList.size }
    val viewIdPrefix = MoneyBoxLandingViewIds.SCREEN

    // Keyed on the page type, so the effect runs on first composition and again only when the page
    // type changes; onActivated fires when the new value is an Activated type.
    LaunchedEffect(state.pageType) {
        if (state.pageType is MoneyBoxLandingPageType.Activated) {
            onActivated()
        }
    }

    // Auto-advances the banner pager after each page change.
    LaunchedEffect(state.imageList.size, state.slideTimeInterval) {
        with(state) {
            // Each change of current page, including the one this collector causes, starts a new
            // wait, so the pager keeps cycling; a manual swipe also restarts the wait. Example:
            // with 3 images on page 2, after the delay the target is (2 + 1) % 3 = 0, wrapping
            // back to the first image.
            snapshotFlow { pagerState.currentPage }
                .collect {
                    delay(slideTimeInterval)
                    // Skipping an empty list keeps the modulo below from dividing by zero; the
                    // effect restarts when the list size or interval changes.
                    if (imageList.isEmpty()) return@collect
                    pagerState.animateScrollToPage(
                        (pagerState.currentPage + 1) % imageList.size
                    )
                }
        }
    }

    // The effects above are registered before these early returns, so the auto-scroll and
    // activation callback stay active while a loader is shown; the full loader takes priority over
    // the skeleton.
    if (state.isLoading) {
        TLoadingDialogCompose()
        return
    }

    if (state.isSkeletonLoading) {
        MoneyBoxSkeletonView()
        return
    }

    LandingScreenState(
        viewModel = viewModel,
        state = state,
        modifier = modifier,
        viewIdPrefix = viewIdPrefix,
        pagerState = pagerState,
        context = context
    )
}

/**
 * Maps the page type to a layout: the not-activated type shows the landing content and each
 * error-like type shows the shared error view with its own id and retry action.
 */
@Composable
private fun LandingScreenState(
    viewModel: MoneyBoxLandingViewModel,
    state: MoneyBoxLandingUiState,
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    pagerState: PagerState,
    context: Context
) {
    // Activation errors retry activation itself, while in-progress, pending and server errors
    // re-query activation status instead. The pending view hides its button, so its callback is
    // only wired, not reachable by tap. Any other page type, Activated included, renders nothing
    // here.
    when (val pageType = state.pageType) {
        MoneyBoxLandingPageType.NotActivated -> {
            LandingContent(
                state = state,
                modifier = modifier,
                viewIdPrefix = viewIdPrefix,
                pagerState = pagerState,
                onActivate = { viewModel.activateMoneyBox() },
                onOpenUrl = { url -> viewModel.openUrlInHtml(url, context) }
            )
        }

        is MoneyBoxLandingPageType.ActivationError -> ShowErrorState(
            message = pageType.message,
            buttonText = pageType.buttonText,
            viewId = MoneyBoxLandingViewIds.activateErrorView(viewIdPrefix),
            onErrorButtonClick = { viewModel.activateMoneyBox() }
        )

        is MoneyBoxLandingPageType.ActivationInProgress -> ShowErrorState(
            message = pageType.message,
            buttonText = pageType.buttonText,
            viewId = MoneyBoxLandingViewIds.activationCheckErrorView(viewIdPrefix),
            onErrorButtonClick = { viewModel.getActivationStatus() }
        )

        is MoneyBoxLandingPageType.ActivationPending -> ShowErrorState(
            message = pageType.message,
            viewId = MoneyBoxLandingViewIds.activationPendingErrorView(viewIdPrefix),
            isButtonVisible = false,
            onErrorButtonClick = { viewModel.getActivationStatus() }
        )

        is MoneyBoxLandingPageType.ServerError -> ShowErrorState(
            message = pageType.message,
            buttonText = pageType.buttonText,
            viewId = MoneyBoxLandingViewIds.serverErrorView(viewIdPrefix),
            onErrorButtonClick = { viewModel.getActivationStatus() }
        )

        else -> Unit
    }
}

/**
 * Centers the error sheet content on a full-size box; when no button text is passed, the default
 * is used, and isButtonVisible decides whether the action button shows at all.
 */
@Composable
private fun ShowErrorState(
    message: String,
    buttonText: String = "",
    viewId: String,
    isButtonVisible: Boolean = true,
    onErrorButtonClick: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The sheet is shown without its drag handle here.
        MoneyBoxErrorSheetContent(
            modifier = Modifier,
            message = message,
            viewIdPrefix = viewId,
            actionButtonText = buttonText,
            isDragVisible = false,
            isButtonVisible = isButtonVisible,
            onRetryButtonClick = { onErrorButtonClick() }
        )
    }
}

/**
 * Lays out the scrollable landing page top to bottom: the banner pager, its page indicator, the
 * activate button, and an expandable information card.
 */
@Composable
private fun LandingContent(
    state: MoneyBoxLandingUiState,
    modifier: Modifier,
    viewIdPrefix: String,
    pagerState: androidx.compose.foundation.pager.PagerState,
    onActivate: () -> Unit,
    onOpenUrl: (String) -> Unit
) {
    Column(
        modifier = modifier
            .setId(MoneyBoxLandingViewIds.topColumn(viewIdPrefix))
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(color = Color.C_F5F7F9),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The pager's height is derived from its full width by a fixed aspect ratio, so the banner
        // keeps its shape on any screen width. The empty-list guard returns before indexing, so no
        // page reads past the list.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .setId(MoneyBoxLandingViewIds.pager(viewIdPrefix))
                .fillMaxWidth()
                .aspectRatio(0.94736844f)
        ) { page ->
            if (state.imageList.isEmpty()) return@HorizontalPager

            // The image model is supplied as a lambda that indexes the list by page, so each page
            // loads its own banner with a fit scale that shows the whole image.
            GlideImage(
                modifier = Modifier
                    .setId(MoneyBoxLandingViewIds.image(viewIdPrefix, page))
                    .fillMaxSize(),
                imageModel = { state.imageList[page] },
                imageOptions = ImageOptions(
                    contentDescription = stringResource(R.string.content_description_tumbara_image),
                    contentScale = ContentScale.Fit
                )
            )
        }

        // The indicator's id includes the current page, so its id changes as the pager moves,
        // unlike the other ids on this screen.
        WormPageIndicator(
            totalPages = pagerState.pageCount,
            currentPage = pagerState.currentPage,
            modifier = Modifier
                .setId(MoneyBoxLandingViewIds.indicator(viewIdPrefix, pagerState.currentPage))
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = dimens.spacing.m1,
                    top = dimens.spacing.xxxs,
                    end = dimens.spacing.m1
                )
        )

        // The analytics event is sent before onActivate, so the click is recorded even if
        // activation then fails.
        TButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimens.spacing.m1,
                    top = dimens.spacing.m2,
                    end = dimens.spacing.m1
                )
                .setId(MoneyBoxLandingViewIds.submitButton(viewIdPrefix)),
            text = state.showMoneyBoxButtonText,
            style = TButtonStyle.PRIMARY,
            onClick = {
                AnalyticsUtil.sendGA4Event(R.string.ga_event_name_tumbara_activate_button_click)
                onActivate()
            }
        )

        // The card header shows the expandable title in the semibold style, and the body passes
        // the expandable description to HtmlText in a lighter grey style.
        CampaignExpandableCard(
            Modifier
                .setId(MoneyBoxLandingViewIds.expandableCard(viewIdPrefix))
                .padding(
                    horizontal = dimens.spacing.m1,
                    vertical = dimens.spacing.m2
                ),
            viewIdPrefix,
            RoundedCornerShape(dimens.spacing.l),
            dimens.spacing.xxl,
            0.dp,
            header = {
                Text(
                    text = state.expandableTitle,
                    modifier = Modifier.setId(MoneyBoxLandingViewIds.expandableCardTitle(viewIdPrefix)),
                    style = TextStyle(
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = greyCliff,
                        color = Color.C_FF253342,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.l2
                    )
                )
            },
            content = {
                HtmlText(
                    text = state.expandableDesc,
                    modifier = Modifier.setId(MoneyBoxLandingViewIds.expandableCardText(viewIdPrefix)),
                    style = TextStyle(
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        color = Color.Grey600,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.xl
                    )
                )
            }
        )
    }
}

/**
 * Builds every view id by appending a fixed suffix to the prefix; the screen passes SCREEN as that
 * prefix, so for example the submit button's id becomes money-box-landing-screen-submit-button.
 */
private object MoneyBoxLandingViewIds {
    const val SCREEN = "money-box-landing-screen"

    fun topColumn(viewIdPrefix: String): String = "$viewIdPrefix-top-column"

    fun pager(viewIdPrefix: String): String = "$viewIdPrefix-horizontal-pager"

    /**
     * The page number keeps banner ids unique; for example, page 2 gives
     * money-box-landing-screen-banner-image-2.
     */
    fun image(
        viewIdPrefix: String,
        page: Int
    ): String = "$viewIdPrefix-banner-image-$page"

    fun indicator(
        viewIdPrefix: String,
        currentPage: Int
    ): String = "$viewIdPrefix-banner-indicator-$currentPage"

    fun submitButton(viewIdPrefix: String): String = "$viewIdPrefix-submit-button"

    fun expandableCard(viewIdPrefix: String): String = "$viewIdPrefix-expandable-card"

    fun expandableCardTitle(viewIdPrefix: String): String = "$viewIdPrefix-expandable-card-title"

    fun expandableCardText(viewIdPrefix: String): String = "$viewIdPrefix-expandable-card-text"

    /**
     * Each error layout gets its own id here, which ShowErrorState then passes on as the prefix
     * for the error sheet's inner ids.
     */
    fun activateErrorView(viewIdPrefix: String): String =
        "$viewIdPrefix-landing-activate-error-view"

    fun activationCheckErrorView(viewIdPrefix: String): String =
        "$viewIdPrefix-landing-activation-check-error-view"

    fun activationPendingErrorView(viewIdPrefix: String): String =
        "$viewIdPrefix-landing-activation-pending-error-view"

    fun serverErrorView(viewIdPrefix: String): String =
        "$viewIdPrefix-landing-server-error-view"
}
