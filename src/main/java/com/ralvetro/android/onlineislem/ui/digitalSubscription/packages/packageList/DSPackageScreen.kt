/*
 * Renders one tab of a digital-subscription package listing: optional countdown banners, a row
 * with filter, sort and clear actions, quick-filter tags, the package list under a loading
 * spinner, and a package detail popup. DSPackageViewModel holds the list, the filtered and total
 * counts, the quick-filter tags, the selected sort and whether the sort popup is open.
 * ConcretePackagesListingViewModel supplies the raw sort options and the sort label. Remembered
 * local state holds the chosen answers and filters (seeded from the parameters), the loading flag,
 * the package shown in the popup, and whether sort options were already requested. A package fetch
 * runs on first composition, again when complete-page data or the selected sort changes, and
 * directly when a sort option is picked.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.packageList

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.MultipleFilterItem
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.customview.compose.CountdownBannerList
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagesort.PackageSortPopUp
import com.ralvetro.core.ESIMHelper
import com.ralvetro.core.extension.getEuiccManager
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBannerListItem
import com.ralvetro.data.model.postpaid.list.PackagesDto
import com.sysabex.acquisition.digital_subscription.model.FilterScreenArg
import com.sysabex.acquisition.digital_subscription.model.PromoCodeArg
import com.sysabex.acquisition.digital_subscription.packages.intro.EventObject
import com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageTabType
import com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel
import com.sysabex.analytics.AnalyticsUtil

/**
 * selectedAnswers and selectedFilterMap are read only once, as the first values of keyless
 * remember blocks, so later changes to these arguments are not seen by this screen. Navigation on
 * item selection is left to onItemClicked, and opening the filter screen is left to
 * onClickedFilter.
 */
@Composable
fun DSPackageScreen(
    modifier: Modifier = Modifier,
    packageType: DSPackageTabType,
    packagesListingViewModel: ConcretePackagesListingViewModel = hiltViewModel(),
    dsPackageTypeViewModel: DSPackageViewModel = hiltViewModel(),
    sharedPackageViewModel: DigitalSubscriptionSharedParamsViewModel,
    bannerList: List<DigitalSubscriptionBannerListItem>,
    filterTitle: String,
    sortTitle: String,
    clearTitle: String,
    selectedAnswers: List<String> = mutableListOf(),
    selectedFilterMap: Map<String, HashSet<String>> = mutableMapOf(),
    onItemClicked: (String, PromoCodeArg) -> Unit,
    itemCenterContent: @Composable (PackagesDto) -> Unit,
    itemBottomContent: @Composable (PackagesDto) -> Unit,
    onClickedFilter: (FilterScreenArg) -> Unit,
    eventCategory: String,
) {
    // Shared with DSPackageDetailPopup as its dialogState. It is set to true by the detail click
    // and by hybrid item clicks, and set to false by the popup's close and select callbacks.
    val packageDetailPopupState = remember { mutableStateOf(false) }
    // Starts as an empty PackagesDto so the popup always has a package to read, including for its
    // sim type list, before any item is chosen.
    val packageToShowDetail = remember { mutableStateOf(PackagesDto()) }
    // Nullable because the clear button sets it to null rather than to an empty list. The
    // isNullOrEmpty check in the clear-button condition treats null and empty the same way.
    val selectedAnswerList = remember { mutableStateOf<List<String>?>(selectedAnswers) }
    // This is a plain call, not a collected flow. Its result picks between the sort popup and the
    // plain sort label in the sort cell below.
    val sortPopupVisible = dsPackageTypeViewModel.isSortPopupVisible()
    // collectAsState makes every emission of these ui states recompose the screen, so the fields
    // read below always show the latest values.
    val packagesListingUiState = packagesListingViewModel.uiState.collectAsState()
    val dsPackageTypeUiState = dsPackageTypeViewModel.uiState.collectAsState()
    val isCompletePageDataUiState =
        dsPackageTypeViewModel.isCompletePageDataUiState.collectAsState()

    // Holds the filter selections as group name to chosen values. The clear button resets it to an
    // empty map, and that counts as "no filters" in the clear-button condition.
    val selectedFilters = remember { mutableStateOf<Map<String, HashSet<String>>?>(selectedFilterMap) }
    // Both counts are shown only while the clear button is enabled, as "(filtered/total)" next to
    // the filter title.
    val filteredPackageCount = dsPackageTypeUiState.value.filteredPackageCount
    val totalPackageCount = dsPackageTypeUiState.value.totalPackageCount
    val context = LocalContext.current

    // Get screen dimensions
    val configuration = LocalConfiguration.current
    // Converted to Dp here, then passed to PackageSortPopUp as raw float values via .value.
    val screenWidth = configuration.screenWidthDp.dp
    val screenHeight = configuration.screenHeightDp.dp
    // Ensures the sort options are fetched at most once per screen instance. The request is made
    // during composition while the popup is visible, so without this guard every recomposition
    // would fetch again.
    val packagesSortOptionsRequested = remember { mutableStateOf(false) }
    // Starts true so the spinner shows until the first getPackageList calls its onLoaded callback.
    val isLoading = remember { mutableStateOf(true) }

    // Keep the sort options shown in the popup in sync with the listing's sort options
    LaunchedEffect(packagesListingUiState.value.packageSortOptions) {
        // A null options list is passed on as empty, so compareSortList always receives a list.
        // The effect is keyed on the options themselves, so it runs again whenever the listing
        // view model emits new ones.
        val packageSortOptions = packagesListingUiState.value.packageSortOptions
        dsPackageTypeViewModel.updatePackageSortOptionsUi(
            dsPackageTypeViewModel.compareSortList(packageSortOptions ?: emptyList())
        )
    }

    /**
     * First time loading and when complete page data is available
     */
    LaunchedEffect(isCompletePageDataUiState.value, dsPackageTypeUiState.value.selectedSort) {
        // When the view model reports isClearedFilters, empty answers and an empty map are sent
        // instead of the local selections. This means a cleared state wins even if the local state
        // still holds earlier choices. onLoaded clears the spinner once the list arrives.
        dsPackageTypeViewModel.getPackageList(
            packageType = packageType,
            selectedAnswers = if (dsPackageTypeUiState.value.isClearedFilters) emptyList() else selectedAnswerList.value,
            selectedFiltering = if (dsPackageTypeUiState.value.isClearedFilters) emptyMap() else selectedFilters.value,
            sortBy = dsPackageTypeUiState.value.selectedSort,
            onLoaded = { isLoading.value = false }
        )
    }

    // Track enabled state for clear
    val isEnabledFilterClearButton = remember {
        // derivedStateOf re-evaluates whenever any state it reads changes, even though remember
        // has no keys. It needs the screen flag set, filters not cleared, and at least one active
        // choice. For example, the flag is true, isClearedFilters is false, no tag is selected and
        // the answers are ["x"], so the result is enabled.
        derivedStateOf {
            dsPackageTypeUiState.value.showClearButtonFromDSBestPackageScreen && !dsPackageTypeUiState.value.isClearedFilters &&
                    (dsPackageTypeUiState.value.quickFilterTags.any { it.selected } ||
                            (!selectedAnswerList.value.isNullOrEmpty()) ||
                            (selectedFilters.value?.isNotEmpty() == true))
        }
    }
    // This runs during composition, on every pass in which clearing is disabled. As a result, the
    // filtered count is reset whenever no filter is active.
    if (isEnabledFilterClearButton.value.not()) {
        dsPackageTypeViewModel.clearFilteredPackageCount()
    }

    // The whole screen, banners and list included, scrolls as one column. The bottom padding keeps
    // the last item clear of the screen edge.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = dimens.spacing.xl)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The banner list only decides whether banners are shown at all. CountdownBannerList
        // itself receives just the package type.
        if (bannerList.isNotEmpty()) {
            CountdownBannerList(
                packageType = packageType,
            )
        }
        // The filter, sort and clear cells each take weight 1f, so they share the row width
        // equally.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimens.spacing.m1),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Filter
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clickable {
                        // The view model builds the filter screen argument. isClearNot receives
                        // the current clear-enabled state, so the filter screen is told whether
                        // filters are active.
                        onClickedFilter(
                            dsPackageTypeViewModel.setFilteringScreenData(
                                packagesType = packageType,
                                isClearNot = isEnabledFilterClearButton.value
                            )
                        )
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The badge is aligned to the bottom end inside this box, so it sits on the corner
                // of the 24dp filter icon.
                Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                    Image(
                        painter = painterResource(id = R.drawable.icons_view_filter),
                        contentDescription = filterTitle,
                        modifier = Modifier.size(24.dp)
                    )
                    // The small oval badge marks that filters are active. It uses the same
                    // condition that enables the clear button.
                    if (isEnabledFilterClearButton.value) {
                        Image(
                            painter = painterResource(R.drawable.ic_oval_yellow),
                            contentDescription = "",
                            modifier = Modifier
                                .size(dimens.size.xs)
                                .align(Alignment.BottomEnd)
                        )
                    }
                }

                Spacer(Modifier.width(dimens.size.xs))

                Text(
                    text = filterTitle,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.xl
                )
                Spacer(Modifier.width(dimens.size.xxxs))
                // With 3 of 12 packages matching, this shows "(3/12)".
                if (isEnabledFilterClearButton.value) {
                    Text(
                        text = "($filteredPackageCount/$totalPackageCount)",
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.xl
                    )
                }
            }

            // Sort
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clickable {
                        // This only opens the popup. The sort options request and the popup itself
                        // are handled in the branch below on the next composition.
                        dsPackageTypeViewModel.updateSortPopup(true)
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // While the popup is open it takes the place of the icon and label in this cell.
                if (sortPopupVisible) {
                    // The flag is set right after the request, so getPackagesSortOptions(false) is
                    // not called again on later compositions.
                    if (!packagesSortOptionsRequested.value) {
                        packagesListingViewModel.getPackagesSortOptions(false)
                        packagesSortOptionsRequested.value = true
                    }
                    // The options come from DSPackageViewModel, after compareSortList has
                    // processed the listing's options in the first effect. The sort text comes
                    // from the listing view model. On selection, the steps run in order: send the
                    // analytics event, store the sort, write its title into the listing state's
                    // selectedSortState, close the popup, show the spinner, then fetch.
                    PackageSortPopUp(
                        horizontalAlignment = Alignment.End,
                        options = dsPackageTypeUiState.value.packageSortOptionsUi,
                        sortText = packagesListingUiState.value.sortText,
                        selectedSort = dsPackageTypeUiState.value.selectedSort,
                        fontSize = dimens.fontSize.m1,
                        prefixId = "-pop-up",
                        screenWidth = screenWidth.value,
                        screenHeight = screenHeight.value,
                        onDismiss = {
                            dsPackageTypeViewModel.updateSortPopup(false)
                        },
                        onOptionSelected = { it, selectedSortTitle ->
                            val action = context.getString(R.string.gtm_event_action_package_sorting)
                            val eventObject = EventObject(eventCategory, action)
                            dsPackageTypeViewModel.sendGAEvent(
                                eventObject, selectedSortTitle
                            )
                            dsPackageTypeViewModel.updateSelectedSort(it)
                            packagesListingUiState.value.selectedSortState = selectedSortTitle
                            dsPackageTypeViewModel.updateSortPopup(false)
                            isLoading.value = true
                            if (dsPackageTypeUiState.value.filterMap != null) {
                                // With no filterMap, or when the view model asks for all packages,
                                // only the sort is sent. Otherwise the local answers and filters
                                // are sent with it, so the current filtering is kept under the new
                                // sort.
                                if (dsPackageTypeUiState.value.isShouldGetAllPackages) {
                                    dsPackageTypeViewModel.getPackageList(
                                        packageType = packageType,
                                        sortBy = it,
                                        onLoaded = { isLoading.value = false }
                                    )
                                } else {
                                    // Sends the local selections unchanged. This branch does not
                                    // check isClearedFilters, unlike the fetch in the first
                                    // effect.
                                    dsPackageTypeViewModel.getPackageList(
                                        packageType = packageType,
                                        selectedAnswers = selectedAnswerList.value,
                                        selectedFiltering = selectedFilters.value,
                                        sortBy = it,
                                        onLoaded = { isLoading.value = false }
                                    )
                                }
                            } else {
                                // With no filterMap available, the fetch sends only the package
                                // type and the sort.
                                dsPackageTypeViewModel.getPackageList(
                                    packageType = packageType,
                                    sortBy = it,
                                    onLoaded = { isLoading.value = false }
                                )
                            }
                        }
                    )
                } else {
                    // This is the closed-popup state, showing the sort icon and title side by
                    // side.
                    Row(
                        modifier = Modifier.wrapContentSize(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.icons_view_sort),
                            contentDescription = sortTitle,
                            modifier = Modifier.size(24.dp)
                        )
                        Spacer(Modifier.width(dimens.size.xs))

                        Text(
                            text = sortTitle,
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = dimens.fontSize.xl
                        )
                    }
                }
            }

            //Clear button
            TButton(
                modifier = Modifier
                    .weight(1f)
                    .height(dimens.spacing.xl),
                onClick = {
                    selectedFilters.value = mutableMapOf()
                    selectedAnswerList.value = null
                    dsPackageTypeViewModel.clearSelectedAllFilters(packageType = packageType)
                },
                enabled = isEnabledFilterClearButton.value,
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (isEnabledFilterClearButton.value) Color.White else Color.grey400
                ),
                contentPadding = PaddingValues(
                    horizontal = dimens.spacing.s2, vertical = dimens.spacing.zero
                ),
                shape = RoundedCornerShape(dimens.spacing.m1),
                elevation = ButtonDefaults.buttonElevation(
                    dimens.spacing.xxs
                ),
                content = {
                    Icon(
                        painter = painterResource(R.drawable.icons_close_default),
                        contentDescription = stringResource(R.string.content_description_clear_button),
                        modifier = Modifier.size(dimens.size.m2),
                        tint = if (isEnabledFilterClearButton.value) Color.primary else Color.grey500
                    )
                    Spacer(Modifier.width(dimens.size.xs))
                    Text(
                        text = clearTitle,
                        color = if (isEnabledFilterClearButton.value) Color.Black else Color.grey500,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.xl
                    )
                })
        }
        // Each tag tap sends an analytics event with the tag label, or "" when the label is null,
        // and then updates the selection. Any selected tag also enables the clear button.
        MultipleFilterItem(
            multipleFilterItems = dsPackageTypeUiState.value.quickFilterTags,
            selectedMultipleFilterItem = { it ->
                val action = context.getString(R.string.gtm_event_action_package_fast_filter_choosing)
                val eventObject = EventObject(eventCategory, action)
                dsPackageTypeViewModel.sendGAEvent(
                    eventObject, it.label ?: ""
                )
                dsPackageTypeViewModel.updateSelectedTags(it)
            })

        // The Box stacks the spinner over the list instead of swapping one for the other.
        Box(modifier = Modifier.fillMaxSize()) {
            // The list is hidden only when the view model reports loading and the local flag is
            // false. During a local reload, such as after a sort change, the old list stays
            // visible under the spinner.
            if (!dsPackageTypeUiState.value.loading || isLoading.value) {
                DSPackageList(
                    viewModel = dsPackageTypeViewModel,
                    sharedPackageViewModel = sharedPackageViewModel,
                    packageList = dsPackageTypeUiState.value.displayPackageList,
                    itemCenterContent = itemCenterContent,
                    itemBottomContent = itemBottomContent,
                    onClickDetail = {
                        packageToShowDetail.value = it
                        packageDetailPopupState.value = true
                    },
                    onItemClicked = { itemId, promoCode, item ->
                        // Pass show detail flag for only hybrid type packages
                        if (packageType == DSPackageTabType.HYBRID && !item.cardDetails.isNullOrEmpty() && item.acqShowDetailPage == true) {
                            // Only HYBRID packages that have card details and acqShowDetailPage
                            // equal to true open the popup on tap. A null acqShowDetailPage counts
                            // as false.
                            packageToShowDetail.value = item
                            packageDetailPopupState.value = true
                        } else {
                            // All other items go straight to the caller with their id and promo
                            // code, without the popup.
                            onItemClicked(itemId, promoCode)
                        }
                    },
                )
            }

            // This is driven only by the local flag, which is set by sort selection and cleared by
            // each fetch's onLoaded.
            if (isLoading.value) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(dimens.spacing.m1),
                    contentAlignment = Alignment.Center
                ) {
                    // The spinner is centred in the box, so it sits over the middle of the list
                    // area.
                    CircularProgressIndicator(color = Color.primary)
                }
            }
        }

        // The select button state is recomputed on every composition from device eSIM support and
        // the shown package's sim type list. Choosing a package calls onItemClicked first and then
        // closes the popup.
        DSPackageDetailPopup(
            packageDto = packageToShowDetail.value,
            dialogState = packageDetailPopupState,
            isSelectButtonEnabled = dsPackageTypeViewModel.shouldSelectButtonAvailable(
                isESimSupported = ESIMHelper.isESimSupported(context.getEuiccManager()),
                simTypeList = packageToShowDetail.value.simTypeList
            ),
            onClickClose = {
                packageDetailPopupState.value = false
            },
            onClickSelectPackage = { id, promoCode ->
                onItemClicked(id, promoCode)
                packageDetailPopupState.value = false
            },
            viewModel = dsPackageTypeViewModel,
            sharedPackageViewModel = sharedPackageViewModel,
            sendGAEvent = { name, isSelected ->
                val action = if (isSelected) {
                    // A selected button produces the detail button action text, then " / ", then
                    // the package name. Otherwise the detail action text, then " - ", then the
                    // name is used. Both are sent under eventCategory with the click action.
                    context.getString(R.string.gtm_event_digital_subscription_package_detail_button) + " / " + name
                } else {
                    context.getString(R.string.gtm_event_digital_subscription_package_detail) + " - " + name
                }
                AnalyticsUtil.sendGAEvent(
                    eventCategory, context.getString(R.string.gtm_event_action_click), action
                )
            }
        )
    }
}
