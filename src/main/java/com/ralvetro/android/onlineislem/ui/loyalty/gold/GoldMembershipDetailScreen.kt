/*
 * Renders a gold membership detail page from one response object: an optional banner, a gift
 * summary, a list of gift cards, a two-column grid of task cards and, under some conditions, an
 * activation button pinned to the bottom. Layout decisions come from the response, while the view
 * model supplies only whether the button is enabled and receives the activation request. Every
 * impression and click sends an analytics event tagged with a gold status value derived from the
 * response status. Gift and task clicks are passed up through the two callbacks.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.gold

import android.content.ContextWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.loyalty.gold.component.GiftPoolBannerCard
import com.ralvetro.android.onlineislem.ui.loyalty.gold.component.GoldMembershipTitledGroup
import com.ralvetro.android.onlineislem.ui.main.card.goldMembership.GoldGiftsCard
import com.ralvetro.android.onlineislem.ui.main.card.goldMembership.GoldMemberGiftCard
import com.ralvetro.android.onlineislem.ui.main.card.goldMembership.GoldMembershipTaskCard
import com.ralvetro.data.model.loyalty.LoyaltyGiftBoxInformationDto
import com.ralvetro.data.model.loyalty.goldmembership.MainCartStatus
import com.ralvetro.data.model.loyalty.goldmembership.TaskInformation
import com.ralvetro.data.model.response.loyalty.goldmembership.GoldMembershipDetailResponseDto
import com.sysabex.analytics.AnalyticsUtil
import kotlin.math.abs

/**
 * The caller supplies the already loaded response plus the view model. Gift and task clicks are
 * forwarded unchanged through onClickGiftCard and onClickTaskCard after their analytics event is
 * sent.
 */
@Composable
fun GoldMembershipDetailScreen(
    responseDto: GoldMembershipDetailResponseDto,
    viewModel: GiftBoxGoldMembershipViewModel,
    onClickGiftCard: (LoyaltyGiftBoxInformationDto) -> Unit,
    onClickTaskCard: (TaskInformation) -> Unit,
) {
    // Only isActivateButtonEnabled is read from this state. Every other value on the screen comes
    // from responseDto.
    val uiState by viewModel.uiState.collectAsState()
    // abs keeps the width non-negative before it is used in the card width arithmetic. As an
    // example, with a width of 360 and paddings of 16 and 8, the card width computes to (360 - 32
    // - 8) / 2 = 160dp.
    val gridMaxWidth = abs(LocalConfiguration.current.screenWidthDp)

    // padding widthleri
    val paddingWidth = Dimens.size.m
    // kart hizalamasi icin bosluk
    val spaceWidth = Dimens.size.xs

    // iki sutunlu grid icin kart genisligi
    val taskCardWidth = ((gridMaxWidth - 2 * paddingWidth.value - spaceWidth.value) / 2).dp

    // aktiflestirme butonu, buton bilgisi geldiyse ve kullanici gold uye degilse gosterilir
    val isActivateButtonVisible by remember {
        // The remember call has no keys, so this flag is computed on first composition and kept.
        // It is true only when the response carries activateButtonDto and goldMemberStatus is
        // false.
        mutableStateOf(
            (responseDto.taskDetail?.activateButtonDto != null) && !responseDto.goldMemberStatus,
        )
    }
    // This value is fixed at first composition in the same way as the flag above. A missing button
    // DTO or a missing title yields an empty label, but the button is shown only when the DTO
    // exists.
    val activateButtonText by remember {
        mutableStateOf(responseDto.taskDetail?.activateButtonDto?.title.orEmpty())
    }

    // The cast requires the composition context to be a ContextWrapper, otherwise it throws. The
    // base context is used only to resolve analytics parameter names.
    val context = (LocalContext.current as ContextWrapper).baseContext
    // ACTIVATED maps to "1" and the other two listed statuses map to "0". A null status, or any
    // status missing from the map, also falls back to "0" through the elvis operator.
    val goldStatusValue = mapOf(
        MainCartStatus.ACTIVATED to "1",
        MainCartStatus.WAITING_FOR_ACTIVATION to "0",
        MainCartStatus.TASK_NOT_COMPLETED to "0",
    )[responseDto.status] ?: "0"

    // The ConstraintLayout stacks a scrolling content column above the optional bottom button, so
    // the content never scrolls underneath the button.
    ConstraintLayout(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxSize()
            .background(Color.PaleGray),
    ) {
        // activateButton is created even when the button is not shown. It is referenced by the
        // column's bottom constraint only when isActivateButtonVisible is true.
        val (parentLayout, activateButton) = createRefs()
        Column(
            modifier = Modifier
                .constrainAs(parentLayout) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The bottom constraint and the button's presence both read the same
                    // remembered flag, so they always agree. With the button shown, the column
                    // ends at the button's top edge; without it, the column reaches the parent
                    // bottom.
                    bottom.linkTo(if (isActivateButtonVisible) activateButton.top else parent.bottom)
                    // Together with the width setting below, fillToConstraints makes the column
                    // exactly as tall as the space between its top and bottom links. That bounded
                    // height is what lets verticalScroll scroll within it.
                    height = Dimension.fillToConstraints
                    width = Dimension.fillToConstraints
                }
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacing.xl),
        ) {
            // gift pool banner card girintilenmemis sekilde gorunur
            responseDto.myGiftSummary?.banner?.let { banner ->
                GiftPoolBannerCard(giftPoolBannerResponse = banner)
            }
            // The top padding is added only when there is no banner. When the banner is present it
            // already sits above this column and spacedBy supplies the gap.
            Column(
                modifier = Modifier.padding(
                    top = if (responseDto.myGiftSummary?.banner == null) Dimens.spacing.xl else 0.dp,
                    start = Dimens.spacing.m1,
                    end = Dimens.spacing.m1,
                ),
                verticalArrangement = Arrangement.spacedBy(Dimens.spacing.xl),
            ) {
                // Inside apply, title and description refer to myGiftSummary. The summary group
                // and the gift list group therefore show the same title.
                responseDto.myGiftSummary?.apply {
                    // The summary group is rendered only when summaryTitleList is non-null. An
                    // empty list still renders the group.
                    summaryTitleList?.let { gifts ->
                        GoldMembershipTitledGroup(title = this.title.orEmpty()) {
                            // gift card summary
                            GoldGiftsCard(gifts, goldStatusValue)
                        }
                    }
                    // The lambda parameter shadows the giftList property with the same non-null
                    // value.
                    giftList?.let { giftList ->
                        GoldMembershipTitledGroup(title = this.title.orEmpty()) {
                            Column {
                                // The description text is optional here, unlike the task section
                                // below, which always renders its text.
                                description?.let {
                                    Text(
                                        text = it,
                                        modifier = Modifier.padding(bottom = Dimens.spacing.m1),
                                        color = Color.BlackApp,
                                        fontSize = Dimens.fontSize.m1,
                                        fontFamily = GreyCliff,
                                        fontWeight = FontWeight.W600,
                                        letterSpacing = Dimens.letterSpacing.minus_xxxxs,
                                        textAlign = TextAlign.Start,
                                        lineHeight = Dimens.fontSize.l2,
                                    )
                                }
                                // gift card list
                                giftList.forEachIndexed { index, goldGift ->
                                    // analytics gift card impression
                                    AnalyticsUtil.sendGA4Event(
                                        R.string.ga_event_name_gold_uyelik_hediyeler_impression,
                                        mapOf(
                                            context.getString(R.string.ga_event_parameter_name_gold_status) to goldStatusValue,
                                            context.getString(R.string.ga_event_parameter_name_hediye_name) to goldGift.offerId,
                                        ),
                                    )

                                    // The index is appended to viewId so that each gift card
                                    // receives a distinct identifier. The click sends its event
                                    // first and then forwards the same goldGift captured by this
                                    // loop iteration.
                                    GoldMemberGiftCard(
                                        loyaltyGiftBoxInformationDto = goldGift,
                                        viewId = "ui-main-card-goldMembership-gift-card-$index",
                                        onClickGift = { _ ->
                                            // analytics gift card click
                                            AnalyticsUtil.sendGA4Event(
                                                R.string.ga_event_name_gold_uyelik_hediyeler_click,
                                                mapOf(
                                                    context.getString(R.string.ga_event_parameter_name_gold_status) to goldStatusValue,
                                                    context.getString(R.string.ga_event_parameter_name_hediye_name) to goldGift.offerId,
                                                ),
                                            )

                                            onClickGiftCard(goldGift)
                                        },
                                    )
                                    // A spacer follows every gift card, including the last one.
                                    Spacer(Modifier.height(Dimens.spacing.xs))
                                }
                            }
                        }
                    }
                }

                // task information list
                responseDto.taskDetail?.taskInformationList?.let { taskList ->
                    GoldMembershipTitledGroup(title = responseDto.taskDetail?.title.orEmpty()) {
                        Column {
                            // A missing description becomes an empty string, so the text and its
                            // bottom padding are still laid out.
                            Text(
                                text = responseDto.taskDetail?.description.orEmpty(),
                                modifier = Modifier.padding(bottom = Dimens.spacing.m1),
                                color = Color.BlackApp,
                                fontSize = Dimens.fontSize.m1,
                                fontFamily = GreyCliff,
                                fontWeight = FontWeight.W600,
                                letterSpacing = Dimens.letterSpacing.minus_xxxxs,
                                textAlign = TextAlign.Start,
                                lineHeight = Dimens.fontSize.l2,
                            )

                            // A lazy grid inside a verticalScroll column must have a bounded
                            // height, or Compose rejects the infinite height constraint. The fixed
                            // height covers COUNT rows of square cards plus Dimens.size.l. Any
                            // tasks beyond two rows, more than four items, scroll inside the grid
                            // itself.
                            LazyVerticalGrid(
                                columns = GridCells.Fixed(2),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(taskCardWidth * COUNT + Dimens.size.l)
                                    .setId("ui-loyalty-gold-goldMembership-task-information-item-count${taskList.size}"),
                                verticalArrangement = Arrangement.spacedBy(Dimens.spacing.xs),
                                horizontalArrangement = Arrangement.spacedBy(Dimens.spacing.xs),
                            ) {
                                // task card list
                                itemsIndexed(taskList) { index, taskInfo ->
                                    // analytics task card impression
                                    AnalyticsUtil.sendGA4Event(
                                        R.string.ga_event_name_gold_uyelik_gorevler_impression,
                                        mapOf(
                                            context.getString(R.string.ga_event_parameter_name_gold_status) to goldStatusValue,
                                            context.getString(R.string.ga_event_parameter_name_card_name) to taskInfo.description,
                                            context.getString(R.string.ga_event_parameter_name_refill_progress) to taskInfo.quantity,
                                        ),
                                    )

                                    // cardHeight equals cardWidth, so each task card is square.
                                    // That matches the row height assumed in the grid height
                                    // calculation above. The click event reads the task passed
                                    // back by the card rather than taskInfo.
                                    GoldMembershipTaskCard(
                                        taskInformation = taskInfo,
                                        cardWidth = taskCardWidth,
                                        cardHeight = taskCardWidth,
                                        viewId = "ui-loyalty-gold-goldMembership-task-card-$index",
                                        onClickCard = {
                                            // analytics task card clicked
                                            AnalyticsUtil.sendGA4Event(
                                                R.string.ga_event_name_gold_uyelik_gorevler_click,
                                                mapOf(
                                                    context.getString(R.string.ga_event_parameter_name_gold_status) to goldStatusValue,
                                                    context.getString(R.string.ga_event_parameter_name_card_name) to it.description,
                                                    context.getString(R.string.ga_event_parameter_name_refill_progress) to it.quantity,
                                                ),
                                            )
                                            onClickTaskCard(it)
                                        },
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // The button is added only when the remembered flag is true. It stays pinned to the parent
        // bottom while the content column above it scrolls.
        if (isActivateButtonVisible) {
            // Enablement follows the collected view model state, while visibility and label stay
            // fixed from first composition. On click, activateGoldMembership is called before the
            // analytics event is sent.
            TButton(
                modifier = Modifier
                    .constrainAs(activateButton) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                    .fillMaxWidth()
                    .padding(Dimens.spacing.m1),
                text = activateButtonText,
                style = TButtonStyle.PRIMARY,
                enabled = uiState.isActivateButtonEnabled,
                onClick = {
                    viewModel.activateGoldMembership()

                    // analytics activate button click
                    AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_gold_uyelik_gorevler_uyelik_aktifle_click,
                        mapOf(
                            context.getString(R.string.ga_event_parameter_name_gold_status) to goldStatusValue,
                        ),
                    )
                },
            )
        }
    }
}

/**
 * COUNT is the number of task card rows used when sizing the grid height.
 */
private const val COUNT = 2
