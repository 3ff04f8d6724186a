/*
 * Shows the success screen that closes the digital subscription flow. On setup it records a screen
 * view, hides the back and close buttons and subscribes to the view model's loading, page-data and
 * error streams. Each page-data emission fills the step list, image, titles and order number, then
 * dismisses the loading dialog. It also sends a GA4 success event for new-line or MNT
 * subscriptions and a flow-specific screen view. The bottom button leaves the flow by opening a
 * deep link and finishing the host activity.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import android.view.View
import androidx.fragment.app.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.helper.MsFlowTypeHelper
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.extension.nonNull
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.core.databinding.BindingSetter
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.HesabimApplication
import com.sysabex.ms_digital_subscription.adapters.MsDigitalSubscriptionFinishStepRecyclerAdapter
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionFinishBinding
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionFinishViewModel

/**
 * Parameterised with this screen's binding and view model types and inflates the finish layout
 * passed to the generated base class.
 */
class MsDigitalSubscriptionFinishFragment :
    Hilt_MsDigitalSubscriptionFinishFragment<FragmentMsDigitalSubscriptionFinishBinding, MsDigitalSubscriptionFinishViewModel>(
        R.layout.fragment_ms_digital_subscription_finish
    ) {

    /**
     * Created lazily by the fragment-scoped viewModels() delegate, so it lives as long as this
     * fragment.
     */
    override val viewModel: MsDigitalSubscriptionFinishViewModel by viewModels()

    /**
     * Evaluated on every access, wrapping the finish screen's resource string with
     * getDigitalSubscriptionScreenName.
     */
    override val screenName: String?
        get() {
        return getDigitalSubscriptionScreenName(
            getString(R.string.gtm_screen_name_digital_subscription_finish)
        )
    }

    override val bindingVariable: Int = 25

    /**
     * observe() is called here because its observers use viewLifecycleOwner, which only exists
     * once the view has been created.
     */
    override fun populateUI(rootView: View) {
        // The screen view is skipped entirely when the fragment is not attached to an activity.
        activity?.let {
            AnalyticsUtil.sendGTMScreenView(it.getString(R.string.gtm_screen_name_digital_subscription_activity_successful))
        }
        hideBackButton()
        hideCloseButton()
        observe()

        binding.buttonBottom.setOnClickListener {
            // Guests go to the landing page, while a logged-in session is sent to the main screen
            // instead.
            var deeplink = DeepLinkNativeScreenEnum.LANDINGPAGE.value
            if (AccountUtils.isLoggedIn()) deeplink = DeepLinkNativeScreenEnum.MAIN.value
            requireContext().redirectDeeplink(
                deepLinkUrl = deeplink
            )

            // Finishing the activity after the redirect removes the completed flow from the back
            // stack.
            activity?.finish()
        }

    }

    private fun observe() {

        with(viewModel) {

            // A true value shows the loading dialog and a false value hides it.
            getShowLoadingLiveData().nonNull().observe(viewLifecycleOwner) {
                if (it) {
                    showLoadingDialog()
                } else {
                    hideLoadingDialog()
                }
            }

            digitalSubscriptionSuccessPage.nonNull().observe(viewLifecycleOwner) { dto ->

                binding.apply {
                    // When finishStepList is null, the adapter is set to null and the list shows
                    // nothing.
                    recyclerViewSuccessList.adapter =
                        dto?.finishStepList?.let { MsDigitalSubscriptionFinishStepRecyclerAdapter(it) }
                    with(BindingSetter) { imageViewEmocan.setImageUrl(dto.imageURL, null, null, 0) }
                    textView2.text = dto.orderStepsTitle
                    buttonBottom.text = dto.buttonTitle
                    textViewOrderNo.text = dto.orderNumber
                    textViewOrderNumberLabel.text = dto.orderNumberLabel
                }
                // Page data arriving ends loading here, whatever the loading stream last emitted.
                hideLoadingDialog()


                // Only NEW_LINE and MNT send a success event, and both send the same three
                // parameters. The package name is null when msPromoCodeArg is null. Any other
                // subscription type sends nothing.
                when (sharedParamsViewModel.subscriptionType) {
                    SubscriptionType.NEW_LINE -> {
                        AnalyticsUtil.sendGA4Event(
                            eventNameOrResId = R.string.ga_event_name_yt_basvuru_success,
                            customParams = mapOf(
                                HesabimApplication.applicationContext().getString(R.string.ga_event_parameter_name_number_activation_type) to sharedParamsViewModel.numberActivationTypeName,
                                HesabimApplication.applicationContext().getString(R.string.ga_event_parameter_name_package_name) to sharedParamsViewModel.msPromoCodeArg?.title,
                                HesabimApplication.applicationContext().getString(R.string.ga_event_parameter_name_sim_card_type) to sharedParamsViewModel.simCardTypeName
                            )
                        )
                    }

                    SubscriptionType.MNT -> {
                        AnalyticsUtil.sendGA4Event(
                            eventNameOrResId = R.string.ga_event_name_mnt_basvuru_success,
                            customParams = mapOf(
                                HesabimApplication.applicationContext().getString(R.string.ga_event_parameter_name_number_activation_type) to sharedParamsViewModel.numberActivationTypeName,
                                HesabimApplication.applicationContext().getString(R.string.ga_event_parameter_name_package_name) to sharedParamsViewModel.msPromoCodeArg?.title,
                                HesabimApplication.applicationContext().getString(R.string.ga_event_parameter_name_sim_card_type) to sharedParamsViewModel.simCardTypeName
                            )
                        )
                    }

                    else -> {}
                }

                // Sends a second, flow-specific screen view on each page-data emission, named
                // "<sysabex name>-<subscription type name>-<successful name>".
                AnalyticsUtil.sendGTMScreenView(
                    HesabimApplication.instance.applicationContext.getString(R.string.gtm_screen_name_digital_subscription_sysabex) +
                            "-${
                                MsFlowTypeHelper.getDigitalSubscriptionTypeName(
                                    sharedParamsViewModel.subscriptionType
                                )
                            }" +
                            "-${HesabimApplication.instance.applicationContext.getString(R.string.gtm_screen_name_digital_subscription_activity_successful)}"
                )
            }

            // Every emitted error opens an error dialog, and the screen stays in place.
            getDigitalSubscriptionError().nonNull().observe(viewLifecycleOwner) {
                showErrorDialog(it)
            }
        }

    }
}
