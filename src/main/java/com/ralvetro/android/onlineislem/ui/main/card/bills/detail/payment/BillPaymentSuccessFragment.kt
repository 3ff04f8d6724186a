/*
 * Shows the bill-payment result screen in Compose, built from the PaymentResponseDto passed in the
 * arguments. From it the user can email a receipt through EmailPresenter or return home. When the
 * auto-payment flag is set, it asks the shared RecurringPaymentViewModel for a recurring token and
 * observes its loading, error and token LiveData. It then passes the token and
 * PaymentProvider.mpCard to MasterPassHelper to register a recurring payment. The MasterPass
 * listener then either opens PaymentOtpFragment or shows an error popup that finishes the
 * activity.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cardtek.masterpass.util.ActionType
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.EmailContract
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.EmailPresenter
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.creditCardAdd.CreditCardAddContract
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.creditCardAdd.CreditCardAddPresenter
import com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.PaymentOtpFragment
import com.ralvetro.android.onlineislem.util.masterpass.MasterPassErrorEvent
import com.ralvetro.android.onlineislem.util.masterpass.MasterPassHelper
import com.ralvetro.android.onlineislem.util.provider.PaymentProvider
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.model.PopupType
import com.ralvetro.core.util.ValidUtil
import com.ralvetro.core.util.replaceFragment
import com.ralvetro.data.model.payment.response.InitiateRecurringPaymentResponseDTO
import com.ralvetro.data.model.request.SendEmailRequestDto
import com.ralvetro.data.model.response.PaymentResponseDto
import com.ralvetro.data.model.response.SendEmailResponse
import com.ralvetro.data.network.RequestFactory
import com.sysabex.base.BaseActivityDefaultLayout
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BillPaymentSuccessFragment :
    Hilt_BillPaymentSuccessFragment(R.layout.fragment_bill_payment_success),
    EmailContract.View, CreditCardAddContract.View {

    /**
     * Assigned in onCreateView before the Compose content is set, so any read before that throws.
     */
    private lateinit var paymentResponseDto: PaymentResponseDto
    /**
     * Starts false and becomes true only after a send whose response status is true; the screen
     * receives the flow itself, so it sees later changes.
     */
    private val emailSent = MutableStateFlow(false)
    /**
     * Scoped to the host activity, so this fragment shares the instance and its LiveData with
     * other fragments of that activity.
     */
    private val recurringPaymentViewModel: RecurringPaymentViewModel by activityViewModels()
    /**
     * Nullable because it is read through arguments?, giving null when there are no arguments;
     * populateUI compares with == true, so null acts like false.
     */
    private var isMPAutoPayment: Boolean? = false

    companion object {
        fun newInstance(
            paymentResponseDto: PaymentResponseDto,
            isMPAutoPayment: Boolean
        ): BillPaymentSuccessFragment {
            // These keys must match the ones read in onCreateView, or the fragment crashes or
            // loses the flag.
            val args = Bundle()
            args.putParcelable("bundle.key.item", paymentResponseDto)
            args.putBoolean("bundle.key.item.second", isMPAutoPayment)
            val fragment = BillPaymentSuccessFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView =   ComposeView(requireContext())

        // Throws if the fragment was created without the parcelable that newInstance stores.
        paymentResponseDto = arguments?.getParcelable("bundle.key.item")!!
        isMPAutoPayment = arguments?.getBoolean("bundle.key.item.second", false)
        composeView.setContent {
            BillPaymentSuccessScreen(
                paymentResponseDto = paymentResponseDto,
                onClickSendMail = { it ->
                    if (ValidUtil.isValidEmail(it)) {
                        // The address is set on the DTO from RequestFactory, and the presenter
                        // reports back through onSendEmailSuccess or onSendEmailError.
                        val indexValue = RequestFactory.getRequestDto(SendEmailRequestDto())
                        indexValue.emailAdress = it
                        mPresenter.sendEmail(indexValue)
                    } else {
                        // On a malformed address only this dialog appears and no request is sent.
                        TDialogFactoryCommon.showOneButtonErrorDialog(
                            context = activity,
                            title = getCmsValueAsString("paybill.error.email.title"),
                            description = getCmsValueAsString("paybill.error.email.format:"),
                            positiveButtonText = getCmsValueAsString("paybill.email.validation.ok.button")
                        )
                    }
                },
                onClickReturnHome = { activity?.finish() },
                emailSent = emailSent,
                cmsHelper = cmsHelper
            )
        }
        return composeView
    }

    override fun populateUI(rootView: View) {
        // Let the compose content draw behind the system bars
        activity?.window?.let { window -> WindowCompat.setDecorFitsSystemWindows(window, false) }

        // The recurring flow runs only when newInstance was given true; otherwise the view has no
        // observers at all.
        if (isMPAutoPayment == true) {
            // The request starts before the observers attach, but LiveData hands its latest value
            // to a new observer, so an early result is not lost.
            recurringPaymentViewModel.getMPRecurringToken()
            recurringPaymentViewModel.showLoadingLiveData.nonNull().observe(viewLifecycleOwner) {
                if (it) {
                    showLoadingDialog()
                } else {
                    hideLoadingDialog()
                }
            }
            recurringPaymentViewModel.errorInfoLiveData.nonNull().observe(viewLifecycleOwner) {
                TDialogFactoryCommon.showTPopup(activity, PopupType.ERROR, null, it)
            }
            // Each non-null token value starts a new MasterPass registration, including the latest
            // value redelivered when the view is recreated.
            recurringPaymentViewModel.mpRecurringTokenResponse.nonNull()
                .observe(viewLifecycleOwner) {
                    configureMasterPassHelper(it)
                }
        }
    }

    private fun configureMasterPassHelper(recurringTokenResponse: InitiateRecurringPaymentResponseDTO) {
        // Nothing happens when the fragment is detached, and nothing happens without a stored
        // mpCard, in which case no loading dialog is shown either.
        context?.let {
            // The listener is registered before the call so that the callbacks from
            // initiateRecurringPayment reach this fragment.
            MasterPassHelper.configureRecurring(masterPassRecurringListener)
            PaymentProvider.mpCard?.let { mpSuccessCard ->
                showLoadingDialog()
                MasterPassHelper.initiateRecurringPayment(
                    actionType = ActionType.INSERT,
                    token = recurringTokenResponse.token,
                    expiryDate = recurringTokenResponse.endDate,
                    productId = recurringTokenResponse.productId,
                    cardId = mpSuccessCard.referenceNo,
                    cardName = mpSuccessCard.cardName,
                    maxAmount = recurringTokenResponse.maxAmount.toInt(),
                    gtm = MasterPassErrorEvent(
                        getString(R.string.gtm_event_category_masterpass),
                        getString(R.string.gtm_event_action_mp_initiate_recurring_payment_callback),
                        getString(R.string.gtm_screen_name_mp_success_payment)
                    )
                )
            }
        }
    }

    /**
     * Each callback does its UI work in lifecycleScope, which runs on the main thread and is
     * cancelled once the fragment is destroyed.
     */
    private val masterPassRecurringListener: MasterPassHelper.MasterPassRecurringListener = object : MasterPassHelper.MasterPassRecurringListener {

        override fun onSuccessInitiateRecurring() {
            lifecycleScope.launch {
                (activity as BaseActivityDefaultLayout).replaceFragment(PaymentOtpFragment.newInstance())
                // The loading dialog shown in configureMasterPassHelper is closed only after the
                // OTP fragment has been requested.
                hideLoadingDialog()
            }
        }

        // Left empty because this screen only performs the INSERT action.
        override fun onSuccesDeleteRecurring() {
        }

        // Closes the loading dialog, then shows an error popup whose button finishes the activity.
        override fun mpErrorState(message: String) {
            lifecycleScope.launch {
                hideLoadingDialog()
                TDialogFactoryCommon.showTPopup(activity, PopupType.ERROR, null,
                    cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager,
                        "payment.otp.auto.payment.error.general"),
                    cmsHelper.getCmsValueAsString(PageManager.NativeAutoPaymentPageManager,
                              "auto.payment.page.success.popup.ok.text"),
                    null,
                    { activity?.finish() }
                )
            }
        }
    }

    /**
     * Lazy, so it is created on the first email send, or in onDestroy if no email was sent.
     */
    val mPresenter: EmailContract.Presenter by lazy {
        EmailPresenter(this)
    }

    private val creditCardAddPresenter: CreditCardAddContract.Presenter by lazy {
        CreditCardAddPresenter(this)
    }

    /**
     * Keys passed to getCmsValueAsString resolve against the bill page, while the listener names
     * its payment and auto-payment pages explicitly.
     */
    override val pageManager = PageManager.NativeBillPageManager

    override fun onSendEmailSuccess(responseDto: SendEmailResponse) {
        // A null or false status leaves the flag unchanged and shows no dialog.
        if (responseDto.status == true)
            emailSent.tryEmit(true)
    }

    /**
     * The cause is ignored; the dialog always uses fixed CMS texts.
     */
    override fun onSendEmailError(cause: String?) {
        TDialogFactoryCommon.showOneButtonErrorDialog(
            context = activity,
            title = getCmsValueAsString("paybill.sendemail.failed.title"),
            description = getCmsValueAsString("paybill.sendemail.failed.message"),
            positiveButtonText = getCmsValueAsString("paybill.sendemail.failed.button")
        )
    }

    override fun onDestroy() {
        // The presenters are released before the base class tears the fragment down.
        mPresenter.onDestroy()
        creditCardAddPresenter.onDestroy()
        super.onDestroy()
    }
}
