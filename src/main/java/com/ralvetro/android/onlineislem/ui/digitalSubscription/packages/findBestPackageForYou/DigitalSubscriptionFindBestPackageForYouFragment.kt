/*
 * Hosts a Compose screen for suggesting a package inside this fragment's compose view and turns
 * the screen's callbacks into navigation. Back goes through the activity's back dispatcher, close
 * navigates by action id with no argument, and collected answers go to the package list through
 * generated directions.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.findBestPackageForYou

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ralvetro.android.onlineislem.NavGraphDigitalSubscriptionDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionIntroBinding
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.PackageListScreenArg
import com.sysabex.acquisition.digital_subscription.packages.findBestPackageForYou.DigitalSubscriptionBestPackageForYouScreen
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIntroViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DigitalSubscriptionFindBestPackageForYouFragment :
    Hilt_DigitalSubscriptionFindBestPackageForYouFragment<FragmentDigitalSubscriptionIntroBinding, DigitalSubscriptionIntroViewModel>(
        R.layout.fragment_digital_subscription_intro
    ) {

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but not the fragment's removal.
     */
    override val viewModel: DigitalSubscriptionIntroViewModel by viewModels()
    override val bindingVariable: Int = 28

    override fun populateUI(rootView: View) {
        binding.composeView.setContent {
            AppTheme {
                // Back uses safe calls, so it does nothing once the fragment has no activity.
                // Close opens the package list with no argument, while answers are passed as the
                // second field of PackageListScreenArg, with the first left null.
                DigitalSubscriptionBestPackageForYouScreen(
                    onBackClicked = {
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    },
                    onCloseClicked = {
                        findNavController().navigate(R.id.action_to_digitalSubscriptionPackageListFragment)
                    },
                    onAnswersGot = {
                        val directions =
                            NavGraphDigitalSubscriptionDirections.actionToDigitalSubscriptionPackageListFragment(
                                packageListScreenArg = PackageListScreenArg(
                                    null,
                                    it
                                )
                            )

                        findNavController().navigate(directions)
                    },
                    eventCategory = getString(R.string.gtm_event_digital_subscription_package_suggestion)
                )
            }
        }
    }

    /**
     * A custom getter builds the name again from the intro string resource on every read.
     */
    override val screenName: String?
        get() {
        return getDigitalSubscriptionScreenName(
            getString(R.string.gtm_screen_name_digital_subscription_intro),
            false
        )
    }
}
