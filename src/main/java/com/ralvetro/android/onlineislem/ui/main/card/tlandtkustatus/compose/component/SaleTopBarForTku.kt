/*
 * Draws the discount banner for the card as a horizontal gradient strip with rounded corners. A
 * constraint layout places a sale badge on the left, followed by a bold date title with a
 * description and a percentage on one row under it. All three caller-supplied strings also feed
 * the badge's accessibility text. The id prefix keys the text elements' ids, so several banners on
 * one screen can be told apart.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

import java.util.Locale

@Composable
fun SaleTopBarForTku(
    lastDateOfDiscountText: String,
    totalDebtLabelTextOnDiscountTopBar: String,
    percentageOfDiscountText: String,
    viewIdPrefix: String
) {

    // Padding is applied before the background, so the gradient and rounded shape are inset by the
    // horizontal spacing on each side rather than filling the full width.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.spacing.xxs)
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        colorResource(id = R.color.c_116be1),
                        colorResource(id = R.color.c_273a7d)
                    )
                ),
                RoundedCornerShape(dimens.radius.xs)
            )

    ) {
        // Six references are created, and the names don't follow their roles:
        // spaceStartOfDescription is the title text, endOfDescription is the description text,
        // spaceStartOfPercentage is the percentage text, and endOfCoinImage is the gap spacer
        // after the badge.
        val (saleImageView, spaceStartOfDescription, endOfDescription, spaceStartOfPercentage, spaceStartOfSaleImage, endOfCoinImage) = createRefs()

        // Sol Boşluk
        Spacer(modifier = Modifier
            .size(dimens.size.s)
            .constrainAs(spaceStartOfSaleImage) {
                start.linkTo(parent.start)
                // The spacer's end and the badge's start are linked to each other, giving the
                // badge a fixed left inset from the banner edge.
                end.linkTo(saleImageView.start)
            })

        // İndirim simgesi görseli
        Image(
            painter = painterResource(id = R.drawable.ic_badge_sale),
            contentDescription = String.format(
                stringResource(id = R.string.content_description_tku_card_sale_icon),
                lastDateOfDiscountText,
                totalDebtLabelTextOnDiscountTopBar,
                percentageOfDiscountText
            ),
            modifier = Modifier
                .constrainAs(saleImageView) {
                    start.linkTo(spaceStartOfSaleImage.end)
                    top.linkTo(parent.top)
                    // Linking both top and bottom to the parent centres the badge vertically,
                    // whatever height the two text rows give the banner.
                    bottom.linkTo(parent.bottom)
                }
                .width(dimens.spacing.xl)
                .aspectRatio(1f)
        )


        // Simge ile başlık arası boşluk
        Spacer(modifier = Modifier.size(dimens.size.xs).constrainAs(endOfCoinImage){
            // Both the title and the description start at this spacer's end, so they share one
            // left edge beside the badge.
            start.linkTo(saleImageView.end)
            end.linkTo(spaceStartOfDescription.start)
        })


        Text(modifier = Modifier
            .constrainAs(spaceStartOfDescription) {
                start.linkTo(endOfCoinImage.end)
                top.linkTo(parent.top)
                // The title's bottom and the description's top are linked to each other, stacking
                // the two rows vertically between the parent's top and bottom.
                bottom.linkTo(endOfDescription.top)
            }
            .padding(top = dimens.spacing.s2, end = dimens.spacing.m2)
            .setId("$viewIdPrefix-sale-title"),
            text = lastDateOfDiscountText.uppercase(Locale("TR", "tr")),
            style = TextStyle(
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.m3
            ),
            color = Color.White)

        Text(modifier = Modifier
            .constrainAs(endOfDescription) {
                start.linkTo(endOfCoinImage.end)
                // The description sits under the title and uses bottom padding to keep clear of
                // the banner's lower edge.
                top.linkTo(spaceStartOfDescription.bottom)
                bottom.linkTo(parent.bottom)
            }.padding(bottom = dimens.spacing.xs)
            .setId("$viewIdPrefix-sale-description"),
            text = totalDebtLabelTextOnDiscountTopBar,
            style = TextStyle(
                fontSize = dimens.fontSize.m2,
                fontWeight = FontWeight.Normal,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.l2
            ),
            color = Color.White)

        Text(modifier = Modifier
            .constrainAs(spaceStartOfPercentage) {
                // The percentage starts where the description ends and copies its vertical
                // constraints and bottom padding, so both sit on the same row, with the start
                // padding as the gap between them.
                start.linkTo(endOfDescription.end)
                top.linkTo(spaceStartOfDescription.bottom)
                bottom.linkTo(parent.bottom)
            }
            .padding(start = dimens.spacing.xxs, end = dimens.spacing.m2, bottom = dimens.spacing.xs)
            .setId("$viewIdPrefix-sale-description"),
            text = percentageOfDiscountText,
            style = TextStyle(
                fontSize = dimens.fontSize.m2,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.l2
            ),
            color = Color.White)
    }
}
