/*
 * Shows the new-line step of the digital subscription flow. It hides the back button, then copies
 * the header title and description from digitalSubscriptionViewModel.newLineInfo into this
 * screen's view model. It also fills the recycler list from that same data. Nothing is bound when
 * that data is null.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.adapters.MsDigitalSubscriptionNewLineRecyclerAdapter
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionNewLineBinding
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionNewLineViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class MsDigitalSubscriptionMsLineFragment : Hilt_MsDigitalSubscriptionMsLineFragment<FragmentMsDigitalSubscriptionNewLineBinding, MsDigitalSubscriptionNewLineViewModel>(R.layout.fragment_ms_digital_subscription_new_line) {
    /**
     * viewModels() scopes this view model to the fragment's own ViewModelStore.
     */
    override val viewModel: MsDigitalSubscriptionNewLineViewModel by viewModels()
    override val bindingVariable: Int = 31

    override val screenName: String?
        get() {
        return getDigitalSubscriptionScreenName(getString(R.string.gtm_screen_name_digital_subscription_search_number))
    }

    override fun populateUI(rootView: View) {
        hideBackButton()
        // When newLineInfo is null, both the header and the list adapter are left unset, so the
        // screen shows no content for this step.
        digitalSubscriptionViewModel.newLineInfo?.let { newLineInfo ->
            viewModel.msHeaderInfo.value = MsHeaderInfo(
                title = newLineInfo.headerTitle,
                description = newLineInfo.headerDescription
            )

            binding.recyclerView.adapter =
                MsDigitalSubscriptionNewLineRecyclerAdapter(newLineInfo = newLineInfo)
        }
    }
}
