/*
 * Renders the corporate additional packages listing screen with Jetpack Compose: a top bar, an
 * invoice/credit-card tab row, a search row with filter and sort icons, an optional sort popup,
 * and a scrolling list of package cards. State comes from a view model held by the hosting
 * activity and is collected as lifecycle-aware state. The screen-level composable creates shared
 * mutable states (the search text and the error popup flag) and passes them, with the view model
 * and filter map, into the layout pieces. The pieces are extensions on ConstraintLayoutScope that
 * are positioned through the references they receive. User actions such as typing, changing tabs,
 * sorting and tapping a card are forwarded to view model methods or navigation callbacks.
 * DialogContent waits for loading to finish, then selects the tab, pushes the filter map and may
 * raise an error dialog that leads back.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.corporatePackageList

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_004ca4
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyShadow
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.CorporateAdditionalPackagesActivity
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagesort.PackageSortPopUp
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist.AdditionalPackagesSearchIcon
import kotlinx.collections.immutable.persistentMapOf
import androidx.compose.material.ExperimentalMaterialApi
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toPersistentList

/**
 * Entry composable for the screen. It must run with CorporateAdditionalPackagesActivity as its
 * LocalContext, because the cast on the first line throws ClassCastException for any other
 * context.
 */
@Composable
fun CorporateAdditionalPackagesListingScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    map: ImmutableMap<String, HashSet<String>>? = null,
    onClickToPackageForPayableWithCreditCard: (uiState: CorporatePopularAdditionalPackageCardItem, dialogMessage: String) -> Unit,
    onClickToBack: () -> Unit,
    showLoadingDialog: (Boolean) -> Unit
) {
    // The view model is read from a property of the activity rather than created here, so this
    // screen and the activity use the same instance.
    val activity = LocalContext.current as CorporateAdditionalPackagesActivity
    val viewModel: CorporateAdditionalPackagesListingViewModel =
        activity.corporateAdditionalPackagesListingViewModel
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state value recomposes the screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val configuration = LocalConfiguration.current
    // This flag controls both the dimming alpha on the Surface and the status bar color below, so
    // the two always change together.
    val isSortPopupVisible = viewModel.getIsSortPopupVisible()
    val keyboardController = LocalSoftwareKeyboardController.current
    // The search text is held with plain remember, not rememberSaveable, so it survives
    // recomposition but is lost on a configuration change or process recreation.
    val searchedText = remember {
        mutableStateOf(TextFieldValue())
    }
    // Both sizes are recomputed only when the configuration changes, for example on rotation. They
    // are later passed on as raw Float dp values through .value.
    val screenWidth = remember(configuration) { configuration.screenWidthDp.dp }
    val screenHeight = remember(configuration) { configuration.screenHeightDp.dp }
    // This flag is shared by reference: DialogContent sets it from the loading effect, and the tab
    // row receives it for its select action. Whenever it is true, an error dialog is shown.
    val showErrorPopup = remember {
        mutableStateOf(false)
    }


    // Runs once, on first composition. Packages are reloaded with the filter map only when the
    // state says the user came back from the filter screen; otherwise the existing list is kept.
    LaunchedEffect(Unit) {
        if (uiState.isComingFromFilterScreen) {
            viewModel.getPackages(map)
        }
    }

    // The system back gesture and the top bar back button both call the same callback.
    BackHandler { onClickToBack() }
    // Composed outside the Box, so the loading-driven effect and the error dialog are not affected
    // by the alpha dimming below.
    DialogContent(uiState, viewModel, showErrorPopup, map, onClickToBack)

    val systemUiController = rememberSystemUiController()
    // The half-alpha primary color matches the 0.5 alpha applied to the Surface, so the status bar
    // dims together with the content while the sort popup is open.
    val statusBarColor = if (isSortPopupVisible) {
        Color.primary.copy(alpha = 0.5f)
    } else {
        Color.primary
    }

    // Keyed on the color, so the system UI controller is called only when the color actually
    // changes, not on every recomposition.
    LaunchedEffect(statusBarColor) {
        systemUiController.setStatusBarColor(
            color = statusBarColor
        )
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.blackApp)
            .setId("ui-main-packages-additional-packages-corporate-package-list-main-box")
            .tClickable {
                // Tapping anywhere on the background dismisses the soft keyboard opened by the
                // search bar.
                keyboardController?.hide()
            }
    ) {
        // The alpha drops to 0.5 while the sort popup is visible, which dims the whole screen
        // behind the popup.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .alpha(
                    if (isSortPopupVisible) 0.5f else 1f
                )
        ) {
            // The layout content lambda receives the top bar's constraint reference, and that
            // reference is passed on so the content can be positioned beneath the bar.
            TopBarWithColoredStatusBarLayout(
                topBarColor = Color.primary,
                topBarButtonViewId = "ui-main-packages-additional-packages-corporate-package-list-top-bar-button",
                topBarButtonImageId = R.drawable.icons_arrow_large_back,
                topBarButtonOnClick = { onClickToBack() },
                topBarTitleViewId = "ui-main-packages-additional-packages-corporate-package-list-top-bar-title",
                topBarTitle = uiState.topBarTitle,
                content = { topBarRef ->
                    val listingContent = CorporateAdditionalPackagesListingContent(
                        isSortPopupVisible = isSortPopupVisible,
                        uiState = uiState,
                        viewModel = viewModel,
                        viewIdPrefix = "ui-main-packages-additional-packages-corporate-package-list",
                        filterMap = map ?: persistentMapOf(),
                        screenHeight = screenHeight.value,
                        screenWidth = screenWidth.value,
                        showErrorPopup = showErrorPopup,
                        searchedText = searchedText,
                        showLoadingDialog = showLoadingDialog,
                        thisWith = uiState,
                        navController = navController,
                        onClickToPackageForPayableWithCreditCard = onClickToPackageForPayableWithCreditCard
                    )
                    with(listingContent) { invoke(topBarRef) }
                }
            )
        }
    }
}


/**
 * Tab row with two tabs, invoice at index 0 and credit card at index 1. Its vertical position is
 * fixed between the top bar and the search row.
 */
@Composable
internal fun ConstraintLayoutScope.CorporateTabRow(
    tabRowRef: ConstrainedLayoutReference,
    topBarRef: ConstrainedLayoutReference,
    searchRowRef: ConstrainedLayoutReference,
    viewModel: CorporateAdditionalPackagesListingViewModel,
    showErrorPopup: MutableState<Boolean>,
    uiState: CorporateAdditionalListingUiState
) {
    // Starts at 1 when the state is payable with credit card, otherwise at 0. Because remember has
    // no key, later uiState changes do not reset it; only the select action, which receives this
    // state holder, changes the index.
    val selectedTabIndexState = remember { mutableIntStateOf(if (uiState.isPayableWithCreditCard) 1 else 0) }
    val selectedTabIndex by selectedTabIndexState
    // The order here must match the index rule above: the invoice title comes first and the credit
    // card title second.
    val tabs = listOf(
        uiState.corporateAdditionalPackagesTabNameInvoice,
        uiState.corporateAdditionalPackagesTabNameCreditCard
    )
    val modifier = Modifier.constrainAs(tabRowRef) {
        top.linkTo(topBarRef.bottom)
        bottom.linkTo(searchRowRef.top)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The indicator reads tabPositions[selectedTabIndex], so the index must stay 0 or 1. Each
        // tab is enabled only while it is not the selected one, so tapping the current tab does
        // nothing.
        TabRow(selectedTabIndex = selectedTabIndex,
            modifier = Modifier
                .shadow(3.dp, ambientColor = Color.greyShadow)
                .height(56.dp)
                .fillMaxWidth()
                .align(Alignment.Start),
            backgroundColor = Color.White,
            indicator = { tabPositions ->
                Box(
                    Modifier
                        .tabIndicatorOffset(tabPositions[selectedTabIndex])
                        .height(dimens.size.xxs)
                        .padding(horizontal = dimens.spacing.m1, vertical = 0.dp)
                        .background(Color.c_004ca4, RoundedCornerShape(dimens.radius.xs))
                )
            },
            divider = {},
            tabs = {
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = index == selectedTabIndex,
                        onClick = CorporateTabRowSelectAction(index, viewModel, showErrorPopup, selectedTabIndexState),
                        enabled = index != selectedTabIndex,
                        text = {
                            CorporateTabRowItemText(title, index, selectedTabIndexState)()
                        }
                    )
                }
            })

    }
}

/**
 * Search row with the search bar, a filter icon and a sort icon. It sits between the tab row and
 * the package list.
 */
@Composable
internal fun ConstraintLayoutScope.SearchRow(
    uiState: CorporateAdditionalListingUiState,
    searchRowRef: ConstrainedLayoutReference,
    tabRowRef: ConstrainedLayoutReference,
    packageCardRef: ConstrainedLayoutReference,
    searchedText: MutableState<TextFieldValue>,
    viewIdPrefix: String,
    viewModel: CorporateAdditionalPackagesListingViewModel,
    navigateToFilterScreen: () -> Unit
) {
    Row(
        modifier = Modifier
            .constrainAs(searchRowRef) {
                top.linkTo(tabRowRef.bottom)
                bottom.linkTo(packageCardRef.top)
            }
            .padding(dimens.spacing.m1, dimens.spacing.xs, 0.dp, dimens.spacing.xs)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights are 3, 0.5 and 0.5, which sum to 4. Of the width left after the fixed
        // spacer, the search bar takes 3/4 and each icon takes 1/8.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(3f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The clear button and an empty query both restore the unchanged card list. Any
            // non-empty text goes to the view model's search on every keystroke.
            SearchBar(
                onCloseButtonClick = {
                    viewModel.updatePopularAdditionalCardList(
                        uiState.unchangedPopularAdditionalCardList
                    )
                },
                onQueryChange = {
                    if (it.isEmpty()) {
                        // An empty query is handled here rather than passed to search, so deleting
                        // all the text brings back the full list.
                        viewModel.updatePopularAdditionalCardList(
                            uiState.unchangedPopularAdditionalCardList
                        )
                    } else {
                        viewModel.search(it)
                    }
                },
                state = searchedText,
                hint = uiState.searchBarHint,
                viewId = "$viewIdPrefix-search-bar"
            )
        }
        Spacer(modifier = Modifier.width(dimens.size.l))
        // The filter icon only calls the navigation callback. Returning from that screen is
        // handled by the reload effect in the screen composable.
        Image(
            painter = painterResource(id = R.drawable.icons_view_filter),
            contentDescription = stringResource(id = R.string.content_description_filter_icon),
            modifier = Modifier
                .weight(0.5f)
                .size(dimens.size.l)
                .tClickable { navigateToFilterScreen() }
        )
        Image(
            painter = painterResource(id = R.drawable.icons_view_sort),
            contentDescription = stringResource(id = R.string.content_description_sort_icon),
            modifier = Modifier
                .weight(0.5f)
                .size(dimens.size.l)
                .padding(0.dp, 0.dp, dimens.spacing.m1, 0.dp)
                .tClickable {
                    // Setting the popup visible also dims the screen and the status bar, because
                    // both read the same visibility flag.
                    viewModel.updateSortPopup(true)
                }
        )
    }
}

/**
 * Sort popup anchored below the tab row at the end of the search row. It renders only after sort
 * options have been loaded into the state.
 */
@Composable
internal fun ConstraintLayoutScope.SortPopup(
    uiState: CorporateAdditionalListingUiState,
    viewModel: CorporateAdditionalPackagesListingViewModel,
    popUpRef: ConstrainedLayoutReference,
    tabRowRef: ConstrainedLayoutReference,
    searchRowRef: ConstrainedLayoutReference,
    viewIdPrefix: String,
    filterMap: ImmutableMap<String, HashSet<String>>?,
    screenHeight: Float,
    screenWidth: Float,
) {
    // Runs once, on first composition. Sort options are requested only if the sort button has not
    // already been marked as clicked in the state.
    LaunchedEffect(Unit) {
        if (!uiState.isClickedSortButton) {
            viewModel.getPackagesSortOptions()
        }
    }
    Row(
        // here start of popupRow is the end of search row
        modifier = Modifier
            .constrainAs(popUpRef) {
                top.linkTo(tabRowRef.bottom)
                start.linkTo(searchRowRef.end)
            }
            .setId("$viewIdPrefix-pop-up-row")
            .padding(0.dp, dimens.spacing.s2, 0.dp, 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The popup is only shown once sort options are available
        uiState.packageSortOptions?.let { sortOptions ->
            PackageSortPopUp(
                selectedSort = if (uiState.isPayableWithCreditCard) {
                    // Each tab keeps its own selected sort, so the popup shows the selection for
                    // whichever tab is active.
                    uiState.selectedSortForPayableWithCreditCardPackages
                } else {
                    uiState.selectedSortForPayableWithBillPackages
                },
                prefixId = "$viewIdPrefix-pop-up",
                options = sortOptions,
                sortText = uiState.sortText,
                screenWidth = screenWidth,
                screenHeight = screenHeight,
                onDismiss = {
                    viewModel.updateSortPopup(false)
                },
                onOptionSelected = { selectedSort, _ ->
                    viewModel.updateSelectedSort(
                        selectedSort,
                        SortPopupSelectionAction(
                            viewModel = viewModel,
                            filterMap = filterMap,
                            rowScope = this@Row,
                            uiState = uiState
                        )
                    )
                },
                modifier = Modifier.padding(
                    0.dp,
                    dimens.spacing.s2,
                    dimens.spacing.m1,
                    dimens.spacing.s2
                ),
            )
        }
    }
}

/**
 * Single-line, 40dp search field built on BasicTextField with a Material decoration box. It
 * provides a placeholder hint, a leading search icon and a trailing clear button.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchBar(
    onCloseButtonClick: () -> Unit,
    onQueryChange: (String) -> Unit,
    state: MutableState<TextFieldValue>,
    hint: String,
    viewId: String
) {
    // The same interaction source is passed to the decoration box so it can follow the field's
    // focus and press state.
    val interactionSource = remember { MutableInteractionSource() }
    // Each edit first stores the full TextFieldValue, which keeps the cursor and selection, and
    // then reports only the plain text to onQueryChange.
    BasicTextField(
        value = state.value,
        onValueChange = {
            state.value = it
            onQueryChange(it.text)
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(RoundedCornerShape(dimens.radius.m2))
            .setId(viewId)
            .background(Color.White)
            .border(
                width = 1.dp,
                Color.grey400,
                RoundedCornerShape(dimens.radius.m2)
            ),
        textStyle = TextStyle(
            color = Color.blackApp,
            fontSize = dimens.fontSize.m1
        ),
        singleLine = true,
        decorationBox = {
            TextFieldDefaults.TextFieldDecorationBox(
                value = state.value.text,
                innerTextField = it,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = false,
                placeholder = { SearchBarHintContent(hint)() },
                leadingIcon = { AdditionalPackagesSearchIcon() },
                trailingIcon = { SearchBarClearButton(state, onCloseButtonClick, viewId)() },
                contentPadding =
                TextFieldDefaults.textFieldWithoutLabelPadding(
                    top = dimens.spacing.xxxs,
                    bottom = dimens.spacing.xxxs
                )
            )
        }
    )
}


/**
 * Maps a card click, given by its index, to the action for the active tab. On the credit card tab,
 * the item and its transactionId (or "" when null) go to the payment callback; on the invoice tab,
 * the index goes to the summary navigation.
 */
@Composable
internal fun ConstraintLayoutScope.ShowPackagesList(
    uiState: CorporateAdditionalListingUiState,
    list: ImmutableList<CorporatePopularAdditionalPackageCardItem>,
    searchRowRef: ConstrainedLayoutReference,
    packageCardRef: ConstrainedLayoutReference,
    onClickToPackageForPayableWithCreditCard: (uiState: CorporatePopularAdditionalPackageCardItem, dialogMessage: String) -> Unit,
    navigateToSummaryScreen: (Int) -> Unit
) {
    // The list is converted to a persistent list that keeps the same order, so click indexes still
    // point to the same items in the original list.
    PackagesList(
        packageList = list.toPersistentList(),
        searchRow = searchRowRef,
        packagesList = packageCardRef,
        onCardClicked = {
            if (uiState.isPayableWithCreditCard) {
                // When transactionId is null, an empty string is passed as the dialog message.
                onClickToPackageForPayableWithCreditCard(
                    list[it],
                    list[it].transactionId ?: ""
                )
            } else {
                // Only the index is passed, so the receiver must read the item from the same list
                // order.
                navigateToSummaryScreen(it)
            }
        },
    )
}

/**
 * Lazy list of package cards placed below the search row. Its height is stretched to the bottom of
 * the parent so it scrolls within the remaining space.
 */
@Composable
fun ConstraintLayoutScope.PackagesList(
    modifier: Modifier = Modifier,
    packageList: ImmutableList<CorporatePopularAdditionalPackageCardItem>,
    searchRow: ConstrainedLayoutReference,
    packagesList: ConstrainedLayoutReference,
    onCardClicked: (Int) -> Unit,
) {
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.spacing.s1, vertical = 0.dp)
            .constrainAs(packagesList) {
                top.linkTo(searchRow.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                // fillToConstraints sets the height to the distance from the search row's bottom
                // to the parent's bottom; without it the list would use its content height.
                height = Dimension.fillToConstraints
            }
    ) {
        // Each row passes the whole list plus its index to the item content, which then selects
        // its own card; the item parameter itself is unused.
        itemsIndexed(packageList) { index, item ->
            CorporatePopularAdditionalPackageItemContent(
                items = packageList,
                onCardClicked = onCardClicked,
            )(this, index)

        }
    }
}


/**
 * Reacts to loading finishing and shows the error dialog. Confirming the dialog closes it and
 * navigates back; dismissing it only closes it.
 */
@Composable
private fun DialogContent(
    state: CorporateAdditionalListingUiState,
    viewModel: CorporateAdditionalPackagesListingViewModel,
    showErrorPopup: MutableState<Boolean>,
    filterMap: ImmutableMap<String, HashSet<String>>?,
    onClickToBack: () -> Unit
) {
    // Re-runs every time isLoading changes, but acts only on the change to false, that is, after
    // each load completes.
    LaunchedEffect(state.isLoading) {
        if (!state.isLoading) {
            // updateSelectedTab returns a Boolean. When it returns true, the shared flag is raised
            // and the error dialog appears.
            if (viewModel.updateSelectedTab(state.isPayableWithCreditCard))
                showErrorPopup.value = true
            // The filter map is pushed after every completed load, even when it is null.
            viewModel.updateFilterMap(filterMap)
        }
    }

    // The description uses the state's errorMessage when present, and otherwise falls back to the
    // generic popup description.
    if (showErrorPopup.value) {
        DialogMessage(
            title = state.popupErrorTitle,
            description = state.errorMessage ?: state.popupErrorDescription,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = state.popupErrorButtonText,
                    onClick = {
                        showErrorPopup.value = false
                        onClickToBack()
                    }
                )
            ),
            onDismissRequest = { showErrorPopup.value = false },
            popupType = PopupType.INFORMATION
        )
    }
}
