/*
 * Shows the digital subscription package list as a Compose screen hosted in a fragment. Navigation
 * arguments feed a Hilt-provided DSPackageViewModel, while item clicks go to this fragment's own
 * view model, the shared params and analytics. Two view models are built by hand with factories;
 * the package list view model takes the type view model as a dependency, so reading it creates
 * both. populateUI sets the Compose content first, then picks the back or close button and the
 * step from the navigation source, and last subscribes to back navigation.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvetro.android.onlineislem.NavGraphDigitalSubscriptionDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionPackageListBinding
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.PackageListScreenArg
import com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.packageList.DSPackageListScreen
import com.sysabex.acquisition.digital_subscription.model.DSSourceScreenEnum
import com.sysabex.acquisition.digital_subscription.model.FilterScreenArg
import com.sysabex.acquisition.digital_subscription.model.Step
import com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionPackageListViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionTypeViewModel
import com.sysabex.analytics.AnalyticsUtil
import androidx.fragment.app.createViewModelLazy
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.util.observeEvent
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.ralvetro.data.network.repositories.penna.PennaRepository
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap

class DigitalSubscriptionPackageListFragment :
    Hilt_DigitalSubscriptionPackageListFragment<
            FragmentDigitalSubscriptionPackageListBinding,
            DigitalSubscriptionPackageListViewModel,
            >(R.layout.fragment_digital_subscription_package_list) {

    /**
     * Read only inside the view model factories below, so injection must finish before viewModel
     * or typeViewModel is first accessed.
     */
    @Inject
    lateinit var digitalSubscriptionRepository: DigitalSubscriptionRepository
    @Inject
    lateinit var pennaRepository: PennaRepository
    /**
     * Created lazily on first access and kept in this fragment's viewModelStore, so it lives as
     * long as the fragment; the factory ignores the requested class and always builds this type.
     */
    private val typeViewModel by createViewModelLazy(DigitalSubscriptionTypeViewModel::class, { viewModelStore }) {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T = DigitalSubscriptionTypeViewModel(
                digitalSubscriptionRepository,
                pennaRepository,
                sharedParamsViewModel,
            ) as T

        }
    }
    /**
     * Scoped to the activity, so the same instance is seen by every fragment of that activity that
     * asks for this type.
     */
    private val sharedViewModel by activityViewModels<DigitalSubscriptionSharedParamsViewModel>()
    /**
     * Also stored in the fragment's viewModelStore; building it reads typeViewModel, which is
     * created on the spot if it does not exist yet.
     */
    override val viewModel: DigitalSubscriptionPackageListViewModel by createViewModelLazy(
        DigitalSubscriptionPackageListViewModel::class, { viewModelStore }
    ) {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T = DigitalSubscriptionPackageListViewModel(
                digitalSubscriptionRepository,
                sharedParamsViewModel,
                typeViewModel
            ) as T
        }
    }

    override val bindingVariable: Int = 35

    /**
     * Recomputed on every read from the string resource, with true passed as the second argument.
     */
    override val screenName: String
        get() = getDigitalSubscriptionScreenName(getString(R.string.gtm_screen_name_digital_subscription_package_list), true)


    override fun populateUI(rootView: View) {
        // The navArgs delegate parses the fragment's arguments on first access.
        val args by navArgs<DigitalSubscriptionPackageListFragmentArgs>()
        // Falls back to an empty argument when none was passed
        val packageListScreenArg = args.packageListScreenArg ?: PackageListScreenArg(null, null)

        binding.composeView.setContent {
            AppTheme {
                // Get ViewModel using Hilt
                val packageViewModel: DSPackageViewModel = hiltViewModel()
                
                // Update package type if provided
                packageListScreenArg.packageType?.let { packageType ->
                    packageViewModel.updatePackageType(packageType)
                }
                
                // True only when the caller passed an argument, which the fallback above would
                // otherwise hide, since packageListScreenArg is never null.
                packageViewModel.updateIsFromFilterParameters(args.packageListScreenArg != null)
                // These calls sit in the composable body, so they run again whenever this block
                // recomposes, not just once.
                packageViewModel.setPageData()

                val screenName = getString(R.string.gtm_screen_name_digital_subscription_mnt_yt)

                // On item click the package is saved with the child flag from the promo code and
                // the package type's name, the promo code is stored in shared params, and a GA4
                // event is sent with the package title and tab value. Null survey answers or
                // filter maps become empty persistent collections.
                DSPackageListScreen(
                    viewModel = packageViewModel,
                    onItemClicked = { id, promoCode, packageType, packageTypeValue ->
                        viewModel.digitalSubscriptionSavePackage(
                            id = id,
                            isChildPackage = promoCode.isChild,
                            paymentType = packageType.name,
                        )

                        sharedParamsViewModel.promoCodeArg = promoCode

                        val analyticsParameters = mapOf(
                            getString(R.string.ga_event_parameter_name_package_name) to promoCode.title,
                            getString(R.string.ga_event_parameter_name_tab_name) to packageTypeValue
                        )
                        AnalyticsUtil.sendGA4Event(
                            R.string.ga_event_name_mnt_yt_paket_secimi,
                            analyticsParameters
                        )
                    },
                    onCloseClicked = {
                        digitalSubscriptionViewModel.closePopupInfo?.let { onCloseButtonClicked(it) }
                    },
                    sharedPackageViewModel = sharedViewModel,
                    onClickedFilter = { filterScreenArg: FilterScreenArg ->
                        // Navigate to filter screen with data
                        findNavController().navigate(
                            NavGraphDigitalSubscriptionDirections.actionToDsPackageFilterFragment(filterScreenArg)
                        )
                    },
                    selectedAnswers = packageListScreenArg.selectedSurveyAnswers?.toImmutableList() ?: persistentListOf(),
                    selectedFilterMap = packageListScreenArg.selectedFilterMap?.toImmutableMap() ?: persistentMapOf(),
                    eventCategory = screenName
                )
            }
        }

        // NORMAL_FLOW shows close instead of back and sets step one, while both edit sources show
        // back and set no step. Any other source leaves the buttons and step as they already were.
        when (sharedParamsViewModel.navigationSource) {
            DSSourceScreenEnum.NORMAL_FLOW -> {
                hideBackButton()
                showCloseButton()
                viewModel.step = Step.STEP_ONE.value
            }

            DSSourceScreenEnum.FROM_EDIT,
            DSSourceScreenEnum.FROM_PROGRESS_EDIT,
                -> {
                    hideCloseButton()
                    showBackButton()
                    viewModel.step = Step.STEP_NONE.value
            }

            else -> {}
        }

        // nonNull drops null emissions, and observeEvent ties the subscription to this fragment,
        // so each back event is forwarded to digitalSubscriptionViewModel.
        viewModel.navigateBack.nonNull().observeEvent(this) {
            digitalSubscriptionViewModel.navigateBack()
        }
    }

}
