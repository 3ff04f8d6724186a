/*
 * Lays out the content beneath the top bar of the additional packages listing inside the caller's
 * ConstraintLayout. It shows a loading dialog while uiState.isLoading is set, and a sort pop-up
 * while showPopUp is true. It always shows a row with the search bar and the filter and sort
 * icons, and the popular card list when one is present. The MutableState values belong to the
 * caller and are shared with the action objects built here, which also receive viewModel, uiState
 * or navController. For example, showPopUp is handed to ShowPopUpAction and HidePopUpAction, and
 * both rememberSelectedSort and showPopUp go to SortSelectedAction.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagesort.PackageSortPopUp
import com.ralvetro.data.model.postpaid.list.PackagesDto
import com.sysabex.pagemanager.cms.CmsHelper

import java.util.HashSet

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toPersistentList

/**
 * Content placed below the top bar of the additional packages listing screen:
 * the loading dialog, the sort pop-up, the search/filter/sort row and the
 * popular package cards.
 */
@Composable
internal fun ConstraintLayoutScope.PackagesListingTopBarContent(
    topBarRef: ConstrainedLayoutReference,
    uiState: AdditionalListingUiState,
    viewModel: AdditionalPackagesListingViewModel,
    showPopUp: MutableState<Boolean>,
    isClickSortButton: MutableState<Boolean>,
    viewIdPrefix: MutableState<String>,
    screenWidth: Dp,
    screenHeight: Dp,
    rememberSelectedSort: MutableState<String>,
    filterMap: ImmutableMap<String, HashSet<String>>,
    cmsHelper: CmsHelper,
    searchedText: MutableState<TextFieldValue>,
    navController: NavController,
    navigateToPaymentActivity: (PackagesDto) -> Unit,
    context: Context,
) {
    // Three references tie the pieces together: the pop-up row is placed against the top bar and
    // the search row, the search row against the top bar and the list, and the list against the
    // search row.
    val (searchSectionRowRef, popUpRowRef, packageListRef) = createRefs()

    // The dialog is composed in addition to the rest of the content, not in place of it, so the
    // row and list below still appear while loading.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
    }

    if (showPopUp.value) {
        // Sort options are requested only once, on the first opening of the pop-up.
        if (!isClickSortButton.value) {
            viewModel.getPackagesSortOptions()
            // Setting the flag keeps recompositions that happen while the pop-up stays open from
            // requesting the options again. Nothing here clears the flag, so a later opening
            // reuses the options already in uiState.
            isClickSortButton.value = true
        }
        Row(
            modifier = Modifier
                .constrainAs(
                    popUpRowRef,
                    remember(topBarRef, searchSectionRowRef) {
                        // The constraint object is remembered per pair of references, so it is
                        // rebuilt only when one of them changes.
                        SearchRowConstraints(topBarRef, searchSectionRowRef)
                    }
                )
                .setId(viewIdPrefix.value + "-pop-up-row")
        ) {
            // A null option list is shown as empty. The screen size is passed as raw Float values
            // taken from Dp.value. The selection action is created anew on each recomposition and
            // receives this ConstraintLayoutScope.
            PackageSortPopUp(
                modifier = Modifier.padding(
                    end = dimens.spacing.m1,
                    top = dimens.spacing.s2,
                    bottom = dimens.spacing.s2
                ),
                options = uiState.packageSortOptions ?: emptyList(),
                selectedSort = rememberSelectedSort.value,
                sortText = uiState.sortText,
                prefixId = viewIdPrefix.value + "-pop-up",
                screenWidth = screenWidth.value,
                screenHeight = screenHeight.value,
                onDismiss = remember { HidePopUpAction(showPopUp) },
                onOptionSelected = SortSelectedAction(
                    uiState,
                    filterMap,
                    this,
                    cmsHelper,
                    rememberSelectedSort,
                    showPopUp,
                    viewModel
                )
            )
        }
    }

    Row(
        modifier = Modifier
            .constrainAs(
                searchSectionRowRef,
                remember(topBarRef, packageListRef) {
                    PackageCardConstraints(topBarRef, packageListRef)
                }
            )
            .padding(
                start = dimens.spacing.m1,
                top = dimens.spacing.xs,
                bottom = dimens.spacing.xs
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The search area has weight 3 and each icon has 0.5, so the width left after the fixed
        // spacer is shared 3:0.5:0.5. With 400dp left, that gives 300dp, 50dp and 50dp before the
        // icons' own size modifier applies.
        Row(modifier = Modifier.fillMaxWidth().weight(3.0f)) {
            // Arguments are positional: the reset action, the text-change action, the shared text
            // state, the hint, and a fixed id that does not use viewIdPrefix, unlike the pop-up
            // ids.
            SearchBar(
                ResetPopularListAction(viewModel, uiState),
                SearchTextChangedAction(viewModel, uiState),
                searchedText,
                uiState.searchBarHint,
                "ui-main-packages-postpaid-packages-package-list-search-bar"
            )
        }
        Spacer(modifier = Modifier.width(dimens.spacing.l))
        Image(
            modifier = Modifier
                .weight(0.5f)
                .size(dimens.spacing.l)
                .tClickable(isRippleEffectEnable = false, onClick = OpenFilterScreenAction(navController)),
            painter = painterResource(R.drawable.icons_view_filter),
            contentDescription = stringResource(R.string.content_description_filter_icon)
        )
        // The action is remembered without keys, so it keeps the showPopUp instance from the first
        // composition. The end padding is applied inside the icon's fixed size.
        Image(
            modifier = Modifier
                .weight(0.5f)
                .size(dimens.spacing.l)
                .padding(end = dimens.spacing.m1)
                .tClickable(isRippleEffectEnable = false, onClick = remember { ShowPopUpAction(showPopUp) }),
            painter = painterResource(R.drawable.icons_view_sort),
            contentDescription = stringResource(R.string.content_description_sort_icon)
        )
    }
    Spacer(modifier = Modifier.height(dimens.size.m))

    // Copying the property into a local value lets the null check smart-cast it. An empty list
    // still composes PackagesList. The click action gets the same list that is displayed, so a
    // card index resolves against the same order.
    val popularAdditionalCardList = uiState.popularAdditionalCardList
    if (popularAdditionalCardList != null) {
        PackagesList(
            packageList = popularAdditionalCardList.toPersistentList(),
            searchRow = searchSectionRowRef,
            packagesList = packageListRef,
            onCardClicked = PackageClickAction(
                uiState,
                navController,
                popularAdditionalCardList,
                cmsHelper,
                navigateToPaymentActivity,
                context
            )
        )
    }
}
