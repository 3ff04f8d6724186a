/*
 * Drives the MasterPass OTP step for registering a card, as a BasePaymentOtpFragment that supplies
 * only a callback listener, loading and error observers, and a title key. MasterPass results
 * arrive through masterPassPaymentListener: failures and resends hide the loading dialog, a wrong
 * code offers a resend popup, and a successful validation moves to the registered-card screen.
 * Loading and error state come from a view model scoped to the host activity, so other fragments
 * of that activity share them. UI work in the callbacks runs in lifecycleScope, which ties it to
 * this fragment's lifecycle.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.results.ResendOtpResult
import cardtek.masterpass.results.ValidateTransactionResult
import com.ralvetro.android.onlineislem.NavigationTopupDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel.PaymentOtpMasterPassViewModel
import com.ralvetro.android.onlineislem.util.PaymentUtil
import com.ralvetro.android.onlineislem.util.masterpass.MasterPassHelper
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.model.PopupType
import com.ralvetro.core.util.replaceFragment
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.BaseActivityDefaultLayout
import kotlinx.coroutines.launch

class MpRegisterOtpFragment : BasePaymentOtpFragment() {


    /**
     * Scoped to the activity, so the loading flag and error messages outlive this fragment and are
     * shared with sibling fragments.
     */
    private val paymentViewModel: PaymentOtpMasterPassViewModel by activityViewModels()

    companion object {
        fun newInstance() = MpRegisterOtpFragment()
    }

    /**
     * Each UI step runs inside lifecycleScope.launch, which uses the main dispatcher and is
     * cancelled once the fragment is destroyed.
     */
    override val masterPassPaymentListener =
        object : MasterPassHelper.MasterPassPaymentListener {
            override fun mpErrorState(message: String) {
                lifecycleScope.launch {
                    hideLoadingDialog()
                }
            }

            // The loading dialog is not hidden here; gotoRegisteredCardPage hides it after
            // navigating.
            override fun onSuccessValidateCreateRecurring(
                resultValidate: ValidateTransactionResult
            ) {
                gotoRegisteredCardPage()
            }

            override fun onSuccessResendOTP(resultValidate: ResendOtpResult) {
                lifecycleScope.launch {
                    hideLoadingDialog()
                }
            }

            override fun onValidationError() {
                lifecycleScope.launch {
                    hideLoadingDialog()
                    // The popup is kept in dialogResend so its own button can dismiss it before a
                    // new OTP is requested.
                    dialogResend = TDialogFactoryCommon.showTPopup(
                        activity, PopupType.ERROR,
                        popupDescription = getCmsValueAsString("payment.otp.auto.payment.warn.wrongpassword"),
                        popupPositiveButtonText = getCmsValueAsString("payment.otp.auto.payment.resend.password"),
                        popupPositiveButtonClickListener = {
                            dialogResend?.dismiss()
                            reSendOTPMasterpass()
                        }
                    )
                }
            }

            override fun onFailResendOTP(serviceError: ServiceError) {
                lifecycleScope.launch {
                    hideLoadingDialog()

                    AnalyticsUtil.sendGAEvent(
                        getString(R.string.gtm_event_category_masterpass),
                        getString(R.string.gtm_event_action_mp_resend_otp_callback),
                        serviceError.responseCode,
                        screenName = getString(R.string.gtm_screen_name_mp_get_cards_otp)
                    )

                    // Only codes 1408 and 1430 show a popup that returns home; any other code only
                    // hides loading and logs the event, leaving the user on this screen.
                    when (serviceError.responseCode) {
                        "1408" -> TDialogFactoryCommon.showTPopup(
                            activity, PopupType.ERROR,
                            popupDescription = getCmsValueAsString("payment.otp.auto.payment.error.1408"),
                            popupPositiveButtonText = getCmsValueAsString("payment.otp.auto.payment.confirm.text"),
                            popupPositiveButtonClickListener = {
                                returnHome()
                            }
                        )

                        "1430" -> TDialogFactoryCommon.showTPopup(
                            activity, PopupType.ERROR,
                            popupDescription = getCmsValueAsString("payment.otp.auto.payment.try.later"),

                            popupPositiveButtonText = getCmsValueAsString("payment.otp.auto.payment.confirm.text"),
                            popupPositiveButtonClickListener = {
                                returnHome()
                            }
                        )
                    }

                }
            }
        }

    private fun gotoRegisteredCardPage() {
        lifecycleScope.launch {
            // For the top-up page type, navigation goes through the navigation graph action;
            // otherwise the host activity swaps in the registered-card fragment directly.
            if (PaymentUtil.isPaymentPageType("TOP_UP_PAYMENT")) {
                val directions =
                    NavigationTopupDirections.actionToRegisteredCreditCardFragment()
                findNavController().navigate(directions)
            } else {
                (activity as BaseActivityDefaultLayout).replaceFragment(
                    RegisteredCreditCardFragment.newInstance(),
                    false
                )
            }
            // Runs after either navigation branch, so the dialog stays visible until the next
            // screen has been requested.
            hideLoadingDialog()
        }
    }

    override fun observeLoadingBar() {
        // nonNull drops null emissions; true shows the loading dialog and false hides it.
        paymentViewModel.showLoadingLiveData.nonNull().observe(viewLifecycleOwner) { showLoading ->
            if (showLoading) showLoadingDialog() else hideLoadingDialog()
        }
        // Any error message shows a popup whose only button returns home.
        paymentViewModel.errorInfoLiveData.nonNull().observe(viewLifecycleOwner) {
            TDialogFactoryCommon.showTPopup(
                activity,
                PopupType.ERROR,
                popupDescription = it,
                popupPositiveButtonText = getCmsValueAsString("payment.otp.auto.payment.confirm.text"),
                popupPositiveButtonClickListener = {
                    returnHome()
                }
            )
        }
    }

    /**
     * Title key that the base class looks up in the CMS for this screen.
     */
    override val CMS_KEY_OTP_TITLE: String
        get() = "payment.otp.masterpass.saved.cards.title"


    /**
     * Left empty: this screen reacts to OTP results only through masterPassPaymentListener, not
     * the base class's check-and-send observer.
     */
    override fun observeOtpCheckAndSend() {}
}
