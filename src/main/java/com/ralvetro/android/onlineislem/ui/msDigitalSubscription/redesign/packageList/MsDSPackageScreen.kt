/*
 * Builds the package-list screen for one digital-subscription tab type: a filter, sort and clear
 * toolbar, quick filter tags, the package list and a package detail popup. Two view models feed it
 * through state flows collected as Compose state. Remembered local state holds the chosen answers
 * and filters, the loading flag and the package shown in the popup. A list load starts from a
 * LaunchedEffect when the page-ready flag or the selected sort changes, and also straight from a
 * sort choice; each load's callback is what turns the spinner off. One derived flag, the
 * clear-button state, also drives the filter badge, the filter count and the clearing of the
 * filtered count.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList

import android.content.Context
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
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.LaunchedEffect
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.MultipleFilterItem
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.customview.compose.MsCountdownBannerList
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagesort.PackageSortPopUp
import com.ralvetro.core.ESIMHelper
import com.ralvetro.core.extension.getEuiccManager
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBannerListItem
import com.ralvetro.data.model.postpaid.list.PackagesDto
import com.sysabex.ms_digital_subscription.models.MsFilterScreenArg
import com.sysabex.ms_digital_subscription.models.MsPromoCodeArg
import com.sysabex.ms_digital_subscription.packages.intro.EventObject
import com.sysabex.ms_digital_subscription.packages.packageList.DSPackageTabType
import com.sysabex.ms_digital_subscription.packages.packageList.MsDSPackageViewModel
import com.sysabex.ms_digital_subscription.packages.packageList.UIState
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * The two listing view models default to Hilt instances, but the shared params view model must be
 * passed in. selectedAnswers and selectedFilterMap only seed remembered state on the first
 * composition; remember has no keys, so later changes to these arguments are ignored.
 */
@Composable
fun MsDSPackageScreen(
    modifier: Modifier = Modifier,
    packageType: DSPackageTabType,
    packagesListingViewModel: MsConcretePackagesListingViewModel = hiltViewModel(),
    dsPackageTypeViewModel: MsDSPackageViewModel = hiltViewModel(),
    sharedPackageViewModel: MsDigitalSubscriptionSharedParamsViewModel,
    bannerList: List<DigitalSubscriptionBannerListItem>,
    filterTitle: String,
    sortTitle: String,
    clearTitle: String,
    selectedAnswers: List<String> = ArrayList(),
    selectedFilterMap: Map<String, HashSet<String>> = LinkedHashMap(),
    onItemClicked: (pkId: String, promo: MsPromoCodeArg) -> Unit,
    itemCenterContent: @Composable (PackagesDto) -> Unit,
    itemBottomContent: @Composable (PackagesDto) -> Unit,
    onClickedFilter: (MsFilterScreenArg) -> Unit,
    eventCategory: String
) {
    // Controls the detail popup; the list's detail click and HYBRID item clicks set it true, and
    // the popup's close and select actions set it false.
    var packageDetailPopupState = remember {
        mutableStateOf(false)
    }
    // Starts as an empty PackagesDto so the popup always has a package to read, even before any
    // click.
    var packageToShowDetail = remember {
        mutableStateOf(PackagesDto())
    }
    // Nullable because the clear button resets it to null rather than to an empty list.
    var selectedAnswerList = remember {
        mutableStateOf<List<String>?>(selectedAnswers)
    }
    var selectedFilters = remember {
        mutableStateOf<Map<String, HashSet<String>>?>(selectedFilterMap)
    }
    // Set true the first time the sort popup composes and never reset, so sort options are
    // requested only once while this screen stays in composition.
    var isSortPopupRequest = remember { mutableStateOf(false) }

    // Starts true so the spinner shows until the first getPackageList callback sets it false.
    var isLoading = remember { mutableStateOf(true) }
    // A plain call read on each recomposition, not a collected flow, so the popup branch below
    // follows whatever it returns at that moment.
    var isSortPopupActive = dsPackageTypeViewModel.isSortPopupVisible()
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and keeps
    // the last value otherwise.
    val packagesListingUiState = packagesListingViewModel.uiState.collectAsStateWithLifecycle()
    val uiState = dsPackageTypeViewModel.uiState.collectAsStateWithLifecycle()
    val isPageDataReadyUIState = dsPackageTypeViewModel.isCompletePageDataUiState.collectAsStateWithLifecycle()
    // Both counts are strings, shown by FilterRow as "(filtered/total)" only while the clear
    // button is enabled.
    val filteredPackageCount = uiState.value.filteredPackageCount
    val totalPackageCount = uiState.value.totalPackageCount
    val context = LocalContext.current
    var configuration = LocalConfiguration.current
    // Screen size in dp; only the raw float values go to PackageSortPopUp.
    val screenWidth = configuration.screenWidthDp.dp
    val screenHeight = configuration.screenHeightDp.dp

    // Runs again whenever the listing view model's sort options change; a null list is passed as
    // empty, and the compared result becomes packageSortOptionsUi, which the sort popup reads.
    LaunchedEffect(packagesListingUiState.value.packageSortOptions) {
        dsPackageTypeViewModel.updatePackageSortOptionsUi(
            dsPackageTypeViewModel.compareSortList(packagesListingUiState.value.packageSortOptions ?: listOf())
        )
    }
    // derivedStateOf tracks the uiState fields and the two local selection states it reads, so the
    // flag is recomputed when any of them change. The State object itself goes to FilterRow so it
    // can read the latest value.
    var isEnabledFilterClearButton = remember {
        derivedStateOf {
            dsPackageTypeViewModel.shouldShowClearButton(
                uiState.value.showClearButtonFromDSBestPackageScreen,
                uiState.value.isClearedFilters,
                uiState.value.quickFilterTags,
                selectedAnswerList.value,
                selectedFilters.value
            )
        }
    }
    // Restarts, cancelling any running call, when the page-ready flag or the selected sort
    // changes. If isClearedFilters is true, empty selections are sent so the list loads
    // unfiltered. If updateSelectedSort changes uiState.selectedSort, a sort choice starts this
    // effect as well as the direct load in onOptionSelected.
    LaunchedEffect(isPageDataReadyUIState.value, uiState.value.selectedSort) {
        dsPackageTypeViewModel.getPackageList(packageType, if (uiState.value.isClearedFilters) emptyList() else selectedAnswerList.value, if (uiState.value.isClearedFilters) emptyMap() else selectedFilters.value, uiState.value.selectedSort) {
            isLoading.value = false
        }
    }

    // Runs during composition, on every recomposition while the clear button is disabled, not only
    // when the flag changes.
    if (!isEnabledFilterClearButton.value)
        dsPackageTypeViewModel.clearFilteredPackageCount()


    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = dimens.spacing.xl)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The banner items are not passed on; the list only decides whether MsCountdownBannerList
        // is shown, and that component gets just the tab type.
        if (bannerList.isNotEmpty())
            MsCountdownBannerList(packageType = packageType)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimens.spacing.m1),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The filter click passes whether filters are active, so setFilteringScreenData can
            // build the MsFilterScreenArg for the filter screen.
            FilterRow(
                modifier = Modifier
                    .weight(1f),
                filterTitle = filterTitle,
                isEnabled = isEnabledFilterClearButton,
                filterCount = filteredPackageCount,
                totalPackageCount = totalPackageCount,
                onClickedFilter = {
                    onClickedFilter(dsPackageTypeViewModel.setFilteringScreenData(packageType, it))
                }
            )


            // Tapping this cell asks the view model to show the sort popup; while it is active the
            // popup takes the place of the sort icon and label.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clickable {
                        dsPackageTypeViewModel.updateSortPopup(true)
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The first time the popup composes, sort options are fetched without a flag; the
                // LaunchedEffect above then turns the result into packageSortOptionsUi.
                if (isSortPopupActive) {
                    if (isSortPopupRequest.value.not()) {
                        packagesListingViewModel.getPackagesSortOptions(false)
                        isSortPopupRequest.value = true
                    }
                    val packageSortOptionsUi = uiState.value.packageSortOptionsUi
                    val selectedSort = uiState.value.selectedSort
                    // onOptionSelected first sends analytics, then stores the new sort, writes the
                    // analytics title into selectedSortState on the current listing state object,
                    // closes the popup, shows the spinner and reloads.
                    PackageSortPopUp(
                        horizontalAlignment = Alignment.End,
                        options = packageSortOptionsUi,
                        sortText = packagesListingUiState.value.sortText,
                        selectedSort = selectedSort,
                        fontSize = dimens.fontSize.m1,
                        prefixId = "-pop-up",
                        screenWidth = screenWidth.value,
                        screenHeight = screenHeight.value,
                        onDismiss = { dsPackageTypeViewModel.updateSortPopup(false) },
                        onOptionSelected = { selectedSortOrder, titleForAnalytics ->
                            val actionValue = context.getString(R.string.gtm_event_action_package_sorting)
                            dsPackageTypeViewModel.sendGAEvent(EventObject(eventCategory, actionValue), titleForAnalytics)

                            dsPackageTypeViewModel.updateSelectedSort(selectedSortOrder)
                            packagesListingUiState.value.selectedSortState = titleForAnalytics
                            dsPackageTypeViewModel.updateSortPopup(false)
                            isLoading.value = true
                            if (uiState.value.filterMap != null) {
                                // Three load paths: with no filterMap, or when the view model asks
                                // for all packages, only the sort is sent. Otherwise the current
                                // local selections are sent without the isClearedFilters check the
                                // LaunchedEffect makes.
                                if (uiState.value.isShouldGetAllPackages) {
                                    dsPackageTypeViewModel.getPackageList(
                                        packageType = packageType,
                                        sortBy = uiState.value.selectedSort
                                    ) {
                                        isLoading.value = false
                                    }
                                } else { // Filtered
                                    dsPackageTypeViewModel.getPackageList(packageType, selectedAnswerList.value, selectedFilters.value,
                                        uiState.value.selectedSort) {
                                        isLoading.value = false
                                    }
                                }
                            } else { // Sort Packages
                                dsPackageTypeViewModel.getPackageList(packageType = packageType, sortBy = uiState.value.selectedSort) {
                                    isLoading.value = false
                                }
                            }
                        },
                    )
                } else {
                    Row(
                        modifier = Modifier
                            .wrapContentSize(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.icons_view_sort),
                            contentDescription = sortTitle,
                            modifier = Modifier
                                .size(24.dp)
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

            // White when enabled and grey400 when disabled; the icon tint and text color follow
            // the same flag. On click the local filter map is set to empty and the answers to null
            // before the view model clears its own filters for this tab.
            TButton(
                modifier = Modifier
                    .weight(1f)
                    .height(dimens.spacing.xl),
                colors = ButtonDefaults.buttonColors(containerColor = if (isEnabledFilterClearButton.value) Color.White else Color.grey400),
                contentPadding = PaddingValues(
                    horizontal = dimens.spacing.s2,
                    vertical = dimens.spacing.zero
                ),
                enabled = isEnabledFilterClearButton.value,
                shape = RoundedCornerShape(dimens.spacing.m1),
                elevation = ButtonDefaults.buttonElevation(
                    defaultElevation = dimens.spacing.xxs,
                ),
                content = {
                    Icon(
                        painter = painterResource(R.drawable.icons_close_default),
                        contentDescription = stringResource(R.string.content_description_clear_button),
                        modifier = Modifier.size(dimens.size.m2),
                        tint = setClearTextTintColor(isEnabledFilterClearButton.value)
                    )
                    Spacer(modifier = Modifier.width(dimens.size.xs))
                    Text(
                        text = clearTitle,
                        color = setClearTextColor(isEnabledFilterClearButton.value),
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.xl
                    )
                },
                onClick = {
                    selectedFilters.value = mutableMapOf()
                    selectedAnswerList.value = null
                    dsPackageTypeViewModel.clearSelectedAllFilters(packageType)
                }
            )
        }
        // Chips come from uiState.quickFilterTags; each tap sends an analytics event with the
        // answer label, or an empty string if the label is null, and then updates the selected
        // tags.
        MultipleFilterItem(
            multipleFilterItems = uiState.value.quickFilterTags,
            selectedMultipleFilterItem = { answer ->
                val actionValue = context.getString(R.string.gtm_event_action_package_fast_filter_choosing)

                dsPackageTypeViewModel.sendGAEvent(
                    EventObject(eventCategory, actionValue),
                    answer.label ?: ""
                )
                dsPackageTypeViewModel.updateSelectedTags(answer)
            }
        )

        // The mutable states are passed in, so the list can open the detail popup and read the
        // loading flag without callbacks.
        PackagesListContent(
            uiState = uiState.value,
            isLoading = isLoading,
            packageToShowDetail = packageToShowDetail,
            packageDetailPopupState = packageDetailPopupState,
            packageType = packageType,
            dsPackageViewModel = dsPackageTypeViewModel,
            itemCenterContent = itemCenterContent,
            itemBottomContent = itemBottomContent,
            sharedPackageViewModel = sharedPackageViewModel,
            onItemClicked = onItemClicked
        )


        // The select button is enabled from device eSIM support and the package's SIM types.
        // Select forwards to onItemClicked only when a promo code argument is present, but closes
        // the popup in every case.
        MsDSPackageDetailPopup(
            packageDto = packageToShowDetail.value,
            dialogState = packageDetailPopupState,
            isSelectButtonEnabled = dsPackageTypeViewModel.shouldSelectButtonAvailable(
                isESimSupported = ESIMHelper.isESimSupported(context.getEuiccManager()),
                packageToShowDetail.value.simTypeList
            ),
            onClickClose = { packageDetailPopupState.value = false },
            onClickSelectPackage = { packageId, promoCodeArg ->
                promoCodeArg?.let { onItemClicked(packageId, it) }
                packageDetailPopupState.value = false
            },
            viewModel = dsPackageTypeViewModel,
            sharedPackageViewModel = sharedPackageViewModel,
            sendGAEvent = { title, isPackageSelect ->
                sendGAEvent(isPackageSelect == true, context, dsPackageTypeViewModel, eventCategory, title)
            },
        )
    }
}

/**
 * The click lambda is remembered with both inputs as keys and reads isEnabled.value only when
 * tapped, so the filter screen gets the flag as it is at click time.
 */
@Composable
private fun FilterRow(modifier: Modifier, filterTitle: String, isEnabled: State<Boolean>, filterCount: String, totalPackageCount : String, onClickedFilter: (existFilter: Boolean) -> Unit) {
    val onClick = remember(onClickedFilter, isEnabled) { { onClickedFilter(isEnabled.value) } }
    Row(
        modifier = modifier.clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(R.drawable.icons_view_filter),
                contentDescription = filterTitle,
                modifier = Modifier
                    .size(24.dp)
            )
            if (isEnabled.value) {
                // A small dot at the bottom end of the filter icon marks active filters; its empty
                // contentDescription leaves it out of accessibility labels.
                Image(
                    modifier = Modifier
                        .size(dimens.size.xs)
                        .align(Alignment.BottomEnd),
                    painter = painterResource(id = R.drawable.ic_oval_yellow),
                    contentDescription = "",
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

        if (isEnabled.value) {
            // For filterCount "12" and totalPackageCount "40" this shows "(12/40)".
            Text(
                text = "($filterCount/$totalPackageCount)",
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.xl
            )
        }

    }
}

/**
 * Stacks the package list and the loading spinner in one Box.
 */
@Composable
private fun PackagesListContent(
    uiState: UIState,
    isLoading: MutableState<Boolean>,
    packageToShowDetail: MutableState<PackagesDto>,
    packageDetailPopupState: MutableState<Boolean>,
    packageType: DSPackageTabType,
    dsPackageViewModel: MsDSPackageViewModel,
    itemCenterContent: @Composable (PackagesDto) -> Unit,
    itemBottomContent: @Composable (PackagesDto) -> Unit,
    sharedPackageViewModel: MsDigitalSubscriptionSharedParamsViewModel,
    onItemClicked: (pkId: String, promo: MsPromoCodeArg) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize(), contentAlignment = Alignment.TopStart
    ) {
        // The list shows when the view model is not loading or the local spinner flag is on. With
        // loading true and isLoading false the list is hidden; with isLoading true it stays under
        // the spinner.
        if (!uiState.loading || isLoading.value)
            MsDSPackageList(
                packageList = uiState.displayPackageList,
                model = dsPackageViewModel,
                sharedPackageViewModel = sharedPackageViewModel,
                itemCenterContent = itemCenterContent,
                itemBottomContent = itemBottomContent,
                onClickDetail = {
                    packageToShowDetail.value = it
                    packageDetailPopupState.value = true
                },
                onItemClicked = { packageId, promotion, packageDto ->
                    if (packageType == DSPackageTabType.HYBRID) {
                        // HYBRID packages open the detail popup instead of going straight to
                        // onItemClicked, so their choice passes through the popup's eSIM-aware
                        // select button.
                        packageToShowDetail.value = packageDto
                        packageDetailPopupState.value = true
                    } else {
                        onItemClicked(packageId, promotion)
                    }
                }
            )

        // Drawn after the list in the same Box, so the spinner sits on top of it.
        if (isLoading.value) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(dimens.spacing.m1),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = Color.primary)
            }
        }
    }
}

/**
 * Text color of the clear button: black when enabled, grey500 when disabled.
 */
private fun setClearTextColor(isEnabled: Boolean) = if (isEnabled) {
    Color.Black
} else {
    Color.grey500
}

/**
 * Icon tint of the clear button: the primary color when enabled, grey500 when disabled.
 */
private fun setClearTextTintColor(isEnabled: Boolean) = if (isEnabled) {
    Color.primary
} else {
    Color.grey500
}

/**
 * Builds the popup's analytics text. A select press gives the detail-button string, " / " and the
 * title; any other press gives the detail string, " - " and the title. The click label fills the
 * event's action slot, and the built text goes as the second argument.
 */
private fun sendGAEvent(
    isPackageSelect: Boolean,
    context: Context,
    dsPackageTypeViewModel: MsDSPackageViewModel,
    eventCategory: String,
    title: String
) {
    val actionValue: String = if (isPackageSelect) {
        context.getString(R.string.gtm_event_digital_subscription_package_detail_button) + " / " + title
    } else {
        context.getString(R.string.gtm_event_digital_subscription_package_detail) + " - " + title
    }
    val label = context.getString(R.string.gtm_event_action_click)
    dsPackageTypeViewModel.sendGAEvent(EventObject(eventCategory, label), actionValue)
}
