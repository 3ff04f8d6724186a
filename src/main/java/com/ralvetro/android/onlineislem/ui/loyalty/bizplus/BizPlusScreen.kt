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

@Composable
fun BizPlusScreen(
    uiState: BizPlusUiState,
    giftBoxViewModel: GiftBoxViewModel,
    passBizPlusCategoryContent: (String) -> Unit
) {
    val context = LocalContext.current
    // The activity can be null when the context does not wrap one. The close button and the web
    // views then get no activity, and closing does nothing.
    val activity = context.getActivity()

    // The result callback is empty. The launcher exists only so gift detail can be started for a
    // result, and whatever comes back is ignored.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {}

    // All texts, URLs and limits below come from cmsState, so this state feeds the error, list and
    // non-member branches alike.
    val cmsState = uiState.cmsState
    val bizPlusViewIdPrefix = "ui-loyalty-bizplus"
    TopBarWithColoredStatusBarLayout(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        statusBarColor = Color.primary,
        topBarActionImageView1Id = "$bizPlusViewIdPrefix-top-bar-close",
        topBarActionImageView1DrawableResId = R.drawable.ic_close_small,
        topBarActionImageView1Clicked = {
            activity?.onBackPressedDispatcher?.onBackPressed()
        },
        topBarNameTextViewId = "$bizPlusViewIdPrefix-top-bar-title",
        topBarNameText = cmsState.title
    ) { topBarRef ->
        val contentListRef = createRef()

        Column(
            modifier =
                Modifier.constrainAs(contentListRef) {
                    // The content is pinned below the top bar and to the parent's other edges with
                    // matchParent on both axes, so it fills exactly the space left under the bar.
                    top.linkTo(topBarRef.bottom, 0.dp)
                    start.linkTo(parent.start, 0.dp)
                    end.linkTo(parent.end, 0.dp)
                    width = Dimension.matchParent
                    bottom.linkTo(parent.bottom, 0.dp)
                    height = Dimension.matchParent
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The order of the branches is the priority: loading wins over error, and error wins
            // over a non-empty category list. Only when none of these hold does the non-member web
            // page appear.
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
                        noRightTitle = cmsState.noRightTitle,
                        noRightImageUrl = cmsState.noRightImageUrl,
                        noRightDesc = cmsState.noRightDesc,
                        noSubscriptionImageUrl = cmsState.noSubscriptionImageUrl,
                        noSubscriptionText = cmsState.noSubscriptionText,
                        categories = (uiState.categories?.map { it.title }
                            ?: emptyList()).toPersistentList()

                    )
                    // Returning from the Column lambda here also skips the LaunchedEffect at the
                    // end of this Column, so loadBizPlusScreen is not started while the error
                    // screen is shown.
                    return@Column
                }

                // isNullOrEmpty lets the smart cast treat categories as non-null inside this
                // branch, so toPersistentList needs no null check.
                !uiState.categories.isNullOrEmpty() -> {
                    BizPlusScreenUI(
                        viewAllButtonText = cmsState.viewAllButtonText,
                        subscriptionDetailsTitle = cmsState.subscriptionDetailsTitle,
                        maxScrollableItemCount = cmsState.maxScrollableItemCount,
                        maxItemForVerticalScroll = cmsState.maxItemForVerticalScroll,
                        noScrollCategoryName = cmsState.noScrollCategoryName,
                        bizPlusCategories = uiState.categories.toPersistentList(),
                        passBizPlusCategoryContent = passBizPlusCategoryContent,
                        subscriptionDetailItemContent = { _ ->
                            Column {
                                with(SubscriptionDetailsConstants) {
                                    // Each isThere flag is false when its amount is null or empty,
                                    // so a missing right from the CMS state is treated the same as
                                    // no remaining right.
                                    SubscriptionDetailsLayout(
                                        subscriptionDetailsTitle = cmsState.subscriptionDetailsTitle,
                                        subscriptionDetailsSubtitle = "${
                                            context.getString(
                                                SUBSCRIPTION_DETAILS_SUBTITLE_ID
                                            )
                                        } ${uiState.paymentType}",
                                        subscriptionDetailsFirstRowText = cmsState.remainingVoiceRightFirstPartText,
                                        subscriptionDetailsFirstRowIcon = SUBSCRIPTION_DETAILS_FIRST_ROW_ICON,
                                        subscriptionDetailsFirstRowAmount = cmsState.remainingVoiceRight,
                                        subscriptionDetailsFirstRowUnitName = context.getString(
                                            SUBSCRIPTION_DETAILS_FIRST_ROW_UNIT_NAME_ID
                                        ),
                                        subscriptionDetailsFirstRowTitle = context.getString(
                                            SUBSCRIPTION_DETAILS_FIRST_ROW_TITLE_ID
                                        ),
                                        isThereRemainingVoiceRight = cmsState.remainingVoiceRight?.isNotEmpty()
                                            ?: false,

                                        subscriptionDetailsSecondRowText = cmsState.remainingDataRightFirstPartText,
                                        subscriptionDetailsSecondRowIcon = SUBSCRIPTION_DETAILS_SECOND_ROW_ICON,
                                        subscriptionDetailsSecondRowAmount = cmsState.remainingDataRight,
                                        subscriptionDetailsSecondRowUnitName = context.getString(
                                            SUBSCRIPTION_DETAILS_SECOND_ROW_UNIT_NAME_ID
                                        ),
                                        subscriptionDetailsSecondRowTitle = context.getString(
                                            SUBSCRIPTION_DETAILS_SECOND_ROW_TITLE_ID
                                        ),
                                        isThereRemainingDataRight = cmsState.remainingDataRight?.isNotEmpty()
                                            ?: false,

                                        subscriptionDetailsThirdRowText = cmsState.remainingSmsRightFirstPartText,
                                        subscriptionDetailsThirdRowIcon = SUBSCRIPTION_DETAILS_THIRD_ROW_ICON,
                                        subscriptionDetailsThirdRowAmount = cmsState.remainingSmsRight,
                                        subscriptionDetailsThirdRowUnitName = context.getString(
                                            SUBSCRIPTION_DETAILS_THIRD_ROW_UNIT_NAME_ID
                                        ),
                                        subscriptionDetailsThirdRowTitle = context.getString(
                                            SUBSCRIPTION_DETAILS_THIRD_ROW_TITLE_ID
                                        ),
                                        isThereRemainingSmsRight = cmsState.remainingSmsRight?.isNotEmpty()
                                            ?: false
                                    )
                                }
                            }
                        },
                        itemContent =
                        { giftModel, megaDealsIndex ->
                            if (giftModel != null) {
                                // parseColor accepts only strings such as "#RRGGBB" or "#AARRGGBB"
                                // and throws IllegalArgumentException for anything else, so every
                                // gift's hexColor must be in one of those forms or composing this
                                // card fails.
                                val backgroundColor =
                                    Color(android.graphics.Color.parseColor(giftModel.hexColor))
                                with(BizPlusConstants) {
                                    // Every card, image and text id is built from the same
                                    // row-name string, so all gift cards in the list share
                                    // identical ids.
                                    RoundedButtonWithImageTextEllipsizeStart(
                                        cardId = "$bizPlusViewIdPrefix-gift-{${
                                            context.getString(BIZ_PLUS_GIFT_ROW_NAME_ID)
                                        }}",
                                        cardOnClick = {
                                            when {
                                                // The analytics type is picked only by whether an
                                                // index is passed, not by what the index is.
                                                megaDealsIndex != null -> {
                                                    context.getString(MEGA_DEALS_ID)
                                                }

                                                else -> {
                                                    context.getString(GIFT_TYPE_ID)
                                                }
                                            }.let { typeDescription ->
                                                AnalyticsUtil.sendGA4Event(
                                                    nameResId = R.string.ga_event_name_bizplus_fayda_click,
                                                    params = mapOf(
                                                        context.getString(R.string.ga_event_parameter_name_fayda_name) to giftModel.title,
                                                        context.getString(R.string.ga_event_parameter_name_fayda_turu) to typeDescription
                                                    )
                                                )
                                            }
                                            context.getActivity()
                                                ?.navigateToGiftDetail(
                                                    id = giftModel.id,
                                                    title = giftModel.title,
                                                    hexColor = giftModel.hexColor,
                                                    detailUrl = giftModel.detailUrl,
                                                    imageUrl = giftModel.imageUrl,
                                                    responseLauncher = launcher
                                                )
                                        },
                                        cornerRadius = dimens.cornerRadius.m1,
                                        setBorderStroke = false,
                                        backgroundColor = backgroundColor,
                                        defaultElevation = dimens.spacing.zero,
                                        imagePresent = true,
                                        imageResOrUrl = giftModel.imageUrl,
                                        imageResClicked = {
                                            context.getActivity()
                                                ?.navigateToGiftDetail(
                                                    id = giftModel.id,
                                                    title = giftModel.title,
                                                    hexColor = giftModel.hexColor,
                                                    detailUrl = giftModel.detailUrl,
                                                    imageUrl = giftModel.imageUrl,
                                                    responseLauncher = launcher
                                                )
                                        },
                                        imageResLeftMargin = dimens.spacing.zero,
                                        imageResRightMargin = dimens.spacing.m,
                                        imageWidth = MEGA_DEALS_IMAGE_WIDTH.dp,
                                        imageHeight = dimens.heightSize.mg,
                                        imageId = "$bizPlusViewIdPrefix-gift-image-{${
                                            context.getString(BIZ_PLUS_GIFT_ROW_NAME_ID)
                                        }}",
                                        textTop = true,
                                        textBottom = true,
                                        textTopId = "$bizPlusViewIdPrefix-gift-title-top-{${
                                            context.getString(BIZ_PLUS_GIFT_ROW_NAME_ID)
                                        }}",
                                        textBottomId = "$bizPlusViewIdPrefix-gift-title-bottom-{${
                                            context.getString(BIZ_PLUS_GIFT_ROW_NAME_ID)
                                        }}",
                                        textTopContent = giftModel.title,
                                        textBottomContent = giftModel.title,
                                        textCenter = false,
                                        textCenterId = "$bizPlusViewIdPrefix-gift-title-{${
                                            context.getString(BIZ_PLUS_GIFT_ROW_NAME_ID)
                                        }}",
                                        textCenterContent = giftModel.title,
                                    )
                                }
                            }
                        }
                    )

                    // Runs when the category branch first enters composition, and again if it
                    // leaves and comes back, for example after a loading state.
                    LaunchedEffect(Unit) {
                        context.loadBizPlusCategories(uiState)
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
                        // weight(1f) gives the web view all the height left in this Column.
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            when {
                                // Exact, case-sensitive match. Any other value, including null or
                                // "Prepaid", opens the postpaid page.
                                uiState.paymentType == "prepaid" -> {
                                    WebViewScreen(cmsState.nonBizPlusMemberPrepaidUrl, activity)
                                }

                                else -> {
                                    WebViewScreen(cmsState.nonBizPlusMemberPostpaidUrl, activity)
                                }
                            }
                        }
                    }
                }
            }
            // Keyed on Unit, so this runs once while this Column stays in composition, not on each
            // uiState change.
            LaunchedEffect(Unit) {
                context.loadBizPlusScreen()
            }
        }
    }
}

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
    // The prefix is a constant and must stay equal to the one in BizPlusScreen so ids from both
    // functions share one namespace.
    val viewIdPrefix = remember { "ui-loyalty-bizplus" }
    // This is plain remember, not rememberSaveable, so the expanded state is lost when the screen
    // is recreated or leaves composition.
    var showMoreButtonClicked by remember { mutableStateOf(false) }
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
            // Keyed on the list instance, so the view event is sent again whenever a new category
            // list arrives, not on every recomposition.
            LaunchedEffect(bizPlusCategories) {
                // Offer ids are taken from all gifts of all categories in list order. Categories A
                // with offers 1 and 2 and B with offer 3 give "1, 2, 3" for the name and "A, B"
                // for the type.
                val combinedGiftItemsByData = bizPlusCategories.flatMap { category ->
                    category.gifts.map { it.offerId }
                }
                // Category titles are joined in list order with ", ", matching the separator used
                // for the offer ids.
                val combinedGiftTypeByData = bizPlusCategories.joinToString(", ") { it.title }
                AnalyticsUtil.sendGA4Event(
                    nameResId = R.string.ga_event_name_bizplus_faydakarti_view,
                    params = mapOf(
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
                        style = TextStyle(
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

                // index is the category's position in bizPlusCategories and is passed down as the
                // index for vertical gift lists.
                itemsIndexed(
                    items = bizPlusCategories
                ) { index, category ->
                    // Category Item
                    val gifts = if (showMoreButtonClicked || category.title == noScrollCategoryName) {
                        category.gifts
                    } else {
                        // Before "show more" is pressed, only priority gifts are shown. If a
                        // category has none, ifEmpty falls back to all of its gifts, so a category
                        // is never rendered with an empty list.
                        category.gifts.filter { it.priority }.ifEmpty { category.gifts }
                    }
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
                    // The show-more button appears only when at least one gift in any category is
                    // a priority gift. It disappears once pressed, because showMoreButtonClicked
                    // only ever goes from false to true.
                    if (any { it.gifts.any { gift -> gift.priority } }) {
                        if (!showMoreButtonClicked) {
                            item {
                                // Show More Button
                                with(BizPlusConstants) {
                                    // The button id is spelled out rather than built from
                                    // viewIdPrefix, so it does not follow a change to that prefix.
                                    BizPlusShowMoreButton(
                                        buttonId = "ui-loyalty-bizplus-show-more-button",
                                        text = stringResource(BIZ_PLUS_SHOW_MORE_BTN_TEXT_ID),
                                        isSelected = showMoreButtonClicked,
                                        cornerRadius = dimens.cornerRadius.extraThree,
                                        height = dimens.heightSize.md,
                                        horizontalPadding = dimens.spacing.m1,
                                        verticalPadding = dimens.spacing.m1,
                                        modifier = with(this@Column) {
                                            // align comes from the enclosing Column scope, not
                                            // from the LazyColumn item scope, which is why this
                                            // block runs with this@Column.
                                            Modifier
                                                .fillMaxWidth()
                                                .align(Alignment.CenterHorizontally)
                                        },
                                    ) { showMoreButtonClicked = true }
                                }
                            }
                        }
                    }
                }

                // The spacer keeps the last card or the show-more button from sitting against the
                // bottom edge.
                item {
                    Spacer(modifier = Modifier.height(dimens.spacing.l))
                }
            }
        } else {
            // With no categories, only the header and subscription details are shown. No list,
            // analytics event or buttons are composed.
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
                style = TextStyle(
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

@Composable
private fun GiftListAdaptiveLayout(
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
    // The choice of layout is made on the full category.gifts size, not on the filtered gifts
    // passed in. A category of 6 gifts with a limit of 4 stays a horizontal row even when only 2
    // priority gifts are shown.
    if (category.gifts.size > maxItemForVerticalScroll) {
        // Horizontal Scroll (when more than maxItemForVerticalScroll items)
        LazyRow(
            contentPadding = PaddingValues(horizontal = dimens.spacing.m1),
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs)
        ) {
            // The row is capped at maxScrollableItemCount: 10 gifts with a cap of 5 show the first
            // 5. index1 is the position inside this row, while the vertical branch passes the
            // category index instead.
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

@Composable
private fun ViewAllButtonIfNoPriorityGift(
    category: BizPlusCategoryUiModel,
    viewAllButtonText: String,
    viewIdPrefix: String,
    context: Context,
    passBizPlusCategoryContent: (String) -> Unit
) {
    // "View all" is offered only for a category with no priority gift. Such a category shows all
    // its gifts directly, as the fallback above ensures.
    if (category.gifts.none { it.priority }) {
        // View All Button
        Text(
            viewAllButtonText,
            modifier = Modifier.setId("$viewIdPrefix-view-all-button").clickable {
                AnalyticsUtil.sendGA4Event(
                    nameResId = R.string.ga_event_name_bizplus_faydalar_tumu_click,
                    params = mapOf(
                        context.getString(R.string.ga_event_parameter_name_fayda_turu) to category.title
                    )
                )
                // The whole category, gifts included, is handed on as a Gson JSON string. Renaming
                // or removing fields of BizPlusCategoryUiModel changes what the receiver parses.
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
