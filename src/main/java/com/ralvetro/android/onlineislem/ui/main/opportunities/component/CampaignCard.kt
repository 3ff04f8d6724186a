/*
 * Renders one campaign as a fixed-height white card with a bold title, a wide banner image loaded
 * through Glide, a subtitle of at most two lines and the end date, stacked top to bottom. Tapping
 * the card opens the campaign's deeplink when it has a URL, and otherwise passes the campaign name
 * to the caller's callback. Every element gets a test id built from one shared prefix, so each can
 * be located on its own. Null text fields are shown as empty strings.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF99A6C0
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.data.model.response.opportunities.CampaignListResponseDto

/**
 * The caller must pass a modifier, since there is no default, so width and placement come from
 * outside; the card itself always fixes its height at 242 dp.
 */
@Composable
fun CampaignCard(
    campaign: CampaignListResponseDto,
    modifier: Modifier,
    onCampaignCardClick: (String) -> Unit
) {
    val context = LocalContext.current
    // remember keeps the same prefix across recompositions; each setId call adds a suffix, giving
    // ids such as the prefix followed by "-card" or "-text-title".
    val viewId = remember { "ui-main-opportunities-component-campaign-card" }

    Card(
        modifier = modifier
            .clickable {
                // Open the campaign deeplink; without a URL, report the campaign name instead
                campaign.url?.let {
                    // Any non-null url takes this branch, even an empty one; in the fallback a
                    // null name is sent to the callback as an empty string.
                    context.redirectDeeplink(it)
                } ?: onCampaignCardClick(campaign.name.orEmpty())
            }
            .height(242.dp)
            .setId("$viewId-card"),
        shape = CardDefaults.shape,
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
    ) {
        // The Card content stacks its children vertically, so the m1 spacers here and at the end
        // give equal top and bottom margins.
        Spacer(modifier = Modifier.height(dimens.spacing.m1))

        Text(
            modifier = Modifier
                .setId("$viewId-text-title")
                .padding(horizontal = dimens.spacing.m1),
            text = campaign.title.orEmpty(),
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            color = Color.c_FF253342,
            letterSpacing = dimens.letterSpacing.minus_xxs,
            lineHeight = dimens.fontSize.m3,
            textAlign = TextAlign.Start
        )

        // aspectRatio comes before padding, so a 274 dp wide slot is 100 dp tall and the padding
        // is taken from inside it, making the drawn image smaller. FillBounds stretches the
        // picture to that area without keeping its own proportions. The same placeholder appears
        // while loading and on failure.
        GlideImage(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.74f)
                .padding(
                    horizontal = dimens.spacing.m1,
                    vertical = dimens.spacing.s2
                )
                .clip(RoundedCornerShape(4))
                .setId("$viewId-campaign-image"),
            imageOptions = ImageOptions(
                contentScale = ContentScale.FillBounds
            ),
            loading = { Image(painter = painterResource(id = R.drawable.ic_banner_placeholder), contentDescription = null) },
            failure = { Image(painter = painterResource(id = R.drawable.ic_banner_placeholder), contentDescription = null) },
            imageModel = { campaign.imageUrl }
        )
        // The fixed xl height keeps the end date at the same position whether the subtitle uses
        // one line or two; longer text is cut with an ellipsis after the second line.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .height(dimens.spacing.xl)
                .padding(horizontal = dimens.spacing.m1)
                .setId("$viewId-box")
        ) {

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .setId("$viewId-subtitle-text"),
                text = campaign.subTitle.orEmpty(),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                color = Color.c_FF253342,
                letterSpacing = dimens.letterSpacing.minus_xxs
            )
        }
        Spacer(modifier = Modifier.height(dimens.spacing.s1))

        // The end date is shown exactly as it arrives in the response, with no date formatting
        // applied.
        Text(
            modifier = Modifier
                .setId("$viewId-text-endDate")
                .padding(horizontal = dimens.spacing.m1),
            text = campaign.endDate.orEmpty(),
            fontSize = dimens.fontSize.s1,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            color = Color.c_FF99A6C0,
            letterSpacing = dimens.letterSpacing.minus_xxxxl,
            lineHeight = dimens.fontSize.m1,
        )

        Spacer(modifier = Modifier.height(dimens.spacing.m1))
    }
}
