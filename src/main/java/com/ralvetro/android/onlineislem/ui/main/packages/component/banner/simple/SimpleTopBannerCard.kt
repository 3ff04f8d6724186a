/*
 * Shows a full-width banner image loaded from a URL with Glide, with square top corners and
 * rounded bottom corners. It tags the image with a view id that depends on whether the card is
 * simple, and can forward a target URL to the caller when tapped. A placeholder drawable stands in
 * for the image in previews.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.component.banner.simple

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * When isSimpleBannerCard is false, index is appended to the id, so index "3" gives "...-card-3"
 * and a null index gives "...-card-null".
 */
@Composable
fun SimpleTopBannerCard(
    modifier: Modifier = Modifier,
    imageUrl: String,
    index: String? = null,
    buttonUrl: String? = null,
    isSimpleBannerCard: Boolean = true,
    onBannerClick: (String?) -> Unit = {},
) {
    // imageModel is a lambda that returns imageUrl, and FillWidth scales the image to the card's
    // width.
    GlideImage(
        modifier =
        modifier
            .setId(
                if (isSimpleBannerCard) {
                    "ui-main-packages-component-banner-simple-card"
                } else {
                    "ui-main-packages-component-banner-simple-card-$index"
                },
            )
            .fillMaxWidth()
            .clip(
                shape =
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = dimens.radius.s2,
                    bottomStart = dimens.radius.s2,
                ),
            )
            .background(Color.Transparent)
            // Only non-simple banners that carry a target URL react to clicks.
            .clickable(enabled = !isSimpleBannerCard && !buttonUrl.isNullOrEmpty()) {
                // The click is enabled only when buttonUrl is non-empty, so the value passed here
                // is never null or empty.
                onBannerClick(buttonUrl)
            },
        imageOptions =
            ImageOptions(
                contentDescription =
                    stringResource(id = R.string.content_description_advert_image),
                contentScale = ContentScale.FillWidth,
            ),
        previewPlaceholder = painterResource(id = R.drawable.banner_placeholder),
        imageModel = { imageUrl },
    )
}
