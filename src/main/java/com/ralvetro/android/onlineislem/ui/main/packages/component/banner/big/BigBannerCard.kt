/*
 * Shows one banner as a white, raised card with rounded corners, holding a single full-width image
 * that Glide loads from the banner's imageUrl. A tap on the card passes the same banner object
 * back to the caller. BigBannerList places one of these cards on each page of its pager.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.component.banner.big

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.data.model.v4.BannerCardDTO

/**
 * Holds no state of its own. It reads only imageUrl from the banner, and the caller's lambda
 * decides what a tap does.
 */
@Composable
fun BigBannerCard(
    bannerCardDTO: BannerCardDTO,
    onItemClick: (bannerCardDTO:BannerCardDTO) -> Unit
) {
    // clickable comes after padding, so the bottom gap between cards is outside the tap area.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = dimens.spacing.m2)
            .clickable { onItemClick(bannerCardDTO) },
        shape = RoundedCornerShape(10.dp),  // Rounded corners
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {

        // The image height comes from its width, since the aspect ratio is width divided by
        // height. For example, a 350 dp wide card gets an image about 460 dp tall.
        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
            ) {
            // The image view uses a fixed aspect ratio, independent of the loaded image.
            GlideImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.76086956f),
                imageModel = { bannerCardDTO.imageUrl ?: "" },
                imageOptions = ImageOptions(contentScale = ContentScale.FillWidth),
                previewPlaceholder = painterResource(id = R.drawable.ic_sysabex_logo_yellow),
            )
        }
    }
}
