/*
 * Shows an error screen: the title, banner image and button label come from the identity screen
 * info in digitalSubscriptionViewModel, the description from sharedParamsViewModel, and the button
 * closes the host activity.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus

import android.view.View
import androidx.fragment.app.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionErrorInfoFragmentBinding
import com.ralvetro.core.extension.loadFromURL
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionIdentityInformation
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionErrorInfoViewModel

class DigitalSubscriptionErrorInfoFragment :
    Hilt_DigitalSubscriptionErrorInfoFragment<
            FragmentDigitalSubscriptionErrorInfoFragmentBinding,
            DigitalSubscriptionErrorInfoViewModel>(R.layout.fragment_digital_subscription_error_info_fragment) {
    override val viewModel: DigitalSubscriptionErrorInfoViewModel by viewModels()
    override val bindingVariable: Int = 100

    override val screenName: String?
        get() {
        // A getter, so the screen name is rebuilt from the string resource on every read.
        return getDigitalSubscriptionScreenName(getString(R.string.gtm_screen_name_digital_subscription_error_info))
    }

    override fun populateUI(rootView: View) {
        with(binding) {
            // The info may be null, and then each text below is set to null.
            val data: DigitalSubscriptionIdentityInformation? = digitalSubscriptionViewModel.identityScreenInfo
            textViewErrorTitle.text = data?.errorScreenHeaderTitle
            // The description comes from shared params, so it can appear even when the info above
            // is null.
            textViewErrorDesc.text = sharedParamsViewModel.identityScreenErrorDesc
            imageViewErorBanner.loadFromURL(data?.errorScreenImageUrl)
            buttonContinue.text = data?.errorScreenButtonLabel

            buttonContinue.setOnClickListener {
                // This ends the whole activity, not only this fragment; the safe call does nothing
                // once the fragment is detached.
                activity?.finish()
            }
        }

    }

}
