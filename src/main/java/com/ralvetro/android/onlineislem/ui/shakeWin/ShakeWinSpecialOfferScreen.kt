/*
 * Shows a full-screen special offer: a cropped background, a gift image loaded from a URL in the
 * center, a close icon in the top end corner, and a GlassBox at the bottom with the title,
 * description and button. Box children paint in the order they are written, so each layer covers
 * the ones before it. The image URL is held in remembered state so that one failed load can switch
 * it to the default URL. Taps on the close icon and the button are passed to the two callbacks.
 */
package com.ralvetro.android.onlineislem.ui.shakeWin

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
fun ShakeWinSpecialOfferScreen(
    title: String?,
    desc: String,
    buttonText: String,
    imageUrl: String,
    onClickBack: () -> Unit,
    onClickButton: () -> Unit,
    defaultImageUrl: String
) {
    // Remembered without keys, so it keeps the URL from the first composition even if imageUrl
    // changes later.
    val giftBoxUrl = remember { mutableStateOf(imageUrl) }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Drawn first, so it stays behind the gift image and the controls.
        Image(
            painter = painterResource(id = R.drawable.bg_ozel_firsat),
            contentDescription = stringResource(id = R.string.content_description_shake_win_special_for_you_screen_background),
            modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop
        )
        // The model lambda reads the state, so a new value makes the image load again. With a
        // 400dp wide Box, the image is 280dp wide and about 254dp tall (280 / 1.1).
        GlideImage(
            imageModel = { giftBoxUrl.value },
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .aspectRatio(1.1f)
                .setId("ui-shakeWin-special-offer-screen-image-offer")
                .align(Alignment.Center),
            imageOptions = ImageOptions(
                contentScale = ContentScale.FillBounds,
                contentDescription = stringResource(id = R.string.content_description_shake_win_giftbox_image)
            ),
            failure = {
                // Fall back to the default image once if the offer image fails to load
                with(giftBoxUrl) {
                    // Example: the offer URL fails, so the value becomes defaultImageUrl. If that
                    // load also fails, the value no longer equals imageUrl, so nothing changes and
                    // the loads do not loop. If both URLs are the same, the assignment leaves the
                    // state unchanged.
                    if (value == imageUrl) {
                        value = defaultImageUrl
                    }
                }
            }
        )
        // Drawn after the gift image, so its children cover it. SpaceBetween puts the close row at
        // the top and the GlassBox at the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = dimens.spacing.xl),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Arrangement.End puts the close icon on the end side, which is the right in
            // left-to-right layouts.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = dimens.spacing.l),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = stringResource(id = R.string.content_description_shake_win_close_icon),
                    modifier = Modifier
                        .clickable { onClickBack() }
                        .setId("ui-shakeWin-special-offer-screen-image-close")
                )
            }

            // The trailing lambda supplies the description as the box body. The title may be null
            // and is passed on unchanged.
            GlassBox(
                title = title,
                buttonText = buttonText,
                onClickButton = onClickButton,
                height = 280.dp
            ) {
                Text(
                    text = desc,
                    modifier = Modifier.padding(
                        start = dimens.spacing.m2,
                        end = dimens.spacing.m2,
                        bottom = dimens.spacing.m1
                    ),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = dimens.fontSize.m3,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.l3
                    ),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
