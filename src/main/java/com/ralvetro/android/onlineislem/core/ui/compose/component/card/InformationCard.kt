/*
 * Draws a clickable-text promo card: a rounded Card holding a Box where an optional drawable
 * background sits under a Row, and the Row carries a gradient only when no background drawable is
 * given. The Row's width comes from the caller and its height from aspectRatio. Inside it, a
 * Column shows the optional top and bottom texts, then an image slot fills the rest of the width
 * from a drawable, a Glide-loaded URL, or both. Every child gets a test id built as viewIdPrefix
 * plus a fixed suffix.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_116BE1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_273A7D
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable

/**
 *   What is this for?
 *
 *       Information card has two rows, the top row is called topText, the bottom row is actually bottomText.
 *   You can set Image, image source can be a drawable resource or a url via glide.
 *
 *   How can use it?
 *
 *   Example 1 (Only top and bottom text, an image from resource, background is gradient)
 *
 *    InformationCard(
 *          modifier = Modifier.fillMaxWidth(),
 *          topText = stringResource(id = R.string.information_card_title).uppercase(),
 *          bottomText = stringResource(id = R.string.information_card_description),
 *          textVerticalSpacing = dimens.spacing.m,
 *          imageId = R.drawable.img_gold_badge_info_card,
 *          imageContentDescription = stringResource(id = Rc.string.menu)
 *    )
 *
 *   ----
 *
 *   Example 2 (Only top and bottom text, an image url download from url, background is gradient)
 *
 *    InformationCard(
 *          topText = stringResource(id = R.string.information_card_title).uppercase(),
 *          bottomText = stringResource(id = R.string.information_card_description),
 *          textVerticalSpacing = dimens.spacing.m,
 *          imageUrl = customerResponse.banner!!,
 *          imageContentDescription = "deneme"
 *    )
 *
 *   ----
 *
 *   Example 3 (Only top and bottom text, an image from resource, background is image resource)
 *
 *    InformationCard(
 *          topText = stringResource(id = R.string.information_card_title).uppercase(),
 *          bottomText = stringResource(id = R.string.information_card_description),
 *          textVerticalSpacing = dimens.spacing.m,
 *          imageId = R.drawable.img_gold_badge_info_card,
 *          imagePadding = PaddingValues(end = 24.dp, top = 10.dp),
 *          imageContentDescription = stringResource(id = Rc.string.menu),
 *          backgroundImage = R.drawable.img_bg_information_card_with_right_arrow
 *    )
 *
 *   ----
 *
 *  The if/else structure in the code is for background, background can be image or gradient.
 *  If you want to just change gradient colors, you can call the function with backgroundGradient parameter.
 *
 * */

@Composable
fun InformationCard(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    topText: String? = null,
    topTextStyle: TextStyle = TextStyle(
        color = Color.White,
        fontSize = dimens.fontSize.l1,
        fontWeight = FontWeight.Medium,
        fontFamily = GreyCliff
    ),
    bottomText: String? = null,
    bottomTextStyle: TextStyle = TextStyle(
        color = Color.White,
        fontSize = dimens.fontSize.xl,
        fontWeight = FontWeight.Bold,
        fontFamily = GreyCliff
    ),
    textGroupPadding: PaddingValues = PaddingValues(dimens.spacing.l),
    textVerticalSpacing: Dp = dimens.spacing.xs,
    @DrawableRes imageId: Int? = null,
    imageUrl: String? = null,
    imagePadding: PaddingValues = PaddingValues(
        top = dimens.spacing.m1,
        end = dimens.spacing.l2
    ),
    imageContentDescription: String,
    @DrawableRes backgroundImage: Int? = null,
    backgroundGradient: Brush = Brush.linearGradient(colors = listOf(Color.C_116BE1, Color.C_273A7D)),
    aspectRatio: Float = 2.05f,
    onClickText: (() -> Unit)? = null
) {
    // The caller's modifier goes only on the Card, so outer size and placement are set there. The
    // inner Row still sizes itself from whatever width the Card gets.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(dimens.radius.s2)
    ) {
        // Box stacks its children in order, so the background image drawn first ends up behind the
        // Row.
        Box {
            // When a backgroundImage is given, backgroundGradient is never used. The two
            // backgrounds are mutually exclusive.
            if (backgroundImage != null) {
                // matchParentSize sizes the picture to the Box without taking part in measuring
                // it, so the Row alone sets the card's height. Crop fills that area and trims
                // overflow. It reuses imageContentDescription, the same text as the foreground
                // image.
                Image(
                    painter = painterResource(id = backgroundImage),
                    contentDescription = imageContentDescription,
                    modifier = Modifier
                        .matchParentSize()
                        .setId("${viewIdPrefix}information-card-background-image"),
                    contentScale = ContentScale.Crop
                )
            }

            // The Row must stay transparent over a background drawable, otherwise the gradient
            // would paint over it. Hence the empty Modifier in that branch.
            val backgroundModifier = if (backgroundImage != null) {
                Modifier
            } else {
                Modifier.background(brush = backgroundGradient)
            }

            // The height is derived from the width: with the default aspectRatio of 2.05 and a
            // 360dp-wide card, the Row is about 175.6dp tall. The prefix is joined with no
            // separator, so "home-" gives "home-information-card-row" and a bare "home" gives
            // "homeinformation-card-row".
            Row(
                modifier = Modifier
                    .then(backgroundModifier)
                    .fillMaxWidth()
                    .aspectRatio(aspectRatio)
                    .setId("${viewIdPrefix}information-card-row"),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // spacedBy adds textVerticalSpacing only between children that are actually
                // emitted. If just one of the texts is present, no gap is added. The Column is
                // measured before the image boxes, so the image slot gets only the width the text
                // leaves over.
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(textGroupPadding)
                        .setId("${viewIdPrefix}information-card-column"),
                    verticalArrangement = Arrangement.spacedBy(textVerticalSpacing),
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null topText emits nothing, so the bottom text moves up and no spacing is
                    // reserved.
                    if (topText != null) {
                        Text(
                            text = topText,
                            modifier = Modifier.setId("${viewIdPrefix}information-card-top-text"),
                            style = topTextStyle,
                        )
                    }
                    if (bottomText != null) {
                        // The tClickable lambda calls onClickText only if it is non-null, so a
                        // card with no handler does nothing on tap. Only the bottom text is wired
                        // to the handler, not the whole card.
                        Text(
                            text = bottomText,
                            modifier = Modifier
                                .tClickable { onClickText?.invoke() }
                                .setId("${viewIdPrefix}information-card-bottom-text"),
                            style = bottomTextStyle
                        )
                    }
                }

                // The drawable and URL checks are independent. Setting both adds two boxes after
                // the text, in this order, and both carry the same "information-card-image-box"
                // and "information-card-image" ids.
                if (imageId != null) {
                    // fillMaxSize takes whatever width and height remain in the Row after the text
                    // Column. imagePadding then insets the image, by default from the top and end.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(imagePadding)
                            .setId("${viewIdPrefix}information-card-image-box"),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The BottomEnd alignment on the Image takes precedence over the Box's
                        // TopStart content alignment for this child.
                        Image(
                            painter = painterResource(id = imageId),
                            contentDescription = imageContentDescription,
                            modifier = Modifier
                                .fillMaxSize()
                                .align(Alignment.BottomEnd)
                                .setId("${viewIdPrefix}information-card-image")
                        )
                    }
                }

                // A URL image uses the same box and padding as the drawable path, so both sources
                // occupy an identical slot.
                if (imageUrl != null) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(imagePadding)
                            .setId("${viewIdPrefix}information-card-image-box"),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The model is passed as a lambda that returns imageUrl. Fit scales the
                        // loaded bitmap so the whole picture stays inside the padded box.
                        GlideImage(
                            imageModel = { imageUrl },
                            modifier = Modifier
                                .fillMaxSize()
                                .align(Alignment.BottomEnd)
                                .setId("${viewIdPrefix}information-card-image"),
                            imageOptions = ImageOptions(
                                contentScale = ContentScale.Fit,
                                contentDescription = imageContentDescription,
                            ),
                            loading = {
                                Box(modifier = Modifier.fillMaxSize())
                            }
                        )
                    }
                }
            }
        }
    }
}
