/*
 * Shows a scrollable detail screen of three gradient info cards whose titles, descriptions and
 * icons come from the view model's UI state, below a top bar whose back button routes to the
 * package listing. On first composition it sends an analytics screen view whose name is read from
 * CMS, with the key chosen by the change type. DetailInfoCard removes an HTML anchor from its
 * description, highlights the anchor text and writes the link text and deeplink into two state
 * holders. packageDetailInfoConstraint reads those holders when the text is clicked, so a click on
 * the highlighted span navigates to a redirect route that carries the deeplink. View ids for each
 * card's parts are built by formatting string resources with a per-card prefix.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.detail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_116BE1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_273A7D
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.ChangeType
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchToPostPaidScreens
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.common.Route
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager

@Composable
fun PackagesDetailInfoScreen(
    viewModel: PackagesDetailInfoViewModel = hiltViewModel(),
    navigate: (Route) -> Unit
) {
    // Collected as Compose state, so every new uiState emission recomposes the top bar title and
    // all three cards.
    val uiState by viewModel.uiState.collectAsState()

    BackHandler(false) {
        navigate(Route(SwitchToPostPaidScreens.PackagesListingScreen(), true, true))
    }

    // The Unit key makes this run once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        // The comparison ignores case, so a changeType of "postpaid" or "POSTPAID" matches the
        // POSTPAID value; any other value, including an empty one, falls through to the hybrid
        // key.
        if (viewModel.changeType.equals(ChangeType.POSTPAID.value, true)) {
            AnalyticsUtil.sendGTMScreenView(
                viewModel.cmsHelper.getPropertyValueFromDb(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    "paymentTypeChange.native.event.screen.package_list_detail"
                )
            )
        } else {
            // The screen name is whatever CMS stores under this key; the same send call is used in
            // both branches, and only the property key differs.
            AnalyticsUtil.sendGTMScreenView(
                viewModel.cmsHelper.getPropertyValueFromDb(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    "paymentTypeChange.native.event.screen.to.hybrid.package_list_detail"
                )
            )
        }
    }

    // The lambda runs in a ConstraintLayout scope and receives the top bar's reference, which the
    // body uses to place its content below the bar.
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.primary,
        topBarButtonViewId = stringResource(id = R.string.switch_to_postpaid_packages_listing_title_button_id),
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonOnClick = {
            navigate(
                Route(
                    SwitchToPostPaidScreens.PackagesListingScreen(),
                    true,
                    true
                )
            )
        },
        topBarTitle = uiState.topBarTitle,
        topBarTitleViewId = stringResource(id = R.string.switch_to_postpaid_packages_listing_title_text_id),
        modifier = Modifier
            .fillMaxSize()
            .background(Color.paleGray)
            .systemBarsPadding()
    ) { topBarRef ->
        val reference = createRef()
        // Scrolling is applied before padding, so the padding scrolls along with the cards; the
        // top constraint keeps the column from drawing under the top bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = dimens.spacing.m1,
                    vertical = dimens.spacing.l
                )
                .constrainAs(reference) { top.linkTo(topBarRef.bottom) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The cards are fixed at three, each taking its numbered title, description and icon
            // fields from uiState. The number is formatted into a shared resource pattern to form
            // a distinct view id prefix.
            DetailInfoCard(
                title = uiState.bannerDetailsTitle1,
                content = uiState.bannerDetailsDesc1,
                iconResId = uiState.iconResId1,
                contentDesc = "Akıllı Fatura ile Aşım Yok",
                viewIdPrefix = String.format(
                    stringResource(R.string.switch_to_postpaid_packages_listing_detail_info_card_id),
                    "1"
                ),
                navigate = navigate
            )
            // It is identical to the first card apart from its fields and prefix; the xs top
            // padding spaces it from the card above.
            DetailInfoCard(
                modifier = Modifier.padding(top = dimens.spacing.xs),
                title = uiState.bannerDetailsTitle2,
                content = uiState.bannerDetailsDesc2,
                iconResId = uiState.iconResId2,
                contentDesc = "Faturasıze Dönüş Ücretsiz İkonu",
                viewIdPrefix = String.format(
                    stringResource(R.string.switch_to_postpaid_packages_listing_detail_info_card_id),
                    "2"
                ),
                navigate = navigate
            )
            // Third and last card, spaced like the second.
            DetailInfoCard(
                modifier = Modifier.padding(top = dimens.spacing.xs),
                title = uiState.bannerDetailsTitle3,
                content = uiState.bannerDetailsDesc3,
                iconResId = uiState.iconResId3,
                contentDesc = "Kalan TL Bakiye Devreder İkonu",
                viewIdPrefix = String.format(
                    stringResource(R.string.switch_to_postpaid_packages_listing_detail_info_card_id),
                    "3"
                ),
                navigate = navigate
            )
        }
    }
}

/**
 * Builds one info card. It owns the two state holders for the link and passes them down, so the
 * click handler in packageDetailInfoConstraint can read the values that the annotated string
 * builder computed here.
 */
@Composable
private fun DetailInfoCard(
    modifier: Modifier = Modifier,
    title: String,
    content: String,
    @DrawableRes iconResId: Int,
    contentDesc: String,
    viewIdPrefix: String,
    navigate: (Route) -> Unit,
) {

    // Holds the anchor's visible text. It also serves as the annotation tag and value that the
    // click handler searches for.
    val clickableText = remember { mutableStateOf("") }
    // Holds the anchor's href value; it is read only when a click hits the annotated span.
    val clickableTextDeeplink = remember { mutableStateOf("") }

    // Replaces an embedded <a href="...">text</a> link with its text and highlights that text
    val desc1AnnotatedString = remember(content) {
        // Because the block is keyed on content, the parsing and the state writes rerun only when
        // the description text changes.
        return@remember buildAnnotatedString {
            if (content.contains("</a>")) {
                // The anchor text is what lies between the last '>' and the first "</a". Worked
                // example: content `Pay <a href="dl">now</a>.` gives "now". The empty fallbacks
                // turn a missing delimiter into "", which the guard below rejects.
                clickableText.value = content.substringBefore("</a", "").substringAfterLast(">", "")
                // With the same example, the text after the first href=" up to the next quote
                // gives "dl"; if no href=" is present, the result is "".
                clickableTextDeeplink.value = content.substringAfter("href=\"", "").substringBefore('\"', "")

                // The pattern is lazy, so with several anchors each one is replaced by its own
                // text; the link text and deeplink come from the first anchor only.
                val configuredText = Regex("<a.*?</a>").replace(content) {
                    // Each match is reduced to its inner text, so the example becomes "Pay now.".
                    it.value.substringBefore("</a", "").substringAfterLast(">", "")
                }
                // Only the text with the tags removed is appended, so every style range below is
                // computed against configuredText and not against the raw content.
                append(configuredText)

                // Both values must be non-empty; otherwise the plain text is shown with no
                // highlight and no clickable span.
                if (clickableText.value.isNotEmpty() && clickableTextDeeplink.value.isNotEmpty()) {
                    // The range covers the first occurrence of the link text in the stripped
                    // string; in the example that is indexOf("now") = 4 and end = 4 + 3 = 7.
                    addStyle(
                        style = SpanStyle(
                            color = Color(0xFFFFC900),
                            fontWeight = FontWeight.Bold
                        ),
                        start = configuredText.indexOf(clickableText.value),
                        end = configuredText.indexOf(clickableText.value) + clickableText.value.length
                    )

                    // It uses the same range as the style, with the link text as its tag, so only
                    // offsets inside the highlighted word produce an annotation on click.
                    addStringAnnotation(
                        tag = clickableText.value,
                        annotation = clickableText.value,
                        start = configuredText.indexOf(clickableText.value),
                        end = configuredText.indexOf(clickableText.value) + clickableText.value.length
                    )
                }
            } else {
                // Without a closing anchor tag the description is shown unchanged, and the state
                // holders keep the values they had before.
                append(content)
            }
        }
    }

    // The card container itself is transparent, so the gradient drawn by the inner layout is what
    // shows inside the rounded, elevated shape.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(size = 10.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent
        ),
        elevation = CardDefaults.cardElevation(3.dp)
    ) {
        // The gradient runs between the two theme colors along the default diagonal, across the
        // full card width.
        ConstraintLayout(
            modifier = Modifier
                .background(
                    Brush.linearGradient(
                        listOf(Color.c_273A7D, Color.c_116BE1)
                    )
                )
                .fillMaxWidth()
        ) {
            // It is called as an extension on this layout's scope, so the references it creates
            // belong to this card's ConstraintLayout.
            packageDetailInfoConstraint(
                title = title,
                content = desc1AnnotatedString,
                iconResId = iconResId,
                contentDesc = contentDesc,
                viewIdPrefix = viewIdPrefix,
                navigate = navigate,
                clickableTextIndex = clickableText,
                clickableTextDeeplink = clickableTextDeeplink
            )
        }
    }
}

/**
 * The card's content inside its ConstraintLayout: the arc background, the icon on the left, the
 * title beside it and the description below; a click on the link text opens its deeplink.
 */
@Composable
private fun ConstraintLayoutScope.packageDetailInfoConstraint(
    title: String,
    content: AnnotatedString,
    @DrawableRes iconResId: Int,
    contentDesc: String,
    viewIdPrefix: String,
    navigate: (Route) -> Unit,
    clickableTextIndex: MutableState<String>,
    clickableTextDeeplink: MutableState<String>,
) {
    // Four references are used: the background arc, the title, the icon and the description text.
    val (cardBackgroundRef, titleRef, iconRef, contentRef) = createRefs()
    val spacingM1 = dimens.spacing.m1
    val spacingL = dimens.spacing.l
    val spacingXl = dimens.spacing.xl
    val spacingXs = dimens.spacing.xs
    // The decorative arc has an empty content description, is pinned to the top-end corner and is
    // scaled to its width.
    Image(
        painter = painterResource(id = R.drawable.ic_blue_points_arc_bg),
        contentDescription = "",
        contentScale = ContentScale.FillWidth,
        modifier = Modifier.constrainAs(cardBackgroundRef) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
    )
    // The icon's top and bottom are linked to the title's, which centres the 32dp icon vertically
    // on the title line.
    Image(
        painter = painterResource(id = iconResId),
        contentDescription = contentDesc,
        modifier = Modifier
            .size(32.dp)
            .constrainAs(iconRef) {
                top.linkTo(titleRef.top)
                bottom.linkTo(titleRef.bottom)
                start.linkTo(parent.start, spacingM1)
            }
            .setId(String.format(stringResource(R.string.switch_to_postpaid_packages_listing_detail_info_card_icon_id), viewIdPrefix))
    )
    // The title spans from the icon's end to the parent's end minus xl, and wraps inside that
    // width because of fillToConstraints.
    Text(
        text = title,
        modifier = Modifier
            .constrainAs(titleRef) {
                top.linkTo(parent.top, spacingM1)
                start.linkTo(iconRef.end, spacingL)
                end.linkTo(parent.end, spacingXl)
                width = Dimension.fillToConstraints
            }
            .setId(String.format(stringResource(R.string.switch_to_postpaid_packages_listing_detail_info_card_title_id), viewIdPrefix)),
        style = TextStyle(color = Color.White, fontSize = dimens.fontSize.l2, fontWeight = FontWeight.Bold, fontFamily = greyCliff, letterSpacing = dimens.letterSpacing.minus_xxxxs, lineHeight = dimens.fontSize.xl)
    )
    // The description starts at the title's start, so it lines up with the title and not with the
    // icon. Its bottom link to the parent, with m1 spacing, sets the card's height.
    ClickableText(
        text = content,
        modifier = Modifier
            .constrainAs(contentRef) {
                top.linkTo(titleRef.bottom, spacingXs)
                start.linkTo(titleRef.start)
                end.linkTo(parent.end, spacingM1)
                bottom.linkTo(parent.bottom, spacingM1)
                width = Dimension.fillToConstraints
            }
            .setId(String.format(stringResource(R.string.switch_to_postpaid_packages_listing_detail_info_card_content_text_id), viewIdPrefix)),
        style = TextStyle(color = Color.White, fontSize = dimens.fontSize.m3, fontWeight = FontWeight.Medium, fontFamily = greyCliff, letterSpacing = dimens.letterSpacing.minus_xxxxs, lineHeight = dimens.fontSize.xl),
        onClick = { offset ->
            content.getStringAnnotations(clickableTextIndex.value, offset, offset).firstOrNull()?.let {
                // Navigation happens only when an annotation tagged with the link text exists at
                // the tapped offset; the deeplink is passed under the key "arg0" in the redirect
                // route's argument map.
                navigate(Route(SwitchToPostPaidScreens.Redirect(mapOf("arg0" to clickableTextDeeplink.value))))
            }
        }
    )
}
