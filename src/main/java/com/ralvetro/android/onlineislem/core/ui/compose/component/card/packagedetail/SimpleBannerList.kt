/*
 * Shows a horizontally swipeable row of banner images loaded by URL, each in a rounded card that
 * reports clicks. SimpleBannerList creates one pager page per URL and gives each page a callback
 * that adds its page index, so SimpleBannerCard only reports its own URL.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.packagedetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

@Composable
fun SimpleBannerList(
    bannerUrlList: List<String>,
    onItemClick: (String, Int) -> Unit
) {
    // The page count is read through a lambda, so a longer or shorter list changes the number of
    // pages, and an empty list gives zero pages.
    val pagerState = rememberPagerState { bannerUrlList.size }

    // Each page's callback is remembered by onItemClick and page, so page 2 keeps the same lambda
    // across recompositions until either value changes.
    HorizontalPager(state = pagerState) { page ->
        SimpleBannerCard(bannerUrlList[page], remember(onItemClick, page) { { onItemClick(it, page) } })
    }
}

@Composable
fun SimpleBannerCard(
    bannerUrl: String,
    onItemClick: (String) -> Unit
) {
    val shape = RoundedCornerShape(10.dp)
    Card(modifier = Modifier
        .padding(dimens.spacing.m1)
        .fillMaxWidth(), shape = shape) {

        // The image model and click handler are remembered on bannerUrl, so recomposing with the
        // same URL reuses them.
        GlideImage(
            imageModel = remember(bannerUrl) { { bannerUrl } },
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .clickable(onClick = remember(onItemClick, bannerUrl) { { onItemClick(bannerUrl) } }),
            imageOptions = ImageOptions(
                contentDescription = stringResource(id = R.string.content_description_background_image),
                contentScale = ContentScale.FillWidth,
            )
        )
    }
}
