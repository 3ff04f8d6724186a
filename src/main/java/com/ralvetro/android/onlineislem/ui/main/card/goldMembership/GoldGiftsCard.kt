/*
 * Renders a card of gold-membership gifts that starts collapsed to the first five entries and
 * switches between that and the full list with one button. The visible entries live in a snapshot
 * state list that the click handler changes in place, while a boolean flag and a text state track
 * which mode is shown. All three are keyed on itemList, so a new list starts collapsed again. The
 * button labels are looked up once from the CMS, and every click also sends GA4 events tagged with
 * the optional gold status value.
 */
package com.ralvetro.android.onlineislem.ui.main.card.goldMembership

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FFF76B1C
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FFF9B349
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager

@Composable
fun GoldGiftsCard(itemList: List<String>, goldStatusValue: String? = null) {
    // Number of gifts shown while the list is collapsed
    val firstVisibleItemCount = 5
    // Holds the visible gifts, starting with the first five; it is rebuilt whenever itemList
    // changes. With fewer than five items it holds all of them and expanding adds nothing.
    val giftList = remember(itemList) { itemList.take(5).toMutableStateList() }
    // remember has no key here, so the CMS lookup runs once while this composable stays in
    // composition and is not repeated when itemList changes.
    val showMoreButtonLabel = remember { getCmsValueAsString(
        "loyaltycampaign.goldmembership.gift.seemore.button.title",
        PageManager.NativeLoyaltyCampaignPageManager)
    }
    val showLessButtonLabel = remember { getCmsValueAsString(
        "loyaltycampaign.goldmembership.gift.seeless.button.title",
        PageManager.NativeLoyaltyCampaignPageManager,
    )}
    // Read during composition because composition locals cannot be read inside the onClick lambda,
    // which uses this context for getString.
    val context = LocalContext.current
    // Keyed on itemList like giftList, so a new list resets both the label and the flag to the
    // collapsed state and they stay in step with the rebuilt giftList.
    var showAllButtonText by remember(itemList) { mutableStateOf(showMoreButtonLabel) }
    var isShowingAll by remember(itemList) { mutableStateOf(false) }

    Card(
        modifier = Modifier
            .wrapContentHeight(),
        shape = RoundedCornerShape(dimens.radius.s2),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp,
        ),
    ) {
        Column {
            // Thin full-width strip drawn as a horizontal two-color gradient across the top edge
            // of the card.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimens.size.xs)
                    .background(
                        Brush.horizontalGradient(
                            colors = listOf(Color.C_FFF9B349, Color.C_FFF76B1C),
                        ),
                    ),
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(dimens.spacing.m2),
                modifier = Modifier.padding(dimens.spacing.m1),
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // Takes the width left over after the icon. It iterates giftList, so adding or
                    // removing entries in the click handler recomposes it, and animateContentSize
                    // animates the height change.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .animateContentSize(),
                        verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs)
                    ) {
                        giftList.forEach {
                            GoldGiftsListItem(
                                modifier = Modifier,
                                text = it,
                            )
                        }
                    }

                    // Gift icon at a fixed size to the right of the list, aligned with its top.
                    Image(
                        painter = painterResource(R.drawable.ic_gift_gold),
                        contentDescription = stringResource(id = R.string.content_description_gold_gift_icon),
                        modifier = Modifier.size(dimens.size.l),
                    )
                }

                // setId gives the button a fixed identifier so it can be located by that id.
                TButton(
                    modifier = Modifier
                        .height(dimens.spacing.xxl)
                        .fillMaxWidth()
                        .animateContentSize()
                        .setId("ui-main-card-goldMembership-show-more-less-button"),
                    text = showAllButtonText,
                    style = TButtonStyle.SECONDARY,
                    textStyle = TextStyle(
                        color = Color.primary,
                        fontSize = dimens.fontSize.m2,
                    ),
                    border = BorderStroke(dimens.size.xxxs, color = Color.grey400),
                    onClick = {

                        if (isShowingAll) {
                            // Collapsing sends one click event carrying the gold status parameter.
                            // goldStatusValue may be null and is passed as it is.
                            AnalyticsUtil.sendGA4Event(
                                eventNameOrResId = R.string.ga_event_name_gold_uyelik_hediyelerimiz_daha_az_click,
                                customParams = mapOf(
                                    context.getString(R.string.ga_event_parameter_name_gold_status) to goldStatusValue,
                                ),
                            )
                            // Clears the list and refills it with the first five items, so any
                            // order of toggles ends on the same prefix. With eight items the list
                            // goes from 8 entries back to 5.
                            giftList.clear()
                            giftList.addAll(itemList.take(firstVisibleItemCount))
                            showAllButtonText =
                                showMoreButtonLabel
                        } else {
                            // Expanding sends two events with the same gold status parameter: one
                            // click event, then one whose resource name ends in _imp.
                            AnalyticsUtil.sendGA4Event(
                                eventNameOrResId = R.string.ga_event_name_gold_uyelik_hediyelerimiz_daha_fazla_click,
                                customParams = mapOf(
                                    context.getString(R.string.ga_event_parameter_name_gold_status) to goldStatusValue,
                                ),
                            )
                            AnalyticsUtil.sendGA4Event(
                                eventNameOrResId = R.string.ga_event_name_gold_uyelik_hediyelerimiz_daha_az_imp,
                                customParams = mapOf(
                                    context.getString(R.string.ga_event_parameter_name_gold_status) to goldStatusValue,
                                ),
                            )
                            // Because giftList already holds take(5), appending drop(5) yields the
                            // whole list in order. With eight items, 5 + 3 = 8. With three items,
                            // drop(5) is empty and the list stays the same, although the label and
                            // flag still toggle.
                            giftList.addAll(itemList.drop(firstVisibleItemCount))
                            showAllButtonText =
                                showLessButtonLabel
                        }

                        isShowingAll = !isShowingAll
                    },
                )
            }
        }
    }
}
