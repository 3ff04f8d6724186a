/*
 * Renders a bottom-sheet body that previews one money-box offer and asks the user to confirm
 * taking it. A single composable reads the screen width to size the offer card. It stacks a drag
 * bar, a title, an icon-card-icon row, an HTML description and the approval text in a padded
 * column, then places a full-width button in a bottom action card beneath them. The isCardEnabled
 * flag drives every state change: text colors, the grey tint on both icons, the card's active look
 * and whether the button accepts clicks. Each element gets an id built from viewIdPrefix plus a
 * fixed suffix.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.html.asHTML
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FFD8D8D8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.component.MoneyBoxOfferCard
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.MoneyBoxOffer

/**
 * Bottom sheet content showing a summary of a [MoneyBoxOffer] with a confirmation button.
 *
 * @param modifier Modify the looks or behaviour of MoneyBoxSummarySheetContent composable.
 * @param viewIdPrefix Prefix used to set explicit IDs for the elements inside
 *                                 MoneyBoxSummarySheetContent.
 * @param offer A [MoneyBoxOffer] instance that will be used to fill up texts in MoneyBoxOfferCard component.
 * @param sheetTitle A title for top bar of sheet content
 * @param giftApprovalText A text asking user if he/she is sure about receiving gift.
 * @param buttonText A text for the gift button.
 * @param pointsText A point text for [MoneyBoxOffer].
 * @param isCardEnabled If false, the offer card is shown disabled, the icons are tinted grey and the button is disabled.
 * @param onButtonClick A lambda function that will be invoked when the gift button is clicked.
 */
@Composable
fun MoneyBoxSummarySheetContent(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    offer: MoneyBoxOffer,
    sheetTitle: String,
    giftApprovalText: String,
    buttonText: String,
    pointsText: String,
    isCardEnabled: Boolean = true,
    onButtonClick: () -> Unit
) {
    // Reading LocalConfiguration ties this composable to configuration changes such as rotation,
    // so the card width follows the current screen.
    val configuration = LocalConfiguration.current
    // screenWidthDp is a plain int count of dp; converting it to Dp lets it be combined with the
    // theme dimensions below.
    val screenWidth = configuration.screenWidthDp.dp
    val sizeM2 = dimens.size.m2
    // The width is the screen width minus three m2 gaps, divided by 2.7, and is recomputed only
    // when screenWidth changes; for example, a 360dp screen with an m2 of 16dp gives (360 - 48) /
    // 2.7, about 115.6dp.
    val cardWidth = remember(screenWidth) {
        (screenWidth - sizeM2 * 3) / 2.7f
    }
    // The outer column has exactly two children, the padded summary column and the action card, so
    // the button always comes after the summary.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Centering here applies to every summary element, including the short drag bar and the
        // icon row.
        Column(
            modifier = Modifier
                .setId("$viewIdPrefix-top-column")
                .padding(dimens.spacing.m1),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A 40dp-wide divider clipped to rounded corners and drawn at alpha 0.4 forms the
            // short faint bar at the top of the sheet; its thickness comes from spacing.xxs.
            HorizontalDivider(
                modifier = Modifier
                    .width(40.dp)
                    .clip(RoundedCornerShape(dimens.radius.xxs)),
                thickness = dimens.spacing.xxs,
                color = Color.grey500.copy(alpha = 0.4f)
            )
            // When the card is disabled, the title switches from blackApp to blackTextColor.
            Text(
                modifier = Modifier
                    .setId("$viewIdPrefix-bottom-sheet-title-text")
                    .padding(top = dimens.spacing.m2),
                text = sheetTitle,
                style = TextStyle(
                    color = if (isCardEnabled) Color.blackApp else Color.blackTextColor,
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.xl
                )
            )
            // The bottom padding of this full-width separator sets the gap above the icon row.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimens.spacing.s1, bottom = dimens.spacing.m2),
                thickness = 1.dp,
                color = Color.paleGray
            )
            // The row places the left icon, the card and the right icon with m2 gaps between them;
            // Top alignment lines up the left icon and the card, while the right icon overrides
            // this per child.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(dimens.spacing.m2),
                verticalAlignment = Alignment.Top
            ) {
                // A null color filter keeps the drawable's own colors, and a disabled card tints
                // the whole icon a single fixed grey.
                Image(
                    modifier = Modifier
                        .setId("$viewIdPrefix-balloon-icon"),
                    painter = painterResource(R.drawable.ic_moneybox_colors_balloon),
                    contentDescription = stringResource(R.string.content_description_image),
                    colorFilter = if (isCardEnabled) {
                        null
                    } else ColorFilter.tint(Color.c_FFD8D8D8)
                )
                // The card gets the precomputed cardWidth and the same prefix, so its ids share
                // this sheet's namespace; active mirrors isCardEnabled.
                MoneyBoxOfferCard(
                    viewIdPrefix = viewIdPrefix,
                    offer = offer,
                    active = isCardEnabled,
                    pointsText = pointsText,
                    itemWidth = cardWidth
                )
                // This uses the same drawable and tint rule as the left icon, but
                // align(Alignment.Bottom) pins it to the bottom edge of the row instead of the
                // top.
                Image(
                    modifier = Modifier
                        .setId("$viewIdPrefix-balance-icon")
                        .align(Alignment.Bottom),
                    painter = painterResource(R.drawable.ic_moneybox_colors_balloon),
                    contentDescription = stringResource(R.string.content_description_image),
                    colorFilter = if (isCardEnabled) {
                        null
                    } else ColorFilter.tint(Color.c_FFD8D8D8)
                )
            }
            // orEmpty turns a null description into a non-null string before asHTML is applied;
            // the color stays grey600 whether or not the card is enabled.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimens.spacing.m2)
                    .setId("$viewIdPrefix-bottom-sheet-description"),
                text = offer.description.orEmpty().asHTML(),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color.grey600,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.l1
                )
            )
            // This second separator divides the description from the approval text, with m2 space
            // above and below it.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimens.spacing.m2, horizontal = 0.dp),
                thickness = 1.dp,
                color = Color.paleGray
            )
            // When the card is disabled, the approval text turns primary, unlike the title, which
            // turns blackTextColor; the 40dp bottom padding is the gap before the action card.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 40.dp)
                    .setId("$viewIdPrefix-bottom-sheet-approval-text"),
                text = giftApprovalText,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = if (isCardEnabled) Color.blackApp else Color.primary,
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.xl
                )
            )
        }
        // The shadow lifts the button area visually above the scrolling summary content; the card's
        // corners get a 20dp radius.
        BottomActionCard(
            modifier = Modifier.shadow(elevation = dimens.spacing.m2),
            cardElevation = 0.dp,
            cardCornerRadius = 20.dp
        ) {
            // Because enabled follows isCardEnabled, onButtonClick can only fire from this button
            // while the card is enabled; the wrapper lambda just forwards the click.
            TButton(
                text = buttonText,
                modifier = Modifier
                    .fillMaxWidth()
                    .setId("$viewIdPrefix-button-get-gift"),
                style = TButtonStyle.PRIMARY,
                enabled = isCardEnabled,
                onClick = { onButtonClick.invoke() }
            )
        }
    }
}
