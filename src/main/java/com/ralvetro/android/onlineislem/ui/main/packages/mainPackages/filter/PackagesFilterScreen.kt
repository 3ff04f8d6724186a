/*
 * Draws a filter screen for package listings. It chooses the hosting activity and its filter view
 * model from the package type and the account kind, then collects that view model's UI state. The
 * screen is a top bar, a scrollable list of filter categories with horizontal value chips, and an
 * apply button. On first composition it sends an analytics event and loads or restores filter
 * data. Later effects empty the passed filter map when the apply button turns disabled, and show
 * an error dialog when the state asks for one. A system back press returns to a listing route,
 * with the passed filters appended when there are any.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import android.app.Dialog
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterValueItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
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
import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.AdditionalNavigation
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.AdditionalPackagesActivity
import com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.CorporateAdditionalNavigation
import com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.CorporateAdditionalPackagesActivity
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.MainPackagesActivity
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.PackagesScreens
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.data.model.postpaid.list.PackagesType
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesFilterViewModel
import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesListingFilterUiState
import com.sysabex.local.cms.model.PageManager
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * Entry composable of the filter screen. packagesType decides which activity must host it.
 * campaignTypeInfo feeds the analytics calls, and isPayableWithCreditCard is used only on the
 * corporate loading path. onClickToBackCorporateAdditionalScreen is how corporate flows leave the
 * screen: it receives the "/"-prefixed filter string, or null when no filters are passed.
 */
@Composable
internal fun PackagesFilterScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    packagesType: String,
    campaignTypeInfo: String? = null,
    isPayableWithCreditCard: Boolean? = null,
    backGroundColor: Color = Color.paleGray,
    onClickToBackCorporateAdditionalScreen: ((String?) -> Unit)? = null,
) {
    // Both values are assigned exactly once in the branches below. The main package type is
    // checked before the account kind, so a corporate user on the main package screen still gets
    // MainPackagesActivity. Each branch casts LocalContext, so hosting this screen in any other
    // activity throws ClassCastException.
    val activity: BaseScreenActivityNoXmlLayout
    val viewModel: PackagesFilterViewModel
    if (packagesType == PackagesType.MAIN_PACKAGE.packagesType) {
        val mainPackage = LocalContext.current as MainPackagesActivity
        activity = mainPackage
        viewModel = mainPackage.filterViewModel
    } else if (AccountUtils.isActiveAccountCorporate) {
        val corporatePostpaid = LocalContext.current as CorporateAdditionalPackagesActivity
        activity = corporatePostpaid
        viewModel = corporatePostpaid.filterViewModel
    } else {
        val postpaid = LocalContext.current as AdditionalPackagesActivity
        activity = postpaid
        viewModel = postpaid.postpaidFilterScreenViewModel
    }

    // Collecting the flow as State makes every new emission recompose the screen. The effects
    // below read uiState.value so they see the latest object.
    val uiState = viewModel.uiState.collectAsState()
    val cmsHelper = viewModel.cmsHelper
    // Holds the error dialog so the dialog's own button handler can dismiss it.
    var dialog: Dialog? = null

    // Remembered without a key, so the id prefix is built from the first packagesType only. Every
    // setId below derives from it.
    val prefixId by remember { mutableStateOf("ui-main-packages-mainPackages-package-filter-$packagesType") }

    // Runs on every recomposition, which reapplies the same status bar color each time.
    rememberSystemUiController().setStatusBarColor(
        Color.paleGray
    )

    BackHandler {
        // The filter map is turned into a path segment through its toString. For example, a map of
        // speed to a set holding 10 gives "/{speed=[10]}".
        val data = "/" + uiState.value.passedSelectedFilterMap
        if (packagesType == PackagesType.MAIN_PACKAGE.packagesType) {
            navigateListingScreen(
                navController,
                uiState.value.passedSelectedFilterMap,
                data
            )
        } else {
            // With no passed filters, corporate users get their filter state cleared and the
            // callback receives null. Other users go to the bare additional-packages listing
            // route.
            if (uiState.value.passedSelectedFilterMap.isEmpty()) {
                if (AccountUtils.isActiveAccountCorporate) {
                    viewModel.clearCorporateFilterUiState()
                    onClickToBackCorporateAdditionalScreen?.invoke(null)
                } else {
                    navController.navigate(AdditionalNavigation.AdditionalPackagesListingScreen.route)
                }

            } else {
                // With filters present, the same "/"-prefixed string is either handed to the
                // corporate callback or appended to the additional listing route.
                if (AccountUtils.isActiveAccountCorporate) {
                    onClickToBackCorporateAdditionalScreen?.invoke(data)
                } else {
                    navController.navigate(AdditionalNavigation.AdditionalPackagesListingScreen.route + data)
                }

            }
        }
    }

    // Keyed on Unit, so it runs once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.sendGA4EventForSuperBoxFilterScreenView(
            com.ralvetro.android.onlineislem.R.string.ga_event_name_superboxpaketal_filtre_ekrani,
            campaignTypeInfo
        )
        if (AccountUtils.isActiveAccountCorporate) {
            // These fields are written straight into the current state object rather than through
            // a view model call. Later reads of this state depend on them being set here.
            uiState.value.packagesType = packagesType
            uiState.value.isPayableWithCreditCard = isPayableWithCreditCard
            // When returning from the filter detail screen, the existing state is kept and only
            // the flag is reset. Otherwise a saved filter state for this credit-card setting is
            // restored. If there is none, the state is cleared and the corporate filters are
            // fetched with no filter map.
            if (uiState.value.isComingFromFilterDetail == true) {
                viewModel.updateIsComingFromFilterDetail(false)
            } else {
                val filterUiState = viewModel.getCurrentFilterUiState(isPayableWithCreditCard)
                filterUiState?.let {
                    viewModel.updateFilterUiState(filterUiState)
                }?: run {
                    viewModel.clearUiState()
                    viewModel.getCorporateAdditionalPackagesFilter(
                        filterMap = null,
                        isPayableWithCreditCard = isPayableWithCreditCard
                    )
                }
            }
        } else {
            // Non-corporate users load the card list only while isNotOpenFilterScreen is true.
            // updateIsNotOpenFilterScreen is called right after the load.
            if (uiState.value.isNotOpenFilterScreen == true) {
                uiState.value.packagesType = packagesType
                viewModel.getFilteredCardList(null)
                viewModel.updateIsNotOpenFilterScreen()
            }
        }
    }

    // Re-runs whenever isFilterButtonEnabled changes. Only an explicit false empties the passed
    // map, so back navigation then carries no filters. Both true and null leave the map alone.
    LaunchedEffect(uiState.value.isFilterButtonEnabled) {
        when (uiState.value.isFilterButtonEnabled) {
            false -> {
                uiState.value.passedSelectedFilterMap = mutableMapOf()
            }
            else -> {}
        }
    }

    // Re-runs when showErrorDialog changes, and only true opens the dialog. Its title, description
    // and button text come from CMS keys. The button dismisses the dialog, navigates up and resets
    // the flag, so a later true shows the dialog again.
    LaunchedEffect(uiState.value.showErrorDialog) {
        when (uiState.value.showErrorDialog) {
            true -> {
                dialog = TDialogFactoryCommon.showOneButtonErrorDialog(
                    context = activity,
                    title = cmsHelper.getCmsValueAsString(
                        PageManager.NativeGeneralPageManager,
                        "popup.generalerror.title"
                    ),
                    description = cmsHelper.getCmsValueAsString(
                        PageManager.NativeGeneralPageManager,
                        "popup.generalerror.description"
                    ),
                    positiveButtonText = cmsHelper.getCmsValueAsString(
                        PageManager.NativeGeneralPageManager,
                        "popup.generalerror.button.text"
                    ),
                    onPositiveButtonClickListener = {
                        dialog?.dismiss()
                        navController.navigateUp()
                        uiState.value.showErrorDialog = false
                    }
                )
            }
            else -> {}
        }
    }

    // A single snapshot of the state that the layout below reads, so all the layout code uses the
    // same object.
    val state = uiState.value

    ConstraintLayout(
        modifier = modifier.fillMaxSize().background(backGroundColor).setId("${prefixId}-constraint-layout")
    ) {
        // Top bar is pinned to the top and the divider sits under it. The apply button is pinned
        // to the bottom, and the list fills the space between the divider and the button.
        val (topBar, divider, contentList, applyButton) = createRefs()

        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.paleGray)
                .padding(
                    horizontal = dimens.spacing.m1,
                    vertical = dimens.spacing.xs
                )
                .constrainAs(
                    topBar
                ) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }) {
            // The loading dialog is composed inside the top bar row, but only while isLoading is
            // true.
            if (state.isLoading) {
                TLoadingDialogCompose()
            }
            Image(
                painter = painterResource(id = com.ralvetro.android.onlineislem.R.drawable.ic_icons_arrow_large_back),
                contentDescription = stringResource(com.ralvetro.android.onlineislem.R.string.content_description_back_button),
                modifier = Modifier
                    .width(dimens.spacing.l)
                    .height(dimens.spacing.l)
                    .tClickable(isRippleEffectEnable = false, onClick = PackagesFilterBackAction(state, packagesType, navController, viewModel, onClickToBackCorporateAdditionalScreen, uiState))
                    .setId("${prefixId}-image-back")
            )
            Text(
                text = state.topBarTitleText ?: "",
                modifier = Modifier.setId("${prefixId}-text-top-bar-title"),
                color = Color.blackApp,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.xl
            )
            // The weighted box takes all the remaining row width, which pushes the clear-all text
            // to the end.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterEnd
            ) {
                Text(
                    text = state.filterClearAllText ?: "",
                    modifier = Modifier.tClickable(isRippleEffectEnable = false, onClick = ClearAllFilteredValuesAction(state, viewModel, campaignTypeInfo.orEmpty()))
                        .setId("${prefixId}-text-delete-all"),
                    color = if (state.selectedFilterMap.isNotEmpty()) {
                        Color.primary
                    } else {
                        Color.grey500
                    },
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.xl
                )
            }
        }

        HorizontalDivider(
            modifier = Modifier.constrainAs(
                divider
            ) {
                top.linkTo(topBar.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
            thickness = 1.dp,
            color = Color.grey400
        )

        // The list receives the changed filter list as a persistent list, and most callbacks
        // forward directly to the view model. A chip click hands the toggle action the inverse of
        // the chip's current isSelected, so a selected chip is asked to become unselected.
        FiltersList(
            categoriesList = state.changedFilteredList.toPersistentList(),
            filterCardRef = contentList,
            filterButtonRef = applyButton,
            dividerRef = divider,
            navController = navController,
            prefixId = "${prefixId}-list",
            state = uiState.value,
            onClickToRemoveFilteredValues = {
                viewModel.onClickToRemoveFilteredValues(it)
            },
            setPassedCategoryItem = {
                viewModel.setPassedCategoryItem(it)
            },
            checkIsAvailableSelectedFilteredValue = {
                viewModel.checkIsAvailableSelectedFilteredValue(it)
            },
            onFilterClick = { categoryItem, valueItem ->
                ToggleFilterValueAction(viewModel, categoryItem, valueItem)(!valueItem.isSelected)
            },
            sendGA4EventForDeleteFilteredValues = DeleteSuperBoxFilteredValuesAction(viewModel, campaignTypeInfo.orEmpty())
        )
        // The label gains the package count only when filters are selected and packageCount is not
        // null. For example, label "Apply" with count 12 gives "Apply (12)". With no selection, or
        // a null count, it is the plain label, and a null label becomes an empty string.
        val text = if (state.selectedFilterMap.isEmpty()) {
            state.filterApplyText ?: ""
        } else {
            state.packageCount?.let {
                "${state.filterApplyText ?: ""} (${it})"
            } ?: state.filterApplyText ?: ""
        }

        val shape = RoundedCornerShape(dimens.spacing.l)
        // Enabled only when isFilterButtonEnabled is exactly true, so a null value disables the
        // button as well.
        TButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens.spacing.m1)
                .constrainAs(
                    applyButton
                ) {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    width = Dimension.fillToConstraints
                }.setId("${prefixId}-button-apply"),
            text = text,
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
            enabled = state.isFilterButtonEnabled == true,
            shape = shape,
            onClick = FilterApplyAction(state, packagesType, viewModel, campaignTypeInfo.orEmpty(), navController, cmsHelper, onClickToBackCorporateAdditionalScreen, uiState)
        )
    }
}

/**
 * Declared on ConstraintLayoutScope so it can constrain itself against the caller's references. It
 * draws one category card per list entry in a vertically scrolling column. Detail navigation is
 * decided here from the account kind.
 */
@Composable
fun ConstraintLayoutScope.FiltersList(
    modifier: Modifier = Modifier,
    categoriesList: ImmutableList<FilterCardItem>,
    filterCardRef: ConstrainedLayoutReference,
    filterButtonRef: ConstrainedLayoutReference,
    dividerRef: ConstrainedLayoutReference,
    navController: NavController,
    prefixId: String,
    state: PackagesListingFilterUiState,
    onClickToRemoveFilteredValues: (String) -> Unit,
    setPassedCategoryItem: (FilterCardItem) -> Unit,
    checkIsAvailableSelectedFilteredValue: (FilterCardItem) -> Boolean,
    onFilterClick: (FilterCardItem, FilterValueItem) -> Unit,
    sendGA4EventForDeleteFilteredValues: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(
                rememberScrollState()
            )
            .constrainAs(
                filterCardRef
            ) {
                top.linkTo(dividerRef.bottom)
                bottom.linkTo(filterButtonRef.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // fillToConstraints makes the column exactly as tall as the gap between the
                // divider and the apply button. The column scrolls inside that gap.
                height = Dimension.fillToConstraints
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each item is copied with the data-class copy before rendering. copy is shallow, so the
        // nested values list is still shared with the original.
        categoriesList.map {
            it.copy()
        }.toImmutableList().forEach { it ->
            CategoriesOfFilterCard(
                categoryItem = it,
                prefixId = "$prefixId-card",
                filterClearText = state.filterClearText ?: "",
                allSeeText = state.allSeeText ?: "",
                onClickToRemoveFilteredValues = onClickToRemoveFilteredValues,

                checkIsAvailableSelectedFilteredValue = {
                     checkIsAvailableSelectedFilteredValue(it)
                },
                onFilterClick = { categoryItem, valueItem ->
                    onFilterClick(categoryItem, valueItem)
                },
                onClickToFilterDetail = {
                    setPassedCategoryItem(it)
                    if (AccountUtils.isActiveAccountCorporate) {
                        // Corporate accounts open the corporate detail route and everyone else
                        // opens the packages detail route. In both cases the category has already
                        // been stored in the view model by setPassedCategoryItem before
                        // navigation.
                        navController.navigate(CorporateAdditionalNavigation.PostpaidFilterDetailScreen.route)
                    } else {
                        navController.navigate(PackagesScreens.FilterDetailScreen.route)
                    }
                },
                sendGA4EventForDeleteFilteredValues = {
                    sendGA4EventForDeleteFilteredValues(it)
                }
            )
        }
    }
}

/**
 * One category card: a header row with the category name, a clear link, a separator text and a
 * see-all link, followed by the row of value chips and a divider.
 */
@Composable
fun CategoriesOfFilterCard(
    modifier: Modifier = Modifier,
    categoryItem: FilterCardItem,
    prefixId: String,
    filterClearText: String,
    allSeeText: String,
    onClickToRemoveFilteredValues: (String) -> Unit,
    checkIsAvailableSelectedFilteredValue: (FilterCardItem) -> Boolean,
    onFilterClick: (FilterCardItem, FilterValueItem) -> Unit,
    onClickToFilterDetail: (FilterCardItem) -> Unit,
    sendGA4EventForDeleteFilteredValues: (String) -> Unit,
) {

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
        Text(
            text = categoryItem.name ?: "",
            modifier = Modifier.setId("${prefixId}-text-category-name"),
            color = Color.blackTextColor,
            fontSize = dimens.fontSize.m3,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.xl
        )
        // The weighted spacer pushes the clear, separator and see-all texts to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = filterClearText,
            modifier = Modifier
                .tClickable(isRippleEffectEnable = false) {
                    // Clearing does anything only when the checker reports a selected value in
                    // this category. It then sends the analytics event with the category name and
                    // removes values by the category key. A null name or key is passed as an empty
                    // string.
                    if (checkIsAvailableSelectedFilteredValue(categoryItem)) {
                        sendGA4EventForDeleteFilteredValues(categoryItem.name ?: "")
                        onClickToRemoveFilteredValues(categoryItem.key ?: "")
                    }
                }
                .setId("${prefixId}-text-category-delete"),
            color = if (checkIsAvailableSelectedFilteredValue(categoryItem)) {
                Color.primary
            } else {
                Color.grey500
            },
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.m3
        )
        Text(
            text = stringResource(com.ralvetro.android.onlineislem.R.string.postpaid_package_filter_screen_line_3),
            modifier = Modifier
                .padding(
                    horizontal = dimens.spacing.xs
                )
                .setId("${prefixId}-text-category-line-3"),
            color = Color.grey500,
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.m3
        )
        Text(
            text = allSeeText,
            modifier = Modifier
                .tClickable(isRippleEffectEnable = false) {
                    // The see-all link hands the whole category to the detail callback, which
                    // stores it and navigates.
                    onClickToFilterDetail(categoryItem)
                }
                .setId("${prefixId}-text-category-delete-all"),
            color = Color.primary,
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.m3
        )
    }
    FilteringRow(
        categoryItem = categoryItem,
        onFilterClick = onFilterClick,
        prefixId = prefixId
    )

    HorizontalDivider(
        modifier = Modifier.padding(
            horizontal = dimens.spacing.m1,
        ),
        thickness = 1.dp,
        color = Color.grey400
    )
}


/**
 * Horizontal, lazily built row of value chips for a single category. Each chip's click reports
 * both the category and the clicked value.
 */
@Composable
fun FilteringRow(
    modifier: Modifier = Modifier,
    categoryItem: FilterCardItem,
    onFilterClick: (FilterCardItem, FilterValueItem) -> Unit,
    prefixId: String,
) {
    LazyRow(
        modifier = modifier
            .padding(
                start = dimens.spacing.m1,
                end = dimens.spacing.m1,
                bottom = dimens.spacing.l,
            )
    ) {
        // Items are index-based with no keys. FilterItemContent returns the item content for an
        // index, and that content is invoked at once with this LazyItemScope and the index.
        items(categoryItem.values.size) { index ->
            FilterItemContent(categoryItem.values, { card, value -> onFilterClick(card, value) }, categoryItem, prefixId)(this, index)
        }
    }
}

/**
 * Builds the main-package listing route and navigates to it. SuperBox users get the SuperBox
 * listing route. The filter string is appended only when the map is not empty, for example the
 * listing route plus "/{speed=[10]}".
 */
internal fun navigateListingScreen(
    navController: NavController,
    selectedFilterMap: Map<String, Set<String>>,
    selectedFilters: String,
) {
    val listingScreenRoute = if (AccountUtils.isUserHaveSuperBox) {
        PackagesScreens.SuperBoxListingScreen.route
    } else {
        PackagesScreens.ListingScreen.route
    }
    val route = if (selectedFilterMap.isNotEmpty()) {
        listingScreenRoute + selectedFilters
    } else {
        listingScreenRoute
    }
    navController.navigate(route)
}
