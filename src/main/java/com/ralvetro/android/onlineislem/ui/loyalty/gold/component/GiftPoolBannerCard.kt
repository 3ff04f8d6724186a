/*
 * Draws a gift banner for the gold membership screen: a remote image stretched to full width with
 * rounded bottom corners, with three lines of white text laid over its left side. The image URL
 * and expiry date come from the passed GiftPoolBannerResponse. Every label is looked up through
 * the view model's cmsHelper under the native loyalty campaign page. The view model defaults to a
 * Hilt-provided instance, so previews or tests need a Hilt-aware setup unless they pass one in.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.gold.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.loyalty.gold.GiftBoxGoldMembershipViewModel
import com.ralvetro.data.model.loyalty.goldmembership.GiftPoolBannerResponse
import com.sysabex.local.cms.model.PageManager

@Composable
fun GiftPoolBannerCard(
    giftPoolBannerResponse: GiftPoolBannerResponse,
    viewModel: GiftBoxGoldMembershipViewModel = hiltViewModel(),
) {
    // The Box has no size modifier, so it takes the image's size. Its children draw in order, so
    // the Column added after the image paints on top of it.
    Box(
        modifier = Modifier.background(Color.Transparent),
        contentAlignment = Alignment.TopStart
    ) {
        // The imageModel lambda turns a null URL into an empty string, so Glide always gets a
        // String. The previewPlaceholder painter is what Landscapist shows in Compose preview mode
        // instead of loading the URL.
        GlideImage(
            imageModel = { giftPoolBannerResponse.imageUrl ?: "" },
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomStart = dimens.radius.s2,
                        bottomEnd = dimens.radius.s2
                    )
                )
                .background(Color.Transparent)
                .setId("ui-loyalty-gold-component-giftpool-banner-card"),
            imageOptions = ImageOptions(
                contentScale = ContentScale.FillWidth
            ),
            previewPlaceholder = painterResource(id = R.drawable.banner_placeholder)
        )

        // align(CenterStart) overrides the Box's TopStart default for this child only. The text
        // block is centred vertically over the image and held in from the edges by the m1 padding.
        Column(
            modifier = Modifier
                .padding(dimens.spacing.m1)
                .align(
                    Alignment.CenterStart
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // All three lines are white with no backdrop of their own, so they rely on the image
            // for contrast.
            Text(
                text = viewModel.cmsHelper.getCmsValueAsString(
                    PageManager.NativeLoyaltyCampaignPageManager,
                    "loyaltycampaign.goldmembership.win.congratulationsLabel"
                ),
                modifier = Modifier,
                color = Color.White,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xs,
                lineHeight = dimens.fontSize.l2
            )

            // Two spans share one Text so they wrap as a single run. If the CMS returns "A" and
            // "B", the line reads "A B", with "A" in Black weight and "B" in Medium.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Black,
                            fontFamily = greyCliff
                        )
                    ) {
                        // The trailing space inside the template is the only separator between the
                        // bold and regular spans.
                        append("${viewModel.cmsHelper.getCmsValueAsString(PageManager.NativeLoyaltyCampaignPageManager, "loyaltycampaign.goldmembership.win.boldLabel")} ")
                    }
                    withStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff
                        )
                    ) {
                        append(viewModel.cmsHelper.getCmsValueAsString(PageManager.NativeLoyaltyCampaignPageManager, "loyaltycampaign.goldmembership.win.regularLabel"))
                    }
                },
                modifier = Modifier,
                color = Color.White,
                fontSize = dimens.fontSize.m3,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xs,
                lineHeight = dimens.fontSize.l2
            )

            // This line uses a smaller s2 font, tighter letter spacing and an m3 line height,
            // setting it apart from the two larger lines above.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff
                        )
                    ) {
                        append("${viewModel.cmsHelper.getCmsValueAsString(PageManager.NativeLoyaltyCampaignPageManager, "loyaltycampaign.goldmembership.win.expireDateLabel")} ")
                    }
                    withStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff
                        )
                    ) {
                        // The expiry date is shown exactly as the response gives it, with no
                        // formatting. When it is null, only the label and its trailing space
                        // appear.
                        append("${giftPoolBannerResponse.expireDate ?: ""}")
                    }
                },
                modifier = Modifier,
                color = Color.White,
                fontSize = dimens.fontSize.s2,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minusXxxxs,
                lineHeight = dimens.fontSize.m3
            )
        }
    }
}
