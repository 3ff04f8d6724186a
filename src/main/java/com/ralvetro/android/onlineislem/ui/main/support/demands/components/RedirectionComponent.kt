/*
 * Shows a row that pairs an 80dp image, loaded through Glide from the redirection data's image
 * URL, with a text column. The column holds the caller's description and, only when the data
 * carries a button, a full-width secondary button. The app icon drawable serves as both the
 * preview placeholder and the image shown on a failed load. Tapping the button passes the button's
 * URL to the caller's redirectDeeplink callback, so navigation is left to the caller.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getGreyCliff
import com.ralvetro.data.model.demand.RedirectionDTO

@Composable
fun RedirectionComponent(
    redirectionDTO: RedirectionDTO,
    desc: String,
    redirectDeeplink: (url: String) -> Unit,
) {

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The failure slot draws the same ic_icon drawable as the preview placeholder, so a failed
        // load still shows an icon rather than an empty slot beside the text.
        GlideImage(
            modifier = Modifier.size(80.dp),
            imageModel = { redirectionDTO.imageUrl },
            previewPlaceholder = painterResource(id = R.drawable.ic_icon),
            failure = {
                Image(
                    painter = painterResource(id = R.drawable.ic_icon),
                    contentDescription = null
                )
            }
        )
        // The xs start padding is the only spacing between the image and the text, because the row
        // itself uses an unpadded Modifier.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(start = getDimens().spacing.xs)
        ) {
            Text(
                text = desc,
                color = Color.Grey600,
                fontFamily = getGreyCliff(),
                fontSize = getDimens().fontSize.m1,
                fontWeight = FontWeight.Medium
            )


            // A null button skips the button entirely. A null title still renders the button, with
            // an empty label, and a null url leaves it visible but makes the click do nothing.
            redirectionDTO.button?.let { buttonDto ->
                TButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = getDimens().spacing.xs),
                    style = TButtonStyle.SECONDARY,
                    text = buttonDto.title.orEmpty(),
                    onClick = { buttonDto.url?.let { redirectDeeplink(it) } }
                )
            }
        }
    }
}
