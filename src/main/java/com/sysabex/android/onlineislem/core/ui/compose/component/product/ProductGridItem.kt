/*
 * Draws one tappable product tile for a grid: a white, rounded card with a fixed 4:3 shape that
 * centres a small image above a centred title. The image loads through Glide with a failure
 * placeholder, and a null image or title is replaced by an empty string instead of being passed on
 * as null. Every inner view gets an id built from viewIdPrefix plus a fixed suffix.
 */
package com.sysabex.android.onlineislem.core.ui.compose.component.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.components.rememberImageComponent
import com.skydoves.landscapist.glide.GlideImage
import com.skydoves.landscapist.placeholder.placeholder.PlaceholderPlugin
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF002E5F
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.android.onlineislem.core.ui.compose.model.ProductUiModel

/**
 * onClick takes no argument, so the caller has to capture the product it belongs to. viewIdPrefix
 * is used only to build view ids.
 */
@Composable
internal fun ProductGridItem(
    modifier: Modifier = Modifier,
    productItem: ProductUiModel,
    viewIdPrefix: String,
    onClick: () -> Unit
) {
    Card(
        onClick = { onClick() },
        modifier = modifier.fillMaxWidth()
            .aspectRatio(1.3333334f)
            .setId("$viewIdPrefix-card-layout")
            .padding(horizontal = dimens.spacing.xxs, vertical = dimens.spacing.xs),
        shape = RoundedCornerShape(dimens.radius.s2),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Box(
            Modifier.fillMaxSize()
                .setId("$viewIdPrefix-box-layout"),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // ContentScale.Fit keeps the whole image visible inside the fixed 55 dp height.
                val defaultImageOptions = ImageOptions(
                    contentScale = ContentScale.Fit
                )

                // Builds the same failure placeholder as lambda1 in the landingbanner package.
                // Here rememberImageComponent keeps it across recompositions.
                val imageComponent = rememberImageComponent {
                    +PlaceholderPlugin.Failure(painterResource(R.drawable.ic_pasaj_placeholder))
                }

                GlideImage(
                    imageModel = {
                        productItem.image ?: ""
                    },
                    modifier = Modifier.height(55.dp)
                        .setId("$viewIdPrefix-product-image"),
                    component = imageComponent,
                    imageOptions = defaultImageOptions
                )
                // The gap between the image and the title comes from the theme's size scale.
                Spacer(Modifier.height(dimens.size.xs))
                Text(
                    text = productItem.title ?: "",
                    modifier = Modifier.setId("$viewIdPrefix-product-title"),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = Color.c_FF002E5F,
                        fontSize = dimens.fontSize.s2,
                        fontFamily = greyCliff
                    ),
                )
            }

        }
    }
}
