/*
 * Draws one smart transaction as a fixed-height tappable card: a narrow colored strip with a
 * tinted remote icon on the left, the title and an optional description on the right, and an
 * optional pink dot over the top-right corner. A tap passes the whole DTO back through onClick.
 * Colors come from the shared AccountUtils state (isSolAccount and appTheme) together with the
 * user's club-theme setting in Prefs, resolved by the two private helpers at the end. itemIndex is
 * used only in the element ids, so each row in a list gets distinct ids.
 */
package com.ralvetro.android.onlineislem.ui.main.card.smartTransactions.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.data.model.smarttransaction.SmartTransactionDTO
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.pref.Prefs

/**
 * The opt-in is needed for testTagsAsResourceId, which the offer flag image sets.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@Composable
fun SmartTransactionItem(
    smartTransactionDTO: SmartTransactionDTO,
    itemIndex: Int,
    prefs: Prefs,
    onClick: (selectedSmartTransactionDTO: SmartTransactionDTO) -> Unit
) {
    // A Box is used so the flag Image can sit on top of the Card at TopEnd; the fixed 48dp height
    // is all the room the title and description lines have.
    Box(
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The semantics block makes accessibility services read the whole card as one button, and
        // the click reports the DTO this item was built with.
        Card(
            modifier = Modifier
                .fillMaxSize()
                .semantics {
                    role = Role.Button
                    isTraversalGroup = true
                }
                .clickable { onClick.invoke(smartTransactionDTO) },
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // fillMaxWidth(0.2f) takes a fifth of the row, so a 300dp row gives a 60dp strip.
                // SOL accounts always get the fixed C_FF3FB0E8 background; all other accounts use
                // the current theme's primaryColor.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.2f)
                        .fillMaxHeight()
                        .background(if (AccountUtils.isSolAccount) Color.C_FF3FB0E8 else AccountUtils.appTheme.value?.primaryColor.toColor()),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null iconUrl turns into an empty model string instead of null. The icon is
                    // tinted with the color from setIconColorsAccordingToTheme, and
                    // previewPlaceholder is what Compose previews show in place of the remote
                    // image.
                    GlideImage(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .size(20.dp)
                            .setId("ui-main-card-smartTransactions-component-smart-transaction-item-icon-$itemIndex"),
                        imageModel = { smartTransactionDTO.iconUrl ?: "" },
                        imageOptions = ImageOptions(colorFilter = ColorFilter.tint(setIconColorsAccordingToTheme(prefs))),
                        previewPlaceholder = painterResource(id = R.drawable.ic_invoice_default)
                    )

                }
                // fillMaxSize here fills only the width the 20% strip leaves over.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = dimens.spacing.xs, vertical = 6.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is shown only when it is non-null, and its style depends on the
                    // description. A null description gives s3 size, l1 line height and two lines.
                    // An empty description gives s2, m3 and two lines. A non-empty description
                    // gives s2, m3 and one line.
                    smartTransactionDTO.title?.let {
                        Text(
                            modifier = Modifier.setId("ui-main-card-smartTransactions-component-smart-transaction-item-title-text-$itemIndex"),
                            text = it,
                            fontWeight = FontWeight.Medium,
                            color = Color.grey600.setTextColorsAccordingToTheme(prefs),
                            fontSize = if (smartTransactionDTO.description == null) dimens.fontSize.s3 else dimens.fontSize.s2,
                            fontFamily = greyCliff,
                            lineHeight = if (smartTransactionDTO.description == null) dimens.fontSize.l1 else dimens.fontSize.m3,
                            textAlign = TextAlign.Start,
                            maxLines = if (smartTransactionDTO.description.isNullOrEmpty()) 2 else 1
                        )
                    }
                    // The description line is shown only when it is non-null and non-empty, so a
                    // blank description leaves the title alone in the column.
                    if (smartTransactionDTO.description?.isNotEmpty() == true)
                        Text(
                            modifier = Modifier.setId("ui-main-card-smartTransactions-component-smart-transaction-item-description-text-$itemIndex"),
                            text = smartTransactionDTO.description ?: "",
                            fontWeight = FontWeight.ExtraBold,
                            color = Color.Black.setTextColorsAccordingToTheme(prefs),
                            fontSize = dimens.fontSize.m2,
                            fontFamily = greyCliff,
                            lineHeight = dimens.fontSize.l2,
                            textAlign = TextAlign.Start,
                            maxLines = 1
                        )
                }
            }
        }
        // offerRedFlag is nullable, so both null and false hide the dot. The dot is placed after
        // the Card inside the Box, which draws it above the card.
        if (smartTransactionDTO.offerRedFlag == true) {
            Image(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(dimens.size.s)
                    .testTag("ui-main-card-smartTransactions-component-smart-transaction-item-offer-red-flag-image-$itemIndex")
                    .semantics { testTagsAsResourceId = true },
                painter = painterResource(id = R.drawable.ic_oval_pink),
                contentDescription = null
            )
        }
    }
}

// Club theme's secondary color for icons when enabled, otherwise white.
private fun setIconColorsAccordingToTheme(prefs: Prefs): Color =
    if (AccountUtils.appTheme.value?.useSecondaryColorForIcon == true && prefs.getIsUserWantClubTheme() && !AccountUtils.isSolAccount)
        /**
         * This color is used only when the theme asks for secondary icon colors, the user has
         * turned on the club theme and the account is not SOL. If the theme has no secondaryColor,
         * blackApp is used instead of white.
         */
        AccountUtils.appTheme.value?.secondaryColor?.toColor() ?: Color.blackApp
    else
        Color.White

// Club theme's secondary color for text when enabled, otherwise the receiver color.
private fun Color.setTextColorsAccordingToTheme(prefs: Prefs): Color =
    if (AccountUtils.appTheme.value?.useSecondaryColorForText == true && prefs.getIsUserWantClubTheme() && !AccountUtils.isSolAccount)
        /**
         * The same three conditions apply here, keyed on useSecondaryColorForText. When they do
         * not all hold, the receiver is returned unchanged, so the title stays grey600 and the
         * description stays Black.
         */
        AccountUtils.appTheme.value?.secondaryColor?.toColor() ?: Color.blackApp
    else
        this
