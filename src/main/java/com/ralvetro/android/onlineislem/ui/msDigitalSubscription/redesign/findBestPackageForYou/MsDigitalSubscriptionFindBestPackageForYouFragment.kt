/*
 * Hosts a Compose screen that suggests packages from the user's answers, and connects its
 * callbacks to back handling and to navigation toward the package list. The screen is drawn into
 * the binding's compose view inside AppTheme. Back goes through the activity's back dispatcher.
 * Close and answered both open the package list, but only the answered path passes an argument.
 * Hilt injects the fragment, and the intro view model is created lazily through viewModels().
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.findBestPackageForYou

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.NavGraphNewDigitalSubscriptionDirections
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.databinding.FragmentMsDigitalSubscriptionIntroBinding
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsBaseDigitalSubscriptionFragment
import com.sysabex.ms_digital_subscription.models.MsPackageListScreenArg
import com.sysabex.ms_digital_subscription.packages.findBestPackageForYou.MsDigitalSubscriptionBestPackageForYouScreen
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionIntroViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MsDigitalSubscriptionFindBestPackageForYouFragment : Hilt_MsDigitalSubscriptionFindBestPackageForYouFragment<FragmentMsDigitalSubscriptionIntroBinding, MsDigitalSubscriptionIntroViewModel>(
    R.layout.fragment_ms_digital_subscription_intro
) {

    override val viewModel: MsDigitalSubscriptionIntroViewModel by viewModels()

    override val bindingVariable: Int = 28

    /**
     * The getter rebuilds the name from the intro screen's string resource, with false as the
     * flag, each time it is read.
     */
    override val screenName: String?
        get() {
        return getDigitalSubscriptionScreenName(getString(R.string.gtm_screen_name_digital_subscription_intro), false)

    }

    override fun populateUI(rootView: View) {
        binding.composeView.setContent {
            AppTheme {
                MsDigitalSubscriptionBestPackageForYouScreen(
                    onBackClicked = {
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    },
                    onCloseClicked = {
                        findNavController().navigate(R.id.action_to_msDigitalSubscriptionPackageListFragment)
                    },
                    onAnswersGot = { suggestionList ->
                        val arg = MsPackageListScreenArg(null, suggestionList)
                        val action = NavGraphNewDigitalSubscriptionDirections.actionToMsDigitalSubscriptionPackageListFragment(arg)
                        findNavController().navigate(action)
                    },
                    eventCategory = getString(R.string.gtm_event_digital_subscription_package_suggestion)
                )
            }
        }
    }

}
