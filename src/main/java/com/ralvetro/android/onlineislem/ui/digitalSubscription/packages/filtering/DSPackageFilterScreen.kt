/*
 * Builds the filter screen for the digital subscription package list. The user toggles filter
 * values in each category, sees a live package count on the apply button, and then applies the
 * filters or leaves. DSPackageFilterScreen reads DSPackageFilterScreenViewModel's uiState and, on
 * first composition, picks one of three setup paths. It then lays out a header, a divider, a
 * scrollable list of categories, an apply button and an optional progress overlay inside one
 * ConstraintLayout. FiltersList draws one CategoriesOfFilterCard per category, and each card ends
 * with a FilteringRow of tappable values. Every value tap or per-category clear calls back into
 * the view model and then calls applySelectedFilter again. Results leave the screen only through
 * onApplyFilters, whose final Boolean is true from the apply button and false from the back arrow.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering

import android.app.Dialog
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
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
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ShowProgressBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterValueItem
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.DSPackageNavigation
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterScreenViewModel
import com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterUiState
import com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageTabType
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel
import com.sysabex.local.cms.model.PageManager
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * The caller receives the current selectedFilterMap and filteredList through onApplyFilters and
 * decides what happens next. This screen itself only navigates up after an error, or forward to
 * the detail screen.
 */
@Composable
fun DSPackageFilterScreen(
    modifier: Modifier = Modifier,
    viewModel: DSPackageFilterScreenViewModel = hiltViewModel(),
    packageType: DSPackageTabType,
    sharedParamsViewModel: DigitalSubscriptionSharedParamsViewModel,
    topBarColor: Color,
    navController: NavController,
    onApplyFilters: (DSPackageTabType, Map<String, HashSet<String>>, List<FilterCardItem>, Boolean) -> Unit

) {

    // uiState is a State object, so the click lambdas below read uiState.value when they run, not
    // when they were composed, and so they see the selection at the moment of the tap.
    val uiState = viewModel.uiState.collectAsState()
    // remember has no keys, so the id prefix is built once from packagesType at first composition
    // and keeps that value even if packagesType changes later.
    val viewIdPrefix by remember { mutableStateOf("ui-ds-redesign-filtering-${uiState.value.packagesType}") }

    val context = LocalContext.current
    // This holds the shown error dialog so its own button can dismiss it. It is a plain local, not
    // remembered state.
    var dialog: Dialog? = null
    val systemUiController = rememberSystemUiController()

    val filterArgs = uiState.value.filterScreenArg
    // The check is true when the quick-filter map has at least one entry or the survey filter is
    // non-empty. A null filterScreenArg, or null inner values, counts as no filters.
    val hasFilters = !filterArgs?.selectedQuickFilter?.values.isNullOrEmpty() || !filterArgs?.selectedSurveyFilter.isNullOrEmpty() // Check if quick-filter or survey-filter is not empty

    // Keyed on Unit, this runs once each time the screen enters composition. Order matters:
    // detailFilterApplied wins whenever it is true, so a return from the detail screen only resets
    // that flag and keeps the selection. Preselected filters are reapplied only when there are
    // filters and no detail result. With neither, every selection is cleared and the list reloads.
    LaunchedEffect(Unit) {
        if (hasFilters && !uiState.value.detailFilterApplied) {
            viewModel.applySelectedFilter() // Apply the preselected filters
        } else if (uiState.value.detailFilterApplied) {
            viewModel.resetFilterDetailComplete() // Reset filter detail state
        } else {
            viewModel.deleteAllFilteredValuesAndCallPackagesFilter() // Delete all filters & reset list
        }
    }

    // SideEffect runs after every successful composition, so the status bar follows whatever
    // topBarColor the caller passes now.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = topBarColor
        )
    }

    // This re-runs whenever showErrorDialog changes. Only an explicit true shows the dialog, and
    // null or false does nothing. The button dismisses the dialog, navigates up and writes false
    // directly onto the current state object.
    LaunchedEffect(uiState.value.showErrorDialog) {
        if (uiState.value.showErrorDialog == true) {
            dialog = TDialogFactoryCommon.showOneButtonErrorDialog(
                context = context,
                title = getCmsValueAsString("popup.generalerror.title", PageManager.NativeGeneralPageManager),
                description = getCmsValueAsString("popup.generalerror.description", PageManager.NativeGeneralPageManager),
                positiveButtonText = getCmsValueAsString("popup.generalerror.button.text", PageManager.NativeGeneralPageManager),
                onPositiveButtonClickListener = {
                    dialog?.dismiss()
                    navController.navigateUp()
                    uiState.value.showErrorDialog = false
                })
        }
    }

    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(Color.paleGray)
            .setId("$viewIdPrefix-constraint-layout")
    ) {
        // progressRef is attached only while loading, and the other four references are always
        // constrained.
        val (headerRef, dividerRef, filterCardRef, filterButtonRef, progressRef) = createRefs()

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.paleGray)
                .padding(
                    horizontal = dimens.spacing.m1,
                    vertical = dimens.spacing.xs
                )
                .constrainAs(headerRef) {
                    height = androidx.constraintlayout.compose.Dimension.wrapContent
                    width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back arrow still reports the current selection, but it passes false so the
            // caller can tell it apart from the apply button.
            Image(
                painter = painterResource(id = R.drawable.ic_icons_arrow_large_back),
                contentDescription = stringResource(id = R.string.content_description_back_button),
                modifier = Modifier
                    .width(dimens.size.l)
                    .height(dimens.size.l)
                    .tClickable {
                        onApplyFilters(
                            packageType,
                            uiState.value.selectedFilterMap,
                            uiState.value.filteredList,
                            false
                        )
                    }
                    .setId("$viewIdPrefix-image-back")
            )
            Text(
                text = uiState.value.topBarTitleText ?: "",
                color = Color.blackApp,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.xl,
                modifier = Modifier.setId("$viewIdPrefix-text-top-bar-title")
            )
            // The weighted Box takes all remaining header width, which pushes the clear-all text
            // to the end after the title.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                // The text turns grey when the view model reports every item unselected. Its click
                // still clears and reloads whatever the color is.
                Text(
                    text = uiState.value.filterClearAllText ?: "",
                    color = if (viewModel.areAllItemsUnselected(uiState.value.filteredList)) Color.grey500 else Color.primary,
                    fontSize = dimens.fontSize.m1,
                    fontFamily = greyCliff,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.xl,
                    modifier = Modifier.tClickable {
                        viewModel.deleteAllFilteredValuesAndCallPackagesFilter()
                    }.setId("$viewIdPrefix-text-delete-all")

                )
            }
        }

        HorizontalDivider(
            color = Color.grey400,
            thickness = 1.dp,
            modifier = Modifier.constrainAs(dividerRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(headerRef.bottom)
                width = androidx.constraintlayout.compose.Dimension.fillToConstraints
            }
        )

        // The list is placed between the divider and the apply button. It receives filteredList
        // converted to an ImmutableList, as its parameter type requires.
        FiltersList(
            filterCardRef = filterCardRef,
            dividerRef = dividerRef,
            filterButtonRef = filterButtonRef,
            list = uiState.value.filteredList.toPersistentList(),
            prefixId = "$viewIdPrefix-list",
            state = uiState.value, navController = navController,
            onClickToRemoveFilteredValues = { key ->
                viewModel.onClickToClearFilteredValues(key).also {
                    viewModel.applySelectedFilter()
                }
            },
            setPassedCategoryItem = { category ->
                viewModel.setFiltersForDetailScreen(category)
            },
            checkIsAvailableSelectedFilteredValue = { category ->
                viewModel.checkIsAvailableSelectedFilteredValue(category)
            },
            onFilterClick = { category, filter ->
                viewModel.onClickToChooseFilter(category.key.orEmpty(), filter, !filter.isSelected)
                viewModel.applySelectedFilter()
            }
        )

        // Label rules, in order. An empty selectedFilterMap gives just the apply text. A known
        // packageCount with at least one selected item gives the text plus the count in
        // parentheses, for example "Show" and 12 become "Show (12)". Anything else falls back to
        // the plain text, and a null text becomes empty.
        val count = when {
            uiState.value.selectedFilterMap.isEmpty() -> {
                uiState.value.filterApplyText ?: ""
            }

            uiState.value.packageCount != null &&
                    !viewModel.areAllItemsUnselected(uiState.value.filteredList) -> {
                val baseText = uiState.value.filterApplyText ?: ""
                val packageCount = uiState.value.packageCount
                "$baseText ($packageCount)"
            }

            else -> {
                uiState.value.filterApplyText ?: ""
            }
        }

        // The button is pinned to the bottom of the parent, and the filter list's bottom is linked
        // to its top.
        TButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens.spacing.m1)
                .constrainAs(filterButtonRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }.setId("$viewIdPrefix-button-apply"),
            text = count,
            style = TButtonStyle.PRIMARY,
            textStyle = TextStyle(
                color = Color.blackApp,
                fontSize = dimens.fontSize.m2,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.s,
                textAlign = TextAlign.Center,
                lineHeight = dimens.fontSize.xl
            ),
            shape = RoundedCornerShape(dimens.radius.l),
            onClick = {
                viewModel.applySelectedFilter()
                onApplyFilters(
                    packageType,
                    uiState.value.selectedFilterMap,
                    uiState.value.filteredList,
                    true
                )
            },
        )
        // The overlay is emitted last and linked to all four parent edges, so it covers the whole
        // screen on top of the other children while loading.
        if (uiState.value.isLoading) {
            ShowProgressBar(
                modifier = Modifier
                    .setId("$viewIdPrefix-progress-bar")
                    .fillMaxSize()
                    .background(Color.Transparent)
                    .constrainAs(progressRef) {
                        height = androidx.constraintlayout.compose.Dimension.fillToConstraints
                        width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
            )
        }
    }
}

/**
 * FiltersList is an extension on ConstraintLayoutScope so that constrainAs and the passed
 * references are available. Its top is linked to the divider and its bottom to the apply button,
 * with fillToConstraints height, so the column scrolls only within the space between them.
 */
@Composable
private fun ConstraintLayoutScope.FiltersList(
    modifier: Modifier = Modifier,
    list: ImmutableList<FilterCardItem>,
    filterCardRef: ConstrainedLayoutReference,
    filterButtonRef: ConstrainedLayoutReference,
    dividerRef: ConstrainedLayoutReference,
    prefixId: String,
    state: DSPackageFilterUiState,
    navController: NavController,
    onClickToRemoveFilteredValues: (key: String) -> Unit,
    setPassedCategoryItem: (category: FilterCardItem) -> Unit,
    checkIsAvailableSelectedFilteredValue: (category: FilterCardItem) -> Boolean,
    onFilterClick: (category: FilterCardItem, filterValueItem: FilterValueItem) -> Unit
) {

    val scrollState = rememberScrollState()
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .constrainAs(filterCardRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(dividerRef.bottom)
                bottom.linkTo(filterButtonRef.top)
                height = androidx.constraintlayout.compose.Dimension.fillToConstraints
            },

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // There is one card per category, in list order. The column is not lazy, so every category
        // is composed at once and scrolling comes from verticalScroll.
        list.forEach { category ->
            CategoriesOfFilterCard(
                item = category,
                prefixId = "$prefixId-card",
                allSeeText = state.allSeeText ?: "",
                filterClearText = state.filterClearText ?: "",
                navController = navController,
                onClickToRemoveFilteredValues = onClickToRemoveFilteredValues,
                setPassedCategoryItem = setPassedCategoryItem,
                checkIsAvailableSelectedFilteredValue = checkIsAvailableSelectedFilteredValue,
                onFilterClick = onFilterClick
            )

        }

    }
}

/**
 * Each card is a header row with the name, a marker, a clear action and a see-all link, followed
 * by the category's values and a divider. Those three pieces are emitted side by side into the
 * parent Column, so they stack vertically.
 */
@Composable
private fun CategoriesOfFilterCard(
    modifier: Modifier = Modifier,
    item: FilterCardItem,
    prefixId: String,
    filterClearText: String,
    allSeeText: String,
    navController: NavController,
    onClickToRemoveFilteredValues: (key: String) -> Unit,
    setPassedCategoryItem: (category: FilterCardItem) -> Unit,
    checkIsAvailableSelectedFilteredValue: (category: FilterCardItem) -> Boolean,
    onFilterClick: (category: FilterCardItem, filterValueItem: FilterValueItem) -> Unit
) {
    // The marker uses only the local isSelected flags. The clear action's color and enablement
    // come from the view model check instead.
    val isFiltered = item.values.any { it.isSelected }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimens.spacing.m1,
                top = dimens.spacing.l,
                end = dimens.spacing.m1,
                bottom = dimens.spacing.m1
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Wrapping the name and marker together keeps the marker directly beside the name, and the
        // weighted Spacer after them pushes the actions to the end.
        Row(modifier = Modifier.wrapContentSize(), verticalAlignment = Alignment.Top) {

            Text(
                text = item.name.orEmpty(),
                color = Color.blackTextColor,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.xl,
                modifier = Modifier.setId("$prefixId-text-category-name")
            )

            // The yellow marker is shown only when at least one value in this category is
            // selected.
            if (isFiltered) {
                Image(
                    painter = painterResource(id = R.drawable.ic_oval_yellow),
                    contentDescription = stringResource(R.string.content_description_filtered_icon),
                    modifier = Modifier
                        .size(dimens.size.xs)
                )
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = filterClearText,
            color = if (checkIsAvailableSelectedFilteredValue(item)) Color.primary else Color.grey500,
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.m3,
            modifier = Modifier
                .tClickable {
                    // When the view model reports nothing to clear, the tap does nothing, so the
                    // grey text is inert.
                    if (checkIsAvailableSelectedFilteredValue(item)) {
                        // A null category key is passed as an empty string.
                        onClickToRemoveFilteredValues(item.key ?: "")
                    }
                }.setId("$prefixId-text-category-delete")
        )
        Text(
            text = stringResource(id = R.string.postpaid_package_filter_screen_line_3),
            color = Color.grey500,
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.m3,
            modifier = Modifier
                .padding(horizontal = dimens.spacing.xs)
                .setId("$prefixId-text-category-line-3")
        )
        Text(
            text = allSeeText,
            color = Color.primary,
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.m3,
            modifier = Modifier
                .tClickable {
                    // The category is stored in the view model before navigating, so the detail
                    // screen can read it from there. Swapping these two lines would show the
                    // detail screen without its category.
                    setPassedCategoryItem(item)
                    navController.navigate(
                        route = DSPackageNavigation.DSPackageFilterDetailScreen.route
                    )
                }
                .setId("$prefixId-text-category-delete-all")
        )
    }

    // The values row and the divider come after the header row, which places them beneath it in
    // the parent Column.
    FilteringRow(
        item = item,
        onFilterClick = onFilterClick,
        prefixId = prefixId
    )
    HorizontalDivider(
        color = Color.grey400,
        thickness = 1.dp,
        modifier = Modifier.padding(horizontal = dimens.spacing.m1)
    )
}

/**
 * FilteringRow shows one category's values in a horizontally scrolling lazy row. Each tap is
 * forwarded together with the owning category.
 */
@Composable
private fun FilteringRow(
    modifier: Modifier = Modifier,
    item: FilterCardItem,
    onFilterClick: (category: FilterCardItem, filterValueItem: FilterValueItem) -> Unit,
    prefixId: String,
) {
    LazyRow(
        modifier = modifier
            .padding(
                start = dimens.spacing.m1,
                end = dimens.spacing.m1,
                bottom = dimens.spacing.m1
            )
    ) {
        // One lazy item is created per value index. FilterItemContent returns something invoked
        // here with the row scope and the index. The wrapper ignores its first argument and drops
        // a null value item, and it passes the outer category. The id joins the category key and
        // the value key, for example prefix "p-card" with keys "brand" and "a" gives
        // "p-card-filtering-row-text-brand-a". A null key appears as "null" through string
        // templating.
        items(item.values.size) { index ->
            FilterItemContent(
                items = item.values,
                onFilterClick = { _, filterValueItem ->
                    filterValueItem?.let { onFilterClick(item, it) }
                },
                categoryItem = item,
                prefixId = "${prefixId}-filtering-row-text-${item.key}-${item.values[index].key}"
            )(this, index)
        }
    }
}
