/*
 * Shows the final success screen of a digital subscription flow and routes the user onward.
 * populateUI sends an initial screen view, hides the back and close buttons, registers the
 * LiveData observers and wires the bottom button. The view model feeds three streams into the
 * screen: a loading flag that drives the loading dialog, a success page model that fills the list,
 * image, titles and order number and triggers analytics, and an error that opens an error dialog.
 * The subscription type kept in sharedParamsViewModel, shared with earlier steps of the flow,
 * decides which GA4 event is sent and forms part of the GTM screen name.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import android.view.View
import androidx.fragment.app.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionFinishBinding
import com.ralvetro.android.onlineislem.ui.digitalSubscription.helper.FlowTypeHelper
import com.ralvetro.core.databinding.ImageUrlDataBinding
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.extension.nonNull
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.digital_subscription.adapters.DigitalSubscriptionFinishStepRecyclerAdapter
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionFinishViewModel
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.HesabimApplication
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DigitalSubscriptionFinishFragment : Hilt_DigitalSubscriptionFinishFragment<FragmentDigitalSubscriptionFinishBinding, DigitalSubscriptionFinishViewModel>(R.layout.fragment_digital_subscription_finish) {

    override val viewModel: DigitalSubscriptionFinishViewModel by viewModels()
    override val bindingVariable = 25
    /**
     * Computed on each read from the string resource, so it needs an attached context; the final
     * name comes from getDigitalSubscriptionScreenName, not from the raw resource.
     */
    override val screenName: String?
        get() {

        val gtmScreenName = getString(R.string.gtm_screen_name_digital_subscription_finish)
        val alteredGTMScreenName =
            getDigitalSubscriptionScreenName(gtmScreenName)
        return alteredGTMScreenName

    }

    override fun populateUI(rootView: View) {
        activity?.let {
            // Sends the plain success screen name once per populateUI, separate from the composite
            // name sent later when the success page data arrives.
            AnalyticsUtil.sendGTMScreenView(it.getString(R.string.gtm_screen_name_digital_subscription_activity_successful))
        }
        hideBackButton()
        hideCloseButton()
        observe()

        binding.apply {
            buttonBottom.setOnClickListener {
                val deepLink: String

                // Login state is read when the button is tapped, not when the screen opens, so the
                // target is chosen at tap time: MAIN if logged in, otherwise LANDINGPAGE.
                if (AccountUtils.isLoggedIn())
                    deepLink = DeepLinkNativeScreenEnum.MAIN.value
                else
                    deepLink = DeepLinkNativeScreenEnum.LANDINGPAGE.value

                requireContext().redirectDeeplink(deepLink)
                // Finishing the activity after starting the deep link means back navigation does
                // not return to this completed flow.
                activity?.finish()
            }
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again if populateUI runs again.
     */
    private fun observe() {
        viewModel.apply {
            showLoadingLiveData.nonNull().observe(viewLifecycleOwner) {
                if (it) {
                    showLoadingDialog()
                } else {
                    hideLoadingDialog()
                }
            }
            digitalSubscriptionSuccessPage.nonNull().observe(viewLifecycleOwner) {
                binding.apply {
                    recyclerViewSuccessList.apply {
                        adapter =
                            if (it != null && it.finishStepList != null) {
                                DigitalSubscriptionFinishStepRecyclerAdapter(
                                    it.finishStepList!!
                                )
                            } else {
                                null
                            }

                    }
                    with(ImageUrlDataBinding) { imageViewEmocan.setImageUrl(it.imageURL, null, null, 0) }
                    textView2.text = it.orderStepsTitle
                    buttonBottom.text = it.buttonTitle
                    textViewOrderNo.text = it.orderNumber
                    textViewOrderNumberLabel.text = it.orderNumberLabel

                }
                // Hides the loading dialog as soon as content is bound, whatever the loading flag
                // last said.
                viewModel.hideLoadingDialog()
                // Only NEW_LINE and MNT send a GA4 success event; both send the same three
                // parameters and differ only in event name, and any other type sends none. Every
                // emission of the success page sends these events again.
                when (sharedParamsViewModel.subscriptionType) {
                    SubscriptionType.NEW_LINE -> AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_yt_basvuru_success,
                        mapOf(
                            HesabimApplication.applicationContext()
                                .getString(R.string.ga_event_parameter_name_number_activation_type) to
                                    sharedParamsViewModel.numberActivationTypeName,
                            HesabimApplication.applicationContext()
                                .getString(R.string.ga_event_parameter_name_package_name) to
                                    sharedParamsViewModel.promoCodeArg?.title,
                            HesabimApplication.applicationContext()
                                .getString(R.string.ga_event_parameter_name_sim_card_type) to
                                    sharedParamsViewModel.simCardTypeName
                        )
                    )
                    SubscriptionType.MNT -> AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_mnt_basvuru_success,
                        mapOf(
                            HesabimApplication.applicationContext()
                                .getString(R.string.ga_event_parameter_name_number_activation_type) to
                                    sharedParamsViewModel.numberActivationTypeName,
                            HesabimApplication.applicationContext()
                                .getString(R.string.ga_event_parameter_name_package_name) to
                                    sharedParamsViewModel.promoCodeArg?.title,
                            HesabimApplication.applicationContext()
                                .getString(R.string.ga_event_parameter_name_sim_card_type) to
                                    sharedParamsViewModel.simCardTypeName
                        )
                    )
                    else -> {}
                }
                // The screen name has three parts joined by hyphens, for example "<sysabex
                // name>-<type name>-<successful name>", where the middle part comes from
                // FlowTypeHelper for the current subscription type. This call runs for every
                // subscription type, including those that sent no GA4 event.
                AnalyticsUtil.sendGTMScreenView( HesabimApplication.getInstance()!!.applicationContext
                    .getString(R.string.gtm_screen_name_digital_subscription_sysabex) +
                        "-" +
                        FlowTypeHelper.getDigitalSubscriptionTypeName(sharedParamsViewModel.subscriptionType) +
                        "-" +
                        HesabimApplication.getInstance()!!.applicationContext
                            .getString(R.string.gtm_screen_name_digital_subscription_activity_successful))

            }
            // Each error emission opens an error dialog through the view model; the loading dialog
            // is not hidden here.
            digitalSubscriptionError.nonNull().observe(viewLifecycleOwner) {
                viewModel.showErrorDialog(it)
            }
        }
    }

}
