/*
 * Renders the opportunities home screen in Jetpack Compose from the state of
 * OpportunitiesViewModel. The top row holds an optional campaign image and a search bar, followed
 * by a horizontal row of stories and a vertical list of categories. Data is requested once when
 * the screen enters composition. A loading dialog shows while loading; otherwise the error screen
 * and/or the content are drawn. Clicks send an analytics event and are forwarded through the two
 * callbacks, leaving navigation to the caller. The smaller composables build on a shared
 * view-identifier prefix for their setId tags.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities.home

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.SearchBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.GlobalErrorInfoScreen
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.response.opportunities.CampaignListResponseDto
import com.ralvetro.data.model.response.opportunities.CategoryResponseDto
import com.ralvetro.data.model.response.opportunities.StoryResponseDto
import com.sysabex.analytics.AnalyticsUtil
import kotlinx.collections.immutable.ImmutableList

/**
 * onClickToItem is called in three ways: the search bar sends null, null and the merged campaign
 * list; a story sends only its query; a category's "all" link sends only its key.
 * onClickToCampaignCard receives just the campaign id.
 */
@Composable
fun OpportunitiesScreen(
    viewModel: OpportunitiesViewModel = hiltViewModel(),
    onClickToItem: (query: String?, hasSearchBar: Boolean?,opportunityCampaignList: ImmutableList<CampaignListResponseDto>?) -> Unit,
    onClickToCampaignCard: (campaignId: String) -> Unit,
) {
    // Collects the view model's state only while the lifecycle is at least STARTED, and recomposes
    // on each new value.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Prefix for every test id on this screen; for example, the root column becomes
    // "ui-opportunities-main-layout".
    val viewIdentifier =  remember { "ui-opportunities-" }
    val searchText = remember { mutableStateOf(TextFieldValue()) }
    // Needed because the analytics parameter names are resolved inside click lambdas, which are
    // not composable and cannot call stringResource.
    val context = LocalContext.current
    // The key is Unit, so recomposition never refetches; the request runs again only if the screen
    // leaves and re-enters composition.
    LaunchedEffect(Unit) {
        viewModel.getOpportunities()
    }

    with(uiState) {
        when {
            // While loading, only the dialog is composed, so neither the error screen nor the
            // content appears.
            isLoading -> TLoadingDialogCompose()
            else -> {
                // The error screen is not exclusive with the content below; both compose when
                // errorMessage is set and a list is non-empty.
                errorMessage?.let { GlobalErrorInfoScreen(errorDescription = it) }
                // Content needs at least one non-null, non-empty list; with an empty storyList and
                // a null categoryList, nothing below is drawn.
                if (storyList?.isNotEmpty() == true || categoryList?.isNotEmpty() == true) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .setId(viewIdentifier+"main-layout"),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Width is shared by weight, image 1 and search bar 3, so the image gets a
                        // quarter of the row; with no image URL the search bar's weight is the
                        // only one and it takes the whole row.
                        Row(modifier = Modifier.padding(start = dimens.spacing.m1), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                            opportunitiesCampaignImageUrl?.let {
                                GlideImage(
                                    imageModel = { it },
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(76.dp)
                                        .setId(viewIdentifier + "opportunities-campaign-image")
                                        ,
                                    imageOptions = ImageOptions(
                                        contentDescription = stringResource(R.string.content_description_opportunity_door_image),
                                    ),
                                )
                            }
                            // Falls back to an empty hint when either opportunities or its text is
                            // null.
                            val searchBarPlaceHolder =
                                opportunities?.searchBenefitAreaText ?: ""
                            SearchBar(
                                Modifier
                                    .wrapContentHeight()
                                    .fillMaxWidth()
                                    .weight(3f)
                                    .padding(
                                        start = dimens.spacing.m1,
                                        top = dimens.spacing.m1,
                                        end = dimens.spacing.m1,
                                        bottom = dimens.spacing.l
                                    )
                                    .clickable {
                                        // The analytics event is sent before the navigation
                                        // callback on every tap.
                                        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_firsatlar_searchbar_click)
                                        // The merged campaign list is computed at click time from
                                        // the current categoryList, not cached in composition.
                                        onClickToItem(
                                            null,
                                            null,
                                            viewModel.mergeCampaignLists(categoryList)
                                        )
                                    }
                                    .setId(viewIdentifier + "item-search-bar")
                                ,
                                state = searchText,
                                hint = searchBarPlaceHolder,
                                viewId = viewIdentifier + "-search-bar",
                                isEnabled = false,
                            )
                        }
                        // The end padding is smaller than the start padding, so the last story
                        // sits closer to the right edge.
                        LazyRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = dimens.spacing.m1,
                                    end = dimens.spacing.xs,
                                    bottom = dimens.spacing.l
                                )
                                .setId(viewIdentifier + "story-item-row-layout"),
                        ) {
                            // One lazy item per story; the content builder returns a lambda that
                            // is invoked with this item scope and the index. Of the click's three
                            // arguments, only the first is forwarded as the query.
                            storyList?.let { storyList ->
                                items(storyList.size) { index ->
                                    StoryItemsIndexedContent(storyList, viewIdentifier) { commingQuery, _, _ ->
                                        onClickToItem(commingQuery, null, null)
                                    }.invoke(this, index)
                                }
                            }
                        }
                        // Nothing is drawn for categories when the list is null; the bottom
                        // padding keeps the last card clear of the screen edge.
                        categoryList?.let { categoryList ->
                            OpportunityCardList(categoryList, dpValue = PaddingValues(bottom = dimens.spacing.xl), viewId = viewIdentifier, { commingCategoryKey, commingCategoryTitle ->
                                AnalyticsUtil.sendGA4Event(R.string.ga_event_name_firsatlar_tumu_click , mapOf(context.getString(R.string.ga_event_parameter_name_firsat_turu) to commingCategoryTitle))
                                // Only the category key is forwarded; the title is used solely as
                                // the analytics parameter.
                                onClickToItem(commingCategoryKey, null,null)
                            }, { campaignId , campaignTitle ->
                                AnalyticsUtil.sendGA4Event(R.string.ga_event_name_firsatlar_firsatkarti_click, mapOf(context.getString(R.string.ga_event_parameter_name_firsat_name) to campaignId, context.getString(R.string.ga_event_parameter_name_firsat_turu) to campaignTitle ))
                                // Both id and title go to analytics, but navigation receives only
                                // the id.
                                onClickToCampaignCard(campaignId)
                            })
                        }
                    }
                }
            }
        }
    }
}

/**
 * Stacks the categories in a LazyColumn, padded by dpValue, which defaults to zero on all sides.
 * Each row's "all" link and card clicks pass two strings to the matching callback.
 */
@Composable
private fun OpportunityCardList(categoryList: List<CategoryResponseDto>, dpValue: PaddingValues = PaddingValues(all = dimens.spacing.zero),viewId: String ,onClickToAllOffThemText: (String, String) -> Unit, onClickToOpportunityCard: (String, String) -> Unit) {
    LazyColumn (modifier = Modifier
        .padding(dpValue)
        .setId(viewId + "-lazyColumn")
    ){
        // Same pattern as the story row: one item per category, built by a lambda that is invoked
        // with the item scope and index.
        items(categoryList.size) { index ->
            CategoryListItemContent(categoryList, viewId, onClickToAllOffThemText, onClickToOpportunityCard).invoke(this, index)
        }
    }
}

/**
 * Draws one story as an 88 dp circular image with its title centred below, and the whole column is
 * clickable. The default viewId matches the screen's prefix. The index only makes the test ids
 * unique, for example "ui-opportunities-opportunity-story-item-2-layout".
 */
@Composable
internal fun StoryItem(data: StoryResponseDto, index: Int, viewId: String = "ui-opportunities-", onStoryItemClick: () -> Unit) {
    Column(modifier = Modifier
        .clickable { onStoryItemClick() }
        .setId(viewId + "opportunity-story-item-" + index + "-layout"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifiers apply outside-in. The bottom padding stays outside the circle as a gap above
        // the title. The 1 dp padding insets the white border within the 88 dp area.
        Box(modifier = Modifier
            .padding(bottom = dimens.spacing.xxs)
            .clip(CircleShape)
            .size(88.dp)
            .shadow(3.dp, CircleShape)
            .padding(1.dp)
            .border(
                dimens.size.xxs, Color.White, CircleShape,
            )
            .setId(viewId + "opportunity-story-item-" + index + "-box-layout")
        ) {
            // Fills the bordered box and is clipped to a circle again, so the image keeps a round
            // shape inside the inset.
            GlideImage(
                imageModel = { data.categoryImageUrl },
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .setId(viewId + "opportunity-story-item-" + index + "-background-image")
                ,
                imageOptions = ImageOptions(
                    contentDescription = stringResource(R.string.content_description_opportunity_image),
                ),
            )
        }

        // A null title becomes empty text, so the item keeps its structure.
        Text(
            text = data.title ?: "",
            color = Color.c_FF253342,
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.SemiBold,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.minus_xxxxs,
            textAlign = TextAlign.Center,
            lineHeight = dimens.fontSize.m3,
            modifier = Modifier.setId(viewId + "opportunity-story-item-" + index + "-title")
        )
    }
}

/**
 * Lays out a section header: a grey bold label at the start and a primary-coloured clickable text
 * at the end. The caller's modifier is applied before the row's own padding and id.
 */
@Composable
internal fun CardTitleRow(
    modifier: Modifier,
    leftTitle: String,
    rightTitle: String,
    viewId: String,
    onAllOffThemTextClick: () -> Unit
) {
    Row(modifier = modifier
        .padding(
            start = dimens.spacing.l,
            end = dimens.spacing.l,
            bottom = dimens.spacing.m1
        )
        .setId(viewId + "-all-off-them-box"), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

        Text(
            text = leftTitle,
            color = Color.grey500,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.l,
            textAlign = TextAlign.Start,
            modifier = Modifier.setId(viewId + "-all-off-them-left-text")
        )
        // A weighted spacer takes all free width, which pushes the right text to the end of the
        // row however long the label is.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = rightTitle,
            color = Color.primary,
            fontSize = dimens.fontSize.m2,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            modifier = Modifier
                .clickable {
                    // Only the right-hand text reacts to taps; the label and spacer do not.
                    onAllOffThemTextClick()
                }
                .setId(viewId + "-all-off-them-text")
        )

    }
}
