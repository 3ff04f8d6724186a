/*
 * Lays out the corporate additional-package listing inside a ConstraintLayout: an optional sort
 * popup, the tab row, a search row whose filter action opens the filter screen, and the package
 * list whose cards open the order summary. State and callbacks come in through the constructor,
 * and the layout is drawn by calling invoke as an extension on ConstraintLayoutScope. That call
 * creates the refs the child composables share to place themselves against each other and the
 * caller's top bar. The search text is cleared whenever the credit-card flag in thisWith changes.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.corporatePackageList

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

import com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.CorporateAdditionalNavigation
import com.ralvetro.data.model.postpaid.list.PackagesType

import java.util.HashSet

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toPersistentList

internal class CorporateAdditionalPackagesListingContent(
    private val isSortPopupVisible: Boolean,
    private val uiState: CorporateAdditionalListingUiState,
    private val viewModel: CorporateAdditionalPackagesListingViewModel,
    private val viewIdPrefix: String,
    private val filterMap: ImmutableMap<String, HashSet<String>>,
    private val screenHeight: Float,
    private val screenWidth: Float,
    private val showErrorPopup: MutableState<Boolean>,
    private val searchedText: MutableState<TextFieldValue>,
    private val showLoadingDialog: (Boolean) -> Unit,
    private val thisWith: CorporateAdditionalListingUiState,
    private val navController: NavController,
    private val onClickToPackageForPayableWithCreditCard: (CorporatePopularAdditionalPackageCardItem, String) -> Unit,
) {
    /**
     * As a member extension, this can only be called where both this content object and a
     * ConstraintLayoutScope are receivers, for example with(content) { invoke(topBarRef) } inside
     * ConstraintLayout.
     */
    @Composable
    operator fun ConstraintLayoutScope.invoke(topBarRef: ConstrainedLayoutReference) {
        // createRefs is destructured into four fresh references that are handed to the children
        // below, so they can refer to each other's positions within this scope.
        val (searchRowRef, listingRef, listRef, tabRowRef) = createRefs()

        //Sort popup, shown only while isSortPopupVisible is set.
        if (isSortPopupVisible) {

            SortPopup(
                uiState,
                viewModel,
                listingRef,
                tabRowRef,
                searchRowRef,
                viewIdPrefix,
                filterMap,
                screenHeight,
                screenWidth,
            )
        }

        CorporateTabRow(
            tabRowRef,
            topBarRef,
            searchRowRef,
            viewModel,
            showErrorPopup,
            uiState,
        )


        SearchRow(
            uiState,
            searchRowRef,
            tabRowRef,
            listRef,
            searchedText,
            viewIdPrefix,
            viewModel
        ) {
            // The filter route adds the package type and the current isPayableWithCreditCard flag
            // as slash-separated path segments, so the filter screen receives the active tab's
            // payment mode.
            navController.navigate(
                CorporateAdditionalNavigation.PostpaidFilterScreen.route + "/" +
                    PackagesType.ADDITIONAL_PACKAGE.packagesType + "/" + thisWith.isPayableWithCreditCard
            )
        }


        Spacer(modifier = Modifier.height(dimens.size.m))

        // This runs on every recomposition with the current flag, so the loading dialog's
        // visibility tracks thisWith.isLoading.
        showLoadingDialog(thisWith.isLoading)

        // Keyed on isPayableWithCreditCard, this effect runs on first composition and again each
        // time the flag changes, resetting the search field to an empty TextFieldValue.
        LaunchedEffect(thisWith.isPayableWithCreditCard) {
            searchedText.value = TextFieldValue()
        }

        // The list appears only when popularAdditionalCardList is non-null. The click lambda looks
        // up the clicked index in that same list to get the package id for the order summary
        // route, whose other segments are fixed to false, the package type and true.
        thisWith.popularAdditionalCardList?.let { popularPackagesList ->
            ShowPackagesList(
                uiState,
                popularPackagesList.toPersistentList(),
                searchRowRef,
                listRef,
                onClickToPackageForPayableWithCreditCard
            ) { index ->
                navController.navigate(
                    CorporateAdditionalNavigation.AdditionalOrderSummaryScreen.route + "/" +
                        popularPackagesList[index].id + "/false/" + PackagesType.ADDITIONAL_PACKAGE.packagesType + "/true"
                )
            }
        }
    }
}
