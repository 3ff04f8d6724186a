/*
 * Builds a corporate loyalty benefits screen in Jetpack Compose, plus the cards, category bubbles
 * and navigation helpers it uses. GiftBoxCorporateScreen observes five LiveData streams on
 * GiftBoxViewModel and keeps three remembered states: the selected tab, the search text and the
 * test-id prefix. It hands all of these to a header row and draws one list row per index of the
 * filtered category list. CorporateBigCardItem and CorporateSmallCardItem route their clicks
 * through goBenefitDetail, which logs a GA4 event before opening GiftBoxDetailActivity. The other
 * helpers open that activity with a Bundle whose GiftBoxDetailType selects category or search
 * mode.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.loyalty.GiftBoxDetailActivity
import com.ralvetro.android.onlineislem.ui.loyalty.GiftBoxDetailType
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCardDto
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.GiftBoxViewModel

@Composable
fun GiftBoxCorporateScreen(viewModel: GiftBoxViewModel) {
    val context = LocalContext.current
    // observeAsState starts as null until the LiveData emits, so each of these State objects may
    // hold null on the first compositions.
    val filteredListState = viewModel.loyaltyCorpBenefitFilteredCategoryList.observeAsState()
    val segmentInfoListState = viewModel.loyaltyCorpSegmentInfoList.observeAsState()
    val segmentInfoState = viewModel.loyaltyCorpSegmentInfo.observeAsState()
    val searchAreaTextState = viewModel.searchAreaText.observeAsState()
    val toggleListState = viewModel.loyaltyCorpBenefitToggleList.observeAsState()
    // Remembered so the chosen tab survives recomposition; it starts at 0, the first tab, and the
    // header receives the MutableState itself so it can change it.
    val selectedTabIndex = remember { mutableIntStateOf(0) }
    // Starts as an empty TextFieldValue; only the header receives it, so only the header can read
    // or update it here.
    val searchedTextState = remember { mutableStateOf(TextFieldValue()) }
    // Prefix for test ids; each suffix is appended, so the root gets
    // "ui-loyalty-corporate-main-layout" and the list gets "ui-loyalty-corporate-item-layout".
    val viewId = remember { mutableStateOf("ui-loyalty-corporate-") }
    Column(
        modifier = Modifier
            .padding(
                start = dimens.spacing.m2,
            )
            .setId(viewId.value + "main-layout"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The list is drawn only after the filtered category list has a value; while it is null
        // the column stays empty, with no placeholder.
        filteredListState.value?.let {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .setId(viewId.value + "item-layout"),
                contentPadding = PaddingValues(vertical = dimens.spacing.xs)
            ) {
                // The first lazy item is the header; the rows below it start at index 0 of the
                // filtered list, so list indices and row indices stay aligned.
                item {

                    // GiftBoxCorporateHeaderItem is called with the State objects, not their
                    // values, and its result is invoked with this item scope; the header can
                    // therefore read changes made later to any of them.
                    GiftBoxCorporateHeaderItem(
                        segmentInfoList = segmentInfoListState,
                        viewId = viewId,
                        selectedTabIndex = selectedTabIndex,
                        toggleList = toggleListState,
                        viewModel = viewModel,
                        searchedTextState = searchedTextState,
                        segmentInfo = segmentInfoState,
                        context = context,
                        filteredList = it,
                        searchAreaText = searchAreaTextState
                    )(this)
                }

                // One row is emitted per element, but the content builder gets the whole filtered
                // list (the outer it) along with the row index, not the element named order. An
                // empty list yields only the header.
                itemsIndexed(it) { index, order ->
                    GiftBoxCorporateItemContent(
                        it,
                        viewId,
                        context = context,
                        viewModel = viewModel
                    )(this, index)
                }
            }
        }
    }
}

@Composable
fun CorporateBigCardItem(
    context: Context,
    data: LoyaltyCorpBenefitCardDto,
    index: Int,
    categoryName: String
) {
    // A 1 dp card elevation, combined with the dimens-based shadow in the modifier below.
    val elevation = CardDefaults.cardElevation(
        defaultElevation = 1.dp,
    )
    // The 14 dp radius is repeated in the shadow below so the shadow follows the card's corners.
    val shape = RoundedCornerShape(14.dp)
    val colors = CardDefaults.cardColors(
        containerColor = Color.White
    )
    // Size is fixed at 344 x 328 dp; because width(328.dp) comes before fillMaxWidth, the fill can
    // only reach the 328 dp already set. The index keeps each card's test id distinct within the
    // list.
    val modifier = Modifier
        .shadow(
            elevation = dimens.elevation.xxs,
            shape = RoundedCornerShape(14.dp)
        )
        .height(344.dp)
        .width(328.dp)
        .fillMaxWidth()
        .setId(
            "ui-main-card-bills-detailcorporate-big-card-item-$index-card"
        )

    // The whole card is the click target; any tap goes straight to goBenefitDetail with no extra
    // state.
    Card(onClick = {
        goBenefitDetail(context, data, categoryName)
    }, modifier = modifier, shape = shape, colors = colors, elevation = elevation) {
        // Box stacks its children, so the image column is drawn first and the text column is
        // painted on top of it.
        Box(contentAlignment = Alignment.TopStart) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The image URL is computed lazily inside the imageModel lambda by invoking
                // CorporateBigCardImageUrl(data); fillMaxSize makes the image cover the whole
                // card.
                GlideImage(
                    imageModel = { CorporateBigCardImageUrl(data)() },
                    modifier = Modifier
                        .fillMaxSize()
                        .setId(
                            "ui-main-card-bills-detailcorporate-big-card-item-$index-image-1"
                        ),
                )
            }
            // Overlay text column with start and bottom padding; its children are laid out from
            // the top, so the weighted spacer is what moves the text down.
            Column(
                modifier = Modifier
                    .padding(start = dimens.spacing.m1, bottom = dimens.spacing.m1)
                    .setId(
                        "ui-main-card-bills-detailcorporate-big-card-item-$index-column-layout"
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This is the only weighted child, so the 0.6 fraction makes no difference: it
                // takes all height the fixed rows and spacers leave, pushing the text toward the
                // bottom of the card.
                Spacer(
                    modifier = Modifier
                        .weight(0.6f)
                        .setId(
                            "ui-main-card-bills-detailcorporate-big-card-item-$index-spacer"
                        )
                )
                // A fixed 72 dp row leaves room for a title on more than one line at the xl font
                // size without moving the subtitle.
                Row(
                    modifier = Modifier
                        .height(72.dp)
                        .fillMaxWidth()
                        .setId(
                            "ui-main-card-bills-detailcorporate-big-card-item-$index-row-layout"
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // White text relies on the image behind it for contrast, because the card
                    // container itself is white.
                    Text(
                        text = data.title,
                        modifier = Modifier
                            .setId(
                                "ui-main-card-bills-detailcorporate-big-card-item-$index-title"
                            ),
                        color = Color.White,
                        fontSize = dimens.fontSize.xl,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff
                    )
                }
                // Small gap between title and subtitle.
                Spacer(
                    modifier = Modifier
                        .height(dimens.size.xs)
                        .setId(
                            "ui-main-card-bills-detailcorporate-big-card-item-$index-spacer"
                        )
                )
                // An 18 dp row holds a single subtitle line at the m3 font size.
                Row(
                    modifier = Modifier
                        .height(18.dp)
                        .fillMaxWidth()
                        .setId(
                            "ui-main-card-bills-detailcorporate-big-card-item-$index-row-layout"
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = data.subTitle,
                        modifier = Modifier
                            .setId(
                                "ui-main-card-bills-detailcorporate-big-card-item-$index-subtitle"
                            ),
                        color = Color.White,
                        fontSize = dimens.fontSize.m3,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff
                    )
                }
                // A bottom spacer of dimens.size.m, added to the column's bottom padding, sets how
                // far the subtitle sits above the card edge.
                Spacer(
                    modifier = Modifier
                        .height(dimens.size.m)
                        .setId(
                            "ui-main-card-bills-detailcorporate-big-card-item-$index-spacer"
                        )
                )
            }
        }
    }
}

@Composable
internal fun CorporateBenefitCategoryItem(
    dto: LoyaltyCorpBenefitCategoryDto,
    index: Int,
    onBenefitCategoryClick: () -> Unit
) {
    // clickable comes first, so the whole column (circle and title) is one tap target.
    val modifier = Modifier
        .clickable(onClick = onBenefitCategoryClick)
        .setId(
            "ui-main-card-bills-detailbenefit-category-item-$index-layout"
        )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Order matters: clip and size give an 88 dp circle, the 1 dp padding insets the white
        // border, and the shadow follows the CircleShape.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .size(88.dp)
                .shadow(
                    elevation = 1.dp,
                    shape = CircleShape
                )
                .padding(1.dp)
                .border(
                    width = dimens.size.xxs,
                    color = Color.White,
                    shape = CircleShape
                )
                .setId(
                    "ui-main-card-bills-detailbenefit-category-item-$index-box-layout"
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The image fills the box and is clipped to a circle again, so its corners do not
            // spill past the round border.
            GlideImage(
                imageModel = { dto.backgroundImageUrl },
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .setId(
                        "ui-main-card-bills-detailbenefit-category-item-$index-background-image"
                    )
            )
        }

        // Gap between bubble and title.
        Spacer(
            modifier = Modifier
                .height(dimens.size.xxs)
                .setId(
                    "ui-main-card-bills-detailbenefit-category-item-$index-spacer"
                )
        )

        // At 80 dp the title row is narrower than the 88 dp bubble, so long titles wrap centred
        // under it.
        Row(
            modifier = Modifier
                .width(80.dp)
                .setId(
                    "ui-main-card-bills-detailbenefit-category-item-$index-row-layout"
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Centred dark title; textAlign keeps wrapped lines centred inside the 80 dp row.
            Text(
                text = dto.title,
                modifier = Modifier.setId(
                    "ui-main-card-bills-detailbenefit-category-item-$index-title"
                ),
                color = Color.blackApp,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun CorporateSmallCardItem(
    context: Context,
    data: LoyaltyCorpBenefitCardDto,
    index: Int,
    categoryName: String
) {
    // Same 1 dp elevation as the large card.
    val elevation = CardDefaults.cardElevation(
        defaultElevation = 1.dp,
    )
    // The 14 dp shape is shared between the card and its shadow.
    val shape = RoundedCornerShape(14.dp)
    val colors = CardDefaults.cardColors(
        containerColor = Color.White
    )
    // 108 dp high with a 328 dp width; fillMaxWidth after width(328.dp) stays at 328 dp. Here the
    // shadow takes its elevation from dimens.spacing.xxs, not dimens.elevation.
    val modifier = Modifier
        .shadow(
            elevation = dimens.spacing.xxs,
            shape = RoundedCornerShape(14.dp)
        )
        .height(108.dp)
        .width(328.dp)
        .fillMaxWidth()
        .setId(
            "ui-main-card-bills-detailloyalty-corp-benefit-item-$index-card"
        )
    // Same click path as the large card, so analytics and navigation stay identical for both card
    // sizes.
    Card(
        onClick = {
            goBenefitDetail(context, data, categoryName)
        },
        modifier = modifier,
        shape = shape,
        colors = colors,
        elevation = elevation
    ) {
        // Single-child Box wrapping the row layout.
        Box(contentAlignment = Alignment.TopStart) {
            // Image column first, then the text column, laid out left to right.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Image column on the left.
                Column(
                    modifier = Modifier
                        .setId(
                            "ui-main-card-bills-detailloyalty-corp-benefit-item-$index-column-layout"
                        ),
                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                ) {
                    // The image URL is computed inside the lambda by invoking
                    // CorporateSmallCardImageUrl(data); fillMaxHeight with an 80 dp width gives a
                    // strip the card's full height.
                    GlideImage(
                        imageModel = { CorporateSmallCardImageUrl(data)() },
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(80.dp)
                            .setId(
                                "ui-main-card-bills-detailloyalty-corp-benefit-item-$index-image1Url"
                            ),
                    )
                }
                // Text column, padded on all sides so the text stays clear of the image and the
                // card edges.
                Column(
                    modifier = Modifier
                        .padding(
                            start = dimens.spacing.m1,
                            top = dimens.spacing.s2,
                            end = dimens.spacing.m1,
                            bottom = dimens.spacing.s2
                        )
                        .setId(
                            "ui-main-card-bills-detailloyalty-corp-benefit-item-$index-column-layout"
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Two fixed 40 dp rows, one for the title and one for the subtitle, plus an
                    // xxs spacer between them must fit inside the 108 dp card after padding;
                    // raising either height can clip the text.
                    Row(
                        modifier = Modifier
                            .height(40.dp)
                            .fillMaxWidth()
                            .setId(
                                "ui-main-card-bills-detailloyalty-corp-benefit-item-$index-row-layout"
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Bold black title at m2.
                        Text(
                            text = data.title,
                            modifier = Modifier
                                .setId(
                                    "ui-main-card-bills-detailloyalty-corp-benefit-item-$index-title"
                                ),
                            color = Color.Black,
                            fontSize = dimens.fontSize.m2,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff
                        )
                    }
                    // Spacer between title and subtitle rows.
                    Spacer(
                        modifier = Modifier
                            .height(dimens.size.xxs)
                            .setId(
                                "ui-main-card-bills-detailloyalty-corp-benefit-item-$index-spacer"
                            )
                    )
                    // Subtitle row, same 40 dp height as the title row.
                    Row(
                        modifier = Modifier
                            .height(40.dp)
                            .fillMaxWidth()
                            .setId(
                                "ui-main-card-bills-detailloyalty-corp-benefit-item-$index-row-layout"
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The subtitle is lighter than the title: blackTextColor, m1 size and no
                        // bold weight.
                        Text(
                            text = data.subTitle,
                            modifier = Modifier
                                .setId(
                                    "ui-main-card-bills-detailloyalty-corp-benefit-item-$index-subtitle"
                                ),
                            color = Color.blackTextColor,
                            fontSize = dimens.fontSize.m1,
                            fontFamily = greyCliff
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shared click handler for both card sizes. It logs first, then builds the detail Bundle and
 * starts GiftBoxDetailActivity, so the event is sent even if the activity start fails.
 */
private fun goBenefitDetail(
    context: Context,
    data: LoyaltyCorpBenefitCardDto,
    categoryName: String,
) {
    // The GA4 event carries the category name and the benefit's title; each parameter name is
    // resolved from resources using context.
    AnalyticsUtil.sendGA4Event(R.string.ga_event_name_hediyeler_is_sysabex_plus_kampanya_detay, mapOf(
        Pair(context.getString(R.string.ga_event_parameter_name_campaign_category), categoryName),
        Pair(context.getString(R.string.ga_event_parameter_name_campaign_name), data.title),
    ))
            // CORP_ITEM_DETAIL selects single-benefit mode; these key strings are spelled the same
            // way in every builder in this file, so renaming one means renaming it everywhere.
            val newBundle = Bundle().apply {
                putSerializable(
                    "bundle.key.gift.box.detail.type",
                    GiftBoxDetailType.CORP_ITEM_DETAIL
                )
                // The benefit is identified by data.name, while analytics uses data.title.
                putString("bundle.key.loyalty.corp.benefit", data.name)
                putString("bundle.key.loyalty.corp.benefit.category.name", categoryName)
            }

            // newIntent receives the bundle; let only passes context through unchanged.
            val intent = context.let { GiftBoxDetailActivity.newIntent(it, newBundle) }
            context.startActivity(intent)
}

/**
 * Opens category detail from the view model's full category list instead of a filtered list; order
 * is passed along unchanged.
 */
internal fun goCategoryDetail(
    context: Context,
    viewModel: GiftBoxViewModel,
    order: Int,
) {

    val newBundle = Bundle().apply {
        // Reads the LiveData's current value, which is null if nothing has been posted yet.
        val safeList = viewModel.loyaltyCorpBenefitCategoryList.value
        // The cast accepts null, which puts a null list into the bundle; a non-null value must
        // already be an ArrayList of Parcelable items or the cast throws ClassCastException.
        putParcelableArrayList(
            "bundle.key.loyalty.corp.category.list",
            safeList as ArrayList<out Parcelable>?
        )
        // Same detail type as onBenefitCategoryClick; only the source of the list differs.
        putSerializable(
            "bundle.key.gift.box.detail.type",
            GiftBoxDetailType.CORP_CATEGORY_DETAIL
        )
        // order is stored without any range check against the list.
        putInt("bundle.key.loyalty.corp.category.order", order)
    }

    // Starts the detail activity from the given context.
    val intent = context.let { GiftBoxDetailActivity.newIntent(it, newBundle) }
    context.startActivity(intent)
}

/**
 * Category tap handler that sends the caller's filtered list, so the detail screen receives the
 * same categories the user was shown.
 */
internal fun onBenefitCategoryClick(
    context: Context,
    filteredCorpBenefitCategoryList: List<LoyaltyCorpBenefitCategoryDto>,
    order: Int
) {

    // Copying into a new ArrayList lets any List implementation be used, unlike the cast in
    // goCategoryDetail; an empty list is copied and sent as it is.
    val newBundle = Bundle().apply {
        putParcelableArrayList(
            "bundle.key.loyalty.corp.category.list",
            ArrayList(filteredCorpBenefitCategoryList)
        )
        // CORP_CATEGORY_DETAIL, paired with the order key below.
        putSerializable(
            "bundle.key.gift.box.detail.type",
            GiftBoxDetailType.CORP_CATEGORY_DETAIL
        )
        // Stores the order value that travels with the category list.
        putInt("bundle.key.loyalty.corp.category.order", order)
    }

    // Starts the detail activity.
    val intent = context.let { GiftBoxDetailActivity.newIntent(it, newBundle) }
    context.startActivity(intent)
}

/**
 * Opens the detail activity in search mode; unlike the category handlers, it sends no order key.
 */
internal fun onSearchBenefitsClick(
    context: Context,
    filteredCorpBenefitCategoryList: List<LoyaltyCorpBenefitCategoryDto>
) {

    // CORP_SEARCH_WITH_HISTORY selects the search mode.
    val newBundle = Bundle().apply {
        putSerializable(
            "bundle.key.gift.box.detail.type",
            GiftBoxDetailType.CORP_SEARCH_WITH_HISTORY
        )
        // The filtered categories are copied into a new ArrayList, as in onBenefitCategoryClick.
        putParcelableArrayList(
            "bundle.key.loyalty.corp.category.list",
            ArrayList(filteredCorpBenefitCategoryList)
        )
    }

    // Starts the detail activity in search mode.
    val intent = context.let { GiftBoxDetailActivity.newIntent(it, newBundle) }
    context.startActivity(intent)
}
