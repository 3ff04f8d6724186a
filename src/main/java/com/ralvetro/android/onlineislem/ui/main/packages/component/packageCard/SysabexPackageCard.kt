/*
 * Draws one tappable package card from a PackageCardDTO: a coloured top strip, then an image area
 * or a text area, a divider, and an action or price row, with an optional badge in the upper right
 * corner. All displayed content comes from the DTO. The view model only supplies two CMS colour
 * strings for the upsell gradient. A tap passes the same DTO back through onItemClick. The outer
 * Box stacks the card and the badge in drawing order, so the badge, drawn second, lies on top of
 * the card.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.component.packageCard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey300
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.tertiary200
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.android.onlineislem.ui.main.packages.SysabexPackageViewModel
import com.ralvetro.data.model.card.PackageCardDTO
import com.sysabex.local.cms.model.PageManager

@Composable
fun SysabexPackageCard(
    packageCardDTO: PackageCardDTO,
    itemIndex: Int,
    modifier: Modifier = Modifier,
    itemHeaderTitle: String,
    model: SysabexPackageViewModel = hiltViewModel(),
    onItemClick: (PackageCardDTO) -> Unit
) {
    // The flag is set from whether badgeDto is non-null. remember has no key, so the flag keeps
    // the value from the first composition even if a later packageCardDTO changes badgeDto.
    val isBadgeVisible = remember {
        mutableStateOf(packageCardDTO.badgeDto != null)
    }

    Box(modifier = modifier) {
        // The small top padding moves the card down, while the badge aligns to the outer Box's own
        // top edge.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(top = dimens.spacing.xxs)
        ) {
            // The test id joins the header title and the index. For example, title "Mobile" with
            // index 2 gives "ui-main-package-component-packageCard-Mobile-2". Cards in different
            // sections can therefore share an index without clashing.
            Card(
                elevation = CardDefaults.cardElevation(defaultElevation = 3.dp),
                shape = RoundedCornerShape(14.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 150.dp)
                    .setId("ui-main-package-component-packageCard-$itemHeaderTitle-${itemIndex}")
                    .clickable {
                        // The whole DTO is handed back, not just an id, so the caller decides what
                        // to do with the selected package.
                        onItemClick(packageCardDTO)
                    },
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Top colour strip: special card colour first, otherwise the price border colour
                    val topBarColor = packageCardDTO.specialCardDetails?.cardColor
                        ?: packageCardDTO.priceDetails?.borderColor
                    // topBarColor is null when neither the special card colour nor the price
                    // border colour is set. In that case tertiary200 is passed to toColor as its
                    // default argument.
                    Spacer(
                        modifier = Modifier
                            .background(topBarColor.toColor(Color.tertiary200))
                            .height(dimens.size.xs)
                            .fillMaxWidth()
                    )

                    // let returns the Unit result of ImagePackageArea, which is non-null. The
                    // elvis branch therefore runs only when imageUrl is null, and exactly one of
                    // the two areas is drawn. Both use the same padding.
                    packageCardDTO.imageUrl?.let {
                        ImagePackageArea(
                            packageCardDTO = packageCardDTO,
                            imageUrl = it,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = dimens.spacing.m1,
                                    vertical = dimens.spacing.xs
                                ),
                        )
                    } ?: PackageArea(
                        packageCardDTO = packageCardDTO,
                        itemIndex = itemIndex,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = dimens.spacing.m1,
                                vertical = dimens.spacing.xs
                            ),
                        itemHeaderTitle = itemHeaderTitle
                    )

                    HorizontalDivider(
                        thickness = 1.dp,
                        color = Color.grey300
                    )

                    // Both CMS colours are read on every recomposition. They are used only when
                    // upsellTitle is non-null.
                    val minColor = model.cmsHelper.getCmsValueAsString(
                        PageManager.PassagePageManager,
                        "packages.upsell.min.color"
                    )
                    val maxColor = model.cmsHelper.getCmsValueAsString(
                        PageManager.PassagePageManager,
                        "packages.upsell.max.color"
                    )

                    // The modifier is built in steps so that the gradient is added only for upsell
                    // cards. Cards without an upsell title keep the card's white container colour.
                    var backgroundModifier = Modifier.fillMaxWidth()
                    if (packageCardDTO.upsellTitle != null) {
                        // The gradient runs from left to right, starting at the min colour and
                        // ending at the max colour.
                        backgroundModifier = backgroundModifier.background(
                            Brush.horizontalGradient(
                                colors = listOf(
                                    minColor.toColor(),
                                    maxColor.toColor(),
                                )
                            )
                        )
                    }

                    Row(
                        modifier = backgroundModifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // An action label takes priority over the price. The !! is reached only
                        // after the safe calls have confirmed that specialCardDetails is non-null.
                        // Because ActionTextRow returns Unit, PriceTextRow is considered only when
                        // the action label is null. If priceDetails is also null, the row stays
                        // empty.
                        packageCardDTO.specialCardDetails?.actionLabel?.let {
                            ActionTextRow(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = dimens.spacing.m1,
                                        vertical = dimens.spacing.xs
                                    ),
                                specialPackageCardDetails = packageCardDTO.specialCardDetails!!
                            )
                        } ?: packageCardDTO.priceDetails?.let {
                            // A missing price or period becomes an empty string. upsellText is
                            // passed through as is and may be null.
                            PriceTextRow(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = dimens.spacing.m1,
                                        vertical = 6.dp
                                    ),
                                itemIndex = itemIndex,
                                price = packageCardDTO.priceDetails?.price ?: "",
                                period = packageCardDTO.priceDetails?.period ?: "",
                                upsellText = packageCardDTO.upsellTitle,
                                itemHeaderTitle = itemHeaderTitle
                            )
                        }
                    }
                }
            }
        }

        // The badge box is inset from the right by the same m1 spacing the card content uses, and
        // its height is fixed to spacing.l.
        if (isBadgeVisible.value) {
            Box(
                modifier = Modifier
                    .padding(end = dimens.spacing.m1)
                    .height(dimens.spacing.l)
                    .align(Alignment.TopEnd)
            ) {
                // The badge takes 30 percent of the available width and fills the badge box
                // height. Clipping before the background keeps the colour inside the rounded
                // corners.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(.3f)
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(4.dp))
                        .background(packageCardDTO.badgeDto?.backgroundColor.orEmpty().toColor()),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null badge title shows as empty text, so the badge can still be drawn with
                    // no label.
                    Text(
                        text = packageCardDTO.badgeDto?.title.orEmpty(),
                        color = Color.White,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}
