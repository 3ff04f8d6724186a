/*
 * Renders the intro screen for digital subscription packages: a top bar, a scrollable body with a
 * remote banner and a numbered step list, and a footer pinned to the bottom with up to two action
 * buttons. Every text, the banner URL and the button titles come from the view model's uiState, so
 * the screen redraws whenever that state emits. The screen does no navigation itself; closing,
 * finding the best package and showing all packages go through the caller's lambdas. It sends an
 * impression event on entry, and each button click sends two analytics events before it calls its
 * navigation lambda.
 */
package com.sysabex.acquisition.digital_subscription.packages.intro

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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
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
import com.sysabex.acquisition.digital_subscription.R
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.ralvetro.android.onlineislem.core.ui.compose.R as CoreR

@Composable
fun DigitalSubscriptionIntroScreen(
    modifier: Modifier = Modifier,
    onCloseClicked: () -> Unit,
    showAllPackages: () -> Unit,
    findBestPackageForMe: () -> Unit,
    viewModel: DigitalSubscriptionIntroViewModel = hiltViewModel(),
    eventObject: EventObject
) {
    // collectAsState is called here without an initial value, so uiState is a StateFlow and its
    // current value is the first state drawn.
    val uiState by viewModel.uiState.collectAsState()
    // The context is captured during composition because the onClick lambdas are not composable
    // and cannot call stringResource; they use context.getString instead.
    val context = LocalContext.current

    // With Unit as the key the effect does not restart on recomposition. It runs each time the
    // screen enters composition, so leaving and returning sends the impression again.
    LaunchedEffect(Unit) {
        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_mnt_yt_paket_oneri_impression)
        ObsalioHelper.sendNewLinePotentialEvent()
    }

    // The content lambda runs in a ConstraintLayout scope. It gets the top bar's reference and
    // creates two more, one for the scrolling body and one for the footer.
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.primary,
        topBarButtonViewId = "ui-dsintro-close",
        topBarButtonImageId = R.drawable.ic_close_small,
        topBarButtonOnClick = onCloseClicked,
        topBarTitleViewId = "ui-dsintro-top-bar-title",
        topBarTitle = uiState.pageTitle,
        content = { topBarRef ->
            val (content, bottomAction) = createRefs()

            val scrollState = rememberScrollState()
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .constrainAs(content) {
                        // The body is constrained between the top bar's bottom and the footer's
                        // top. fillToConstraints sets its height to exactly that gap, so
                        // verticalScroll scrolls inside it and the footer stays visible. The
                        // caller's modifier is applied to this column, not to the outer layout.
                        top.linkTo(topBarRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(bottomAction.top)
                        height = Dimension.fillToConstraints
                    }
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // A Box stacks its children in order, so the mask draws over the banner and the
                // close icon draws over both.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The banner is loaded from uiState.bannerUrl at full width. ContentScale.Fit
                    // keeps the whole image visible, so the banner's height follows the image's
                    // proportions.
                    GlideImage(
                        imageModel = { uiState.bannerUrl },
                        modifier = Modifier
                            .fillMaxWidth()
                            .setId("ui-dsintro-image-banner"),
                        imageOptions = ImageOptions(
                            contentDescription = stringResource(R.string.content_description_ds_step0_banner),
                            contentScale = ContentScale.Fit
                        )
                    )
                    // The mask is aligned to the Box's bottom edge and scaled to full width, so it
                    // covers only the lower part of the banner.
                    Image(
                        painter = painterResource(
                            id = CoreR.drawable.ic_mask_bottom_banner_list_item,
                        ),
                        contentDescription = stringResource(id = CoreR.string.content_description_image),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .align(Alignment.BottomCenter),
                        contentScale = ContentScale.FillWidth,
                    )
                    // This is a second close control inside the banner; it calls the same
                    // onCloseClicked as the top bar button. The padding comes after clickable, so
                    // the padded area is part of the touch target.
                    Image(
                        painter = painterResource(R.drawable.button_close_escape),
                        contentDescription = stringResource(R.string.content_description_ds_step0_close_icon),
                        modifier = Modifier
                            .clickable(onClick = onCloseClicked)
                            .padding(
                                top = dimens.spacing.m1,
                                end = dimens.spacing.m1
                            )
                            .align(Alignment.TopEnd)
                            .setId("ui-dsintro-close-icon")
                    )
                }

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
                    // The index is 0-based and serves both as the id suffix and, plus one, as the
                    // number shown. For example, three bullets get ids bullet0 to bullet2 and
                    // badges 1, 2 and 3. An empty list draws nothing here.
                    uiState.bulletList.forEachIndexed { identifier, bullet ->
                        Row(
                            modifier = Modifier
                                .setId("ui-dsintro-bullet$identifier"),
                            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The left column holds the number badge and, below it, the connector
                            // to the next step.
                            Column(
                                horizontalAlignment = Alignment.Start
                            ) {
                                // A width of xl followed by aspectRatio(1f) makes the badge an xl
                                // square, and the CircleShape background turns it into a circle.
                                Box(
                                    modifier = Modifier
                                        .background(
                                            color = Color.primary,
                                            shape = CircleShape
                                        )
                                        .width(dimens.spacing.xl)
                                        .aspectRatio(1f),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = (identifier + 1).toString(),
                                        color = Color.White,
                                        fontSize = dimens.fontSize.m3,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = greyCliff,
                                        textAlign = TextAlign.Center
                                    )
                                }

                                // A connector is drawn under every badge except the last. With one
                                // bullet no connector appears. On an empty list lastIndex is -1,
                                // but the loop body never runs.
                                if (uiState.bulletList.lastIndex != identifier) {
                                    Box(
                                        modifier = Modifier.width(dimens.spacing.xl),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        // The line is xxxs wide and xl tall. It is centred in an
                                        // xl-wide box so that it sits under the middle of the
                                        // badge above it.
                                        Box(
                                            modifier = Modifier
                                                .width(dimens.size.xxxs)
                                                .height(dimens.spacing.xl)
                                                .background(Color.primary),
                                            contentAlignment = Alignment.TopStart
                                        ) {}
                                    }
                                }
                            }
                            // The text is aligned to the top of the row with a small top padding,
                            // so it lines up with the badge instead of being centred against the
                            // badge plus its connector. fillMaxWidth makes it take the width left
                            // over after the badge column.
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = dimens.spacing.xxs)
                                    .align(Alignment.Top),
                                text = bullet,
                                color = Color.blackApp,
                                fontSize = dimens.fontSize.m3,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = greyCliff,
                                textAlign = TextAlign.Start
                            )
                        }
                    }
                }
            }
            Column(
                modifier = Modifier.constrainAs(bottomAction) {
                    // The footer is pinned to the parent's bottom, and the body's bottom links to
                    // the footer's top, so the body shrinks by the footer's height.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }.padding(dimens.spacing.m1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This button appears only when its title is non-null, so a null title leaves the
                // footer with just the other button. On click, a GA4 event carrying the title as
                // the button name is sent first, then the view model's event, and finally the
                // navigation lambda.
                uiState.buttonFindBestPackageTitle?.let {
                    TButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .setId("ui-dsintro-button-find-best-package"),
                        text = it,
                        style = TButtonStyle.PRIMARY,
                        onClick = {
                            AnalyticsUtil.sendGA4Event(
                                R.string.ga_event_name_mnt_yt_paket_oneri_button_click,
                                mapOf(Pair(context.getString(R.string.ga_event_parameter_name_button_name), it))
                            )
                            viewModel.sendGAEvent(label = it, eventObject = eventObject)
                            findBestPackageForMe()
                        }
                    )
                }

                // This secondary button uses the same GA4 event name as the primary one; only the
                // button title tells the two clicks apart. Its xs top padding stays even when the
                // primary button is hidden.
                uiState.buttonAllPackagesTitle?.let {
                    TButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = dimens.spacing.xs)
                            .setId("ui-dsintro-button-all-packages"),
                        text = it,
                        style = TButtonStyle.SECONDARY,
                        onClick = {
                            AnalyticsUtil.sendGA4Event(
                                R.string.ga_event_name_mnt_yt_paket_oneri_button_click,
                                mapOf(Pair(context.getString(R.string.ga_event_parameter_name_button_name), it))
                            )
                            viewModel.sendGAEvent(label = it, eventObject = eventObject)
                            showAllPackages()
                        },
                    )
                }
            }
        }

    )
}
