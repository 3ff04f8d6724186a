/*
 * Runs the OTP step of a Masterpass recurring (auto) payment on top of an inherited OTP screen. A
 * successful OTP validation makes the shared view model create the recurring payment, and its
 * response shows a success popup that leads home. A view-model error shows a popup and also
 * requests a delete-recurring order token. That token is stored in PaymentProvider, where
 * configureDeleteMasterPassHelper reads it together with PaymentProvider.mpCard to start a DELETE
 * recurring request through MasterPassHelper. The completion or error of that request hides the
 * loading dialog and returns home.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.results.ResendOtpResult
import cardtek.masterpass.results.ValidateTransactionResult
import cardtek.masterpass.util.ActionType
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel.PaymentOtpMasterPassViewModel
import com.ralvetro.android.onlineislem.util.masterpass.MasterPassErrorEvent
import com.ralvetro.android.onlineislem.util.masterpass.MasterPassHelper
import com.ralvetro.android.onlineislem.util.provider.PaymentProvider
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.model.PopupType
import com.ralvetro.core.util.PhoneNoUtil
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentOtpFragment : Hilt_PaymentOtpFragment() {

    companion object {
        fun newInstance() = PaymentOtpFragment()
    }

    /**
     * Scoped to the activity, so fragments of the same activity share this view model instance and
     * its LiveData.
     */
    private val paymentViewModel by activityViewModels<PaymentOtpMasterPassViewModel>()

    override val CMS_KEY_OTP_TITLE: String
        get() = "payment.otp.auto.payment.title"

    override val pageManager: PageManager
        get() = PageManager.NativePaymentPageManager

    /**
     * A successful validation does not show anything here; the result arrives later through
     * mpCreateRecurringResponse in observeOtpCheckAndSend.
     */
    override  val masterPassPaymentListener = object : MasterPassHelper.MasterPassPaymentListener {
        override fun onSuccessValidateCreateRecurring(resultValidate: ValidateTransactionResult) {
            paymentViewModel.createMPRecurringPayment()
        }

        override fun onValidationError() {
            // lifecycleScope runs on the main dispatcher and is cancelled with the fragment, so
            // dialogs are only touched while the fragment is alive.
            lifecycleScope.launch {
                hideLoadingDialog()
                // The popup is kept in dialogResend so its own button can dismiss it before a new
                // OTP is requested.
                dialogResend = TDialogFactoryCommon.showTPopup(activity, PopupType.ERROR,
                    popupDescription = getCmsValueAsString("payment.otp.auto.payment.warn.wrongpassword"),
                    popupPositiveButtonText = getCmsValueAsString("payment.otp.auto.payment.resend.password"),
                    popupPositiveButtonClickListener = {
                        dialogResend?.dismiss()
                        reSendOTPMasterpass()
                    }
                )
            }
        }

        // Only the loading dialog is hidden; the message is not shown to the user.
        override fun mpErrorState(message: String) {
            lifecycleScope.launch {
                hideLoadingDialog()
            }
        }

        override fun onSuccessResendOTP(resultValidate: ResendOtpResult) {
            lifecycleScope.launch {
                hideLoadingDialog()
            }
        }

        override fun onFailResendOTP(serviceError: ServiceError) {
            lifecycleScope.launch {

                hideLoadingDialog()

                // Only these two codes show a popup, and both lead home; any other code just
                // leaves the loading dialog hidden.
                when (serviceError.responseCode) {
                    "1408" -> {
                        TDialogFactoryCommon.showTPopup(activity, PopupType.ERROR,
                            popupDescription = getCmsValueAsString("payment.otp.auto.payment.error.1408"),
                            popupPositiveButtonText = getCmsValueAsString("payment.otp.auto.payment.confirm.text"),
                            popupPositiveButtonClickListener = {
                                returnHome()
                            }
                        )
                    }
                    "1430" -> {
                        TDialogFactoryCommon.showTPopup(activity, PopupType.ERROR,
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
    }

    /**
     * Used only by the delete flow that configureDeleteMasterPassHelper starts, so both of its
     * outcomes end on the home screen.
     */
    private val masterPassRecurringListener = object : MasterPassHelper.MasterPassRecurringListener {
        // Left empty, so a successful initiate call does not change the UI here.
        override fun onSuccessInitiateRecurring() {
        }

        override fun onSuccesDeleteRecurring() {
            hideLoadingDialog()
            returnHome()
        }

        override fun mpErrorState(message: String) {
            hideLoadingDialog()
            returnHome()
        }
    }

    override fun observeOtpCheckAndSend() {
        // nonNull drops null values, so the success popup appears only for a real create response.
        paymentViewModel.mpCreateRecurringResponse.nonNull().observe(viewLifecycleOwner) {
            TDialogFactoryCommon.showTPopup(activity, PopupType.SUCCESS,
                popupDescription = createRecurringMasterPassInfoTitle(),
                popupPositiveButtonText = getCmsValueAsString("payment.otp.auto.payment.confirm.text"),
                popupPositiveButtonClickListener = {
                    returnHome()
                }
            )
        }

        // The token is stored first because configureDeleteMasterPassHelper reads it from
        // PaymentProvider rather than taking it as a parameter.
        paymentViewModel.deleteTokenResponse.nonNull().observe(viewLifecycleOwner) { deleteTokenResponse ->
            PaymentProvider.recurringTokenResponse = deleteTokenResponse
            configureDeleteMasterPassHelper()
        }
    }

    override fun observeLoadingBar() {
        paymentViewModel.showLoadingLiveData.nonNull().observe(viewLifecycleOwner) {
            if (it) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }

        // Besides the popup, each error starts cleanup: the token request feeds
        // deleteTokenResponse, which then triggers the DELETE recurring call.
        paymentViewModel.errorInfoLiveData.nonNull().observe(viewLifecycleOwner) { errorMessage ->
            TDialogFactoryCommon.showTPopup(
                activity, PopupType.ERROR,
                popupDescription = errorMessage,
                popupPositiveButtonText = getCmsValueAsString("payment.otp.auto.payment.confirm.text"),
                popupPositiveButtonClickListener = {
                    returnHome()
                }
            )
            paymentViewModel.getMPDeleteRecurringOrderToken()
        }
    }

    private fun createRecurringMasterPassInfoTitle(): String {
        val cmsValueAsString = getCmsValueAsString("payment.otp.auto.payment.success", PageManager.NativePaymentPageManager)
        val msisdn = AccountUtils.getMsisdn()
        return if (msisdn != null) {
            cmsValueAsString.replace("@msisdn", PhoneNoUtil.formatPickedPhoneNo(msisdn))
        } else {
            cmsValueAsString
        }
    }

    private fun configureDeleteMasterPassHelper() {
        // Without a context the block is skipped, because the getString calls below need an
        // attached fragment.
        if (context != null) {
            // The listener is registered before the request starts, so the delete callbacks reach
            // this fragment.
            MasterPassHelper.configureRecurring(masterPassRecurringListener)
            val mpCard = PaymentProvider.mpCard
            val tokenResponse = PaymentProvider.recurringTokenResponse

            // If either the card or the token is missing, no request is made and no loading dialog
            // is shown.
            if (mpCard != null && tokenResponse != null) {
                showLoadingDialog()

                // maxAmount must be a decimal integer string; for example "150" becomes 150, while
                // anything else makes Integer.parseInt throw NumberFormatException.
                MasterPassHelper.initiateRecurringPayment(ActionType.DELETE,
                    tokenResponse.token,
                    tokenResponse.endDate,
                    tokenResponse.productId,
                    mpCard.referenceNo,
                    mpCard.cardName,
                    Integer.parseInt(tokenResponse.maxAmount),
                    MasterPassErrorEvent(getString(R.string.gtm_event_category_masterpass),getString(R.string.gtm_event_action_mp_initiate_recurring_payment_callback),getString(R.string.gtm_screen_name_mp_auto_payment_otp))
                )
            }
        }
    }


}
