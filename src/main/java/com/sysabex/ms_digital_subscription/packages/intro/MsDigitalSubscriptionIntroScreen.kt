/*
 * Builds the intro screen for digital subscription packages: a scrollable area with a remote
 * banner, a close icon and a numbered step list, above a block of up to two buttons pinned to the
 * bottom. Everything shown comes from the view model's uiState (pageTitle, bannerUrl, bulletList
 * and the two optional button titles), so each state emission recomposes the screen. Navigation is
 * left to the caller's lambdas, and each button click sends a GA4 event and a view-model event
 * before calling its lambda. An impression event and an Obsalio event are sent when the screen
 * enters composition.
 */
package com.sysabex.ms_digital_subscription.packages.intro

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.ms_digital_subscription.R

/**
 * The modifier parameter is applied only to the scrollable content column, not to the outer layout
 * or the buttons. The viewModel defaults to a Hilt-provided instance, and eventObject is passed
 * unchanged to viewModel.sendGAEvent on each button click.
 */
@Composable
fun MsDigitalSubscriptionIntroScreen(
    modifier: Modifier = Modifier,
    onCloseClicked: () -> Unit,
    showAllPackages: () -> Unit,
    findBestPackageForMe: () -> Unit,
    viewModel: MsDigitalSubscriptionIntroViewModel = hiltViewModel(),
    eventObject: EventObject
) {
    // Reading .value here subscribes this composition to the flow, so any new uiState redraws the
    // whole screen; collection pauses while the lifecycle is below STARTED.
    val state = viewModel.uiState.collectAsStateWithLifecycle().value

    // Captured during composition because the click lambdas below are not composable and cannot
    // call stringResource, so they call context.getString instead.
    val context = LocalContext.current

    // Keyed on Unit, so recomposition does not resend these events; they fire again only if the
    // screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_mnt_yt_paket_oneri_impression)
        ObsalioHelper.sendNewLinePotentialEvent()
    }

    // The content lambda gets a reference to the top bar and can use createRefs and constrainAs,
    // so the children below are placed relative to the bar. The close button in the bar and the
    // close icon on the banner both lead to onCloseClicked.
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.primary,
        topBarTitleViewId = "ui-dsintro-top-bar-title",
        topBarButtonViewId = "ui-dsintro-close",
        topBarButtonImageId = R.drawable.ic_close_small,
        topBarTitle = state.pageTitle,
        topBarButtonOnClick = {
            onCloseClicked()
        }
    ) { topBarIdRef ->

        val (
            contentIdRef, buttonCardIdRef
        ) = createRefs()


        val scrollState = rememberScrollState()
        // Linking the top to the bar and the bottom to the button block, with fillToConstraints,
        // limits the height to the gap between them. The list therefore scrolls inside that gap
        // instead of passing under the buttons.
        Column(
            modifier = modifier
                .fillMaxSize()
                // content fills the space between the top bar and the bottom buttons
                .constrainAs(contentIdRef) {
                    top.linkTo(topBarIdRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(buttonCardIdRef.top)
                    height = Dimension.fillToConstraints
                }
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Box takes its height from the banner; the mask and the close icon are aligned
            // inside it and overlay the banner instead of adding height.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {


                // The URL is read lazily through the lambda. With fillMaxWidth and
                // ContentScale.Fit, the image spans the width and keeps its aspect ratio.
                GlideImage(
                    imageModel = { state.bannerUrl },
                    modifier = Modifier
                        .fillMaxWidth()
                        .setId("ui-dsintro-image-banner"),
                    imageOptions = ImageOptions(
                        contentDescription = stringResource(
                            id = R.string.content_description_ds_step0_banner
                        ),
                        contentScale = ContentScale.Fit
                    )
                )
                // Drawn after the banner, so it sits on top of the banner's bottom edge.
                Image(
                    painter = painterResource(id = R.drawable.ic_mask_bottom_banner_list_item),
                    contentDescription = stringResource(com.ralvetro.android.onlineislem.core.ui.compose.R.string.content_description_image),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .align(Alignment.BottomCenter),
                    contentScale = ContentScale.FillWidth
                )

                // clickable comes before padding in the chain, so the touch area includes the m1
                // padding around the icon, not just the drawn image.
                Image(
                    painter = painterResource(id = R.drawable.button_close_escape),
                    contentDescription = stringResource(R.string.content_description_ds_step0_close_icon),
                    modifier = Modifier
                        .clickable { onCloseClicked() }
                        .padding(
                            top = dimens.spacing.m1,
                            end = dimens.spacing.m1
                        )
                        .align(Alignment.TopEnd)
                        .setId("ui-dsintro-close-icon")
                )

            }


            // Extra top padding (xl) separates the step list from the banner, while the sides and
            // bottom use m1.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimens.spacing.m1,
                        top = dimens.spacing.xl,
                        end = dimens.spacing.m1,
                        bottom = dimens.spacing.m1
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The index drives both the view id and the number shown. For example, three items
                // give ids ui-dsintro-bullet0 to ui-dsintro-bullet2, circles labelled 1 to 3, and
                // connector lines under the first two circles only. An empty list draws nothing
                // here.
                state.bulletList.forEachIndexed { index, data ->
                    Row(
                        modifier = Modifier
                            .setId("ui-dsintro-bullet$index"),
                        horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The left column stacks the numbered circle and, below it, the line that
                        // joins it to the next step.
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Box(
                                modifier = Modifier
                                    .background(
                                        Color.primary,
                                        CircleShape // yuvarlak form için kullanın
                                    )
                                    .width(dimens.spacing.xl)
                                    .aspectRatio(1f), // Yüksekliğin genişliğe eşit olması için
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = (index + 1).toString(),
                                    color = Color.White,
                                    fontSize = dimens.fontSize.m3,
                                    fontFamily = greyCliff,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center
                                )
                            }
                            // The last item gets no connector, so the line ends at the final
                            // circle.
                            if (state.bulletList.lastIndex != index) {
                                Box(
                                    modifier = Modifier.width(dimens.spacing.xl),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The line is xxxs wide and is centred in a Box as wide as the
                                    // circle (xl), so it lines up under the circle's centre.
                                    Box(
                                        modifier = Modifier
                                            .width(dimens.size.xxxs)
                                            .height(dimens.spacing.xl)
                                            .background(Color.primary)
                                    )
                                }
                            }
                        }
                        // align(Alignment.Top) overrides the Row's CenterVertically for this text,
                        // and the xxs top padding lines up its first line with the circle, even
                        // when the text wraps onto several lines and becomes taller than the
                        // circle.
                        Text(
                            text = data,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = dimens.spacing.xxs)
                                .align(Alignment.Top),
                            color = Color.blackApp,
                            fontSize = dimens.fontSize.m3,
                            fontFamily = greyCliff,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Start
                        )
                    }
                }
            }

        }

        // Bottom Button for Switching Another Package
        Column(
            modifier = Modifier
                .constrainAs(buttonCardIdRef)
                {
                    // There is no top constraint, so the button block keeps its wrapped height at
                    // the bottom, and the content column above stops at its top edge.
                    start.linkTo(anchor = parent.start)
                    end.linkTo(anchor = parent.end)
                    bottom.linkTo(anchor = parent.bottom)
                }
                .padding(dimens.spacing.m1),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // A null title leaves this button out. If both titles are null, the block holds only
            // its padding and the content area grows to fill the space. The click sends GA4 with
            // the title as the button name, then the view-model event, then navigates, so both
            // events are sent before the navigation callback runs.
            state.buttonFindBestPackageTitle?.let { buttonFindBestPackageTitle ->
                TButton(
                    text = buttonFindBestPackageTitle,
                    style = TButtonStyle.PRIMARY,
                    modifier = Modifier
                        .fillMaxWidth()
                        .setId("ui-dsintro-button-find-best-package"),
                    onClick = {
                        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_mnt_yt_paket_oneri_button_click, mapOf(context.getString(R.string.ga_event_parameter_name_button_name) to buttonFindBestPackageTitle))
                        viewModel.sendGAEvent(buttonFindBestPackageTitle, eventObject = eventObject)
                        findBestPackageForMe()
                    })
            }
            // The xs top padding spaces this secondary button from the primary one. It is applied
            // even when the primary button is missing. The click follows the same order as above:
            // both analytics events first, then showAllPackages.
            state.buttonAllPackagesTitle?.let { buttonAllPackagesTitle ->
                TButton(
                    text = buttonAllPackagesTitle,
                    style = TButtonStyle.SECONDARY,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimens.spacing.xs)
                        .setId("ui-dsintro-button-all-packages"),
                    onClick = {
                        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_mnt_yt_paket_oneri_button_click, mapOf(context.getString(R.string.ga_event_parameter_name_button_name) to buttonAllPackagesTitle))
                        viewModel.sendGAEvent(buttonAllPackagesTitle, eventObject = eventObject)
                        showAllPackages()
                    })
            }
        }
    }
}
