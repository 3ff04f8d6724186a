/*
 * Renders a horizontally scrolling strip of circular story images with captions. CardStory lays a
 * LazyRow over the model's story list. For each entry it reports the view to onViewedItem and
 * hands drawing to StoryView. StoryView sizes a square cell from the screen width, loads the image
 * with Glide and shows up to two caption lines below it. A tap on the circle returns the item
 * through onSelectItem, and viewIdPrefix plus the index form the ids of each part.
 */
package com.sysabex.passage.uicomponents.components.cardstory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF002E5F
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.noRippleClickable
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.getScreenWidth
import com.sysabex.passage.uicomponents.R
import com.sysabex.passage.uicomponents.model.story.CardStoryItem
import com.sysabex.passage.uicomponents.model.story.CardStoryUiModel

/**
 * Draws one story as a circle, a spacer and then a 36dp caption box; the fixed box height gives
 * one-line and two-line captions the same total item height.
 */
@Composable
internal fun StoryView(
    item: CardStoryItem,
    viewIdPrefix: String,
    index: Int,
    onSelectItem: (CardStoryItem) -> Unit,
) {
    val screenWidth = getScreenWidth()
    // For example, a 360dp screen with an xxs of 4dp gives (360 - 12) / 4 = 87dp per item;
    // remember has no key, so the first computed value is kept for this composition.
    val itemXXS = getDimens().spacing.xxs
    // Item width so that four items with three gaps fill the screen width
    val itemWidth = remember { (screenWidth.dp - itemXXS * 3) / 4 }
    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // aspectRatio(1f) makes the height equal itemWidth, so CircleShape clips a true circle
        // rather than an oval, and the whole circle calls onSelectItem without a ripple.
        Box(
            modifier = Modifier
                .width(itemWidth)
                .aspectRatio(1f)
                .background(Color.Transparent, CircleShape)
                .setId("$viewIdPrefix-story-item-root-$index")
                .clip(CircleShape)
                .noRippleClickable {
                    onSelectItem(item)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // Crop scales the image to cover the square cell, and the lambda gives Glide the URL
            // to load.
            GlideImage(
                imageModel = { item.imageUrl },
                modifier = Modifier
                    .align(Alignment.Center)
                    .setId("$viewIdPrefix-story-item-image-$index")
                    .clip(CircleShape)
                    .fillMaxSize(),
                imageOptions = ImageOptions(
                    contentDescription = stringResource(id = R.string.content_description_banner_card_image),
                    contentScale = ContentScale.Crop,
                )
            )
        }
        Spacer(modifier = Modifier.height(getDimens().size.xs))

        Box(
            modifier = Modifier.height(36.dp),
            contentAlignment = Alignment.Center
        ) {
            val textStyle = TextStyle(
                color = Color.C_FF002E5F,
                fontSize = getDimens().fontSize.s2,
                fontWeight = FontWeight.Normal,
                fontFamily = greyCliff,
                lineHeight = getDimens().fontSize.m3
            )
            // The caption is narrowed to itemWidth / 1.3, about 67dp for an 87dp item, and is cut
            // with an ellipsis after two lines.
            Text(
                text = item.storyText,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .setId("$viewIdPrefix-small-banner-text-$index")
                    .align(Alignment.Center)
                    .width(itemWidth / 1.3f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = textStyle
            )
        }
    }
}


@Composable
fun CardStory(
    model: CardStoryUiModel?,
    viewIdPrefix: String,
    layoutInfoBackgroundColor: Color,
    onSelectItem: (item: CardStoryItem) -> Unit,
    onViewedItem: (item: CardStoryItem, index: Int) -> Unit,
) {
    // A null model renders nothing; an empty storyList still draws the padded, coloured row with
    // only the two empty edge items.
    if (model != null) {
        LazyRow(
            modifier = Modifier
                .wrapContentSize()
                .background(layoutInfoBackgroundColor)
                .padding(
                    start = 0.dp,
                    top = getDimens().spacing.m1,
                    end = 0.dp,
                    bottom = getDimens().spacing.xs
                ),
            horizontalArrangement = Arrangement.spacedBy(getDimens().spacing.m1)
        ) {
            // Empty leading and trailing items add edge spacing via the arrangement
            item {}
            // onViewedItem runs whenever this item is composed, which a LazyRow does as items
            // enter the viewport, so it can fire again for the same index after scrolling away and
            // back.
            itemsIndexed(model.storyList) {index,item->
                onViewedItem(item, index)
                // The index is the position in storyList, not in the row, so ids start at 0
                // despite the leading empty item.
                StoryView(item = item, viewIdPrefix = viewIdPrefix, onSelectItem = onSelectItem, index = index)
            }
            item {}
        }
    }
}
