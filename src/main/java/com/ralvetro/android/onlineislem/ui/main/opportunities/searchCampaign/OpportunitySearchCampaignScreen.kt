/*
 * Shows a campaign search screen with a top bar, a search field and either a list of matching
 * campaign cards or an empty-result panel, all driven by the uiState flow of
 * OpportunitySearchCampaignViewModel. On first composition the screen seeds the view model's
 * items. After that, every change of the search text goes to searchCampaign, and its results come
 * back through uiState.searchedCampaignItems. Remembered local flags hold whether the error popup
 * is visible and whether the empty-result analytics event has already been sent. While loading,
 * only a loading dialog is drawn; an error message is turned into the popup flag and then cleared
 * in the view model.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities.searchCampaign

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.SearchBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.opportunities.component.CampaignCard
import com.ralvetro.android.onlineislem.ui.main.opportunities.component.OpportunityTopBar
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.data.model.response.opportunities.CampaignListResponseDto
import com.sysabex.analytics.AnalyticsUtil

/**
 * campaignItems is the fallback list handed to the view model when there is no category query or
 * when the category lookup yields null.
 */
@Composable
fun OpportunitySearchCampaignScreen(
    categoryQuery: String?,
    isStoryVisible: Boolean,
    campaignItems: List<CampaignListResponseDto>?,
    viewModel: OpportunitySearchCampaignViewModel = hiltViewModel(),
    onClickToBack: () -> Unit,
    onClickToCampaignDetailButton: (String) -> Unit
) {
    // Recomposes the screen on every new uiState, collecting only while the lifecycle is at least
    // STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Passed to SearchBar as its state; its text is the key of the search effect below.
    val searchedTextState = remember { mutableStateOf(TextFieldValue()) }
    // Set in the error branch and cleared by the dialog's button or its dismissal; remember keeps
    // it across recompositions.
    var showErrorPopUp by remember({ mutableStateOf(value = false) })
    // Keeps the empty-result analytics event to one send per empty result instead of one per
    // recomposition.
    var isSearchErrorSent by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Shared prefix for the ids set on the search bar.
    val modifiersPrefix = remember { "ui-opportunities-search-and-category-" }

    // The Unit key runs this block only once, when the screen enters composition. Because ||
    // short-circuits, getCampaignItemList is never called with a null query.
    LaunchedEffect(key1 = Unit) {
        if (categoryQuery == null || viewModel.getCampaignItemList(
                categoryQuery,
                isStoryVisible
            ) == null
        ) {
            viewModel.setCampaignItems(campaignItems = campaignItems)
        }
    }

    // Keyed on the text, so each edit cancels the running block and starts a new one; it also runs
    // once for the initial empty text. The callback sends the search-term event with the text as
    // it stands when the callback is invoked.
    LaunchedEffect(key1 = searchedTextState.value.text) {
        viewModel.searchCampaign(searchedTextState.value.text) {
            AnalyticsUtil.sendGA4Event(
                eventNameOrResId = R.string.ga_event_name_firsatlar_search,
                mapOf(
                    context.getString(R.string.ga_event_parameter_name_search_term) to searchedTextState.value.text
                )
            )
        }
    }

    // Branch order matters: loading takes precedence over errors, and the content and popup are
    // drawn only when neither applies.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
    } else if (uiState.errorMessage != null) {
        showErrorPopUp = true
        // Clearing the message lets the next uiState fall through to the else branch, where the
        // flag set above shows the dialog. If the message stayed set, this branch, which draws
        // nothing, would keep being taken.
        viewModel.setErrorMessageToNull()
    } else {
        // For example, a null subTitle with allOpportunities "All" gives "All"; if both are null
        // the title is empty.
        val subTitleText = (uiState.subTitle ?: uiState.allOpportunities) ?: ""
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            OpportunityTopBar(
                topBarTitle = subTitleText,
                onClickToBack = onClickToBack
            )
            SearchBar(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(
                        start = dimens.spacing.m1,
                        top = dimens.spacing.m1,
                        end = dimens.spacing.m1,
                        bottom = dimens.spacing.l
                    )
                    .setId("${modifiersPrefix}item-search-bar"),
                state = searchedTextState,
                hint = uiState.searchOpportunity ?: "",
                viewId = "$modifiersPrefix-search-bar"
            )

            // A null list and an empty list both take the true branch and show the empty-result
            // panel.
            when (uiState.searchedCampaignItems.isNullOrEmpty()) {
                false -> {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        uiState.searchedCampaignItems?.let {
                            items(it) { campaign ->
                                CampaignCard(
                                    campaign = campaign,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            start = dimens.spacing.m1,
                                            end = dimens.spacing.m1,
                                            bottom = dimens.spacing.s2
                                        ),
                                    onCampaignCardClick = onClickToCampaignDetailButton
                                )
                            }
                        }
                    }
                    // Resetting the flag whenever results are shown lets a later empty result send
                    // its event again. For example, an empty result for "abc" sends one event,
                    // results for "ab" reset the flag, and an empty result for "abcd" sends again.
                    isSearchErrorSent = false
                }
                true -> {
                    if (!isSearchErrorSent) {
                        // Only a non-null empty list sends the error event; a null list shows the
                        // panel without sending anything.
                        uiState.searchedCampaignItems?.let {
                            if (it.isEmpty()) {
                                AnalyticsUtil.sendGA4Event(
                                    eventNameOrResId = R.string.ga_event_name_firsatlar_search_error,
                                    mapOf(
                                        context.getString(R.string.ga_event_parameter_name_error_message) to uiState.searchNotFoundTitle,
                                    )
                                )
                                isSearchErrorSent = true
                            }
                        }
                    }
                    // The button goes back through onClickToBack; missing texts fall back to empty
                    // strings.
                    NonSearchResult(
                        onClickToBack,
                        uiState.searchNotFoundTitle ?: "",
                        uiState.searchNotFoundDescription ?: "",
                        uiState.searchNotFoundButtonText ?: ""
                    )
                }
            }
        }
        // The dialog is drawn only outside the loading and error branches, so it appears on the
        // recomposition after the error is cleared. Both the button and dismissal hide it.
        if (showErrorPopUp) {
            DialogMessage(
                popupType = PopupType.INFORMATION,
                title = uiState.errorPopupTitle ?: "",
                description = uiState.errorPopupDescription ?: "",
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = uiState.errorPopupButtonText ?: "",
                        onClick = { showErrorPopUp = false },
                    )
                ),
                onDismissRequest = {
                    showErrorPopUp = false
                },
            )
        }
    }
}

/**
 * Draws a centred empty-result panel: a grey-tinted search icon, a bold title, a description and a
 * full-width primary button. Empty strings still produce their Text views.
 */
@Composable
private fun NonSearchResult(
    onClickToBackStartScreenButton: () -> Unit,
    title: String,
    description: String,
    buttonText: String
) {
    Column(
        modifier = Modifier
            .padding(horizontal = dimens.spacing.m1)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            modifier = Modifier
                .padding(bottom = dimens.spacing.m1)
                .size(80.dp),
            painter = painterResource(id = R.drawable.ic_icons_actions_search),
            contentDescription = stringResource(id = R.string.content_description_opportunity_search_icon),
            colorFilter = ColorFilter.tint(Color.grey500)
        )
        Text(
            modifier = Modifier.padding(bottom = dimens.spacing.m1),
            text = title,
            color = Color.blackTextColor,
            fontSize = dimens.fontSize.xl,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            textAlign = TextAlign.Center,
            lineHeight = dimens.fontSize.xxl,
        )
        Text(
            modifier = Modifier.padding(bottom = dimens.spacing.m1),
            text = description,
            color = Color.blackTextColor,
            fontSize = dimens.fontSize.m3,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            textAlign = TextAlign.Center,
            lineHeight = dimens.fontSize.xl,
        )
        // Calls the callback passed in, which the screen sets to its onClickToBack.
        TButton(
            modifier = Modifier.fillMaxWidth(),
            text = buttonText,
            style = TButtonStyle.PRIMARY,
            onClick = onClickToBackStartScreenButton,
        )
    }
}
