/*
 * Builds the body of a package-listing screen inside a ConstraintLayout, below a top reference the
 * caller supplies. The constructor captures the screen state, shared mutable flags and helpers,
 * and invoke reads them on every composition. It draws a loading dialog while loading, an optional
 * sort pop-up row, and a search row with filter and sort icons. Below that it shows either the
 * package cards or, when the list is empty, a one-button error dialog. The dialog is kept in a
 * shared Ref so that later compositions can see it is already showing and don't open another.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist

import android.app.Dialog
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.MainPackagesActivity
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagesort.PackageSortPopUp
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toPersistentList
import kotlin.jvm.internal.Ref
import java.util.HashSet

/**
 * Holds everything invoke needs, so that invoke only has to take the layout scope and the top
 * reference. Both state and uiState have the same type: invoke reads state for rendering, sorting
 * and card clicks, and passes uiState only to the search-bar close and query handlers.
 */
internal class PackagesListingContentLambda(
    private val state: PostpaidListingUiState,
    private val showPopUp: MutableState<Boolean>,
    private val isClickSortButton: MutableState<Boolean>,
    private val viewModel: PackagesListingViewModel,
    private val searchedText: MutableState<TextFieldValue>,
    private val dialog: Ref.ObjectRef<Dialog?>,
    private val activity: MainPackagesActivity,
    private val cmsHelper: CmsHelper,
    private val viewIdPrefix: MutableState<String>,
    private val rememberSelectedSort: MutableState<String>,
    private val screenWidth: Float,
    private val screenHeight: Float,
    private val filterMap: ImmutableMap<String, HashSet<String>>,
    private val uiState: PostpaidListingUiState,
    private val navController: NavController,
    private val context: Context,
    private val onClickToBack: () -> Unit
) {
    @Composable
    operator fun invoke(
        constraintLayoutScope: ConstraintLayoutScope,
        topRef: ConstrainedLayoutReference
    ) {
        with(constraintLayoutScope) {
            // searchBarRef anchors the pop-up row, the search row and the list, so all three must
            // come from this one createRefs call.
            val (searchBarRef, rowRef, listRef) = createRefs()

            // The loading dialog is drawn on top of the rest; the list branch below also checks
            // isLoading, so no cards show while it is up.
            if (state.isLoading) {
                TLoadingDialogCompose()
            }

            if (showPopUp.value) {
                // The fetch runs during composition, and the flag limits it to the first
                // composition in which showPopUp is true. Nothing here resets isClickSortButton,
                // so later openings reuse the options already in state.
                if (!isClickSortButton.value) {
                    viewModel.getPackagesSortOptions()
                    isClickSortButton.value = true
                }

                // Keyed on both refs, so the constraint lambda and the Row's modifier are rebuilt
                // only when a reference changes.
                val popUpRef = remember(topRef, searchBarRef) {
                    TopBarConstraintLambda(topRef, searchBarRef)
                }
                Row(
                    modifier = Modifier
                        .constrainAs(rowRef, popUpRef)
                        .setId("${viewIdPrefix.value}-pop-up-row"),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Options fall back to an empty list while state.packageSortOptions is null.
                    // The selection handler gets the enclosing RowScope and the shared showPopUp
                    // and rememberSelectedSort states, so choosing a sort can update the
                    // remembered choice and the pop-up visibility.
                    PackageSortPopUp(
                        modifier = Modifier.padding(
                            top = dimens.spacing.s2,
                            end = dimens.spacing.m1,
                            bottom = dimens.spacing.s2
                        ),
                        options = state.packageSortOptions ?: emptyList(),
                        sortText = state.sortText,
                        selectedSort = rememberSelectedSort.value,
                        prefixId = "${viewIdPrefix.value}-pop-up",
                        screenWidth = screenWidth,
                        screenHeight = screenHeight,
                        // HidePopUpLambda remembers its lambda keyed on the MutableState object,
                        // which stays the same; only its value changes.
                        onDismiss = HidePopUpLambda(showPopUp),
                        onOptionSelected = SortSelectionHandler(
                            rememberSelectedSort = rememberSelectedSort,
                            uiState = state,
                            showPopUp = showPopUp,
                            filterMap = filterMap,
                            rowScope = this,
                            cmsHelper = cmsHelper,
                            viewModel = viewModel
                        )
                    )
                }
            }

            // Search bar with filter and sort icons
            val searchBarConstraints = remember(topRef, listRef) {
                // Built from topRef and listRef and remembered on both, like the pop-up
                // constraints above.
                TopBarPackageCardConstraints(topRef, listRef)
            }
            Row(
                modifier = Modifier
                    .constrainAs(searchBarRef, searchBarConstraints)
                    .padding(start = dimens.spacing.m1, top = dimens.spacing.xs, bottom = dimens.spacing.xs)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The Spacer's fixed width is measured first, and the remaining width is split by
                // weight 3 : 0.5 : 0.5. For example, 400dp left over gives the search bar 300dp
                // and each icon a 50dp slot.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(3.0f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The close button and query changes both go to the view model together with
                    // uiState; the typed text itself lives in searchedText, which the empty-list
                    // check below also reads.
                    SearchBar(
                        onCloseButtonClick = ClearSquareSmallCardsAction(viewModel, uiState),
                        onQueryChange = QueryChangeHandler(viewModel, uiState),
                        state = searchedText,
                        hint = state.searchBarHint,
                        viewId = "ui-main-packages-mainPackages-package-list-search-bar"
                    )
                }
                Spacer(modifier = Modifier.width(dimens.spacing.l))
                // Ripple is disabled; a tap runs OpenFilterScreenAction with the NavController to
                // leave this screen for the filter screen.
                Image(
                    modifier = Modifier
                        .weight(0.5f)
                        .size(dimens.spacing.l)
                        .tClickable(isRippleEffectEnable = false, onClick = OpenFilterScreenAction(navController)),
                    painter = painterResource(id = R.drawable.icons_view_filter),
                    contentDescription = stringResource(id = R.string.content_description_filter_icon)
                )
                // The click action is remembered without keys, so it keeps the first showPopUp it
                // saw; that works because the same MutableState object is passed on each
                // composition and only its value changes.
                Image(
                    modifier = Modifier
                        .weight(0.5f)
                        .size(dimens.spacing.l)
                        .padding(end = dimens.spacing.m1)
                        .tClickable(isRippleEffectEnable = false, onClick = remember {
                            ShowPopUpAction(showPopUp)
                        }),
                    painter = painterResource(id = R.drawable.icons_view_sort),
                    contentDescription = stringResource(id = R.string.content_description_sort_icon)
                )
            }

            // List
            if (!state.isLoading && !state.squareSmallCardList.isNullOrEmpty()) {

                // Reached only when not loading and the list is non-null and non-empty. The list
                // is converted to a persistent list on each composition, and PackagesList places
                // it using searchBarRef and listRef.
                PackagesList(
                    packageList = state.squareSmallCardList.toPersistentList(),
                    searchRow = searchBarRef,
                    packagesList = listRef,
                    onCardClicked = PackageCardClickHandler(navController, state, cmsHelper, context)
                )
            } else if (!state.isLoading) {

                // The dialog needs an empty but non-null list, an empty query and no dialog
                // already showing. A list of [] with query "abc" shows neither cards nor dialog, a
                // list of [] with "" shows the dialog, and a null list shows neither.
                if (state.squareSmallCardList?.isEmpty() == true && searchedText.value.text.isEmpty() &&
                    dialog.element?.isShowing != true
                ) {

                    // Uses the activity as the dialog context, with texts looked up by CMS keys.
                    // Storing the dialog in the Ref is what makes the isShowing check above work
                    // on the next composition. The button dismisses the dialog before calling
                    // onClickToBack.
                    dialog.element = TDialogFactoryCommon.showOneButtonErrorDialog(
                        context = activity,
                        title = cmsHelper.getCmsValueAsString(
                            PageManager.NativeGeneralPageManager,
                            "popup.generalerror.title"
                        ),
                        description = cmsHelper.getCmsValueAsString(
                            PageManager.NativeJourneyPageManager,
                            "nativepostpaid.none.listing.text"
                        ),
                        positiveButtonText = cmsHelper.getCmsValueAsString(
                            PageManager.NativeGeneralPageManager,
                            "popup.generalerror.button.text"
                        ),
                        onPositiveButtonClickListener = { _ ->
                            dialog.element?.dismiss()
                            onClickToBack()
                        }
                    )
                }
            }
        }
    }
}
