/*
 * Shows a new-line screen in the digital subscription flow as a Hilt-injected fragment. Its data
 * comes from newLineInfo on digitalSubscriptionViewModel. populateUI hides the back button, then
 * copies that info's title and description into this screen's own view model as a HeaderInfo. It
 * also hands the whole info object to a recycler adapter.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionNewLineBinding
import com.ralvetro.android.onlineislem.ui.digitalSubscription.adapters.DigitalSubscriptionNewLineRecyclerAdapter
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionNewLineViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class DigitalSubscriptionNewLineFragment : Hilt_DigitalSubscriptionNewLineFragment<FragmentDigitalSubscriptionNewLineBinding, DigitalSubscriptionNewLineViewModel>(R.layout.fragment_digital_subscription_new_line) {

    /**
     * Scoped to this fragment through viewModels(), so it lives as long as the fragment does.
     */
    override val viewModel by viewModels<DigitalSubscriptionNewLineViewModel>()

    // Data binding variable id used by the layout
    override val bindingVariable: Int = 31

    /**
     * Worked out again on every read from the search-number screen-name string, passed through
     * getDigitalSubscriptionScreenName.
     */
    override val screenName: String?
        get() {
        return getDigitalSubscriptionScreenName(getString(R.string.gtm_screen_name_digital_subscription_search_number))
    }

    override fun populateUI(rootView: View) {
        hideBackButton()
        // When newLineInfo is null, neither the header nor the adapter is set, so the screen keeps
        // whatever the layout shows by default.
        digitalSubscriptionViewModel.newLineInfo?.let { newLineInfo ->
            viewModel.headerInfo.value = HeaderInfo(newLineInfo.headerTitle, newLineInfo.headerDescription)
            binding.recyclerView.adapter = DigitalSubscriptionNewLineRecyclerAdapter(newLineInfo)
        }
    }
}
