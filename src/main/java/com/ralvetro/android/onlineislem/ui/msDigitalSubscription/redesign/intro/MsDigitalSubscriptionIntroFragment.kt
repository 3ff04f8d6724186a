/*
 * Shows the digital subscription intro as a Compose screen inside a binding-based fragment that
 * extends the shared subscription base fragment. When populateUI runs, it fills the layout's
 * compose view with the intro screen and connects its three callbacks. Two callbacks navigate to
 * other destinations, and the third finishes the host activity. The analytics category and action
 * strings are read from resources here and handed to the screen.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.intro

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.databinding.FragmentMsDigitalSubscriptionIntroBinding
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsBaseDigitalSubscriptionFragment
import com.sysabex.ms_digital_subscription.packages.intro.EventObject
import com.sysabex.ms_digital_subscription.packages.intro.MsDigitalSubscriptionIntroScreen
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionIntroViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt must be able to inject this fragment so that viewModels() can supply the injected view
 * model.
 */
@AndroidEntryPoint
class MsDigitalSubscriptionIntroFragment :
    Hilt_MsDigitalSubscriptionIntroFragment<FragmentMsDigitalSubscriptionIntroBinding, MsDigitalSubscriptionIntroViewModel>(
        R.layout.fragment_ms_digital_subscription_intro
    ) {
    /**
     * The view model is created lazily on first access, scoped to this fragment, and kept across
     * configuration changes.
     */
    override val viewModel: MsDigitalSubscriptionIntroViewModel by viewModels()
    override val bindingVariable: Int = 28

    /**
     * Recomputed on every read through getString, so it needs the fragment to be attached to a
     * context.
     */
    override val screenName: String?
        get() =
        getDigitalSubscriptionScreenName(getString(R.string.gtm_screen_name_digital_subscription_intro), false)

    override fun populateUI(rootView: View) {
        // Calling setContent again replaces the existing composition instead of stacking a second
        // one.
        binding.composeView.setContent {
            AppTheme {
                // "See all packages" goes to the package list destination; closing leaves the flow.
                // Only the best-package button uses a separate action.
                MsDigitalSubscriptionIntroScreen(
                    showAllPackages = {
                        findNavController().navigate(R.id.action_to_msDigitalSubscriptionPackageListFragment)
                    },
                    onCloseClicked = {
                        requireActivity().finish()
                    },
                    findBestPackageForMe = {
                        findNavController().navigate(R.id.action_msDigitalSubscriptionIntroFragment_to_digitalSubscriptionFindBestPackageForYouFragment)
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
