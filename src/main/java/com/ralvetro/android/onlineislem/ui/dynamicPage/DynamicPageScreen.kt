/*
 * Renders a server-driven page for a given page type: DynamicPageScreen collects the view model's
 * UI state, starts loading and logs an impression once, then wraps the content in a top bar
 * layout. While an error message is present the error screen replaces the page; otherwise
 * DynamicPage draws a lazy list of an optional banner block followed by one card per item, with a
 * spinner laid over it while loading. Each card picks an image-only layout or an icon, title,
 * description and button layout from its card type. Clicks hand URLs to the caller's callbacks and
 * send click analytics, and the theatre color is computed once and passed down as a lambda for
 * link styling.
 */
package com.ralvetro.android.onlineislem.ui.dynamicPage

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.layout.GlobalErrorInfoScreen
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.rememberViewInteropNestedScrollConnection
import com.ralvetro.core.extension.orZero
import com.ralvetro.data.model.enums.DynamicPageCardType
import com.ralvetro.data.model.response.dynamicPage.DynamicBannerInfo
import com.ralvetro.data.model.response.dynamicPage.DynamicCardItem
import com.sysabex.analytics.AnalyticsUtil

@Composable
fun DynamicPageScreen(
    settings: DynamicPageSettings,
    goBack: () -> Unit,
    openLink: (String) -> Unit,
    model: DynamicPageViewModel = hiltViewModel(),
    onClickedToImageCard: (String?) -> Unit
) {
    // Reading value from collectAsState makes this composable recompose on every new state the
    // view model emits.
    val uiState = model.uiState.collectAsState().value
    val headerTitle = uiState.headerTitle
    val context = LocalContext.current
    // Computed only when the screen first enters composition, so later recompositions, even with a
    // different settings.pageType, keep the first color.
    val colorForTheatre = remember { mutableStateOf(model.getColorForTheatre(settings.pageType)) }
    // Theatre pages use the per-page color for the bars; every other page uses the app's primary
    // color.
    val pageColor = if (settings.isTheatre) colorForTheatre.value else Color.primary

    // Keyed on Unit, so loading and the impression event run once per entry into composition, not
    // on each recomposition; the event name is formatted with the lowercased page type.
    LaunchedEffect(Unit) {
        model.getDynamicPage(settings.pageType)
        AnalyticsUtil.sendGA4Event(
            context.getString(
                R.string.ga_event_name_dynamic_page_impression,
                settings.pageType.lowercase()
            )
        )
    }

    // Only theatre pages pad for the system bars here; other pages leave the status bar area to
    // the layout below.
    val modifier = Modifier
        .fillMaxSize()
        .background(Color.paleGray)
        .then(
            if (settings.isTheatre) Modifier.systemBarsPadding()
            else Modifier
        )

    // A null header title is shown as an empty title until the state supplies one; the content Row
    // is anchored below the top bar, joins nested scrolling with the view interop connection and
    // carries a disabled click handler.
    TopBarWithColoredStatusBarLayout(
        topBarColor = pageColor,
        statusBarColor = pageColor,
        modifier = modifier,
        topBarTitle = headerTitle ?: "",
        topBarTitleViewId = stringResource(R.string.ui_otp_screen_top_bar_title_id),
        topBarButtonViewId = stringResource(R.string.ui_otp_screen_top_bar_button_id),
        topBarButtonImageId = R.drawable.ic_close_small,
        topBarButtonOnClick = goBack
    ) { topBarRef ->
        Row(
            modifier = Modifier.constrainAs(createRef()) { top.linkTo(topBarRef.bottom) }
                .nestedScroll(rememberViewInteropNestedScrollConnection())
                .fillMaxSize()
                .clickable(
                    enabled = false,
                    onClick = {}
                )
                .padding(bottom = dimens.spacing.xxl)
                .background(Color.paleGray),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The error check comes first, so an error message hides any loaded cards; the
            // remembered lambda lets children read the current theatre color when they style
            // links.
            when {
                uiState.errMessage != null -> GlobalErrorInfoScreen(uiState.errMessage)
                else -> DynamicPage(
                    data = uiState,
                    onClickedToLink = openLink,
                    pageType = settings.pageType,
                    context = context,
                    onClickedToImage = onClickedToImageCard,
                    getColorForTheatre = remember { { colorForTheatre.value } }
                )
            }
        }
    }
}

/**
 * Lays out a text card: an icon on the left, and beside it the title, the description and a row of
 * up to two text buttons.
 */
@Composable
private fun DynamicPageContentItem(
    item: DynamicCardItem?,
    onClickedToLink: (String) -> Unit,
    pageType: String,
    context: Context,
    getColorForTheatre: () -> Color
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimens.spacing.m1,
                top = dimens.spacing.s2,
                end = dimens.spacing.m1,
                bottom = dimens.spacing.m1
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .padding(top = dimens.spacing.xxs)
                    .size(dimens.spacing.xl)
                    .clip(RoundedCornerShape(dimens.radius.xxs)),
                contentAlignment = Alignment.TopStart
            ) {
                // The URL is passed lazily through a lambda; a null item or icon URL still yields
                // a Glide image slot of the fixed icon size.
                GlideImage(
                    imageModel = { item?.iconUrl },
                    imageOptions = ImageOptions(contentScale = ContentScale.Fit),
                    previewPlaceholder = painterResource(id = R.drawable.ic_launcher_background)
                )
            }

            Column(
                modifier = Modifier.padding(start = dimens.spacing.s2),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The fixed 40dp box keeps the title area the same height whether the title takes
                // one or two lines, so descriptions line up across cards.
                Box(
                    modifier = Modifier.height(40.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = item?.title ?: "",
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        color = Color.blackApp,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.l2,
                        maxLines = 2
                    )
                }

                Text(
                    text = item?.descriptionText ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimens.spacing.xxs),
                    color = Color.grey600,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Normal,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.l2
                )

                // The list always has two entries, so a missing button still renders a
                // ClickableText, just with empty text.
                val clickables = listOf(item?.button, item?.secondButton)
                Row(
                    modifier = Modifier.padding(top = dimens.spacing.xs),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // A button with a URL gets the theatre color and ExtraBold, marking it as a
                    // link; one without a URL is drawn in blackApp SemiBold as plain text. The
                    // style covers 0 until the title length, which orZero turns into 0 for a null
                    // title, giving an empty range over the empty string.
                    clickables.forEach { buttonDto ->
                        val anotatedString = buildAnnotatedString {
                            append(buttonDto?.title ?: "")
                            addStyle(
                                style = SpanStyle(
                                    color = if (buttonDto?.url != null) getColorForTheatre() else Color.blackApp,
                                    fontSize = dimens.fontSize.m1,
                                    fontWeight = if (buttonDto?.url != null) FontWeight.ExtraBold else FontWeight.SemiBold,
                                    fontFamily = greyCliff
                                ),
                                start = 0,
                                end = buttonDto?.title?.length.orZero()
                            )
                        }
                        // A null URL returns from the lambda before anything happens, so neither
                        // navigation nor the click event fires; otherwise the link is opened first
                        // and the event carries reportKey and the button title joined by " - ".
                        ClickableText(
                            text = anotatedString,
                            modifier = Modifier.padding(end = dimens.spacing.s2),
                            onClick = {
                                onClickedToLink(buttonDto?.url ?: return@ClickableText)
                                AnalyticsUtil.sendGA4Event(
                                    context.getString(
                                        R.string.ga_event_name_dynamic_page_click,
                                        pageType.lowercase()
                                    ),
                                    mapOf(context.getString(R.string.ga_event_parameter_name_button_name) to item?.reportKey + " - " + buttonDto.title)
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Centered primary-colored spinner that fills its parent, used as an overlay while loading.
 */
@Composable
private fun DynamicPageLoading() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimens.spacing.m1),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = Color.primary)
    }
}

/**
 * The list is always composed; when loading is true the spinner is drawn after it in the same Box
 * and so sits on top of any existing content.
 */
@Composable
private fun DynamicPage(
    data: DynamicPageUIStateData,
    onClickedToLink: (String) -> Unit,
    pageType: String,
    context: Context,
    onClickedToImage: (String?) -> Unit,
    getColorForTheatre: () -> Color
) {
    Box(modifier = Modifier.fillMaxSize()) {
        DynamicPageContent(
            bannerInfo = data.bannerInfo,
            cardList = data.cardList,
            onClickedToLink = onClickedToLink,
            pageType = pageType,
            context = context,
            onClickedToImage = onClickedToImage,
            getColorForTheatre = getColorForTheatre
        )

        if (data.loading) DynamicPageLoading()
    }
}

@Composable
private fun DynamicPageContent(
    bannerInfo: List<DynamicBannerInfo>?,
    cardList: List<DynamicCardItem>?,
    onClickedToLink: (String) -> Unit,
    pageType: String,
    context: Context,
    onClickedToImage: (String?) -> Unit,
    getColorForTheatre: () -> Color
) {
    // With no banners the list gets m1 top padding; when banners exist the padding is zero so the
    // banner block starts right under the top bar.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.paleGray)
            .padding(top = if (bannerInfo.isNullOrEmpty()) dimens.spacing.m1 else dimens.spacing.zero),
        state = rememberLazyListState(),
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.xxxs),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Any non-null banner list, even an empty one, becomes exactly one lazy item rendered
        // through DynamicPageBannerItem.
        bannerInfo?.let {
            item {
                with(DynamicPageBannerItem(it)) { Render() }
            }
        }
        // map is used only to register items: each card becomes its own lazy item, without keys,
        // so items are matched by position.
        cardList?.map { item -> item { DynamicPageItem(item, onClickedToLink, pageType, context, onClickedToImage, getColorForTheatre) } }
    }
}

/**
 * Wraps each card item in a white rounded, elevated Card and chooses its inner layout.
 */
@Composable
internal fun DynamicPageItem(
    item: DynamicCardItem?,
    onClickedToLink: (String) -> Unit,
    pageType: String,
    context: Context,
    onClickedToImage: (String?) -> Unit,
    getColorForTheatre: () -> Color
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimens.spacing.m1,
                end = dimens.spacing.m1,
                bottom = dimens.spacing.s2
            ),
        shape = RoundedCornerShape(dimens.radius.s2),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = dimens.elevation.xxs)
    ) {
        // Items whose cardType equals the BANNER type string show as a clickable image using the
        // button URL; a null item or any other type falls to the text layout.
        if (item?.cardType == DynamicPageCardType.BANNER.type) {
            DynamicPageImageItem(context, pageType, item.iconUrl, item.button?.url, item.title, onClickedToImage)
        } else {
            DynamicPageContentItem(item, onClickedToLink, pageType, context, getColorForTheatre)
        }
    }
}

/**
 * Shows a full-width image that fills its bounds; a click sends the click event with the title as
 * the button name and then passes the button URL, which may be null, to onClickedToImage.
 */
@Composable
private fun DynamicPageImageItem(
    context: Context,
    pageType: String,
    imageUrl: String?,
    buttonUrl: String?,
    title: String?,
    onClickedToImage: (String?) -> Unit
) {
    GlideImage(
        imageModel = { imageUrl },
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.Transparent)
            .clickable(onClick = {
                AnalyticsUtil.sendGA4Event(
                    context.getString(
                        R.string.ga_event_name_dynamic_page_click,
                        pageType.lowercase()
                    ),
                    mapOf(context.getString(R.string.ga_event_parameter_name_button_name) to title)
                )
                onClickedToImage(buttonUrl)
            }),
        imageOptions = ImageOptions(contentScale = ContentScale.FillBounds)
    )
}
