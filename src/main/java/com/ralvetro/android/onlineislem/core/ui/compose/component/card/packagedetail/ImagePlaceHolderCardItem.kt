/*
 * Shows a remote image as a fixed-size card thumbnail: a Material 3 card holds a box, and a
 * Glide-backed image fills the whole card.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.packagedetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.R

@Composable
fun ImagePlaceHolderCardItem(
    modifier: Modifier = Modifier,
    imageUrl: String
) {
    // The caller's modifier comes first in the chain, so any size it sets takes precedence over
    // the 160 by 104 dp default.
    Card(
        modifier = modifier
            .width(160.dp)
            .height(104.dp)
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomStart
        ) {
            // The image loads the URL through Glide and carries a localized content description
            // for accessibility services.
            GlideImage(
                imageModel = { imageUrl },
                modifier = Modifier.fillMaxSize(),
                imageOptions = ImageOptions(
                    contentDescription = stringResource(R.string.content_description_background_image)
                )
            )
        }
    }
}
