/*
 * Hosts the digital-subscription package filter screen as Compose content inside a fragment, then
 * passes the chosen filters on to the package list screen. The fragment reads its navigation
 * argument. It seeds a Hilt-provided screen view model with the activity-scoped shared state for
 * that package type and with the argument itself, then renders DSPackageNavGraph. When the graph
 * reports a result, the callback picks which filter map to forward, sends analytics for every
 * selected filter value, and navigates to the package list with a PackageListScreenArg.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvetro.android.onlineislem.NavGraphDigitalSubscriptionDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.databinding.FragmentDsPackageFilterBinding
import com.ralvetro.android.onlineislem.ui.digitalSubscription.BaseDigitalSubscriptionFragment
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.PackageListScreenArg
import com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.DSPackageNavGraph
import com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterScreenViewModel
import com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterUiState
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel
import com.sysabex.analytics.AnalyticsUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DSPackageFilterFragment :
    Hilt_DSPackageFilterFragment<FragmentDsPackageFilterBinding, DSPackageFilterScreenViewModel>(R.layout.fragment_ds_package_filter) {

    /**
     * Scoped to the activity, so its state outlives this fragment and is shared with other
     * fragments in the same activity.
     */
    private val sharedViewModel: DigitalSubscriptionSharedParamsViewModel by activityViewModels()

    override val viewModel: DSPackageFilterScreenViewModel by viewModels()

    override val bindingVariable: Int = 16

    val args: DSPackageFilterFragmentArgs by navArgs()

    override val screenName: String?
        get() {
        // The analytics screen name reuses the intro screen string and is built with
        // isTypeRequired set to false.
        val screenName = getString(R.string.gtm_screen_name_digital_subscription_intro)
        return getDigitalSubscriptionScreenName(
            screenName = screenName,
            isTypeRequired = false,
        )
    }

    override fun populateUI(rootView: View) {

        // The argument supplies the package type plus any quick or survey filter the screen was
        // opened with; the back-press branch below depends on those filters.
        val packagesScreenData = args.filterScreenArg

        binding.composeView.setContent {
            AppTheme {
                val navController = rememberNavController()
                val myViewModel = hiltViewModel<DSPackageFilterScreenViewModel>()
                // This sits in the composable body, so the setters run again on every
                // recomposition, re-seeding the model from the shared state keyed by packageType.
                myViewModel.setUiStateForPackageType(
                    sharedViewModel.getUiStateForPackageType(packagesScreenData.packageType))
                myViewModel.setPackagesScreenData(packagesScreenData)
                DSPackageNavGraph(
                    navController = navController,
                    packageType = packagesScreenData.packageType,
                    viewModel = myViewModel,
                    sharedParamsViewModel = sharedViewModel
                ) { packageType, initialFilterMap, selectedFiltersList, backPressed ->

                    val filterMap = when (backPressed) {
                        // Without a back press, initialFilterMap is always forwarded.
                        true -> {
                            when {
                                // On back press, a screen opened with no quick filter and a null
                                // or empty survey filter forwards initialFilterMap. Any other case
                                // restores the map stored in uiState. For example, backing out
                                // with selectedQuickFilter set forwards
                                // unChangedFilterMapFromPackageScreen.
                                packagesScreenData.selectedQuickFilter == null && packagesScreenData.selectedSurveyFilter.isNullOrEmpty() -> {
                                    initialFilterMap
                                }
                                else -> {
                                    myViewModel.uiState.value.unChangedFilterMapFromPackageScreen
                                }
                            }
                        }
                        else -> initialFilterMap
                    }

                    val directions =
                        NavGraphDigitalSubscriptionDirections.actionToDigitalSubscriptionPackageListFragment(
                            PackageListScreenArg(
                                selectedFilterMap = filterMap,
                                packageType = packageType,
                            )
                        )

                    // One GA4 event is sent per selected value, carrying the group name and the
                    // value label. Two groups with two and one selected values yield three events,
                    // all sent before navigating.
                    selectedFiltersList.forEach { filterItem ->

                        filterItem.values.filter {
                            it.isSelected
                        }.forEach { selectedFItem ->

                            AnalyticsUtil.sendGA4Event(
                                R.string.ga_event_name_mnt_yt_filtre_secim, mapOf(
                                    getString(R.string.ga_event_parameter_name_filter_type) to filterItem.name,
                                    getString(R.string.ga_event_parameter_name_filter) to selectedFItem.label,
                                )
                            )
                        }
                    }

                    // Uses the fragment's NavController, not the compose navController, which only
                    // drives the inner filter graph.
                    findNavController().navigate(
                        directions
                    )
                }
            }
        }
    }
}
