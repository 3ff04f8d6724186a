/*
 * Fills the digital subscription error screen when populateUI runs. The title, banner image and
 * button label come from digitalSubscriptionViewModel.identityScreenInfo, and the description
 * comes from sharedParamsViewModel. The continue button closes the hosting activity.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus

import android.view.View
import androidx.fragment.app.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.extension.loadFromURL
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionErrorInfoFragmentBinding
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionErrorInfoViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MsDigitalSubscriptionErrorInfoFragment : Hilt_MsDigitalSubscriptionErrorInfoFragment<FragmentMsDigitalSubscriptionErrorInfoFragmentBinding, MsDigitalSubscriptionErrorInfoViewModel>(R.layout.fragment_ms_digital_subscription_error_info_fragment){


    override val bindingVariable: Int = 100

    override val screenName: String
        get(){
            // The getter recomputes the name on every read, and getString needs the fragment
            // attached to a context.
            return getDigitalSubscriptionScreenName(getString(R.string.gtm_screen_name_digital_subscription_error_info))
        }

    override val viewModel: MsDigitalSubscriptionErrorInfoViewModel by viewModels()






    override fun populateUI(rootView: View) {
        // identityScreenInfo may be null, and then the safe calls pass null to the title, image
        // and button label.
        val identityScreenInfo = digitalSubscriptionViewModel.identityScreenInfo
        with(binding){
            textViewErrorTitle.text = identityScreenInfo?.errorScreenHeaderTitle
            // The description is read from sharedParamsViewModel rather than identityScreenInfo,
            // so it is filled even when identityScreenInfo is null.
            textViewErrorDesc.text = sharedParamsViewModel.identityScreenErrorDesc
            imageViewErrorBanner.loadFromURL(identityScreenInfo?.errorScreenImageUrl)
            buttonContinue.text = identityScreenInfo?.errorScreenButtonLabel
            buttonContinue.setOnClickListener {
                // This finishes the whole host activity, not just this fragment.
                requireActivity().finish()
            }
        }
    }




}
