/*
 * Draws the campaign filter screen with a ConstraintLayout: a top bar with a back arrow, a title
 * and a clear-all text, then a divider, the filter list and an apply button. The screen keeps no
 * filter state of its own. Everything it shows is read from CampaignListFilterUiState, and every
 * user action is passed to the caller's lambdas. Analytics events are sent once when the screen
 * appears, on clear-all taps while filters are selected, on per-category clears through
 * FiltersList, and on apply. The apply handler calls onSaveClicked before onBackClicked, so the
 * save request goes out before the back action runs.
 */
package com.sysabex.superonline.campaignchange.presentation.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.constraintlayout.compose.ConstraintLayout
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterValueItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FiltersList
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey200
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.sysabex.superonline.campaignchange.R
import com.sysabex.superonline.campaignchange.presentation.campaignevent.sendGA4CampaignDetailEvent
import com.sysabex.superonline.campaignchange.presentation.campaignevent.sendGA4CampaignPackageSelectedEvent

/**
 * The parameter names do not match what FiltersList receives: checkSelectedCategoryClearEnabled is
 * passed on as checkIsAvailableSelectedFilteredValue, and the String given to
 * onClickToRemoveFilteredValues comes from FiltersList.
 */
@Composable
internal fun CampaignListFilterScreen(
    modifier: Modifier = Modifier,
    uiState: CampaignListFilterUiState,
    onClearAllFilters: () -> Unit,
    onClickToRemoveFilteredValues: (String) -> Unit,
    onFilterClick: (FilterCardItem, FilterValueItem) -> Unit,
    checkSelectedCategoryClearEnabled: (FilterCardItem?) -> Boolean,
    onSaveClicked: () -> Unit,
    onBackClicked: () -> Unit,
) {
    // The context is read once during composition and captured by the click lambdas below, which
    // use it both for GA calls and for getString on the parameter name.
    val context = LocalContext.current
    // This value is remembered and never changed, so it only serves as a fixed prefix for every
    // setId tag; for example, the apply button gets
    // "sol-campaign-change-filter-screen-button-apply".
    val viewId by remember { mutableStateOf("sol-campaign-change-filter-screen") }
    // Keyed on Unit, so the screen-view event fires when the composable enters composition and not
    // again on recomposition. It fires again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        sendGA4CampaignDetailEvent(
            context,
            R.string.ga_event_name_kampanyadgs_filtre_ekrani,
        )
    }

    // safeDrawingPadding comes before fillMaxSize and background, so the grey background and all
    // content are inset from the system bars and cutouts.
    ConstraintLayout(
        modifier = modifier
            .safeDrawingPadding()
            .fillMaxSize()
            .background(Color.grey200)
            .setId("$viewId-constraint-layout"),
    ) {
        // Only topBar, topBarDivider and bottomButton are constrained in this function. filterList
        // is handed to FiltersList together with the divider and button refs, and that call places
        // the list.
        val (topBar, topBarDivider, filterList, bottomButton) = createRefs()
        // This is recomputed from the current uiState on each recomposition, and the clear-all
        // click lambda captures the value from the latest composition.
        val sendClearAllFilterEvent = uiState.selectedFilters.isNotEmpty()

        //top bar
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.spacing.m1, vertical = dimens.spacing.xs)
                .constrainAs(topBar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Tapping the back arrow calls onBackClicked directly, without sending any analytics
            // event and without saving.
            Image(
                modifier = Modifier
                    .width(dimens.size.l)
                    .height(dimens.size.l)
                    .tClickable(
                        onClick = onBackClicked,
                    )
                    .setId("$viewId-image-back"),
                painter = painterResource(R.drawable.ic_icons_arrow_large_back),
                contentDescription = stringResource(R.string.content_description_back_arrow),
            )
            // A null title is shown as an empty string rather than hiding the Text.
            Text(
                modifier = Modifier.setId("$viewId-text-top-bar-title"),
                text = uiState.topBarTitleText.orEmpty(),
                color = Color.blackApp,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.xl,
            )
            // weight(1f) makes this Box take all the width left after the arrow and title, and
            // CenterEnd then pushes the clear-all text to the right edge.
            Box(
                modifier = Modifier
                    .weight(1f),
                contentAlignment = Alignment.CenterEnd,
            ) {
                // The text turns grey400 when no filters are selected and primary otherwise, but
                // it stays clickable in both cases.
                Text(
                    modifier = Modifier
                        .tClickable {
                            // The event is skipped when nothing is selected, yet onClearAllFilters
                            // is still called, so an empty selection reaches the caller anyway.
                            // The same event name and parameter key are reused by FiltersList's
                            // sendGAEvent with the category value in place of the clear-all text,
                            // so the two clear actions differ only in that parameter value.
                            if (sendClearAllFilterEvent) {
                                sendGA4CampaignPackageSelectedEvent(
                                    context,
                                    R.string.ga_event_name_kampanyadgs_temizle_click,
                                    extraParams = mapOf(
                                        context.getString(R.string.ga_event_parameter_name_filter_clean_area) to uiState.filterClearAllText.orEmpty()
                                    )
                                )
                            }
                            onClearAllFilters()
                        }.setId("$viewId-text-delete-all"),
                    text = uiState.filterClearAllText.orEmpty(),
                    color = if (uiState.selectedFilters.isEmpty()) Color.grey400 else Color.primary,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minusXxxxs,
                    lineHeight = dimens.fontSize.xl,
                )
            }
        }
        // top bar divider
        HorizontalDivider(
            modifier = Modifier
                .constrainAs(topBarDivider) {
                    // The divider hangs from the bottom of the top bar rather than the parent, so
                    // its position follows the bar's measured height, which depends on padding and
                    // font size.
                    top.linkTo(topBar.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            thickness = 1.dp,
            color = Color.grey400,
        )
        // filter list
        FiltersList(
            categoriesList = uiState.filterList,
            filterCardRef = filterList,
            filterButtonRef = bottomButton,
            dividerRef = topBarDivider,
            prefixId = "$viewId-list",
            filterClearText = uiState.filterClearText,
            onClickToRemoveFilteredValues = onClickToRemoveFilteredValues,
            checkIsAvailableSelectedFilteredValue = checkSelectedCategoryClearEnabled,
            onFilterClick = onFilterClick,
            sendGAEvent = { categoryValue ->
                sendGA4CampaignPackageSelectedEvent(
                    context,
                    R.string.ga_event_name_kampanyadgs_temizle_click,
                    extraParams = mapOf(context.getString(R.string.ga_event_parameter_name_filter_clean_area) to categoryValue)
                )
            }
        )

        // bottom button
        TButton(
            Modifier
                .fillMaxWidth()
                .padding(dimens.spacing.m1)
                .constrainAs(bottomButton) {
                    // The button is anchored to the parent's bottom edge, independent of the list.
                    // Its ref is also given to FiltersList as filterButtonRef.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .setId("$viewId-button-apply"),
            text = uiState.filterApplyText.orEmpty(),
            textStyle = TextStyle(
                color = Color.blackApp,
                fontSize = dimens.fontSize.m2,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.s,
                textAlign = TextAlign.Center,
                lineHeight = dimens.fontSize.xl,
            ),
            style = TButtonStyle.PRIMARY,
            shape = RoundedCornerShape(dimens.radius.l),
            onClick = {
                sendGA4CampaignPackageSelectedEvent(
                    context,
                    R.string.ga_event_name_kampanyadgs_filtre_click
                )
                onSaveClicked()
                onBackClicked()
            },
        )
    }
}
