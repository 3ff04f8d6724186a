/*
 * Builds the package filter screen in Compose, with its state coming from
 * MsDSPackageFilterScreenViewModel through a lifecycle-aware StateFlow collection. On entry, one
 * startup effect chooses between re-applying passed-in selections, finishing a return from the
 * detail screen, or clearing everything. MsDSPackageFilterScreen places a top bar, divider,
 * scrollable category list, apply button and optional progress overlay in one ConstraintLayout,
 * linked through shared references. FiltersList emits one CategoriesOfFilterCard per category, and
 * each card ends with a FilteringRow of value labels. The children get function-typed callbacks
 * built from the view model rather than the view model itself, so user actions go back up through
 * those lambdas.
 */
package com.sysabex.ms_digital_subscription.packages.filtering

import android.app.Dialog
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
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
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ShowProgressBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getGreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.sysabex.local.cms.model.PageManager
import com.sysabex.ms_digital_subscription.packages.MsDSPackageNavigation
import com.sysabex.ms_digital_subscription.packages.packageList.DSPackageTabType
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel
import com.sysabex.ms_digital_subscription.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * The screen is left through onApplyFilters, which receives a package type, a filter map keyed by
 * string, a list of quick-filter cards and a flag for whether all filters were cleared. The back
 * arrow passes the values held in msFilterScreenArg with the flag false. The apply button hands
 * this callback to ApplyFiltersAction.
 */
@Composable
fun MsDSPackageFilterScreen(
    modifier: Modifier = Modifier,
    viewModel: MsDSPackageFilterScreenViewModel = hiltViewModel(),
    packageType: DSPackageTabType,
    sharedParamsViewModel: MsDigitalSubscriptionSharedParamsViewModel,
    topBarColor: Color,
    navController: NavController,
    onApplyFilters: (packageType: DSPackageTabType?,
                     selectedFilterMap: Map<String, HashSet<String>>,
                     selectedQuickFilterList: List<FilterCardItem>,
                     isClearedAllFilters: Boolean) -> Unit,
) {
    // The State holder is kept as well as the delegated value, because ApplyFiltersAction receives
    // the holder itself while the layout reads the unwrapped state.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val state by uiState
    // remember has no key, so the id prefix is built once from the first packagesType and keeps
    // that value for the life of this composition, even if packagesType changes later.
    val prefixId by remember { mutableStateOf("ui-ds-redesign-filtering-${state.packagesType}") }
    val context = LocalContext.current
    val systemUiController = rememberSystemUiController()
    // True when the screen argument carries quick-filter values or a non-empty survey filter map;
    // a null argument makes both checks empty, so the result is false.
    val hasSelectedFilters =
        !(state.msFilterScreenArg?.selectedQuickFilter?.values.isNullOrEmpty()) ||
        !(state.msFilterScreenArg?.selectedSurveyFilter.isNullOrEmpty())
    // Keyed on Unit, so it runs once each time the screen enters composition, using the state at
    // that moment. detailFilterApplied takes priority over passed-in selections: if it is set,
    // only resetFilterDetailComplete runs. With no selections and no detail flag, all filtered
    // values are deleted.
    LaunchedEffect(Unit) {
        if (hasSelectedFilters && !state.detailFilterApplied) {
            viewModel.applySelectedFilter()
        } else if (state.detailFilterApplied) {
            viewModel.resetFilterDetailComplete()
        } else {
            viewModel.deleteAllFilteredValuesAndCallPackagesFilter()
        }
    }
    // A plain local, not remembered; the error dialog's button lambda captures this same variable,
    // so it can dismiss the dialog that the effect assigned.
    var dialog: Dialog? = null

    // Set the status bar color to match the top bar
    SideEffect {
        systemUiController.setStatusBarColor(topBarColor)
    }
    // Runs again whenever showErrorDialog changes. Only a true value opens the dialog; null and
    // false do nothing. Its title, description and button text are CMS values read under
    // NativeGeneralPageManager.
    LaunchedEffect(state.showErrorDialog) {
        state.showErrorDialog?.let { isShow ->
            if (isShow) {
                dialog = TDialogFactoryCommon.showOneButtonErrorDialog(
                    context = context,
                    title = viewModel.getCmsValueAsString("popup.generalerror.title", PageManager.NativeGeneralPageManager),
                    description = viewModel.getCmsValueAsString("popup.generalerror.description", PageManager.NativeGeneralPageManager),
                    positiveButtonText = viewModel.getCmsValueAsString("popup.generalerror.button.text", PageManager.NativeGeneralPageManager),
                    onPositiveButtonClickListener = {
                        dialog?.dismiss()
                        navController.navigateUp()
                        state.showErrorDialog = false
                    }
                )
            }
        }
    }
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(Color.PaleGray)
            .setId("$prefixId-constraint-layout")
    ) {
        // progress is constrained only while isLoading is true; the other four references are
        // always placed.
        val (topBar, divider, list, button, progress) = createRefs()

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.PaleGray)
                .padding(
                    horizontal = getDimens().spacing.m1,
                    vertical = getDimens().spacing.xs
                )
                .constrainAs(topBar) {
                    // The top bar is pinned to the top and stretched between both parent edges;
                    // the divider and the list hang below it.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                modifier = Modifier
                    .width(getDimens().size.l)
                    .height(getDimens().size.l)
                    .tClickable {
                        // Returns the argument's own survey map and quick filter, with empty
                        // fallbacks, not the edits in selectedFilterMap. A null
                        // selectedQuickFilter becomes an empty list through listOfNotNull.
                        onApplyFilters(
                            state.msFilterScreenArg?.packageType,
                            state.msFilterScreenArg?.selectedSurveyFilter.orEmpty(),
                            listOfNotNull(state.msFilterScreenArg?.selectedQuickFilter),
                            false
                        )
                    }
                    .setId("$prefixId-image-back"),
                painter = painterResource(id = R.drawable.ic_icons_arrow_large_back),
                contentDescription = stringResource(R.string.content_description_back_button)
            )
            Text(
                modifier = Modifier
                    .setId("$prefixId-text-top-bar-title"),
                text = state.topBarTitleText.orEmpty(),
                color = Color.BlackApp,
                fontSize = getDimens().fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = getGreyCliff(),
                lineHeight = getDimens().fontSize.xl,
            )
            // weight(1f) takes the space left after the arrow and title, and CenterEnd pushes the
            // clear-all text to the right edge.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterEnd
            ) {
                Text(
                    modifier = Modifier
                        .tClickable {
                            // Builds the clear action from the current state and invokes it at
                            // once. The text turns grey when areAllItemsUnselected reports nothing
                            // selected, but the click is handled in either case.
                            ClearFilteredValues(viewModel, state)()
                        }
                        .setId("$prefixId-text-delete-all"),
                    text = state.filterClearAllText.orEmpty(),
                    color =
                        if (viewModel.areAllItemsUnselected(state.filteredList))
                            Color.Grey500
                        else
                            Color.Primary,
                    fontSize = getDimens().fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = getGreyCliff(),
                    letterSpacing = getDimens().letterSpacing.minus_xxxxs,
                    lineHeight = getDimens().fontSize.xl,
                )
            }
        }

        HorizontalDivider(
            modifier = Modifier.constrainAs(divider) {
                top.linkTo(topBar.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            color = Color.Grey400,
            thickness = 1.dp
        )

        // filteredList is converted to a persistent list to meet the ImmutableList parameter. The
        // divider and button references are passed in so the list can fit between them.
        FiltersList(
            modifier = Modifier,
            categoriesList = state.filteredList.toPersistentList(),
            prefixId = "$prefixId-list",
            dividerRef = divider,
            state = state,
            filterCardRef = list,
            filterButtonRef = button,
            navController = navController,
            onClickToRemoveFilteredValues = ClearFilteredValuesAction(viewModel),
            setPassedCategoryItem = SelectFilterCategoryAction(viewModel),
            checkIsAvailableSelectedFilteredValue = IsFilterAvailableCheck(viewModel),
            onFilterClick = FilterValueClickAction(viewModel)
        )
        // The count is shown only when the selection map is non-empty, packageCount is known and
        // at least one item is selected. For example, with packageCount 12 and one value chosen,
        // the label is the apply text followed by " (12)". An empty map, a null count, or every
        // item unselected gives the bare apply text.
        val btnText: String =
            if (state.selectedFilterMap.isEmpty())
                state.filterApplyText.orEmpty()
            else if (state.packageCount == null || viewModel.areAllItemsUnselected(state.filteredList))
                state.filterApplyText.orEmpty()
            else
                "${state.filterApplyText.orEmpty()} (${state.packageCount})"

        // Anchored to the parent bottom; the list's bottom is linked to this button's top, so the
        // list never runs under it.
        TButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(getDimens().spacing.m1)
                .constrainAs(button) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .setId("$prefixId-button-apply"),
            text = btnText,
            textStyle = TextStyle(
                color = Color.BlackApp,
                fontSize = getDimens().fontSize.m2,
                fontWeight = FontWeight.Bold,
                fontFamily = getGreyCliff(),
                letterSpacing = getDimens().letterSpacing.s,
                textAlign = TextAlign.Center,
                lineHeight = getDimens().fontSize.xl,
            ),
            style = TButtonStyle.PRIMARY,
            shape = RoundedCornerShape(getDimens().radius.l),
            onClick = {
                ApplyFiltersAction(viewModel, state, sharedParamsViewModel, packageType, onApplyFilters, uiState)()
            }
        )
        // Linked from the divider's top to the parent bottom and drawn after the other children,
        // so the transparent overlay covers the list and the button but leaves the top bar
        // visible.
        if (state.isLoading) {
            ShowProgressBar(modifier = Modifier
                .setId("$prefixId-progress-bar")
                .fillMaxSize()
                .background(Color.Transparent)
                .constrainAs(progress) {
                    top.linkTo(divider.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                })
        }
    }
}

/**
 * Emits a header row, a FilteringRow and a divider with no container of its own, so in
 * FiltersList's Column the three stack vertically for each category.
 */
@Composable
private fun CategoriesOfFilterCard(
    modifier: Modifier = Modifier,
    item: FilterCardItem,
    prefixId: String,
    deleteAllItemsText: String,
    allSeeText: String,
    navController: NavController,
    onClickToRemoveFilteredValues: (key: String) -> Unit,
    setPassedCategoryItem: (FilterCardItem) -> Unit,
    checkIsAvailableSelectedFilteredValue: (FilterCardItem) -> Boolean,
    onFilterClick: (FilterCardItem, FilterValueItem) -> Unit,
) {
    // Any selected value in this category shows the yellow dot next to its name.
    val isAnyOneSelected = item.values.any { it.isSelected }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = getDimens().spacing.m1,
                top = getDimens().spacing.l,
                end = getDimens().spacing.m1,
                bottom = getDimens().spacing.m1
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Row(
            modifier = Modifier.wrapContentSize()
        ) {
            Text(
                modifier = Modifier.setId("$prefixId-text-category-name"),
                text = item.name.orEmpty(),
                color = Color.BlackTextColor,
                fontSize = getDimens().fontSize.m3,
                fontWeight = FontWeight.Medium,
                fontFamily = getGreyCliff(),
                lineHeight = getDimens().fontSize.xl,
            )
            if (isAnyOneSelected) {
                Image(
                    modifier = Modifier
                        .size(getDimens().size.xs),
                    painter = painterResource(id = R.drawable.ic_oval_yellow),
                    contentDescription = stringResource(R.string.content_description_filtered_icon)
                )
            }
        }
        // Takes the free width so the clear, separator and see-all texts sit together at the end
        // of the header.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            modifier = Modifier
                .tClickable {
                    // The same availability check gates the click and picks the colour, so a grey
                    // clear text does nothing when tapped. A null key is sent as an empty string.
                    if (checkIsAvailableSelectedFilteredValue(item))
                        onClickToRemoveFilteredValues.invoke(item.key.orEmpty())
                }
                .setId("$prefixId-text-category-delete"),
            text = deleteAllItemsText,
            color = if (checkIsAvailableSelectedFilteredValue(item)) Color.Primary else Color.Grey500,
            fontSize = getDimens().fontSize.s2,
            fontWeight = FontWeight.Medium,
            fontFamily = getGreyCliff(),
            lineHeight = getDimens().fontSize.m3,
        )
        Text(
            modifier = Modifier
                .padding(horizontal = getDimens().spacing.xs)
                .setId("$prefixId-text-category-line-3"),
            text = stringResource(R.string.postpaid_package_filter_screen_line_3),
            color = Color.Grey500,
            fontSize = getDimens().fontSize.s2,
            fontWeight = FontWeight.Medium,
            fontFamily = getGreyCliff(),
            lineHeight = getDimens().fontSize.m3,
        )
        Text(
            modifier = Modifier
                .tClickable {
                    // The category is handed over before the navigation call, so the selection
                    // step has already run when the detail route is opened.
                    setPassedCategoryItem.invoke(item)
                    navController.navigate(MsDSPackageNavigation.MsDSPackageFilterDetailScreen.route)
                }
                .setId("$prefixId-text-category-delete-all"),
            text = allSeeText,
            color = Color.Primary,
            fontSize = getDimens().fontSize.s2,
            fontWeight = FontWeight.Medium,
            fontFamily = getGreyCliff(),
            lineHeight = getDimens().fontSize.m3,
        )
    }
    // The value row sits under the header within the same parent column.
    FilteringRow(
        item = item,
        prefixId = prefixId,
        onFilterClick = onFilterClick
    )
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = getDimens().spacing.m1),
        color = Color.Grey400,
        thickness = 1.dp
    )
}

/**
 * Declared on ConstraintLayoutScope so that constrainAs and the passed references can be used
 * here.
 */
@Composable
private fun ConstraintLayoutScope.FiltersList(
    modifier: Modifier = Modifier,
    categoriesList: ImmutableList<FilterCardItem>,
    filterCardRef: ConstrainedLayoutReference,
    filterButtonRef: ConstrainedLayoutReference,
    dividerRef: ConstrainedLayoutReference,
    prefixId: String,
    state: DSPackageFilterUiState,
    navController: NavController,
    onClickToRemoveFilteredValues: (key: String) -> Unit,
    setPassedCategoryItem: (FilterCardItem) -> Unit,
    checkIsAvailableSelectedFilteredValue: (FilterCardItem) -> Boolean,
    onFilterClick: (FilterCardItem, FilterValueItem) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .constrainAs(filterCardRef) {
                // fillToConstraints fixes the height to the space between the divider and the
                // apply button, so verticalScroll scrolls inside that space instead of growing the
                // column.
                top.linkTo(dividerRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(filterButtonRef.top)
                height = Dimension.fillToConstraints
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every category gets the same card prefix and the same header texts from state; only the
        // item and its callbacks differ in what each card shows.
        categoriesList.forEach {
            CategoriesOfFilterCard(
                item = it,
                prefixId = "$prefixId-card",
                deleteAllItemsText = state.filterClearText.orEmpty(),
                allSeeText = state.allSeeText.orEmpty(),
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
 * Lays out one category's values as a horizontally scrolling lazy list, with start, end and bottom
 * padding.
 */
@Composable
private fun FilteringRow(
    modifier: Modifier = Modifier,
    item: FilterCardItem,
    onFilterClick: (FilterCardItem, FilterValueItem) -> Unit,
    prefixId: String,
) {
    LazyRow(
        modifier = modifier
            .padding(
                start = getDimens().spacing.m1,
                end = getDimens().spacing.m1,
                bottom = getDimens().spacing.m1
            )
    ) {
        items(item.values) { valueItem ->
            Text(
                modifier = Modifier
                    .tClickable {
                        // Passes both the category and the tapped value, so the click handler
                        // knows which category the value belongs to.
                        onFilterClick.invoke(item, valueItem)
                    }
                    .setId("$prefixId-filter-item"),
                text = valueItem.label.orEmpty()
            )
        }
    }
}
