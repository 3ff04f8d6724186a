/*
 * Shows the loyalty subscription screen. BizPlusScreen picks one of four views from the ui state:
 * a progress bar, an error screen, the category list, or a web page chosen by payment type.
 * BizPlusScreenUI lays out a header, the subscription details and one block per category. Each
 * category block gets an optional view-all button and a gift list, and GiftListAdaptiveLayout
 * decides whether that list scrolls sideways or stacks vertically. Analytics events are sent from
 * LaunchedEffect blocks and click handlers. The view-all click passes the category to the caller
 * as a Gson JSON string.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import com.google.gson.Gson
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ShowProgressBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_F5F7F9
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF99A6C0
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.loyalty.WebViewScreen
import com.ralvetro.android.onlineislem.ui.loyalty.bizplus.components.BizPlusErrorScreen
import com.ralvetro.android.onlineislem.ui.main.explore.domain.model.BizPlusCategoryUiModel
import com.ralvetro.core.extension.getActivity
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.GiftBoxViewModel
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * Entry composable that picks the view for the current state. It wires the close button to the
 * activity's back dispatcher and hands the gift launcher and giftBoxViewModel down to each gift
 * item.
 */
@Composable
fun BizPlusScreen(
    uiState: BizPlusUiState,
    giftBoxViewModel: GiftBoxViewModel,
    passBizPlusCategoryContent: (String) -> Unit
) {
    val context = LocalContext.current
    // The activity can be null here. The close button uses safe calls for it, and WebViewScreen
    // receives the nullable value unchanged.
    val activity = context.getActivity()

    // The result callback is empty, so any result from an activity started through this launcher
    // is ignored. The launcher exists only to be passed into GiftBoxItemContent.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {}

    val cmsState = uiState.cmsState
    // View ids are built from this prefix. BizPlusScreenUI keeps its own copy of the same text, so
    // changing only one of them makes the ids inside the list differ from the ones built here.
    val bizPlusViewIdPrefix = "ui-loyalty-bizplus"
    TopBarWithColoredStatusBarLayout(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        topBarColor = Color.primary,
        statusBarColor = Color.primary,
        topBarButtonViewId = "$bizPlusViewIdPrefix-top-bar-close",
        topBarButtonImageId = R.drawable.ic_close_small,
        topBarButtonOnClick = {
            activity?.onBackPressedDispatcher?.onBackPressed()
        },
        topBarTitleViewId = "$bizPlusViewIdPrefix-top-bar-title",
        topBarTitle = cmsState.title
    ) { topBarRef ->
        val contentListRef = createRef()

        Column(
            modifier =
                Modifier.constrainAs(contentListRef) {
                    // The content is pinned below the top bar and to the parent's other edges, and
                    // fillToConstraints makes it fill exactly the space left under the bar.
                    top.linkTo(topBarRef.bottom, 0.dp)
                    start.linkTo(parent.start, 0.dp)
                    end.linkTo(parent.end, 0.dp)
                    width = Dimension.matchParent
                    bottom.linkTo(parent.bottom, 0.dp)
                    height = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Branch order decides what wins. With isLoading and hasError both true, only the
            // progress bar shows. With hasError true and categories present, the error screen
            // shows.
            when {
                uiState.isLoading -> {
                    val modifier = Modifier.fillMaxSize()
                    ShowProgressBar(
                        modifier = modifier
                    )
                }

                uiState.hasError -> {
                    BizPlusErrorScreen(
                        subscriptionDetailsTitle = cmsState.subscriptionDetailsTitle,
                        errorTitle = cmsState.noRightTitle,
                        errorImageUrl = cmsState.noRightImageUrl,
                        errorDescription = cmsState.noRightDesc,
                        subscriptionDetailsErrorImageUrl = cmsState.noSubscriptionImageUrl,
                        subscriptionDetailsErrorText = cmsState.noSubscriptionText,
                        categories = (uiState.categories?.map { it.title }
                            ?: emptyList()).toPersistentList()

                    )
                    // Returning from the Column lambda here also skips the screen view effects
                    // of the other branches, so no screen view is sent while the error
                    // screen is shown.
                    return@Column
                }

                // Null or empty categories fall through to the else branch, which shows the
                // non-member web page instead of the list.
                !uiState.categories.isNullOrEmpty() -> {
                    BizPlusScreenUI(
                        viewAllButtonText = cmsState.viewAllButtonText,
                        subscriptionDetailsTitle = cmsState.subscriptionDetailsTitle,
                        maxScrollableItemCount = cmsState.maxScrollableItemCount,
                        maxItemForVerticalScroll = cmsState.maxItemForVerticalScroll,
                        noScrollCategoryName = cmsState.noScrollCategoryName,
                        bizPlusCategories = uiState.categories.toPersistentList(),
                        passBizPlusCategoryContent = passBizPlusCategoryContent,
                        subscriptionDetailItemContent = { title ->
                            Column {
                                // SubscriptionDetailsContent returns a composable function, which
                                // is then called with the title. The enclosing Column scope is
                                // passed as its receiver argument.
                                SubscriptionDetailsContent(uiState, this, bizPlusViewIdPrefix, context, cmsState)(title)
                            }
                        },
                        itemContent =
                        { giftModel, megaDealsIndex ->
                            if (giftModel != null) {
                                // A null gift draws nothing, and a null index is passed on as 0.
                                GiftBoxItemContent(bizPlusViewIdPrefix, context, launcher, giftBoxViewModel)(giftModel, megaDealsIndex ?: 0)
                            }
                        }
                    )

                    // Keyed on Unit, this runs once while the category branch stays composed. It
                    // sends the screen view with the uiState captured at first composition, so
                    // later state changes do not resend it.
                    LaunchedEffect(Unit) {
                        sendBizPlusScreenViewEvents(context, uiState)
                    }
                }

                else -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.White)
                            .setId("$bizPlusViewIdPrefix-layout"),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // weight(1f) gives the web view all the height left in the column.
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            when {
                                // Only the exact text "prepaid" picks the prepaid page. Any other
                                // value, including a different casing, loads the postpaid page.
                                uiState.paymentType == "prepaid" -> {
                                    WebViewScreen(cmsState.nonBizPlusMemberPrepaidUrl, activity)
                                }

                                else -> {
                                    WebViewScreen(cmsState.nonBizPlusMemberPostpaidUrl, activity)
                                }
                            }
                        }
                        // Keyed on Unit, so this runs once while the non-member page stays in
                        // composition, not on each uiState change.
                        LaunchedEffect(Unit) {
                            sendNonBizPlusScreenViewEvents(context)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws the category list. The show-more flag here controls whether categories show only their
 * priority gifts or all gifts. Gift rendering and the subscription details block are supplied by
 * the caller as composable lambdas.
 */
@Composable
private fun BizPlusScreenUI(
    viewAllButtonText: String,
    subscriptionDetailsTitle: String,
    maxScrollableItemCount: Int,
    maxItemForVerticalScroll: Int,
    noScrollCategoryName: String,
    bizPlusCategories: ImmutableList<BizPlusCategoryUiModel>?,
    passBizPlusCategoryContent: (String) -> Unit,
    subscriptionDetailItemContent: @Composable (String) -> Unit,
    itemContent: @Composable (giftModel: BizPlusCategoryUiModel.BizPlusGiftUiModel?, megaDealsIndex: Int?) -> Unit
) {
    val context = LocalContext.current
    val viewIdPrefix = remember { "ui-loyalty-bizplus" }
    // The state object, not just its value, is kept so that the show-more item can set it to true.
    // Because it is held with remember, it resets whenever this composable leaves composition.
    val showMoreButtonClickedState = remember { mutableStateOf(false) }
    val showMoreButtonClicked by showMoreButtonClickedState
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Color.c_F5F7F9
            )
            .setId(id = "$viewIdPrefix-layout"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (!bizPlusCategories.isNullOrEmpty()) {
            // Keyed on the category list, so the view event is sent again when an unequal list
            // arrives. For example, categories A with gifts x and y and B with gift z send "x, y,
            // z" as the names and "A, B" as the types.
            LaunchedEffect(bizPlusCategories) {
                val combinedGiftItemsByData = bizPlusCategories.flatMap { category ->
                    category.gifts.map { it.offerId }
                }
                val combinedGiftTypeByData = bizPlusCategories.joinToString(", ") { it.title }
                AnalyticsUtil.sendGA4Event(
                    eventNameOrResId = R.string.ga_event_name_bizplus_faydakarti_view,
                    customParams = mapOf(
                        context.getString(R.string.ga_event_parameter_name_fayda_name) to combinedGiftItemsByData.joinToString(
                            ", "
                        ),
                        context.getString(R.string.ga_event_parameter_name_fayda_turu) to combinedGiftTypeByData
                    )
                )
            }
            LazyColumn(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The header and details are items of the lazy list, so they scroll away together
                // with the categories.
                item {
                    // Subscription Details Header
                    AutoSizeText(
                        modifier = Modifier
                            .setId("$viewIdPrefix-subscription-details-title")
                            .fillMaxWidth()
                            .padding(
                                start = dimens.spacing.l,
                                top = dimens.spacing.l,
                                bottom = dimens.spacing.m1
                            ),
                        text = subscriptionDetailsTitle.uppercase(Locale.getDefault()),
                        textAlign = TextAlign.Start,
                        textStyle = TextStyle(
                            color = Color.c_FF99A6C0,
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.l,
                            lineHeight = dimens.fontSize.xl
                        )
                    )
                }

                item {
                    subscriptionDetailItemContent(subscriptionDetailsTitle)
                }

                itemsIndexed(
                    items = bizPlusCategories
                ) { index, category ->
                    // Category Item
                    val gifts = if (showMoreButtonClicked || category.title == noScrollCategoryName) {
                        category.gifts
                    } else {
                        category.gifts.filter { it.priority }.ifEmpty { category.gifts }
                    }
                    // Drawn above the gift list. It only appears for categories without any
                    // priority gift.
                    ViewAllButtonIfNoPriorityGift(
                        category = category,
                        viewAllButtonText = viewAllButtonText,
                        viewIdPrefix = viewIdPrefix,
                        context = context,
                        passBizPlusCategoryContent = passBizPlusCategoryContent
                    )
                    GiftListAdaptiveLayout(
                        category = category,
                        maxItemForVerticalScroll = maxItemForVerticalScroll,
                        gifts = gifts,
                        maxScrollableItemCount = maxScrollableItemCount,
                        itemContent = itemContent,
                        index = index
                    )
                }

                with(bizPlusCategories) {
                    // The show-more item is added only if at least one gift in any category has
                    // priority. Once clicked, the flag stays true, so the item never returns and
                    // nothing here collapses the list again.
                    if (any { it.gifts.any { gift -> gift.priority } }) {
                        if (!showMoreButtonClicked) {
                            item {
                                // Show More Button
                                BizPlusScreenShowMoreButtonItem(this@Column, showMoreButtonClickedState)(this)
                            }
                        }
                    }
                }

                item {
                    Spacer(modifier = Modifier.height(dimens.spacing.l))
                }
            }
        } else {
            // With no categories, only the header and subscription details are drawn, outside any
            // lazy list and without the view analytics event.
            val tempSubscriptionDetailsTitle = subscriptionDetailsTitle.uppercase(
                Locale.getDefault()
            )
            // Subscription Details Header
            AutoSizeText(
                modifier = Modifier
                    .setId("$viewIdPrefix-subscription-details-title")
                    .fillMaxWidth()
                    .padding(
                        start = dimens.spacing.l,
                        top = dimens.spacing.l,
                        bottom = dimens.spacing.m1
                    ),
                text = tempSubscriptionDetailsTitle,
                textAlign = TextAlign.Start,
                textStyle = TextStyle(
                    color = Color.c_FF99A6C0,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.l,
                    lineHeight = dimens.fontSize.xl
                )
            )
            subscriptionDetailItemContent(subscriptionDetailsTitle)
        }
    }
}

/**
 * Lays out one category's gifts either as a horizontal row or as a vertical stack, and passes each
 * gift an index through itemContent.
 */
@Composable
internal fun GiftListAdaptiveLayout(
    category: BizPlusCategoryUiModel,
    maxItemForVerticalScroll: Int,
    gifts: List<BizPlusCategoryUiModel.BizPlusGiftUiModel>,
    maxScrollableItemCount: Int,
    itemContent: @Composable (
        giftModel: BizPlusCategoryUiModel.BizPlusGiftUiModel?,
        megaDealsIndex: Int?
    ) -> Unit,
    index: Int
) {
    // The choice uses the full gift count, not the filtered list. For example, with
    // maxItemForVerticalScroll 3, a category with 5 gifts of which 2 are priority still gets a
    // horizontal row showing those 2.
    if (category.gifts.size > maxItemForVerticalScroll) {
        // Horizontal Scroll (when more than maxItemForVerticalScroll items)
        LazyRow(
            contentPadding = PaddingValues(horizontal = dimens.spacing.m1),
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs)
        ) {
            // The row shows at most maxScrollableItemCount gifts, each with its position in the
            // row. take returns the whole list when the count exceeds its size and throws on a
            // negative count.
            itemsIndexed(gifts.take(maxScrollableItemCount)) { index1, gift ->
                itemContent(
                    gift,
                    index1
                )
            }
        }
    } else {
        // Vertical List, every gift gets the category's index
        gifts.forEach { gift ->
            itemContent(
                gift,
                index
            )
        }
    }
}

/**
 * Offers a text button that opens a full category view. It is shown only when no gift in the
 * category is marked priority.
 */
@Composable
internal fun ViewAllButtonIfNoPriorityGift(
    category: BizPlusCategoryUiModel,
    viewAllButtonText: String,
    viewIdPrefix: String,
    context: Context,
    passBizPlusCategoryContent: (String) -> Unit
) {
    // none is true for an empty gift list, so a category with no gifts also gets the button.
    if (category.gifts.none { it.priority }) {
        // View All Button
        Text(
            viewAllButtonText,
            modifier = Modifier.setId("$viewIdPrefix-view-all-button").clickable {
                // The click event is sent before the category is handed to the caller, tagged with
                // the category title.
                AnalyticsUtil.sendGA4Event(
                    eventNameOrResId = R.string.ga_event_name_bizplus_faydalar_tumu_click,
                    customParams = mapOf(
                        context.getString(R.string.ga_event_parameter_name_fayda_turu) to category.title
                    )
                )
                // The whole category, gifts included, is serialized. The caller receives only this
                // JSON text and must parse it back to use it.
                val json = Gson().toJson(category)
                passBizPlusCategoryContent.invoke(json)
            },
            color = Color.primary,
            fontSize = dimens.fontSize.m2,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.xxxs,
            textAlign = TextAlign.Right,
            lineHeight = dimens.fontSize.xl
        )
    }
}
