/*
 * Builds the usage card detail screen in Compose: a fixed top bar with a back action, a scrolling
 * list of grouped usage cards, and a fixed bottom bar with two action buttons. All data arrives as
 * parameters, and user actions leave only through the callbacks. Each group in the list shows an
 * optional title and then its items, and each item becomes either a NoItemUsageCard or an
 * ItemUsageCard. Both bottom buttons send a GA4 event and then pass their button URL to the same
 * redirect callback.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.tcellusage.component.ItemUsageCard
import com.ralvetro.android.onlineislem.ui.main.card.tcellusage.component.NoItemUsageCard
import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.balance.MultiplyAndExtendButtonGroup
import com.ralvetro.data.model.card.UsageCardDetailItems
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.obsalio.ObsalioHelper

/**
 * The screen holds no state of its own. The first value of the Pair is passed to each card as the
 * multiply button and the second as the extend button. URLs from those card buttons go to
 * redirectUrlForMultiplyAndExtendButtons, while no-item cards and the bottom buttons use
 * onItemClickRedirect.
 */
@Composable
fun UsageCardDetailScreen(
    detailUsageCardList: List<UsageCardDetailItems>,
    multiplyAndExtendButtonGroup: Pair<MultiplyAndExtendButtonGroup?, MultiplyAndExtendButtonGroup?>,
    leftButton: ButtonDto,
    rightButton: ButtonDto,
    isThereMultiplyAndExtend: Boolean,
    topBarBackButtonTitle: String,
    redirectUrlForMultiplyAndExtendButtons: (String) -> Unit,
    onItemClickRedirect: (String) -> Unit,
    backClick: () -> Unit
) {
    // The context is read here, during composition, because the onClick lambdas below run later,
    // outside composition, where LocalContext cannot be read. It is used only to resolve the GA4
    // parameter name string.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.paleGray),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top bar sits outside the LazyColumn, so it stays in place while the list scrolls.
        TopBar(backClick, topBarBackButtonTitle)
        // weight(1f) gives the list whatever height is left after the top bar and the 80dp bottom
        // box. This keeps the buttons visible whether the list is short or long.
        LazyColumn(
            modifier =
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = dimens.spacing.l)
        ) {
            // The header is its own lazy item, so it scrolls away together with the cards.
            item {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.title_usage_card_detail),
                    fontSize = dimens.fontSize.l2,
                    fontWeight = FontWeight.Bold,
                    color = Color.primary,
                    textAlign = TextAlign.Center,
                    letterSpacing = dimens.letterSpacing.l,
                    lineHeight = dimens.fontSize.xxl,
                    fontFamily = greyCliff,
                )
            }
            // The group index sets the title's top padding and makes its view id unique. Group 0
            // gets zero top padding and group 2 gets spacing.xl, with id suffix "-2". When the
            // title is null, no title text is drawn, but the group's items are still rendered.
            itemsIndexed(detailUsageCardList) { index: Int, item: UsageCardDetailItems ->
                item.title?.let { title ->
                    Text(
                        modifier = Modifier
                            .align(Alignment.Start)
                            .padding(
                                top =
                                if (index == 0) dimens.spacing.zero else dimens.spacing.xl
                            )
                            .setId("ui-main-card-tcellusage-compose-detail-usage-cards-title-text-${index}"),
                        text = title,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Bold,
                        color = Color.grey500,
                        textAlign = TextAlign.Start,
                        letterSpacing = dimens.letterSpacing.l,
                        lineHeight = dimens.fontSize.xl,
                        fontFamily = greyCliff,
                    )
                }
                // This inner item shadows the group item. itemIndex restarts at 0 in every group,
                // so card indexes and view ids repeat across groups. A spacer comes before every
                // card, including the first one under a title.
                item.itemList.forEachIndexed { itemIndex, item ->
                    androidx.compose.foundation.layout.Spacer(modifier = Modifier.padding(top = dimens.spacing.m1))
                    // Comparing with false sends only an explicit false to NoItemUsageCard. Any
                    // other value of isExist renders the full ItemUsageCard.
                    if (item.isExist == false) {
                        // The no-item card receives onItemClickRedirect directly, so its redirects
                        // take the same path as the bottom buttons.
                        NoItemUsageCard(
                            itemIndex,
                            "ui-main-card-tcellusage-compose-detail-screen-no-item-usage-card",
                            item,
                            onItemClickRedirect
                        )
                    } else {
                        // The multiply and extend buttons are requested only when itemIndex is 0,
                        // which is the first card of each group. With two groups of three items,
                        // the first card in each group gets them and the other four cards do not.
                        // isClickedFromHomeScreen is fixed to false on this screen.
                        ItemUsageCard(
                            dto = item,
                            multiplyButton = multiplyAndExtendButtonGroup.first,
                            extendButton = multiplyAndExtendButtonGroup.second,
                            itemIndex = itemIndex,
                            viewIdPrefix = "ui-main-card-tcellusage-compose-detail-screen-item-usage-card",
                            isThereMultiplyAndExtend = isThereMultiplyAndExtend,
                            isTheMultiplyAndExtendButtonsShowing = itemIndex == 0,
                            isClickedFromHomeScreen = false,
                            eligibleToDowngrade = item.eligibleToDowngrade
                        ) {
                            // A URL from a card's multiply or extend button is forwarded unchanged
                            // to its own callback, not to onItemClickRedirect.
                            redirectUrlForMultiplyAndExtendButtons.invoke(it)
                        }
                    }
                }
            }
            // The description text is the last lazy item, so it appears only after all groups have
            // been scrolled past.
            item {
                Text(
                    modifier = Modifier
                        .padding(
                            top = dimens.spacing.l
                        )
                        .fillMaxWidth(),
                    text = stringResource(R.string.text_usage_card_desc),
                    fontSize = dimens.fontSize.m2,
                    fontWeight = FontWeight.Light,
                    color = Color.grey500,
                    textAlign = TextAlign.Start,
                    lineHeight = dimens.fontSize.m1,
                    letterSpacing = 0.sp,
                    fontFamily = greyCliff,
                )
            }
        }
        // The bottom bar has a fixed 80dp height and is placed after the weighted list, which
        // keeps it pinned below the list.
        Box(
            modifier = Modifier
                .height(80.dp)
                .background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            // Each button has weight(1f), so the two split the row width equally, with spacing.xs
            // between them.
            Row(
                modifier = Modifier
                    .padding(dimens.spacing.m1)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
                verticalAlignment = Alignment.Top
            ) {
                // A null title becomes empty button text, and a null URL becomes an empty string
                // passed to onItemClickRedirect. The analytics parameter still carries the raw
                // title, which may be null. The GA4 event is sent before the redirect.
                TButton(
                    modifier = Modifier
                        .weight(1f),
                    text = leftButton.title ?: "",
                    style = TButtonStyle.SECONDARY,
                    textStyle = TextStyle(
                        lineHeight = dimens.fontSize.xl,
                        letterSpacing = dimens.letterSpacing.s,
                        color = Color.blackApp
                    ),
                    onClick = {
                        AnalyticsUtil.sendGA4Event(
                            eventNameOrResId = R.string.ga_event_name_kalan_kullanim_detay_button_click,
                            customParams = mapOf(
                                context.getString(R.string.ga_event_parameter_name_button_name) to leftButton.title
                            )
                        )
                        onItemClickRedirect(leftButton.url ?: "")
                    }
                )
                // The primary button sends the same analytics event as the left button, then two
                // Obsalio events, before redirecting. The redirect is the last step, so all events
                // are sent before the navigation it triggers.
                TButton(
                    modifier = Modifier
                        .weight(1f),
                    text = rightButton.title ?: "",
                    style = TButtonStyle.PRIMARY,
                    onClick = {
                        AnalyticsUtil.sendGA4Event(
                            eventNameOrResId = R.string.ga_event_name_kalan_kullanim_detay_button_click,
                            customParams = mapOf(
                                context.getString(R.string.ga_event_parameter_name_button_name) to rightButton.title
                            )
                        )
                        ObsalioHelper.sendPaketiniYenileButtonEvent()
                        ObsalioHelper.sendUsageOfferIndividualEvent()
                        onItemClickRedirect(rightButton.url ?: "")
                    }
                )
            }
        }
    }
}

/**
 * Draws the primary-colored header with a back arrow and a title. Both the arrow and the title
 * call the same backClick.
 */
@Composable
private fun TopBar(backClick: () -> Unit, topBarBackButtonTitle: String) {
    // This call is in the composition body, so it runs again on every recomposition of TopBar. It
    // colors the status bar to match the header background.
    rememberSystemUiController().setStatusBarColor(Color.primary)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.primary)
            .padding(
                start = dimens.spacing.m1,
                top = dimens.spacing.m1,
                bottom = dimens.spacing.s2
            ), contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The arrow image has its own clickable, so a tap on the icon alone triggers
            // backClick.
            Image(
                painter = painterResource(R.drawable.ic_back_arrow_white),
                contentDescription = stringResource(R.string.content_description_arrow_back),
                modifier = Modifier
                    .clickable(onClick = backClick),
            )
            // The title is clickable too, so the back target covers the arrow and the text. The
            // padding sits before clickable, so the start gap between them does not react to taps.
            Text(
                modifier = Modifier
                    .padding(start = dimens.spacing.m1)
                    .clickable(onClick = backClick),
                text = topBarBackButtonTitle,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                color = Color.White,
                lineHeight = dimens.fontSize.xl,
                fontFamily = greyCliff
            )
        }
    }
}
