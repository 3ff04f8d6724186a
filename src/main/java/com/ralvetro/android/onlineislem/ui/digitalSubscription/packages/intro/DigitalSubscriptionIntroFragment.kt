/*
 * Shows the digital subscription intro screen as Compose content inside a data-bound fragment
 * layout, and turns its user actions into navigation or an activity exit. The fragment gives its
 * base class a view model, a binding variable and an analytics screen name, then sets the Compose
 * content in populateUI. Navigation uses action ids from the fragment's nav controller, so those
 * actions must exist for this destination.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.intro

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionIntroBinding
import com.ralvetro.android.onlineislem.ui.digitalSubscription.BaseDigitalSubscriptionFragment
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIntroViewModel
import com.sysabex.acquisition.digital_subscription.packages.intro.DigitalSubscriptionIntroScreen
import com.sysabex.acquisition.digital_subscription.packages.intro.EventObject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DigitalSubscriptionIntroFragment :
    Hilt_DigitalSubscriptionIntroFragment<FragmentDigitalSubscriptionIntroBinding, DigitalSubscriptionIntroViewModel>(R.layout.fragment_digital_subscription_intro) {

    /**
     * The view model is scoped to this fragment by viewModels() and is created on first access.
     */
    override val viewModel: DigitalSubscriptionIntroViewModel by viewModels()

    override val bindingVariable: Int = 28

    /**
     * The getter recomputes on every read, passing the intro screen name string and false to the
     * base class helper.
     */
    override val screenName: String?
        get() {
        return getDigitalSubscriptionScreenName(
            getString(R.string.gtm_screen_name_digital_subscription_intro),
            false
        )
    }

    override fun populateUI(rootView: View) {
        // Each call to populateUI replaces any content already set on the compose view.
        binding.composeView.setContent {
            // The best-package callback opens the suggestion flow. The event object passes the
            // analytics category and action strings for that suggestion to the screen.
            AppTheme {
                // "See all packages" navigates to the package list action; closing leaves the flow.
                DigitalSubscriptionIntroScreen(
                    showAllPackages = {
                        findNavController().navigate(R.id.action_to_digitalSubscriptionPackageListFragment)
                    },
                    onCloseClicked = {
                        requireActivity().finish()
                    },
                    findBestPackageForMe = {
                        findNavController().navigate(R.id.action_digitalSubscriptionIntroFragment_to_digitalSubscriptionFindBestPackageForYouFragment)
                    },
                    eventObject = EventObject(
                        eventCategory = getString(R.string.gtm_screen_name_digital_subscription_mnt_yt),
                        eventAction = getString(R.string.gtm_event_digital_subscription_package_suggestion)
                    )
                )
            }
        }
    }
}
