/*
 * Draws a loyalty balance card: a URL background image behind a centered column holding a title, a
 * tappable points pill and optional expiry lines, plus a help icon pinned to the top-right corner.
 * The points pill is the anchor of a Balloon tooltip, which the caller asks for through
 * isToolTipVisible. Local state then tracks whether the tooltip is open, so the tooltip's own
 * button can close it. Each dismissal is reported back through onTooltipDismissed. Expiry lines
 * come from one CMS template, with bold point and date values put in place of its {point} and
 * {date} markers.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_33332855
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_8098f9fe
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF20CBFC
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_ff98f9fe
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.lightBlue1
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.list.ExpireInfoModel

/**
 * Composable component for money box balance view.
 *
 * @param viewIdPrefix Prefix for view IDs.
 * @param backgroundUrl Background image URL.
 * @param showPointsEndDateLabel Whether to show points end date labels.
 * @param totalPoints Total points text.
 * @param balanceTitleText Balance title text.
 * @param expireDateCmsText CMS text for expire date with {point} and {date} placeholders.
 * @param expireInfoModel ExpireInfoModel containing structured expire information.
 * @param isToolTipVisible Whether tooltip is visible.
 * @param onHowToUseClicked Callback when help icon is clicked.
 * @param onNavigateToHistoryScreen Callback when points section is clicked.
 * @param modifier Modifier for the component.
 */
@Composable
fun MoneyBoxBalanceView(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    backgroundUrl: String,
    showPointsEndDateLabel: Boolean,
    totalPoints: String,
    balanceTitleText: String,
    expireDateCmsText: String,
    expireInfoModel: ExpireInfoModel,
    tooltipTitle: String,
    tooltipDescription: String,
    isToolTipVisible: Boolean = false,
    onHowToUseClicked: () -> Unit,
    onTooltipDismissed: () -> Unit,
    onNavigateToHistoryScreen: () -> Unit,
) {
    // The balloon builder is not composable, so the arrow drawable and the colors are read through
    // this Context and its theme.
    val context = LocalContext.current
    // True while this view has opened the tooltip; setting it to false is what closes the balloon,
    // through the second LaunchedEffect below.
    var isTooltipBarShown by remember { mutableStateOf(false) }
    // The arrow sits three quarters of the way along the balloon, and the balloon's height follows
    // its content.
    val builder = rememberBalloonBuilder {
        setArrowSize(8)
        setArrowPosition(0.75f)
        setArrowDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_top))
        setHeight(BalloonSizeSpec.WRAP)
        setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.c_1f315d, context.theme))
        setArrowColor(ResourcesCompat.getColor(context.resources, R.color.c_1f315d, context.theme))
        setCornerRadius(10f)
        setBalloonAnimation(BalloonAnimation.OVERSHOOT)
        // Runs on every dismissal, including the one caused by the tooltip's button, so the caller
        // can reset its visibility flag.
        setOnBalloonDismissListener(onTooltipDismissed)
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.Center,
    ) {
        // matchParentSize sizes the image to the Box, so the column's content sets the card height
        // and the image is cropped to fill it, not the other way round.
        GlideImage(
            imageModel = { backgroundUrl },
            modifier = Modifier
                .matchParentSize()
                .setId("$viewIdPrefix-balance-background"),
            imageOptions = ImageOptions(
                contentDescription = stringResource(R.string.content_description_image),
                contentScale = ContentScale.Crop,
            ),
        )

        // Merging descendants makes the title, points and expiry texts a single accessibility
        // node.
        Column(
            modifier = Modifier
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(
                    bottom = dimens.spacing.xl,
                )
                .semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = balanceTitleText,
                modifier = Modifier
                    .padding(
                        start = dimens.spacing.s1,
                        top = dimens.spacing.s1,
                        end = dimens.spacing.s1,
                        bottom = dimens.spacing.s2,
                    )
                    .setId("$viewIdPrefix-balance-title"),
                style = TextStyle(
                    color = Color.White,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Bold,
                    fontFamily = GreyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxs,
                ),
            )
            // The points Row below is the balloon's anchor, and balloonContent is what shows
            // inside the popup.
            Balloon(
                builder = builder,
                balloonContent = {
                    MoneyBoxTooltipContent(
                        header = tooltipTitle,
                        value = tooltipDescription,
                        viewIdPrefix = viewIdPrefix,
                        onButtonClick = {
                            isTooltipBarShown = false
                        },
                    )
                },
                content = { balloonWindow ->
                    LaunchedEffect(key1 = isToolTipVisible) {
                        // This effect restarts only when isToolTipVisible changes, so the caller
                        // must set it to false and then true again to show the tooltip a second
                        // time. A false value never hides an open tooltip here.
                        if (isToolTipVisible) {
                            // The balloon opens below the points pill, which matches the top arrow
                            // drawable set in the builder.
                            balloonWindow.showAlignBottom()
                            isTooltipBarShown = true
                        }
                    }
                    LaunchedEffect(key1 = isTooltipBarShown) {
                        // This also runs on the first composition, when the flag starts out false.
                        // It then calls dismiss on a balloon that was never shown.
                        if (!isTooltipBarShown) {
                            balloonWindow.dismiss()
                        }
                    }
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .shadow(
                                elevation = dimens.elevation.xl,
                                ambientColor = Color.c_33332855,
                                spotColor = Color.c_33332855,
                            )
                            .background(
                                brush = Brush.horizontalGradient(
                                    listOf(Color.c_FF20CBFC, Color.lightBlue1),
                                ),
                                shape = RoundedCornerShape(dimens.radius.l),
                            )
                            .border(
                                width = 0.5.dp,
                                color = Color.c_8098f9fe,
                                shape = RoundedCornerShape(dimens.radius.l),
                            )
                            .semantics(mergeDescendants = true) { role = Role.Button }
                            .clickable(onClick = onNavigateToHistoryScreen)
                            .padding(
                                start = dimens.spacing.s2,
                                top = dimens.spacing.xxxs,
                                end = dimens.spacing.s2,
                                bottom = dimens.spacing.xxs,
                            ),
                        horizontalArrangement = Arrangement.spacedBy(dimens.spacing.s2),
                    ) {
                        // totalPoints is shown exactly as given; no number formatting happens
                        // here.
                        Text(
                            text = totalPoints,
                            style = TextStyle(
                                color = Color.White,
                                fontSize = dimens.fontSize.xxxl,
                                fontWeight = FontWeight.ExtraBold,
                                fontFamily = GreyCliff,
                                letterSpacing = dimens.letterSpacing.minus_m,
                            ),
                            modifier = Modifier
                                .setId("$viewIdPrefix-balance-points"),
                        )
                        // The arrow icon is inside the clickable Row, so tapping it also leads to
                        // the history screen.
                        Image(
                            painter = painterResource(id = R.drawable.ic_blue_arrow_banner),
                            contentDescription = stringResource(R.string.content_description_total_points),
                            modifier = Modifier
                                .setId("$viewIdPrefix-see-detail-icon"),
                        )
                    }
                },

                )
            // When this is false, both expiry lines are hidden, even if the model has dates.
            if (showPointsEndDateLabel) {
                Text(
                    text = createFormattedExpireText(
                        expireDateCmsText,
                        expireInfoModel.firstExpirePoints,
                        expireInfoModel.firstExpireDate,
                    ),
                    modifier = Modifier
                        .padding(
                            top = dimens.spacing.xs,
                        )
                        .setId("$viewIdPrefix-balance-expire-date"),
                    style = TextStyle(
                        color = Color.c_ff98f9fe,
                        fontSize = dimens.fontSize.xs,
                        fontWeight = FontWeight.Medium,
                        fontFamily = GreyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxs,
                    ),
                )
                // The second expiry line appears only when a second date exists. Its points value
                // is not checked.
                if (expireInfoModel.secondExpireDate.isNotEmpty()) {
                    Text(
                        text = createFormattedExpireText(
                            expireDateCmsText,
                            expireInfoModel.secondExpirePoints,
                            expireInfoModel.secondExpireDate,
                        ),
                        modifier = Modifier
                            .padding(
                                top = dimens.spacing.xxs,
                            )
                            .setId("$viewIdPrefix-balance-second-expire-date"),
                        style = TextStyle(
                            color = Color.c_ff98f9fe,
                            fontSize = dimens.fontSize.xs,
                            fontWeight = FontWeight.Medium,
                            fontFamily = GreyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxs,
                        ),
                    )
                }
            }
        }

        // Padding comes before clickable, so only the icon itself responds to taps, not the space
        // around it. It is drawn last, so it sits above the background and the column at the
        // top-end corner.
        Image(
            painter = painterResource(id = R.drawable.ic_moneybox_help),
            contentDescription = stringResource(R.string.content_description_help_icon),
            modifier = Modifier
                .setId("$viewIdPrefix-balance-help-icon")
                .padding(
                    top = dimens.spacing.s1,
                    end = dimens.spacing.l,
                )
                .align(Alignment.TopEnd)
                .clickable(onClick = onHowToUseClicked),
        )
    }
}

/**
 * Builds bold points, then the template text between {point} and {date}, then a bold date, then
 * the text after {date}. Example: "Your {point} points expire on {date}." with "120" and "31.12"
 * gives bold "120", " points expire on ", bold "31.12", "." — the text ahead of {point} is not
 * used.
 */
private fun createFormattedExpireText(
    cmsText: String,
    pointValue: String,
    dateValue: String,
): AnnotatedString = buildAnnotatedString {
    // With no {point} marker the split has one element, so getOrNull(1) is null and both text
    // pieces become empty. The result is then just the bold points followed directly by the bold
    // date.
    val splitParts = cmsText.split("{point}")
    // If {point} occurs more than once, only the piece after the first marker and before the
    // second is used.
    val afterPoint = splitParts.getOrNull(1)?.split("{date}")

    // Holds the text between the two markers. With no {date} marker it holds the whole rest of the
    // template, and afterDate stays null.
    val beforePoint = afterPoint?.getOrNull(0)
    val afterDate = afterPoint?.getOrNull(1)

    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
        append(pointValue)
    }

    // orEmpty keeps a missing piece from adding anything, so a template without markers still
    // produces valid text.
    append(beforePoint.orEmpty())

    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
        append(dateValue)
    }

    // Only the piece right after the first {date} is added; anything after a second {date} marker
    // is dropped.
    append(afterDate.orEmpty())
}
