/*
 * Shows a list of banner items as a full-width carousel that slides on its own every
 * autoSlideIntervalMillis, with a page indicator in two fixed colours. BannerBig hands the list to
 * SliderWithCustomIndicator, which calls back to draw each page, and the private BannerBigItem
 * draws each page as a Glide-loaded image. A tap on a page's image goes back up as that page's
 * BannerBigItem through onSelectItem, and the slider's visible index is passed straight to
 * onItemVisible.
 */
package com.sysabex.passage.uicomponents.components.bannerbig

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.component.slider.SliderWithCustomIndicator
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF002E5F
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey300
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.noRippleClickable
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.screenWidth
import com.sysabex.passage.uicomponents.R
import com.sysabex.passage.uicomponents.model.banner.BannerBigItem

/**
 * viewIdPrefix seeds every view id set here, so with the prefix "home" the slider gets
 * "home-banner-product-slider" and the image at index 2 gets "home-banner-product-image-2".
 */
@Composable
fun BannerBig(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    autoSlideIntervalMillis: Long,
    layoutInfoBackgroundColor: Color,
    bannerBigItemList: List<BannerBigItem>,
    onItemVisible: (Int) -> Unit,
    onSelectItem: (BannerBigItem) -> Unit,
) {
    // The slider's ratio of 1.7045455 makes it taller than each page at 1.875: on a 375dp-wide
    // screen the slider is about 220dp high and a page 200dp, so about 20dp of
    // layoutInfoBackgroundColor is left outside the pages. Each page is given the full
    // screenWidth.
    SliderWithCustomIndicator(
        modifier = modifier
            .fillMaxWidth()
            .background(
                layoutInfoBackgroundColor
            )
            .aspectRatio(1.7045455f)
            .setId("$viewIdPrefix-banner-product-slider"),
        items = bannerBigItemList,
        viewIdPrefix = viewIdPrefix,
        itemWidth = screenWidth,
        itemContent = {item: BannerBigItem, index: Int ->
            item?.let { bannerBig ->
                BannerBigItem(
                    viewIdPrefix = viewIdPrefix,
                    index = index,
                    item = bannerBig,
                    onClick = {
                        onSelectItem(bannerBig)
                    }
                )
            }
        },
        selectedIndicatorColor = Color.c_FF002E5F,
        unselectedIndicatorColor = Color.grey400,
        autoSlide = true,
        autoSlideIntervalMillis = autoSlideIntervalMillis,
        onItemVisible = {
            onItemVisible(it)
        }
    )
}

/**
 * onClick is handed the page index, but the lambda in BannerBig ignores it and sends the captured
 * item instead; the empty default leaves the image doing nothing on tap when no handler is given.
 */
@Composable
private fun BannerBigItem(
    viewIdPrefix: String,
    index: Int,
    item: BannerBigItem,
    onClick: (Int) -> Unit = {},
) {
    Row(
        modifier = Modifier
            .background(
                Color.grey300
            )
            .fillMaxWidth()
            .aspectRatio(1.875f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The Box repeats the Color.grey300 background so the placeholder colour fills the whole item
        // while the image is still loading or if it fails to load.
        Box(
            modifier = Modifier
                .background(Color.grey300)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // FillBounds stretches the image to fill the page's box without keeping the image's
            // own proportions. The click modifier shows no ripple, and only the image area takes
            // taps.
            GlideImage(
                imageModel = { item.imageUrl },
                modifier = Modifier
                    .align(alignment = Alignment.Center)
                    .noRippleClickable { onClick(index) }
                    .setId("$viewIdPrefix-banner-product-image-$index")
                    .fillMaxSize(),
                imageOptions = ImageOptions(
                    contentDescription = stringResource(id = R.string.content_description_banner_card_image),
                    contentScale = ContentScale.FillBounds
                ),
            )
        }
    }
}
