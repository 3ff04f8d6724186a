/*
 * Draws one tappable card row for a passage sub-category: an icon, a title of up to two lines and
 * a right-arrow image. The icon and title come from the DTO's nullable parentCategory, so either
 * may be missing. A tap hands the whole DTO back through onClick.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.category.component.subCategory

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Alignment.Companion.TopStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.data.model.response.PasajCategoryDTO

@Composable
fun PassageSubCategoryRow(
    pasajCategoryDTO: PasajCategoryDTO,
    onClick: (PasajCategoryDTO) -> Unit,
) {
    // The icon and title are both read from this nullable parent, not from the DTO itself, so a
    // DTO without a parent shows an empty row that still responds to taps.
    val parentCategory = pasajCategoryDTO.parentCategory
    // Shadow and clip use the same radius, so the shadow follows the clipped corners; the outer
    // padding comes first and stays outside both as spacing between cards.
    Card(
        modifier = Modifier
            .padding(
                horizontal = dimens.spacing.m1,
                vertical = dimens.spacing.xxs
            )
            .shadow(
                elevation = dimens.elevation.xxs,
                shape = RoundedCornerShape(dimens.radius.s2),
                ambientColor = Color.paleGray
            )
            .clip(RoundedCornerShape(dimens.radius.s2))
            .wrapContentSize()
    ) {

        val title = parentCategory?.title

        // Background comes before padding, so the white fill covers the padding too, while
        // clickable comes after padding and covers only the inner area.
        Row(
            modifier = Modifier
                .background(Color.White)
                .padding(
                    horizontal = dimens.spacing.xs,
                    vertical = 10.dp
                )
                .fillMaxWidth()
                .clickable {
                    // The full DTO is passed back, not parentCategory, so the caller still has the
                    // sub-category's own fields.
                    onClick(pasajCategoryDTO)
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            // A null parent or a null iconUrl falls back to an empty string as the image model.
            GlideImage(
                imageModel = { parentCategory?.iconUrl ?: "" },
                modifier = Modifier
                    .align(CenterVertically)
                    .width(dimens.spacing.xxl)
                    .height(36.dp))

            // A Row without weights measures its children in order, so this box gets 90% of the
            // width left after the icon, for example 180dp of 200dp, and the arrow gets the rest.
            Box(modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth(0.9f)
                .align(CenterVertically),
                contentAlignment = TopStart) {
                // A null title draws no Text at all, leaving only this box's 10dp padding.
                title?.let {
                    Text(
                        text = it,
                        color = Color.blackApp,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        maxLines = 2
                    )
                }
            }


            // The arrow has no click handler of its own; taps on it go through the row's
            // clickable.
            Column(modifier = Modifier
                .align(CenterVertically),verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right_category),
                    contentScale = ContentScale.Crop,
                    contentDescription = stringResource(R.string.content_description_open_sub_category)
                )
            }

        }

    }
}
