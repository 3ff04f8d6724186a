/*
 * Draws the superbox package listing inside a Compose ConstraintLayout, placed below a top bar
 * reference that the caller supplies. The class keeps UI state, shared MutableState holders and
 * callbacks given by the caller, and its invoke extension turns them into a search/filter/sort
 * row, an optional sort pop-up, an optional 5G/4G toggle and the card list. Vertically the pieces
 * chain from the top bar to the search row, then to the toggle when it is shown, then to the
 * cards. User actions go to small handler objects built from these values. showPopUp and
 * isClickSortButton are shared with the caller, so the sort options are fetched at most once per
 * caller-held flag.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.superboxpackagelist

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.component.tab.CustomToggleButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.darkBlue1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.darkBlue2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.PostpaidListingUiState
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.SearchBar
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.SuperBoxListingUiState
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagesort.PackageSortPopUp
import com.ralvetro.data.model.card.SquarePackageCardDTO
import com.sysabex.local.cms.model.PageManager
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toPersistentList

/**
 * The MutableState fields belong to the caller. Writes made here or by the handlers reach the
 * caller's state, and reads of them here make this content recompose when they change.
 */
internal class SuperBoxListingConstraintContent(
    private val superBoxUiState: SuperBoxListingUiState,
    private val showPopUp: MutableState<Boolean>,
    private val isClickSortButton: MutableState<Boolean>,
    private val getPackagesSortOptions: () -> Unit,
    private val viewIdPrefix: String,
    private val sendGA4EventForToggleButtonClick: (Int, Int) -> Unit,
    private val setToggleSelectedIndex: (Int) -> Unit,
    private val uiState: PostpaidListingUiState,
    private val selectedSortType: MutableState<String>,
    private val screenWidth: Float,
    private val screenHeight: Float,
    private val filterMap: ImmutableMap<String, HashSet<String>>,
    private val sendGA4EventForSortPackages: (Int, String) -> Unit,
    private val getPackageCardList: (sortType: String?, appliedFiltersSet: Map<String, HashSet<String>>) -> Unit,
    private val searchPackage: (query: String) -> Unit,
    private val searchedText: MutableState<TextFieldValue>,
    private val navController: NavController,
    private val getCmsValueAsString: (cmsKeyName: PageManager, defaultValue: String?) -> String?,
    private val context: Context,
) {


    @Composable
    operator fun ConstraintLayoutScope.invoke(topBarRef: ConstrainedLayoutReference) {
        // The four references are destructured from one createRefs call. They are used as remember
        // keys below, so constraint objects are rebuilt when a reference changes.
        val (squareFilterSelectionRowRef, popUpRowRef, packageCardListRef, toggleRef) = createRefs()

        // A null card list counts as empty, which hides both the toggle and the cards.
        val packageList: List<SquarePackageCardDTO> = superBoxUiState.squareSuperBoxSmallCardList.orEmpty()
        val isShowSquarePackageCard = packageList.isNotEmpty()
        // The toggle also needs cards to show. If the state flag is true but the list is empty,
        // isShowToggleButton is false and the list would anchor to the search row.
        val isShowToggleButton = superBoxUiState.isShowToggleButton && isShowSquarePackageCard
        // The package list sits below the toggle when it is shown, otherwise below the search row
        val viewAllImageTopRef = if (isShowToggleButton) toggleRef else squareFilterSelectionRowRef

        // The loading dialog is drawn on top of the other content, not in its place. Only the card
        // list is held back while loading (see the check before PackagesList).
        if (superBoxUiState.isLoading) {
            TLoadingDialogCompose()
        }
        if (showPopUp.value) {
            // Sort options are requested only the first time the pop-up is opened
            if (isClickSortButton.value.not()) {
                getPackagesSortOptions()
                // The flag is set during composition right after the request. This stops later
                // recompositions, while the pop-up stays open, from asking again.
                isClickSortButton.value = true
            }
            Row(
                modifier = Modifier
                    .constrainAs(
                        popUpRowRef,
                        remember(squareFilterSelectionRowRef) { SearchRowConstraints(squareFilterSelectionRowRef) }
                    )
                    .setId("$viewIdPrefix-pop-up-row")
            ) {
                // A null option list becomes an empty list. The dismiss handler is remembered with
                // no keys, which works because it holds the same showPopUp state object across
                // compositions. The option handler is created again on every composition. Its
                // lambda turns null filters into an empty map before it calls getPackageCardList.
                PackageSortPopUp(
                    modifier = Modifier.padding(end = dimens.spacing.m1),
                    options = uiState.packageSortOptions.orEmpty(),
                    selectedSort = selectedSortType.value,
                    sortText = uiState.sortText,
                    prefixId = "$viewIdPrefix-pop-up",
                    screenWidth = screenWidth,
                    screenHeight = screenHeight,
                    onDismiss = remember { DismissPopUp(showPopUp) },
                    onOptionSelected = SortOptionSelected(
                        selectedSortType,
                        uiState,
                        showPopUp,
                        filterMap,
                        this,
                        sendGA4EventForSortPackages,
                        { sort, filters -> getPackageCardList(sort, filters.orEmpty()) }
                    )
                )
            }
        }
        Row(
            modifier = Modifier
                .constrainAs(
                    squareFilterSelectionRowRef,
                    remember(isShowToggleButton, topBarRef, toggleRef, packageCardListRef) {
                        // The search row's constraints depend on whether the toggle is visible.
                        // They are keyed on that flag so they are rebuilt when the toggle appears
                        // or disappears.
                        ToggleRowConstraints(
                            topBarRef,
                            isShowToggleButton,
                            toggleRef,
                            packageCardListRef
                        )
                    }
                )
                .padding(vertical = dimens.spacing.xs)
                .fillMaxWidth()
                .background(Color.White),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weights 3, 0.5 and 0.5 split the row 75%, 12.5% and 12.5% among the search bar,
            // the filter icon and the sort icon.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = dimens.spacing.m1, bottom = dimens.spacing.xs)
                    .weight(3f)
            ) {
                // Both handlers are remembered per searchPackage reference, so a new callback from
                // the caller rebuilds them. The view id is fixed here and does not use
                // viewIdPrefix.
                SearchBar(
                    hint = uiState.searchBarHint,
                    onCloseButtonClick = remember(searchPackage) { ClearSearch(searchPackage) },
                    onQueryChange = remember(searchPackage) { SearchQueryChange(searchPackage) },
                    state = searchedText,
                    viewId = "ui-main-packages-mainPackages-package-list-search-bar"
                )
            }
            // The filter click handler is not remembered. It is built on each composition so that
            // it holds the current superBoxUiState.
            Image(
                painter = painterResource(R.drawable.icons_view_filter),
                contentDescription = stringResource(R.string.content_description_filter_icon),
                modifier = Modifier
                    .padding(start = dimens.spacing.l)
                    .weight(0.5f)
                    .size(dimens.spacing.l)
                    .tClickable(
                        isRippleEffectEnable = false,
                        onClick = OpenFilterScreen(navController, superBoxUiState)
                    )
            )
            // Clicking the sort icon only goes through the ShowPopUp handler with the shared
            // showPopUp state. The options fetch happens in the pop-up branch above on a later
            // composition.
            Image(
                painter = painterResource(R.drawable.icons_view_sort),
                contentDescription = stringResource(R.string.content_description_sort_icon),
                modifier = Modifier
                    .weight(0.5f)
                    .size(dimens.size.l)
                    .padding(end = dimens.spacing.m1)
                    .tClickable(
                        isRippleEffectEnable = false,
                        onClick = remember { ShowPopUp(showPopUp) }
                    )
            )
        }

        if (isShowToggleButton) {
            // The with block gives access to the toggle texts and to selectedToggleIndex from the
            // UI state. The 5G text is on the left (index side chosen by CustomToggleButton) and
            // the 4G text is on the right.
            with(superBoxUiState) {
                CustomToggleButton(
                    modifier = Modifier
                        .constrainAs(
                            toggleRef,
                            remember(squareFilterSelectionRowRef, packageCardListRef) {
                                SearchRowToCardConstraints(
                                    squareFilterSelectionRowRef,
                                    packageCardListRef
                                )
                            }
                        )
                        .padding(top = dimens.spacing.m1, bottom = dimens.spacing.xxs),
                    toggleLeftText = toggleFiveGText,
                    toggleRightText = toggleFourGText,
                    selectedIndex = selectedToggleIndex,
                    gradient = Brush.linearGradient(
                        listOf(
                            Color.darkBlue2,
                            Color.darkBlue1
                        )
                    ),
                    viewIdPrefix = "$viewIdPrefix-toggle-button",
                    onClick = remember(
                        sendGA4EventForToggleButtonClick,
                        setToggleSelectedIndex
                    ) {
                        // The handler is remembered against both callbacks and is rebuilt only
                        // when either one changes.
                        ToggleButtonClickHandler(
                            sendGA4EventForToggleButtonClick, setToggleSelectedIndex
                        )
                    }
                )
            }
        }
        // Cards appear only when loading has finished and the list is non-empty. For example,
        // loading=false with an empty list draws nothing here.
        if (superBoxUiState.isLoading.not() && isShowSquarePackageCard) {
            // The list is copied into a persistent immutable list on every composition. Its top
            // anchor is the toggle or the search row, as chosen earlier.
            PackagesList(
                packageList = packageList.toPersistentList(),
                toggleButtonRef = viewAllImageTopRef,
                packagesList = packageCardListRef,
                superBox5gIconUrl = superBoxUiState.superBox5GIconUrl,
                superBoxBaseBenefitIconUrl = superBoxUiState.superBoxBaseBenefitIconUrl,
                onCardClicked = SuperBoxCardClickHandler(
                    navController, superBoxUiState, { page, key -> getCmsValueAsString(page, key).orEmpty() }, context
                )
            )
        }
    }

}
