/*
 * Shows a Compose package list inside a data-binding fragment and routes the screen's buy, filter
 * and close actions to view models, analytics and navigation. populateUI reads the navigation
 * argument, seeds a Hilt-provided MsDSPackageViewModel with it, and hands the screen that view
 * model plus the activity-scoped shared view model. A buy click saves the choice through the
 * fragment's own view model, keeps the promo argument in sharedParamsViewModel and logs a GA4
 * event. The navigation source then decides which toolbar button shows and which step is set. A
 * navigateBack event from the fragment's view model is forwarded to
 * digitalSubscriptionViewModel.navigateBack.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList.MsDSPackageListScreen
import androidx.fragment.app.createViewModelLazy
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.util.observeEvent
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.ralvetro.data.network.repositories.penna.PennaRepository
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionPackageListBinding
import com.sysabex.ms_digital_subscription.models.MsDSSourceScreenEnum
import com.sysabex.ms_digital_subscription.models.MsPackageListScreenArg
import com.sysabex.ms_digital_subscription.models.MsStep
import com.sysabex.ms_digital_subscription.packages.packageList.MsDSPackageViewModel
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionPackageListViewModel
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionTypeViewModel
import com.ralvetro.android.onlineislem.NavGraphNewDigitalSubscriptionDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import javax.inject.Inject

@AndroidEntryPoint
class MsDigitalSubscriptionPackageListFragment : Hilt_MsDigitalSubscriptionPackageListFragment<FragmentMsDigitalSubscriptionPackageListBinding, MsDigitalSubscriptionPackageListViewModel>(R.layout.fragment_ms_digital_subscription_package_list) {

    /**
     * Both repositories are read only inside the view-model factories below, so the lazy view
     * models must not be resolved before Hilt has injected these fields.
     */
    @Inject
    lateinit var digitalSubscriptionRepository: DigitalSubscriptionRepository

    @Inject
    lateinit var pennaRepository: PennaRepository

    // Create ViewModels
    private val typeViewModel by createViewModelLazy(MsDigitalSubscriptionTypeViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * The factory ignores the requested class and always builds this type;
                 * storeProducer keeps the instance in this fragment's own store, so it is not
                 * shared with other fragments.
                 */
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    return MsDigitalSubscriptionTypeViewModel(
                        digitalSubscriptionRepository,
                        pennaRepository,
                        sharedParamsViewModel
                    ) as T
                }
            }
        })

    /**
     * Scoped to the activity, so every fragment of the same activity gets the same instance; the
     * Compose screen receives it as sharedPackageViewModel.
     */
    private val sharedViewModel: MsDigitalSubscriptionSharedParamsViewModel by activityViewModels()

    override val viewModel: MsDigitalSubscriptionPackageListViewModel by createViewModelLazy(MsDigitalSubscriptionPackageListViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * typeViewModel is passed in here, so the first access to viewModel also creates
                 * typeViewModel through its own lazy delegate.
                 */
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    return MsDigitalSubscriptionPackageListViewModel(
                        digitalSubscriptionRepository,
                        sharedParamsViewModel,
                        typeViewModel
                    ) as T
                }
            }
        })

    override val bindingVariable: Int = 35

    override val screenName: String
        get() = getDigitalSubscriptionScreenName(
            getString(R.string.gtm_screen_name_digital_subscription_package_list),
            true
        )

    override fun populateUI(rootView: View) {

        // Get arguments
        val screenArg by navArgs<MsDigitalSubscriptionPackageListFragmentArgs>()
        // With no argument, both packageType and the survey and filter fields are null, so no
        // package type is applied and the screen gets an empty list and an empty map.
        val arg = screenArg.packageListScreenArg ?: MsPackageListScreenArg(null, null)

        //Wire up UI
        binding.composeView.setContent {
            AppTheme {
                val packageViewModel = hiltViewModel<MsDSPackageViewModel>()

                // Initialize values needed
                arg.packageType?.let { packageType ->
                    packageViewModel.updatePackageType(packageType)
                }
                // True only when an argument actually arrived, which separates a real filter
                // result from the empty default built above.
                packageViewModel.updateIsFromFilterParameters(screenArg.packageListScreenArg!=null)
                // These setup calls sit in the composable body, so they run again each time this
                // scope recomposes, not only once.
                packageViewModel.setPageData()

                // Used as the event category passed to the screen, which is a different string
                // from this fragment's screenName.
                val gtmScreenName = getString(R.string.gtm_screen_name_digital_subscription_mnt_yt)

                // The buy callback saves the package id with the child flag and the tab's package
                // type name, then stores the promo argument for later steps. The filter callback
                // navigates with the argument built by the screen. The close callback does nothing
                // when closePopupInfo is null.
                MsDSPackageListScreen(

                    // View Model
                    viewModel = packageViewModel,

                    //params
                    sharedPackageViewModel = sharedViewModel,
                    selectedAnswers = arg.selectedSurveyAnswers?.toImmutableList() ?: persistentListOf(),
                    selectedFilterMap = arg.selectedFilterMap?.toImmutableMap() ?: persistentMapOf(),
                    eventCategory = gtmScreenName,

                    // On Click - Buy Click
                    onItemClicked = { id, promoCodeArg, tabPackageType, tabName ->
                        viewModel.digitalSubscriptionSavePackage(
                            id = id, isChildPackage = promoCodeArg.isChild, paymentType = tabPackageType.name
                        )

                        sharedParamsViewModel.msPromoCodeArg = promoCodeArg

                        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_mnt_yt_paket_secimi, mapOf(
                            getString(R.string.ga_event_parameter_name_package_name) to promoCodeArg.title,
                            getString(R.string.ga_event_parameter_name_tab_name) to tabName
                        ))
                    },

                    // On Click - Filter Click
                    onClickedFilter = { filterArg ->
                        val navigateAction = NavGraphNewDigitalSubscriptionDirections.actionToMsDsPackageFilterFragment(filterArg)
                        findNavController().navigate(navigateAction)
                    },

                    // On Click - Close Button
                    onCloseClicked = {
                        digitalSubscriptionViewModel.closePopupInfo?.let { popupInfo ->
                            onCloseButtonClicked(popupInfo)
                        }
                    }
                )
            }
        }

        // Handle the UI flow
        when (sharedParamsViewModel.navigationSource) {
            // The normal flow shows a close button and sets step one; any source not listed below
            // leaves the buttons and msStep as they are.
            MsDSSourceScreenEnum.NORMAL_FLOW -> {
                hideBackButton()
                showCloseButton()
                viewModel.msStep = MsStep.STEP_ONE.value
            }
            // Both edit sources behave the same way: they show a back button instead of close and
            // set STEP_NONE, so no step number applies.
            MsDSSourceScreenEnum.FROM_EDIT -> {
                hideCloseButton()
                showBackButton()
                viewModel.msStep = MsStep.STEP_NONE.value
            }
            MsDSSourceScreenEnum.FROM_PROGRESS_EDIT -> {
                hideCloseButton()
                showBackButton()
                viewModel.msStep = MsStep.STEP_NONE.value
            }
            else -> {}
        }

        // Nav back observer
        viewModel.navigateBack.nonNull().observeEvent(this) { digitalSubscriptionViewModel.navigateBack() }
    }
}
