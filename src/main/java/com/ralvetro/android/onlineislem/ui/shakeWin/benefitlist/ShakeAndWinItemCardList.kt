/*
 * Shows a shake-and-win icon that, when tapped with more than one offer, opens a full-screen
 * dialog listing offer cards stacked above a second copy of the icon near the bottom-start corner.
 * Card titles and icon URLs are read from CMS keys built from each offer's category id, and every
 * card is forced to the width of the widest measured card, capped at 260dp. One saveable flag
 * drives the flow: the icon toggles it and fires the shake callback, a card tap reports the offer
 * and toggles it closed, and a tap on the dialog backdrop clears it.
 */
package com.ralvetro.android.onlineislem.ui.shakeWin.benefitlist

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.ShakeAndWinItemCard
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_ff001484
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_ff0014f2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.ralvetro.data.model.response.ShakeWinMainPageOfferResponseList
import com.sysabex.local.cms.model.PageManager

/**
 * Renders either the closed icon or the open dialog, depending on the open flag and the item
 * count; the caller's modifier is applied only to the dialog's full-screen box, not to the closed
 * icon.
 */
@Composable
fun ShakeAndWinItemCardList(
    modifier: Modifier = Modifier,
    items: List<ShakeWinMainPageOfferResponseList>,
    @DrawableRes dialogImage: Int,
    gradientFillColors: List<Color> = listOf(Color.C_ff0014f2, Color.C_ff001484),
    borderColors: List<Color> = listOf(Color.C_ff0014f2, Color.C_ff001484),
    containerColor: Color = Color.White,
    titleTextStyle: TextStyle = TextStyle(
        color = Color.Black,
        fontSize = dimens.fontSize.s2,
        fontWeight = FontWeight.Bold,
        fontFamily = greyCliff
    ),
    subtitleTextStyle: TextStyle = TextStyle(
        color = Color.Black,
        fontSize = dimens.fontSize.s1,
        fontWeight = FontWeight.Medium,
        fontFamily = greyCliff
    ),
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(dimens.spacing.m2),

    onClickItem: (
        categoryId: String,
        offerId: String,
        isMainOffer: Boolean
    ) -> Unit,
    onClickShakeWinButton: () -> Unit
) {

    // Every view id is this prefix plus a suffix, so the card at index 2 gets
    // "ui-shake-and-win-item-card-list-2".
    val uiPrefix = "ui-shake-and-win-item-card-list-"
    // Saveable, so the open or closed state survives recreation; it starts closed.
    val isOpenedState = rememberSaveable { mutableStateOf(false) }

    // Each width a card reports is kept once, so a width reported again changes no state and the
    // list settles; only the maximum is read.
    val listOfWidth = remember { mutableStateOf(setOf<Int>()) }
    // Cards report widths in pixels; this density converts the widest one to dp.
    val localDensity = LocalDensity.current
    // Widest measured card width, capped at 260dp; null until a card has been measured
    val maxModifierWidth = remember(listOfWidth.value, localDensity) {
        // With no measurements yet, null leaves each card at its natural width so it can measure
        // and report it.
        if (listOfWidth.value.isNotEmpty()) {
            // At density 3, widths {540, 720} px give 720 / 3 = 240dp, under the cap; at density 2
            // the same 720 px gives 360dp, which is capped to 260dp.
            with(localDensity) { listOfWidth.value.max().toDp() }.coerceAtMost(260.dp)
        } else {
            null
        }
    }

    // With zero or one item the dialog never shows, so tapping the icon only fires the shake
    // callback and flips the flag.
    if (isOpenedState.value && items.size > 1) {
        // usePlatformDefaultWidth = false lets the backdrop box cover the whole screen instead of
        // the platform's default dialog width.
        Dialog(
            onDismissRequest = { },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = false
            )
        ) {
            // Taps anywhere outside the cards and the icon land on this box and close the dialog.
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .clickable { isOpenedState.value = false }
                    .setId(uiPrefix + "box")
            ) {
                // Anchored bottom-start with 68dp of bottom padding, so the list and icon stay
                // near that corner of the screen.
                Column(
                    modifier = Modifier
                        .padding(bottom = 68.dp, start = dimens.spacing.xs)
                        .wrapContentSize()
                        .align(Alignment.BottomStart)
                        .setId(uiPrefix + "column")
                ) {

                    LazyColumn(
                        modifier = Modifier
                            .padding(bottom = dimens.spacing.l, start = dimens.spacing.xs)
                            .setId(uiPrefix + "lazy-column"),
                        verticalArrangement = verticalArrangement
                    ) {
                        // A null mainOffer is not possible here because it is passed as a Boolean;
                        // null category and offer ids are sent to onClickItem as empty strings.
                        // Each card adds its measured width to the set, which recomposes every
                        // card with the shared maximum width. A card tap reports the offer, then
                        // flips the flag, which closes the dialog because it was open.
                        itemsIndexed(items) { index, item ->
                            ShakeAndWinItemCard(
                                viewIdPrefix = uiPrefix + "$index",
                                title = getCmsValueAsString(
                                    key = "main.page.addon.${item.categoryId}",
                                    pageManager = PageManager.NativeShakeAndWinPageManager
                                ),
                                subtitle = item.remainingDayDescription.orEmpty(),
                                iconUrl = getCmsValueAsString(key = "main.page.addon.icon.url.${item.categoryId}",
                                    pageManager = PageManager.NativeShakeAndWinPageManager),
                                isGradientFill = item.mainOffer,
                                gradientFillColors = gradientFillColors,
                                borderColors = borderColors,
                                containerColor = containerColor,
                                titleTextStyle = titleTextStyle,
                                subtitleTextStyle = subtitleTextStyle,
                                fixedWidth = maxModifierWidth,
                                onMeasuredWidth = { listOfWidth.value += it },
                                onClick = {
                                    onClickItem(item.categoryId.orEmpty(), item.offerId.orEmpty(), item.mainOffer)
                                    isOpenedState.value = !isOpenedState.value
                                }
                            )
                        }
                    }
                    // Same icon at the same size as the closed state, so the open dialog keeps the
                    // button in view and tapping it closes the dialog.
                    Image(
                        painter = painterResource(id = dialogImage),
                        contentDescription = stringResource(id = R.string.content_description_shake_and_win_icon),
                        modifier = Modifier

                            .size(dimens.size.xxxxl)
                            .clickable {
                                // The flag flips before the callback runs; here it was true, so
                                // the tap closes the dialog.
                                isOpenedState.value = !isOpenedState.value
                                onClickShakeWinButton()
                            }
                            .setId(uiPrefix + "shake-win-button")
                    )
                }
            }
        }
    } else {
        // The closed-state icon, shown whenever the dialog condition above is false.
        Image(
            painter = painterResource(id = dialogImage),
            contentDescription = stringResource(id = R.string.content_description_shake_and_win_icon),
            modifier = Modifier

                .size(dimens.size.xxxxl)
                .clickable {
                    // From closed this opens the dialog, but only if there is more than one item.
                    isOpenedState.value = !isOpenedState.value
                    onClickShakeWinButton()
                }
                .setId(uiPrefix + "shake-win-button")
        )
    }

}
