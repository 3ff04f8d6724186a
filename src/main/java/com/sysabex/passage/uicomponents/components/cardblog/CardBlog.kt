/*
 * Draws a titled, horizontally scrolling row of blog cards, or nothing at all when the model is
 * null. CardBlog picks one background color and shares it between the Header and the LazyRow. It
 * composes one CardBlogItem per entry in blogCards and calls onViewedItem for each item as that
 * item is composed. A tap on a card hands the item's navigateWebUrl back through onClickToCard.
 * SmallRoundedBanner is an optional label laid over the top-left corner of a card's image, and
 * every view id is built from viewIdPrefix plus the card's index.
 */
package com.sysabex.passage.uicomponents.components.cardblog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF002E5F
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF749EF5
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.noRippleClickable
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.sysabex.passage.events.model.ViewAllButtonAnalyticEventUiModel
import com.sysabex.passage.uicomponents.R
import com.sysabex.passage.uicomponents.components.header.Header
import com.sysabex.passage.uicomponents.model.cardblog.CardBlogItem
import com.sysabex.passage.uicomponents.model.cardblog.CardBlogUiModel

/**
 * The Header and the row share backgroundColor, so the whole section reads as one block. Clicks
 * and view tracking are passed out to the caller through the three callbacks.
 */
@Composable
fun CardBlog(
    modifier: Modifier = Modifier,
    model: CardBlogUiModel?,
    viewIdPrefix: String,
    color: Color? = null,
    titleColor: Color,
    viewAllButtonColor: Color,
    layoutInfoBackgroundColor: Color,
    onClickToCard: (item: CardBlogItem?, url: String?) -> Unit,
    onViewedItem: @Composable (item: CardBlogItem?, index: Int) -> Unit,
    onClickShowAllButton: (viewIdPrefix: String, analyticEvent: ViewAllButtonAnalyticEventUiModel?) -> Unit,
) {
    // An explicit color wins over layoutInfoBackgroundColor. For example, color = null means the
    // layout's color is used and the bottom padding below becomes zero.
    val backgroundColor = color ?: layoutInfoBackgroundColor
    // A null model composes nothing at all, not even the header.
    model?.let {
        Column(
            modifier = modifier.background(backgroundColor),
        ) {
            Header(
                headerUiModel = it.headerUiModel,
                backgroundColor = backgroundColor,
                titleColor = titleColor,
                viewAllButtonColor = viewAllButtonColor,
                viewIdPrefix = viewIdPrefix,
                onClickShowAllButton = onClickShowAllButton,
            )
            // The same m1 value is used for the row's side insets and the gap between cards. The
            // first and last cards therefore sit as far from the screen edge as cards sit from
            // each other.
            val horizontalPadding = dimens.spacing.m1
            // Extra bottom space only when a custom background color is given
            val standardBottomPadding = color?.let { dimens.spacing.m2 } ?: dimens.spacing.zero
            LazyRow(
                contentPadding = PaddingValues(
                    start = horizontalPadding,
                    top = 0.dp,
                    end = horizontalPadding,
                    bottom = standardBottomPadding,
                ),
                horizontalArrangement = Arrangement.spacedBy(dimens.spacing.m1),
            ) {
                // When blogCards is null the row stays empty, but the header is still drawn.
                it.blogCards?.let { blogCards ->
                    itemsIndexed(blogCards) { index, blogCard ->
                        onViewedItem(blogCard, index)
                        // The card only reports the URL. This lambda adds the blogCard so the
                        // caller receives both.
                        CardBlogItem(
                            index = index,
                            item = blogCard,
                            viewIdPrefix = viewIdPrefix,
                            navigateWeb = {
                                onClickToCard(blogCard, it)
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one card of fixed size, 300 by 326 dp. The top half is the image with an optional banner,
 * then the header text, the detail text, and a "read more" label pinned to the bottom.
 */
@Composable
private fun CardBlogItem(
    modifier: Modifier = Modifier,
    index: Int = 0,
    item: CardBlogItem,
    viewIdPrefix: String,
    navigateWeb: (String) -> Unit,
) {
    val cardRadius = dimens.radius.s2
    val cardShape = RoundedCornerShape(cardRadius)
    // background is drawn with cardShape before clip. clip then cuts the image and all other
    // children to the same rounded corners.
    Box(
        modifier = modifier
            .width(300.dp)
            .height(326.dp)
            .background(Color.White, cardShape)
            .clip(cardShape)
            .setId("$viewIdPrefix-blog-card-root-$index")
            .noRippleClickable {
                // When navigateWebUrl is null, a tap does nothing and onClickToCard is never
                // called.
                item.navigateWebUrl?.let { navigateWeb(it) }
            },
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent, RoundedCornerShape(cardRadius)),
        ) {
            // fillMaxHeight(0.5f) takes half of the column's height. The column fills the 326 dp
            // card, so this area is 163 dp tall and spans the full width.
            Box(
                modifier = modifier
                    .fillMaxHeight(0.5f)
                    .fillMaxWidth()
                    .background(Color.Transparent, RoundedCornerShape(cardRadius)),
                contentAlignment = Alignment.TopStart,
            ) {
                // ContentScale.FillBounds stretches the image to fill this area exactly, without
                // keeping its aspect ratio. imageModel is given as a lambda that reads
                // item.imageUrl.
                GlideImage(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxSize()
                        .setId("$viewIdPrefix-blog-card-image-$index")
                        .background(
                            Color.Transparent,
                            RoundedCornerShape(
                                topStart = dimens.radius.xs,
                                topEnd = dimens.radius.xs,
                                bottomEnd = 0.dp,
                                bottomStart = 0.dp,
                            ),
                        ),
                    imageModel = { item.imageUrl },
                    imageOptions = ImageOptions(
                        contentDescription = stringResource(id = R.string.content_description_blog_card_image),
                        contentScale = ContentScale.FillBounds,
                    ),
                )
                // The banner is composed after the image in the same Box, so it is drawn on top of
                // the image at the top-start corner.
                if (item.showBannerMessage) {
                    SmallRoundedBanner(
                        modifier = modifier.align(Alignment.TopStart)
                            .setId("$viewIdPrefix-blog-card-rounded-banner-$index"),
                        backgroundColor = item.headerBackgroundColorHex.toColor(defaultColor = Color.C_FF749EF5),
                        textColor = item.textColorHex.toColor(defaultColor = Color.White),
                        bannerMessage = item.bannerMessage,
                    )
                }
            }
            // The header text is limited to 3 lines and cut off with an ellipsis. A null
            // headerMessage shows as an empty text that still takes its padding.
            Text(
                modifier = Modifier.padding(
                    start = dimens.spacing.xs,
                    top = dimens.spacing.s2,
                    end = dimens.spacing.xs,
                    bottom = 0.dp,
                ).setId("$viewIdPrefix-blog-card-header-text-$index"),
                text = item.headerMessage.orEmpty(),
                style = TextStyle(
                    color = Color.C_FF002E5F,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.m1,
                ),
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
            )
            // The detail text allows up to 5 lines in the smaller grey style, also ending in an
            // ellipsis.
            Text(
                modifier = Modifier.padding(
                    start = dimens.spacing.xs,
                    top = dimens.spacing.s2,
                    end = dimens.spacing.xs,
                    bottom = 0.dp,
                ).setId("$viewIdPrefix-blog-card-detail-text-$index"),
                text = item.detailedMessage.orEmpty(),
                style = TextStyle(
                    color = Color.Grey600,
                    fontSize = dimens.fontSize.s1,
                    fontWeight = FontWeight.Normal,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.m1,
                ),
                maxLines = 5,
                overflow = TextOverflow.Ellipsis,
            )
            // The weighted spacer takes up whatever height the texts leave free. This keeps the
            // read-more label at the bottom of the card however long the header and detail texts
            // are.
            Spacer(modifier = Modifier.weight(1f))
            // This label has no click handler of its own. A tap on it is handled by the card
            // root's noRippleClickable.
            Text(
                modifier = Modifier.padding(dimens.spacing.s1)
                    .setId("$viewIdPrefix-blog-card-read-more-text-$index"),
                text = item.continueButtonText.orEmpty(),
                style = TextStyle(
                    color = Color.Primary,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Normal,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.m1,
                ),
            )
        }
    }
}

/**
 * Only the top-start and bottom-end corners are rounded, so the label looks like a tab set into
 * the image's corner.
 */
@Composable
private fun SmallRoundedBanner(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.C_FF749EF5,
    textColor: Color = Color.White,
    bannerMessage: String?,
) {
    Box(
        modifier = modifier
            .background(
                backgroundColor,
                RoundedCornerShape(
                    topStart = dimens.radius.s2,
                    topEnd = 0.dp,
                    bottomEnd = dimens.radius.s2,
                    bottomStart = 0.dp,
                ),
            )
            .padding(horizontal = dimens.spacing.xs, vertical = dimens.spacing.xxs),
        contentAlignment = Alignment.TopStart,
    ) {
        // The text size is a fixed 9.sp instead of a dimens value. The label's size depends only
        // on this text and the xs/xxs padding.
        Text(
            modifier = modifier.align(Alignment.Center),
            text = bannerMessage.orEmpty(),
            style = TextStyle(
                color = textColor,
                fontSize = 9.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = greyCliff,
            ),
        )
    }
}
