/*
 * Renders a screen from the values in args: a heading, a horizontal pager of two gradient
 * information cards, a page indicator, and one or two bold description lines. The caller owns
 * args.pagerState. Both the pager and the indicator read it, so a page change, whether from a
 * swipe or from code that scrolls the state, also moves the indicator. The function keeps no state
 * of its own. Which descriptions appear depends only on the hasAutoScrolled and
 * isSubscriptionTypeMNT flags in args.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.InformationCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.indicator.WormPageIndicator
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_116BE1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_273A7D
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_F5F7F9
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor

/**
 * The modifier parameter is applied only to the outer column. Every element's test id is
 * viewIdPrefix followed by a fixed suffix, so prefixes must differ for two instances to be told
 * apart.
 */
@Composable
fun EDevletRedirectionScreenContent(
    modifier: Modifier,
    viewIdPrefix: String,
    args: EDevletRedirectionScreenArgs
) {

    // The outer column fills the available space and paints the page background. Its children
    // therefore start from the top-left of the whole screen area.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.c_F5F7F9)
            .setId(viewIdPrefix + "column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The inner column sizes to its content, so the background comes only from the outer
        // column.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = args.mainDescription,
                modifier = Modifier
                    .padding(
                        start = dimens.spacing.l,
                        top = dimens.spacing.m2,
                        end = dimens.spacing.l
                    )
                    .setId(viewIdPrefix + "info-desc-1"),
                style = TextStyle(
                    color = Color.grey600,
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.xl,
                )
            )
            // The number of pages comes from args.pagerState. This content lambda fills only pages
            // 0 and 1.
            HorizontalPager(
                state = args.pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimens.spacing.m2,
                    )
                    .setId(viewIdPrefix + "horizontal-pager")
            ) { page ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimens.spacing.l,
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Any page index other than 0 or 1 falls through this when with no branch. It
                    // still gets the padded, full-width Box, but the Box is empty.
                    when (page) {
                        0 -> {
                            // The gradient colours come from the two hex strings in args. Each
                            // string is converted with toColor, which is given a theme colour as
                            // its second argument. Brush.linearGradient with no offsets runs from
                            // the top-left corner to the bottom-right corner of the card.
                            val brush = Brush.linearGradient(
                                colors = listOf(
                                    args.gradientStartColorHex.toColor(Color.c_116BE1),
                                    args.gradientEndColorHex.toColor(Color.c_273A7D),
                                )
                            )
                            // The first card pairs the two banner titles with firstBannerImageUrl.
                            // Its image content description comes from a string resource rather
                            // than from args.
                            InformationCard(
                                viewIdPrefix = viewIdPrefix,
                                topText = args.firstBannerTitle,
                                bottomText = args.secondBannerTitle,
                                textGroupPadding = PaddingValues(dimens.spacing.l),
                                imageUrl = args.firstBannerImageUrl,
                                imageContentDescription = stringResource(R.string.content_description_e_devlet_redirect_info_card_image),
                                backgroundGradient = brush
                            )
                        }
                        // The second card shows the agreement titles and image. Its gradient is
                        // built from the same two args values as page 0, so both cards share one
                        // colour scheme.
                        1 -> {
                            val brush = Brush.linearGradient(
                                colors = listOf(
                                    args.gradientStartColorHex.toColor(Color.c_116BE1),
                                    args.gradientEndColorHex.toColor(Color.c_273A7D),
                                )
                            )
                            InformationCard(
                                viewIdPrefix = viewIdPrefix,
                                topText= args.agreementFirstBannerTitle,
                                bottomText= args.agreementSecondBannerTitle,
                                textGroupPadding = PaddingValues(dimens.spacing.l),
                                imageUrl = args.agreementBannerImageUrl,
                                imageContentDescription = stringResource(R.string.content_description_e_devlet_redirect_agreement_info_card_image),
                                backgroundGradient = brush,
                            )
                        }
                    }
                }
            }
            // The indicator gets pageCount and currentPage from the same pager state. Reading
            // currentPage here means this composable recomposes whenever the settled page changes.
            WormPageIndicator(
                totalPages = args.pagerState.pageCount,
                currentPage = args.pagerState.currentPage,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = dimens.spacing.m2,
                        top = dimens.spacing.m2,
                        end = dimens.spacing.m2,
                    )
                    .setId(viewIdPrefix + "worm-page-indicator")
            )
            // This line always appears, and its text depends on two flags. For example, with
            // hasAutoScrolled true and isSubscriptionTypeMNT false, the second when branch is
            // chosen and agreementSecondInfoDescription is shown. With hasAutoScrolled false,
            // firstInfoDescription is shown whatever the subscription flag is.
            Text(
                text = when {
                    // The branch order matters here. This combined check has to come before the
                    // plain hasAutoScrolled check, or the MNT case would never be reached.
                    args.hasAutoScrolled && args.isSubscriptionTypeMNT -> args.agreementFirstInfoDescription
                    args.hasAutoScrolled -> args.agreementSecondInfoDescription
                    else -> args.firstInfoDescription
                },
                modifier = Modifier
                    .padding(
                        start = dimens.spacing.l,
                        top = dimens.spacing.xl,
                        end = dimens.spacing.l
                    )
                    .setId(viewIdPrefix + "info-desc-1"),
                style = TextStyle(
                    color = Color.c_FF253342,
                    fontSize = dimens.fontSize.l1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                )
            )
            // The second description appears only while hasAutoScrolled is false. After the flag
            // flips, the screen shows the single agreement description selected above. This text
            // uses the same style and padding as that line.
            if (!args.hasAutoScrolled) {
                Text(
                    text = args.secondInfoDescription,
                    modifier = Modifier
                        .padding(
                            start = dimens.spacing.l,
                            top = dimens.spacing.xl,
                            end = dimens.spacing.l
                        )
                        .setId(viewIdPrefix + "info-desc-2"),
                    style = TextStyle(
                        color = Color.c_FF253342,
                        fontSize = dimens.fontSize.l1,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff
                    )
                )
            }
        }
    }
}
