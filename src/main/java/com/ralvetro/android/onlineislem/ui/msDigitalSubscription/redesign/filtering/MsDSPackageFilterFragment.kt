/*
 * Shows a package filter screen in Compose inside a view-based fragment and sends the chosen
 * filters back to the package list. The fragment reads its navigation argument and seeds the
 * screen's view model with package-type UI state held in the activity-scoped shared view model. It
 * then hosts MsDSPackageNavGraph. When filters are applied, it decides which filter map to
 * forward, logs one analytics event per selected filter value, and navigates to the package list
 * fragment.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.filtering

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvetro.android.onlineislem.NavGraphNewDigitalSubscriptionDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsBaseDigitalSubscriptionFragment
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDsPackageFilterBinding
import com.sysabex.ms_digital_subscription.models.MsPackageListScreenArg
import com.sysabex.ms_digital_subscription.packages.MsDSPackageNavGraph
import com.sysabex.ms_digital_subscription.packages.filtering.DSPackageFilterUiState
import com.sysabex.ms_digital_subscription.packages.filtering.MsDSPackageFilterScreenViewModel
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MsDSPackageFilterFragment :
    Hilt_MsDSPackageFilterFragment<FragmentMsDsPackageFilterBinding, MsDSPackageFilterScreenViewModel>(
        R.layout.fragment_ms_ds_package_filter
    ) {

    /**
     * Activity-scoped, so this state outlives this fragment and is shared with the other digital
     * subscription screens; it supplies the per-package-type UI state and is also passed into the
     * nav graph.
     */
    private val sharedViewModel: MsDigitalSubscriptionSharedParamsViewModel by activityViewModels()

    override val viewModel: MsDSPackageFilterScreenViewModel by viewModels()

    /**
     * Read lazily from the fragment arguments; populateUI relies on filterScreenArg being present.
     */
    val args: MsDSPackageFilterFragmentArgs by navArgs()

    override val bindingVariable: Int = 16

    // ------------------------------------------------------------------------------------------
    // Screen name
    // ------------------------------------------------------------------------------------------
    override val screenName: String?
        get() {
        // Computed on every read and calls getString, so it must only be read while the fragment
        // is attached to a context.
        return getDigitalSubscriptionScreenName(getString(R.string.gtm_screen_name_digital_subscription_intro), false)
    }

    // ------------------------------------------------------------------------------------------
    // Populate viewModel with data from previous screens
    // ------------------------------------------------------------------------------------------
    override fun populateUI(rootView: View) {
        // Captured once outside setContent so that the composition and the apply callback both use
        // the same argument object.
        val filterScreenArg = args.filterScreenArg
        binding.composeView.setContent {
            AppTheme {
                // Remembered, so the inner nav graph keeps its back stack across recompositions of
                // this content.
                val navController = rememberNavController()
                // View model
                val viewModel = hiltViewModel<MsDSPackageFilterScreenViewModel>()
                // Assign shared ViewModel data to view model's UI state
                viewModel.setUiStateForPackageType(
                    sharedViewModel.getUiStateForPackageType(
                        filterScreenArg.packageType
                    )
                )
                // These setters run in the composable body, so they run again on every
                // recomposition of this scope, not just once.
                viewModel.setPackagesScreenData(filterScreenArg)

                // The apply callback receives the package type, the edited filter map, the filter
                // groups with selection flags, and a clear-filters flag.
                MsDSPackageNavGraph(
                    navController = navController,
                    packageType = filterScreenArg.packageType,
                    viewModel = viewModel,
                    sharedParamsViewModel = sharedViewModel,
                    onApplyFilters = { type, filterMap, filteredList, clearFilters ->
                        var filtersMapToSend = filterMap
                        if (clearFilters == true) {
                            // When filters are cleared, the edited map is kept only if there is no
                            // quick filter and no survey filter. For example, with clearFilters
                            // true, no quick filter and survey filters present, the unchanged
                            // package-screen map is sent. With neither filter present, filterMap
                            // is sent as is. A false or null flag always sends filterMap.
                            if (filterScreenArg.selectedQuickFilter == null) {
                                // if there are filters from the survey, send the unchanged filter map
                                if (!filterScreenArg.selectedSurveyFilter.isNullOrEmpty()) {
                                    // The view model's current state holds the map exactly as it
                                    // arrived from the package screen.
                                    val previousUiState =
                                        viewModel.uiState.value
                                    filtersMapToSend =
                                        previousUiState.unChangedFilterMapFromPackageScreen
                                }
                            } else {
                                // a quick filter is selected, send the unchanged filter map
                                val previousUiState =
                                    viewModel.uiState.value
                                // The same unchanged map is restored whenever a quick filter is
                                // set, regardless of survey filters.
                                filtersMapToSend =
                                    previousUiState.unChangedFilterMapFromPackageScreen
                            }
                        }
                        val directions =
                            NavGraphNewDigitalSubscriptionDirections.actionToMsDigitalSubscriptionPackageListFragment(
                                MsPackageListScreenArg(
                                    selectedFilterMap = filtersMapToSend,
                                    packageType = type
                                )
                            )

                        // GA4 -> Filter selections
                        filteredList.forEach { group ->
                            val selectedValues = group.values.filter { it.isSelected }
                            // One event per selected value; for example, a group with two of three
                            // values selected sends two events, and groups with nothing selected
                            // send none. Events are sent before navigating.
                            selectedValues.forEach { value ->
                                AnalyticsUtil.sendGA4Event(
                                    R.string.ga_event_name_mnt_yt_filtre_secim, mapOf(
                                        getString(R.string.ga_event_parameter_name_filter_type) to group.name,
                                        getString(R.string.ga_event_parameter_name_filter) to value.label,
                                    )
                                )
                            }
                        }
                        findNavController().navigate(directions)
                    }
                )
            }
        }
    }

}
