/*
 * Runs the payment confirmation screen for top-up and bill payments: it loads a confirm page
 * response, renders the summary, payment methods, agreement and price, and then pays by whichever
 * path the selected method needs. A TL balance payment goes through a warning popup, and through
 * an OTP activity when the main line needs approval. A new or saved card gets a Paycell or OMCC
 * token and then opens a 3D secure page, whose result triggers the checkout call. MasterPass runs
 * SDK callbacks in turn: connection, card list, token, purchase, 3D validation in a web view,
 * payment call, and an optional card registration. The steps share state through PaymentProvider,
 * activity-scoped view models and this fragment's fields, so most steps only read what an earlier
 * callback stored.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import cardtek.masterpass.data.MasterPassCard
import cardtek.masterpass.interfaces.LinkCardToClientListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.CompleteRegisterResult
import cardtek.masterpass.results.DirectPurchaseResult

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.ralvetro.android.onlineislem.NavigationTopupDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.customview.AgreementInfoListener
import com.ralvetro.android.onlineislem.customview.ProcessConfirmListener
import com.ralvetro.android.onlineislem.customview.TMasterPassRegisterBox
import com.ralvetro.android.onlineislem.databinding.PaymentConfirmFragmentBinding
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.ThreeDFragment
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.ThreeDViewModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.payment.BillPaymentSuccessFragment
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.model.MasterPassCardObject
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.model.PaymentCardObject
import com.ralvetro.android.onlineislem.ui.otp.OtpActivity
import com.ralvetro.android.onlineislem.ui.otp.OtpContract
import com.ralvetro.android.onlineislem.ui.otp.OtpPresenter
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment
import com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.adapter.PaymentMethodAdapter
import com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel.PaycellTokenViewModel
import com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel.PaymentConfirmViewModel
import com.ralvetro.android.onlineislem.ui.topup.payment.omcc.viewmodel.OmccViewModel
import com.ralvetro.android.onlineislem.util.PaymentUtil
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.android.onlineislem.util.masterpass.MasterPassErrorEvent
import com.ralvetro.android.onlineislem.util.masterpass.MasterPassHelper
import com.ralvetro.android.onlineislem.util.provider.PaymentProvider
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.model.PopupType
import com.ralvetro.core.util.getShareTextIntent
import com.ralvetro.core.util.replaceFragment
import com.ralvetro.data.model.digitalsubscription.PaymentType
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.enums.PaymentMethodNativeType
import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.model.payment.MPTokenType
import com.ralvetro.data.model.payment.MpLinkedStatus
import com.ralvetro.data.model.payment.response.PaymentConfirmPageMethodInfoDto
import com.ralvetro.data.model.payment.response.PaymentConfirmPagePriceInfoDto
import com.ralvetro.data.model.payment.response.PaymentConfirmPageResponseDto
import com.ralvetro.data.model.response.SendOtpResponseDto
import com.ralvetro.data.model.topup.TopUpProductDto
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.base.BaseActivityDefaultLayout
import com.sysabex.base.HesabimApplication
import com.sysabex.base.TFirebasePerformance
import com.sysabex.local.cms.model.PageManager

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Fragment built on the payment_confirm_fragment layout; it also acts as the OtpContract.View, so
 * OtpPresenter reports OTP results back through the overrides near the end of the class.
 */
@AndroidEntryPoint
class PaymentConfirmFragment : Hilt_PaymentConfirmFragment(R.layout.payment_confirm_fragment), OtpContract.View {

    companion object {
        /**
         * Builds the fragment with no arguments bundle; the activity then attaches it with
         * replaceFragment instead of navigation.
         */
        fun newInstance() =
            PaymentConfirmFragment()
    }

    /**
     * Both view models are scoped to the activity, so their LiveData values outlive this
     * fragment's view and are shared with any fragment in the same activity that asks for the same
     * type.
     */
    private val paymentViewModel: PaymentConfirmViewModel by activityViewModels()
    private val omccViewModel: OmccViewModel by activityViewModels()
    private val binding: PaymentConfirmFragmentBinding by FragmentViewBindingDelegate(PaymentConfirmFragmentBinding::class.java, this)
    private val args: PaymentConfirmFragmentArgs by navArgs()
    /**
     * Agreement wording from the response; getAgreementTlBalance rewrites its placeholder in place
     * before it is handed to the agreement page.
     */
    private var agreementText: String? = null
    /**
     * Set in setStickyViewUI from totalPriceX100 and passed as-is into the MasterPass card object
     * built when the second token response arrives; it stays 0.0 until the price info has been
     * rendered once.
     */
    private var amount: Double = 0.0
    /**
     * Last confirm page response seen by this fragment; MasterPass callbacks re-render from this
     * copy rather than from the view model.
     */
    var confirmResponse: PaymentConfirmPageResponseDto? = null
    private var paymentInfoResponse: PaymentConfirmPageMethodInfoDto? = null
    /**
     * True only after checkMasterPassStatus reports NOT_LINKED_TO_SYSABEX, and set back to false
     * by the onResume observer when a MasterPass method is selected; it shows the register box and
     * keeps the MasterPass card list from being stored.
     */
    private var isNotSysabexFlow: Boolean = false
    /**
     * Passed to createPaymentMethodList and masterPassPaymentApiCall; set by checkMasterPassStatus
     * and forced to LINKED_TO_SYSABEX when the user confirms linking.
     */
    private var mpLinkedStatus: MpLinkedStatus? = null
    /**
     * PAYMENT_PROCESS when a MasterPass payment starts, WALLET_PROCESS after the linked status
     * check; each value is sent with its token request.
     */
    private var mpTokenType: MPTokenType? = null
    private var infoDialog: Dialog? = null
    /**
     * Recreated from the activity on each onResume, so the 3D result observers read the instance
     * current at payment time.
     */
    private var threeDViewModel: ThreeDViewModel? = null
    /**
     * Card built for the MasterPass purchase, kept so that completeRegister can run on it after
     * the payment succeeds.
     */
    private var mpCard: MasterPassCardObject? = null
    var paymentMethod: String? = null
    /**
     * True while the payment-request option is chosen; the confirm button then encodes and shares
     * a request instead of paying.
     */
    private var isPaymentRequest: Boolean = false
    /**
     * Gate for continuePaymentAfterFoc: no payment path starts while it is false. The agreement
     * checkbox, setStickyViewUI for saved bill cards, the auto payment UI and resetAgreementUI all
     * write it.
     */
    private var agreementStatus: Boolean = false
    private var isAutoPayment: Boolean = false

    /**
     * Registered as a property initializer so registration happens while the fragment is
     * constructed, which registerForActivityResult requires. Only RESULT_OK from the OTP activity
     * goes on to the TL payment; cancel or any other result leaves the screen as it is.
     */
    private val otpIntentResult: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    this.continuePayment()
                }
            }

    private val mOtpPresenter: OtpContract.Presenter by lazy {
        OtpPresenter(this)
    }

    /**
     * Lazy and nullable: if the first access happens while no activity is attached, the lazy value
     * stays null for the life of this fragment and every paycellTokenViewModel?. call is skipped.
     */
    private val paycellTokenViewModel: PaycellTokenViewModel? by lazy {
        activity?.let { PaycellTokenViewModel.create(it) }
    }

    /**
     * Registers all view-model observers for the new view and only then starts the first request,
     * so no response can arrive before its observer exists.
     */
    override fun populateUI(rootView: View) {
        paymentViewModel.clearValuesOnRecreate()
        // Every non-null response is cached in confirmResponse first, because checkMPConnection,
        // hasRegisteredPaycellCard and the MasterPass callbacks read the cached copy.
        paymentViewModel.confirmResponse.observe(viewLifecycleOwner) {
            it?.let { t ->
                confirmResponse = t
                // When a free-of-charge package check is needed, the MasterPass connection and the
                // info dialog wait for checkFOCEligibilityResponse, so isFOCEligible already holds
                // the server's answer when they run.
                if (paymentViewModel.isNeedFOCPackage(requireContext())) {
                    paymentViewModel.checkFOCPackageEligibility()
                } else {
                    maybeShowDialogByCheckingFocAndPaycellCards()
                    checkMPConnection()
                }

                // The titles are written at once, before the full render in setUIProperty, which
                // can be held back by the MasterPass connection.
                binding.txtProcessSummaryTitle.text = t.summaryInfo?.title
                binding.txtPaymentTypeTitle.text = t.methodsInfo?.title

                // Local value read on each emission; it shadows the productType property declared
                // near the end of the class.
                val productType = PaymentProvider.paymentObject
                        ?.topupPaymentParams
                        ?.topupAggrementParams
                        ?.productType

                // For NAR products on a prepaid account a flag is raised that onDestroy turns into
                // a not-completed event; navigateSuccessFlow clears it again.
                if (productType == "NAR") {
                    val accountDto = AccountUtils.getActiveAccount()
                    if (accountDto?.paymentType.equals(PaymentType.PREPAID.toString(), ignoreCase = true)) {
                        PaymentProvider.sendNarPackagePaymentNotCompletedEvent = true
                    }

                    // The label is the value of the second summary entry; with fewer than two
                    // entries getOrNull gives null and the event goes out without a label.
                    AnalyticsUtil.sendGAEvent(
                            eventCategory = HesabimApplication.getInstance().isPrepaidInfoGift
                                    ?: "",
                            eventAction = getString(R.string.gtm_event_action_package_selection),
                            eventLabel = confirmResponse?.summaryInfo?.data?.getOrNull(1)?.value,
                            screenName = getString(R.string.gtm_event_screen_name_package_selection)
                    )
                }
            }
        }

        // Stores the token in PaymentProvider for the later linking step and asks MasterPass for
        // the card list; both token and referenceId must be non-null, otherwise nothing is
        // requested.
        paymentViewModel.mpTokenResponse1.observe(viewLifecycleOwner) {
            it?.let { mpToken ->
                PaymentProvider.tokenResponse = mpToken
                mpToken.token?.let { token ->
                    mpToken.referenceId?.let { referenceId ->
                        MasterPassHelper.getCardList(
                                token, referenceId,
                                MasterPassErrorEvent(
                                        getString(R.string.gtm_event_category_masterpass),
                                        getString(R.string.gtm_event_action_mp_get_cards_callback),
                                        getString(R.string.gtm_screen_name_mp_payment_confirm)
                                )
                        )
                    }
                }
            }
        }

        // Turns the payment token into a card object and starts the purchase. If no payment type
        // is selected, mpCard is null and the token is only stored.
        paymentViewModel.mpTokenResponse2.observe(viewLifecycleOwner) {
            it?.let { mpToken ->
                PaymentProvider.tokenResponse = mpToken

                val cardInfo = PaymentProvider

                // Example: with a saved MasterPass card selected and amount 2500.0, the card
                // object is built from that selection and 2500.0; newCreditCard is null, so the
                // fields copied below come out null.
                val mpCard =
                        if (cardInfo.selectedPaymentType != null) PaymentUtil.createMasterPassCardObject(
                                mpToken,
                                cardInfo.selectedPaymentType!!,
                                amount
                        ) else {
                            null
                        }

                mpCard?.let { card ->
                    card.expireMonth = cardInfo.newCreditCard?.expireMonth?.toIntOrNull()
                    card.expireYear = cardInfo.newCreditCard?.expireYear?.toIntOrNull()
                    card.cardNumber = cardInfo.newCreditCard?.cardNoEditText
                    card.cvv = cardInfo.newCreditCard?.cvvEditText
                    this.mpCard = card
                    // The card is kept both here and in PaymentProvider because completeRegister
                    // later reads this.mpCard.
                    cardInfo.mpCard = card
                    mpToken.callBackUrl?.let {
                        // The callback URL is set before purchase or directPurchase is called, so
                        // the purchase request can use it.
                        MasterPassHelper.setCallBackUrl(it)
                    }

                    // A card typed in on the new card page goes through directPurchase; a saved
                    // MasterPass card goes through purchase. Each error event carries its own
                    // action label.
                    if (cardInfo.newCreditCard != null) {
                        MasterPassHelper.directPurchase(card, MasterPassErrorEvent(getString(R.string.gtm_event_category_masterpass), getString(R.string.gtm_event_action_mp_direct_purchase_callback), getString(R.string.gtm_screen_name_mp_payment_confirm)))
                    } else {
                        MasterPassHelper.purchase(card, MasterPassErrorEvent(getString(R.string.gtm_event_category_masterpass), getString(R.string.gtm_event_action_mp_pay_callback), getString(R.string.gtm_screen_name_mp_payment_confirm)))
                    }
                }
            }
        }

        paymentViewModel.topUpTLPaymentResponse.observe(viewLifecycleOwner) {
            // The dialog is dismissed before any result is shown, so a warning or loading popup
            // cannot stay over the error popup or hide the navigation.
            dialog?.dismiss()
            it?.let { topUpTLPaymentResponse ->
                if (!topUpTLPaymentResponse.errorMessage.isNullOrEmpty()) {
                    TDialogFactoryCommon.showTPopup(
                        requireContext(),
                        PopupType.ERROR,
                        (topUpTLPaymentResponse.errorTitle),
                        topUpTLPaymentResponse.errorMessage,
                        getString(R.string.general_error_button_tr)
                    )
                } else {
                    findNavController().navigate(
                        NavigationTopupDirections.actionToPackagePaidSuccessFragment(
                            (topUpTLPaymentResponse.resultMessage ?: ""),
                            (topUpTLPaymentResponse.resultTitle ?: ""),
                            topUpTLPaymentResponse.campaignPackage ?: false
                        )
                    )
                }
            }
        }

        // Second half of the deferred step at 134: once eligibility is known, the MasterPass
        // connection and the Paycell/FOC dialog run.
        paymentViewModel.checkFOCEligibilityResponse.nonNull().observe(viewLifecycleOwner){
            checkMPConnection()
            maybeShowDialogByCheckingFocAndPaycellCards()
        }

        paymentViewModel.freeOfChargePackageResponse.observe(viewLifecycleOwner) {
            // Shows the free package popup; its confirm button goes on with the normal payment
            // flow and cancel only closes it.
            dialog = TDialogFactoryCommon.showPopUpDialog(
                activity = activity,
                popupContent = it.popupContent,
                buttonClickListener = {
                    dialog?.dismiss()
                    continuePaymentAfterFoc()
                },
                cancelButtonClickListener = {
                    dialog?.dismiss()
                },
            )
        }

        paymentViewModel.focIgnoreError.observe(viewLifecycleOwner){
            // The flag is reset after use because LiveData hands its last value to each new
            // observer; left true, a recreated view would start the payment again.
            if(it){
                continuePaymentAfterFoc()
                paymentViewModel.setFocIgnore(false)
            }
        }

        paymentViewModel.paymentRequestEncodeResponse.observe(viewLifecycleOwner) {
            // Encode responses are ignored unless the payment-request option is still selected;
            // the shared text is the view model's sharing text, a space, the decode URL and the
            // returned link joined together.
            if (isPaymentRequest) {
                startActivity(getShareTextIntent("${paymentViewModel.getPaymentRequestSharingText()} ${ConstantsForPayment.getCMS_PAYMENT_REQUEST_DECODE_URL()}${it.link}"))
            }
        }

        // The debt-control popup ends the activity on either button; only the positive one first
        // stores the CMS URL as deeplinkUrl on the application.
        paymentViewModel.errorTKUPopUpContent.observe(viewLifecycleOwner) {
            it?.let { content ->
                AnalyticsUtil.sendGAEvent(
                    getCmsPropertyValue(PageManager.NativeSysabexRedesignPageManager, "tku.debt.control.error.popup.ga.event.impression.ec"),
                    getCmsPropertyValue(PageManager.NativeSysabexRedesignPageManager, "tku.debt.control.error.popup.ga.event.impression.ea")
                )
                dialog = TDialogFactoryCommon.showTwoButtonErrorDialog(
                    context = requireContext(),
                    title = content.popupTitle,
                    description = content.popupDescription,
                    positiveButtonText = content.popupButtonTitle,
                    onPositiveButtonClickListener = {
                        AnalyticsUtil.sendGAEvent(
                            getCmsPropertyValue(PageManager.NativeSysabexRedesignPageManager, "tku.debt.control.error.popup.ga.event.click.tlyukle.ec"),
                            getCmsPropertyValue(PageManager.NativeSysabexRedesignPageManager, "tku.debt.control.error.popup.ga.event.click.tlyukle.ea"),
                            getCmsPropertyValue(PageManager.NativeSysabexRedesignPageManager, "tku.debt.control.error.popup.ga.event.click.tlyukle.el")
                        )
                        HesabimApplication.getInstance().deeplinkUrl = content.popupButtonUrl
                        requireActivity().finish()
                    },
                    negativeButtonText = content.cancelButtonTitle,
                    onNegativeButtonClickListener = {
                        AnalyticsUtil.sendGAEvent(
                            getCmsPropertyValue(PageManager.NativeSysabexRedesignPageManager, "tku.debt.control.error.popup.ga.event.click.vazgec.ec"),
                            getCmsPropertyValue(PageManager.NativeSysabexRedesignPageManager, "tku.debt.control.error.popup.ga.event.click.vazgec.ea"),
                            getCmsPropertyValue(PageManager.NativeSysabexRedesignPageManager, "tku.debt.control.error.popup.ga.event.click.vazgec.el")
                        )
                        requireActivity().finish()
                    }
                )
            }
        }

        // Top-up pages and SOL accounts load the confirm detail directly; every other case calls
        // checkAutoPaymentApiCall instead.
        if (PaymentUtil.isPaymentPageType("TOP_UP_PAYMENT") ||
                AccountUtils.isSolAccount
        ) {
            paymentViewModel.getConfirmDetail()
        } else {
            paymentViewModel.checkAutoPaymentApiCall()
        }
    }

    override fun onResume() {
        super.onResume()
        // The token view models are cleared before this fragment observes them again, so a token
        // left over from an earlier attempt cannot start a second 3D navigation.
        omccViewModel.clearToken()
        paycellTokenViewModel?.clearToken()
        setHeaderInfoUI()
        // A new ThreeDViewModel reference is taken from the current activity on each resume; a
        // null activity leaves the previous one in place.
        activity?.let { threeDViewModel = ThreeDViewModel.create(it) }

        // Runs only once a payment method list exists, that is after the list has been built at
        // least once.
        PaymentProvider.paymentMethodList?.let {
            // Observed with the fragment itself as the lifecycle owner, not viewLifecycleOwner.
            // Observers of that owner are removed first, so one emission reaches setUIProperty
            // only once.
            paymentViewModel.confirmResponse.removeObservers(this)
            paymentViewModel.confirmResponse.observe(this) { t ->
                t?.let {
                    // A method marked isPayCellFlow starts the MasterPass token request instead of
                    // re-rendering; mpCardDetail clears that mark after the card details come
                    // back, so the next emission renders the page.
                    if (PaymentProvider.selectedPaymentType?.isPayCellFlow == true) {
                        //handle MasterPass flow
                        masterPassPaymentFlow()
                    } else {
                        if (PaymentProvider.selectedPaymentType?.isMasterPass == true) {
                            // Hides the register box for a selected MasterPass method before
                            // setUIProperty reads the flag.
                            isNotSysabexFlow = false
                        }
                        setUIProperty(it)
                    }
                }
            }
        }


        paymentViewModel.showLoadingLiveData.nonNull().observe(viewLifecycleOwner) {
            checkIsLoading(it)
        }

        // Shows the server message when there is one, otherwise a generic error. The message is
        // then cleared so it is not shown again, and the tokens are cleared so a retry asks for a
        // fresh token.
        paymentViewModel.errorInfoLiveData.nonNull().observe(viewLifecycleOwner) {
            dialog?.dismiss()
            if (!it.isNullOrEmpty())
                TDialogFactoryCommon.showOneButtonErrorDialog(activity, description = it)
            else
                TDialogFactoryCommon.showOneButtonErrorDialog(activity)
            paymentViewModel.clearErrorMessage()
            omccViewModel.clearToken()
            paycellTokenViewModel?.clearToken()
            sendErrorFirebaseEvent(it)
        }

        // OMCC errors are shown as they come and then cleared, so the message is not replayed.
        omccViewModel.getErrorInfoLiveData().nonNull().observe(viewLifecycleOwner) {
            TDialogFactoryCommon.showOneButtonErrorDialog(activity, description = it)
            omccViewModel.clearErrorMessage()

        }
    }

    private fun checkIsLoading(isLoading: Boolean) {
        if (isLoading)
            showLoadingDialog()
        else
            hideLoadingDialog()
    }

    /**
     * Full render of the page from a response. Callers include MasterPass SDK callbacks, so the
     * work is posted to the UI thread.
     */
    private fun setUIProperty(response: PaymentConfirmPageResponseDto?) {
        dialog?.dismiss()
        activity?.runOnUiThread {
            // Renders nothing while the fragment is not resumed; the confirmResponse observer
            // added in onResume renders again after resume.
            if (!isResumed)
                return@runOnUiThread

            response ?: return@runOnUiThread
            binding.paymentRootView.visibility = VISIBLE
            response.summaryInfo?.let {
                binding.txtProcessSummaryTitle.text = it.title
                binding.phoneInfoBox.setLeftIcon(R.drawable.ic_sim_square)
                // The first summary entry fills phoneInfoBox and the second fills productInfoBox;
                // with a single entry the product box keeps only its icon.
                if (it.data.isNotEmpty()) {
                    binding.phoneInfoBox.setInfoText(it.data[0].label, it.data[0].value)
                }
                // Top-up pages and other page types get different icons in the product box.
                if (PaymentUtil.isPaymentPageType("TOP_UP_PAYMENT")) {
                    binding.productInfoBox.setLeftIcon(R.drawable.ic_mobile_transfer)
                } else {
                    binding.productInfoBox.setLeftIcon(R.drawable.ic_calendar)
                }
                if (it.data.isNotEmpty() && it.data.size > 1) {
                    binding.productInfoBox.setInfoText(it.data[1].label, it.data[1].value)
                }
            }
            binding.txtPaymentTypeTitle.text = response.methodsInfo?.title ?: ""
            response.methodsInfo?.let {
                setPaymentInfoUI(it)
            }

            // The agreement text is kept here for the agreement page and also stored in
            // PaymentProvider as a string.
            response.topUpParams?.topupAgreementResponse?.let { it ->
                agreementText = it.agreementText
                PaymentProvider.agreementText = it.agreementText.toString()
            }

            response.topUpAgreements?.let {
                PaymentProvider.agreementList = it
            }
            // Order matters: setMasterPassUI reads isNotSysabexFlow, which checkMasterPassStatus
            // may have set, and setStickyViewUI can set agreementStatus to true for saved bill
            // cards, which affects the agreement UI on the next render.
            setMasterPassUI()
            setAgreementInfoUI()
            setAutoPaymentAgreementInfoUI()
            // Without price info the sticky confirm box is not configured, so neither amount nor
            // the confirm handler is set on this render.
            response.priceInfo?.let {
                setStickyViewUI(it)
            }
        }

    }

    /**
     * Header texts come from CMS; back goes through the activity's back dispatcher, and the
     * description is filled only for logged-in users.
     */
    private fun setHeaderInfoUI() {
        with(binding.layoutTopupHeader) {
            textViewBack.text = getCmsValueAsString("general.back.title", PageManager.NativeGeneralPageManager)
            textViewBack.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            textViewHeaderTitle.text = getCmsValueAsString("payment.approval.title", PageManager.NativePaymentPageManager)
            imageViewClose.visibility = INVISIBLE
            if (AccountUtils.isLoggedIn()) {
                textViewHeaderDescription.text = getCmsValueAsString("payment.approval.desc", PageManager.NativePaymentPageManager)
            }
        }
    }

    /**
     * Builds the payment method list shown in the recycler; an empty method list leaves the old
     * adapter and register box untouched.
     */
    private fun setPaymentInfoUI(paymentInfo: PaymentConfirmPageMethodInfoDto) {
        if (paymentInfo.paymentMethods.isNotEmpty()) {
            var cardList = ArrayList<PaymentCardObject>()
            paymentInfoResponse = paymentInfo

            PaymentProvider.paymentMethodList?.let {
                // Reuses the list in PaymentProvider, which keeps user edits such as a new card's
                // number, when it has as many entries as the server methods or MasterPass is
                // forced. Example: 3 stored and 3 from the server means reuse; 3 stored and 4 from
                // the server means a rebuild.
                if (it.size == paymentInfo.paymentMethods.size || paymentViewModel.shouldForceToUseMasterPassFlow()) {
                    cardList.addAll(it)
                } else {
                    cardList =
                            paymentViewModel.createPaymentMethodList(paymentInfo.paymentMethods, mpLinkedStatus)
                }
            } ?: run {
                cardList =
                        paymentViewModel.createPaymentMethodList(paymentInfo.paymentMethods, mpLinkedStatus)
            }

            // FOC eligibility removes the MasterPass entry, while forced MasterPass removes the
            // Paycell entry; find removes just the first match.
            if (paymentViewModel.isFOCEligible()) {
                cardList.find { it.paymentType == PaymentMethodNativeType.PAY_WITH_MASTERPASS }
                        ?.let { cardList.remove(it) }
            } else if (paymentViewModel.shouldForceToUseMasterPassFlow()) {
                cardList.find { it.paymentType == PaymentMethodNativeType.PAY_WITH_PAYCELL }
                        ?.let { cardList.remove(it) }
            }

            // A new adapter is set on each render, so the list always reflects the cardList built
            // just above.
            binding.recyclerViewSaveCreditCard.adapter =
                    PaymentMethodAdapter(
                            cardList,
                            cardItemClickListener,
                            null,
                            true,
                            paymentViewModel
                    )
            binding.masterPassRegisterBox.configure(masterPassInfoBoxListener)
        }
    }

    private fun setAgreementInfoUI() {
        val agreementListener = object : AgreementInfoListener {
            // A tick with no card number selected, unless the TL method is chosen, is undone and
            // answered with an info dialog; otherwise the confirm button and agreementStatus
            // follow the checkbox.
            override fun agreementCheckClick(isChecked: Boolean) {
                if (PaymentProvider.selectedPaymentType?.cardNo == null && PaymentProvider.selectedPaymentType?.paymentType != PaymentMethodNativeType.PAY_WITH_TL) {
                    resetAgreementUI()
                    TDialogFactoryCommon.showOneButtonInfoDialog(
                            context = activity,
                            title = ConstantsForPayment.getCMS_KEY_PAYMENT_GENERAL_INFO_TITLE(),
                            description = ConstantsForPayment.getCMS_KEY_NO_PAYMENT_SELECTED_DESC()
                    )
                    return
                }
                binding.stickyConfirmBox.setButtonConfirmStatus(isChecked)
                agreementStatus = isChecked
            }

            override fun agreementDetail() {
                // The placeholder is filled in before navigating, so the agreement page gets
                // wording that matches the chosen payment type.
                getAgreementTlBalance()
                findNavController().navigate(
                        NavigationTopupDirections.actionToTopUpAgreementFragment(
                                agreementText
                        )
                )
            }
        }

        // Only top-up pages show this agreement box, and it stays hidden while a payment request
        // is selected.
        if (PaymentUtil.isPaymentPageType("TOP_UP_PAYMENT")) {
            binding.agreementInfoBox.apply {
                if (isPaymentRequest) {
                    visibility = GONE
                } else {
                    visibility = View.VISIBLE
                }
                configure(agreementListener)
                this@PaymentConfirmFragment.context?.let {
                    setInfoText(
                            getCmsValueAsString("payment.method.agreement.description", PageManager.NativePaymentPageManager),
                            getCmsValueAsString("payment.method.agreement.highlighted.description", PageManager.NativePaymentPageManager),
                            ContextCompat.getColor(it, R.color.c_2855ac)
                    )
                }
                // When the agreement was accepted before this render, the box is ticked again so
                // the UI matches agreementStatus.
                if (agreementStatus) {
                    setCheckBox(true)
                }
            }
        }
    }

    /**
     * Fills the payment-type placeholder in agreementText: the TL text from paymentTypeValueMap on
     * a top-up page with TL selected, and the credit card string in every other case. Example:
     * placeholder "#pt#" in "paid by #pt#" becomes "paid by credit card". The field itself is
     * rewritten, so a later call finds no placeholder until setUIProperty reloads the text.
     */
    private fun getAgreementTlBalance() {
        val paymentTypePlaceHolder = confirmResponse?.paymentTypePlaceHolder
        val placeHolderValue = confirmResponse?.paymentTypeValueMap?.get(
            PaymentMethodNativeType.PAY_WITH_TL.toString()
        )

        if (PaymentUtil.isPaymentPageType("TOP_UP_PAYMENT") && PaymentProvider.selectedPaymentType?.paymentType == PaymentMethodNativeType.PAY_WITH_TL) {
            placeHolderValue?.let {
                paymentTypePlaceHolder?.let { placeholder ->
                    agreementText = agreementText?.replace(placeholder, placeHolderValue)
                }
            }
        } else {
            paymentTypePlaceHolder?.let {
                agreementText = agreementText?.replace(paymentTypePlaceHolder, getString(R.string.agreement_credit_card))
            }
        }
    }

    private fun setAutoPaymentAgreementInfoUI() {
        // A null billPaymentObject means no auto payment.
        isAutoPayment = PaymentProvider.billPaymentObject?.showAutoPayment ?: false

        // The box is only shown here, never hidden; showAutoPaymentAgreementUI hides it.
        if (checkAutoPaymentAgreementUI()) {
            binding.autoPaymentAgreementInfoBox.apply {
                visibility = VISIBLE
                configure(autoPaymentAgreementCheckBoxListener)
                this@PaymentConfirmFragment.context?.let {
                    if (isAutoPayment) {
                        setInfoText(getCmsValueAsString("payment.aproval.bill.auto.payment", PageManager.NativePaymentPageManager))
                        // Pre-ticked only when the new card is both to be saved and marked for
                        // auto payment; otherwise it is explicitly unticked so an earlier tick
                        // does not carry over.
                        if (PaymentProvider.newCreditCard?.isSaveCreditCard == true && PaymentProvider.newCreditCard?.isCheckAutoPayment == true) {
                            setCheckBox(true)
                        } else {
                            setCheckBox(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Entry point for all payment paths after the FOC step; it does nothing unless the agreement
     * is accepted.
     */
    fun continuePaymentAfterFoc() {
        if (agreementStatus) {
            if (paymentViewModel.checkMasterPassFlow()) {
                //handle MasterPass flow
                masterPassPaymentFlow()
            } else {
                if (PaymentProvider.selectedPaymentType?.paymentType == PaymentMethodNativeType.PAY_WITH_TL) {
                    // An approved main line gets the server's approval text and a positive button
                    // that sends an OTP; otherwise the CMS warning text is shown and the positive
                    // button pays at once.
                    val isMainMsisdnApproved =
                            AccountUtils.getActiveAccount()?.mainMsisdnApprove ?: false
                    val infoText =
                            if (isMainMsisdnApproved)
                                paymentViewModel.confirmResponse.value?.mainMsisdnApproveText else getCmsValueAsString(
                                    "payment.TL.complete.warning.description",
                                    PageManager.TopUpPageManager
                            )

                    dialog = TDialogFactoryCommon.showTPopup(
                            context = activity,
                            popupType = PopupType.ERROR,
                            popupTitleText = getCmsValueAsString(
                                    "payment.TL.complete.warning.title",
                                    PageManager.TopUpPageManager
                            ),
                            popupDescription = infoText,
                            popupPositiveButtonText = getCmsValueAsString(
                                    "payment.TL.complete.warning.successbuttontext",
                                    PageManager.TopUpPageManager
                            ),
                            popupNegativeButtonText = getCmsValueAsString(
                                    "payment.TL.complete.warning.failbuttontext",
                                    PageManager.TopUpPageManager
                            ),
                            popupPositiveButtonClickListener = {
                                onPositiveButtonClick(isMainMsisdnApproved).invoke(it)
                            },
                            popupNegativeButtonClickListener = {
                                dialog?.dismiss()
                            })
                } else {
                    // Every non-MasterPass, non-TL method takes the card token and 3D path.
                    payCellPaymentFlow()
                }
            }
        }
    }

    private fun setStickyViewUI(priceInfo: PaymentConfirmPagePriceInfoDto) {
        binding.stickyConfirmBox.apply {
            // The value is used without scaling: totalPriceX100 of 2500 gives amount 2500.0, and a
            // null value gives 0.0 through orZero.
            amount = priceInfo.totalPriceX100?.toDouble().orZero()
            configure(object : ProcessConfirmListener {
                override fun confirmClicked() {
                    // With a payment request selected, confirm only encodes the request, and only
                    // while attached to an activity.
                    if (isPaymentRequest) {
                        if (activity != null) {
                            paymentViewModel.paymentRequestEncode()
                        }
                    } else {
                        // check eligibility when app user tap on topUp button.
                        when {
                            // On a top-up page an FOC-eligible user on a cellular connection first
                            // activates the free package; its popup at 247 continues the payment.
                            // Off cellular or when not eligible, payment continues directly.
                            PaymentUtil.isPaymentPageType("TOP_UP_PAYMENT") && paymentViewModel.isFOCEligible() && NetworkUtil.isCellular(
                                    requireContext()
                            ) -> paymentViewModel.activateFreeOfChargePackage()

                            else -> continuePaymentAfterFoc()
                        }
                    }
                }
            })
            setButtonConfirmStatus(agreementStatus)

            // The button label changes with the payment-request state, matching
            // showPaymentRequestConfirmUI.
            val cmsKey = if (isPaymentRequest) "payment.method.button.submit.request.text" else "payment.method.button"

            setInfoText(
                    priceInfo.totalPriceLabel,
                    priceInfo.totalPrice,
                    priceInfo.priceUnit,
                    getCmsValueAsString(cmsKey, PageManager.NativePaymentPageManager)
            )
            // On a bill page a selected saved card that is not marked expired counts as accepted,
            // since a null expired flag passes the check: agreementStatus becomes true and the
            // button is enabled without a checkbox.
            if (PaymentUtil.isPaymentPageType("BILL_PAYMENT") && PaymentProvider.selectedPaymentType?.cardNo != null && PaymentProvider.selectedPaymentType?.expired != true) {
                agreementStatus = true
                setButtonConfirmStatus(true)
            }
        }
    }

    /**
     * Returns the click handler for the TL warning popup. The popup is closed first; then either
     * an OTP check runs, whose success opens OtpActivity through onCheckAndSendOtpSuccess, or the
     * payment goes on directly.
     */
    private fun onPositiveButtonClick(otpFlow: Boolean): (View) -> Unit {
        return {
            dialog?.dismiss()
            if (otpFlow) {
                val selectedTopUp = PaymentProvider.selectedTopUp
                mOtpPresenter.checkAndSendOtp(
                        otpType = OtpType.MAIN_MSISDN_APPROVAL,
                        packageName = selectedTopUp?.title,
                        packagePrice = selectedTopUp?.price
                )
            } else {
                continuePayment()
            }
        }
    }

    /**
     * Sends the TL top-up call only when the top-up, its id, the product type and a named payment
     * type are all present; if any is missing it returns without a message.
     */
    private fun continuePayment() {
        val selectedTopUp = PaymentProvider.selectedTopUp ?: return
        val selectedTopUpId = selectedTopUp.id ?: return
        val selectedTopUpType = PaymentProvider.shared.getProductType() ?: return
        val selectedPaymentType = PaymentProvider.selectedPaymentType ?: return
        if (selectedPaymentType.paymentType == null || selectedPaymentType.paymentType?.name == null) {
            return
        }
        // Only the top-up id and product type are sent; the payment type is checked above but is
        // not sent.
        paymentViewModel.topUpTlPayment(selectedTopUpId, selectedTopUpType)
    }

    private fun setMasterPassUI() {
        // The close button hides the MasterPass web view opened for 3D validation.
        binding.imageCloseButton.setOnClickListener {
            hiddenMPView()
        }

        // isNotSysabexFlow decides whether the register box with the link button is shown.
        if (isNotSysabexFlow) {
            binding.masterPassRegisterBox.visibility = VISIBLE
            binding.masterPassRegisterBox.setInfoText(
                    PaymentUtil.getMasterPassInfoTitle("payment.card.masterpass.show.cards.desc.msisdn"),
                    getCmsValueAsString(
                            ConstantsForPayment.getMP_CARD_UNLINKED_BUTTON_TITLE(), PageManager.NativePaymentPageManager
                    )
            )
        } else {
            binding.masterPassRegisterBox.visibility = GONE
        }
    }

    /**
     * Shows the FOC info dialog once per call when hasRegisteredPaycellCard is true and the user
     * is FOC eligible; the dialog is kept in infoDialog so its own button can close it.
     */
    private fun maybeShowDialogByCheckingFocAndPaycellCards() {
        if (hasRegisteredPaycellCard() && paymentViewModel.isFOCEligible()) {
            infoDialog = TDialogFactoryCommon.showOneButtonInfoDialog(
                context = activity,
                title = getCmsValueAsString("topup.payment.confirm.no.paycell.card.foc.popup.title", PageManager.TopUpPageManager),
                description = getCmsValueAsString("topup.payment.confirm.no.paycell.card.foc.popup.desc", PageManager.TopUpPageManager),
                positiveButtonText = getCmsValueAsString("topup.payment.confirm.no.paycell.card.foc.popup.button.label", PageManager.TopUpPageManager),
                onPositiveButtonClickListener = {
                    infoDialog?.dismiss()
                })
        }
    }

    /**
     * Returns true only when a Paycell method is present and its creditCardList is non-null with
     * size 0; a missing method or a null list gives false.
     */
    private fun hasRegisteredPaycellCard(): Boolean {
        val paycellNationalDto = confirmResponse?.methodsInfo?.paymentMethods?.find {
            it.type == PaymentMethodNativeType.PAY_WITH_PAYCELL
        }
        return if (paycellNationalDto != null) {
            paycellNationalDto.creditCardList?.size == 0
        } else {
            false
        }
    }

    /**
     * With a MasterPass method present and no FOC eligibility, rendering waits for the SDK: the
     * listener's mpCardList and mpErrorState callbacks call setUIProperty. In every other case,
     * including a null mpToken, the page renders at once.
     */
    private fun checkMPConnection() {
        val masterPassNationalDto =
                confirmResponse?.methodsInfo?.paymentMethods?.find { method ->
                    method.type == PaymentMethodNativeType.PAY_WITH_MASTERPASS
                }

        if (masterPassNationalDto != null && !paymentViewModel.isFOCEligible()) {
            showLoadingDialog()
            context?.let { ctx ->
                masterPassNationalDto.mpToken?.apply {
                    // The listener is configured before the connection is created so that its
                    // first callback reaches this fragment.
                    MasterPassHelper.configure(masterPassListener)
                    // Fields of mpToken go into the SDK call by name: token as returnUrl and
                    // referenceId as xid.
                    MasterPassHelper.createServiceConnection(
                            context = ctx,
                            serviceUrl = serviceUrl,
                            clientId = clientId,
                            macroMerchantId = macroMerchantId,
                            returnUrl = token,
                            xid = referenceId
                    )
                } ?: run {
                    setUIProperty(confirmResponse)
                }
            }
        } else {
            setUIProperty(confirmResponse)
        }
    }

    /**
     * Opens the web view and runs MasterPass 3D validation in it; this is skipped when the
     * fragment is not resumed.
     */
    internal fun validateTransaction() {
        if (!isResumed) return
        activity?.runOnUiThread {
            showMPView()

            MasterPassHelper.validateTransaction3D(binding.mpWebview,
                    MasterPassErrorEvent(
                            getString(R.string.gtm_event_category_masterpass),
                            getString(R.string.gtm_event_action_mp_link_card_to_client_callback),
                            getString(R.string.gtm_screen_name_mp_payment_confirm)
                    ))
        }
    }

    private fun observerThereDResult() {
        // Observed with the activity as owner, so a 3D result still arrives when this fragment's
        // view is gone. On true the success observer is set before the checkout call, and the flag
        // is reset so a replayed value does not repeat the call.
        threeDViewModel?.getResult()?.observe(requireActivity()) {
            if (it == true) {
                observerPaymentSuccessResponse()
                callPaymentApi()
                threeDViewModel?.setResult(false)
            }
        }

        // Each emission clears both tokens; only true pops the back stack, and only on bill pages,
        // after which the flag is reset.
        threeDViewModel?.getPopBackStack()?.observe(requireActivity()) {
            omccViewModel.clearToken()
            paycellTokenViewModel?.clearToken()
            if (it == true) {
                if (PaymentUtil.isPaymentPageType("BILL_PAYMENT")) {
                    TUtil.safePopBackStack(
                            fm = activity?.supportFragmentManager
                    )
                }
                threeDViewModel?.setPopBackStackBill(false)
            }
        }
    }

    // success response
    private fun observerPaymentSuccessResponse() {
        // Earlier observers are removed first, because both the 3D path and resultToken call this
        // method and each call would otherwise add another observer.
        paymentViewModel.paymentSuccessResponse.removeObservers(this)
        paymentViewModel.paymentSuccessResponse.observe(this) {
            val selectedPaymentType = PaymentProvider.selectedPaymentType
            // A MasterPass card marked for saving is registered after payment, and
            // completeRegister's callback onRegisterCardResultReturned then navigates. Every other
            // case navigates at once.
            if (selectedPaymentType?.paymentType == PaymentMethodNativeType.PAY_WITH_MASTERPASS &&
                    selectedPaymentType.isSaveCreditCard // We are allowed to save the card, we are not just making direct payment
            ) {
                // With no stored mpCard nothing happens here, and the screen does not navigate.
                mpCard?.let { mpCard ->
                    showLoadingDialog()
                    MasterPassHelper.completeRegister(
                            mpCard, MasterPassErrorEvent(
                            getString(R.string.gtm_event_category_masterpass),
                            getString(R.string.gtm_event_action_mp_complete_registration_callback),
                            getString(R.string.gtm_screen_name_mp_payment_confirm)
                    )
                    )
                }
            } else {
                navigateSuccessFlow()
            }
        }
    }

    /**
     * Navigates to the page type's success screen only when a success value exists; the NAR
     * not-completed flag is cleared either way.
     */
    internal fun navigateSuccessFlow() {
        paymentViewModel.paymentSuccessResponse.value?.let {
            hideLoadingDialog()
            if (PaymentUtil.isPaymentPageType("TOP_UP_PAYMENT")) {
                findNavController().navigate(
                        NavigationTopupDirections.actionToTopUpSuccessFragment(
                                it
                        )
                )
                PaymentProvider.shared.getProductType()?.let { productType ->
                    paymentViewModel.topUpSuccessSendEvent(
                            "$productType ${context?.getString(R.string.gtm_text_basarili)}",
                            productType, requireContext()
                    )
                }
            } else {
                // When the SOL bill belongs to another person, the activity finishes with
                // RESULT_OK and bundle.key.bill set to true instead of showing a success page.
                if (PaymentUtil.isPaySolBillOfAnotherPerson()) {
                    val intent = Intent()
                    intent.putExtra("bundle.key.bill", true)
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                } else {
                    val solEvent = getString(R.string.gtm_event_fatura_odeme_basarili)
                    paymentViewModel.billSuccessSendEvent(solEvent)

                    (activity as? BaseActivityDefaultLayout)?.replaceFragment(
                            BillPaymentSuccessFragment.newInstance(
                                    it,
                                    isMPAutoPayment = PaymentProvider.selectedPaymentType?.isMasterPass == true &&
                                            binding.autoPaymentAgreementInfoBox.isCheckBoxChecked()
                            )
                    )
                }
            }
            sendSuccessFirebaseEvent()
            // Ends the trace started in startSuccessFPTraceLog; on paths that never started one it
            // is null or already stopped.
            stopSuccessFPTraceLog() // stop trace when last call is success
        }
        PaymentProvider.sendNarPackagePaymentNotCompletedEvent = false
    }

    /**
     * Turns the OMCC token into a 3D secure URL: a top-up with a new card uses the token alone, a
     * top-up with a saved card adds creditCardId, and bill pages use the bill URL.
     */
    private fun observeOMCCTokenResponse() {
        omccViewModel.getTokenResponse().observe(this) {
            it?.let {
                if (PaymentUtil.isPaymentPageType("TOP_UP_PAYMENT")) {
                    if (PaymentProvider.newCreditCard != null) {
                        gotoTDSecurePage(
                                paymentViewModel.createTopUpPaymentUrl(
                                        it.token
                                )
                        )
                    } else {
                        gotoTDSecurePage(
                                paymentViewModel.createTopUpPaymentUrl(
                                        it.token,
                                        PaymentProvider.creditCardId
                                )
                        )
                    }
                } else {
                    gotoTDSecurePage(
                            paymentViewModel.createBillPaymentUrl(
                                    it.token
                            )
                    )
                }
                // After the first non-null token the observer is removed, so one token leads to
                // one 3D navigation.
                omccViewModel.getTokenResponse().removeObservers(this)
            }
        }
    }

    /**
     * Same URL choice as the OMCC handler, for Paycell tokens; a null cardToken is sent as an
     * empty string.
     */
    private fun obversePaycellToken() {
        paycellTokenViewModel?.let { tokenViewModel ->
            tokenViewModel.getPaycellTokenResponse().observe(this) {
                it?.let {
                    if (PaymentUtil.isPaymentPageType("TOP_UP_PAYMENT")) {
                        if (PaymentProvider.newCreditCard != null) {
                            gotoTDSecurePage(
                                    paymentViewModel.createTopUpPaymentUrl(
                                            it.cardToken
                                                    ?: ""
                                    )
                            )
                        } else {
                            gotoTDSecurePage(
                                    paymentViewModel.createTopUpPaymentUrl(
                                            it.cardToken
                                                    ?: "",
                                            PaymentProvider.creditCardId
                                    )
                            )
                        }
                    } else {
                        gotoTDSecurePage(
                                paymentViewModel.createBillPaymentUrl(
                                        it.cardToken
                                                ?: ""
                                )
                        )
                    }
                    // Removed after the first token so later emissions do not navigate again.
                    tokenViewModel.getPaycellTokenResponse().removeObservers(this)
                }
            }

            // Paycell errors show the server text, or the CMS card number error text when it is
            // null.
            tokenViewModel.getErrorInfoLiveData().observe(this) {
                TDialogFactoryCommon.showOneButtonErrorDialog(
                        context = requireContext(),
                        description = it
                                ?: getCmsValueAsString("creditcardnumber.error", PageManager.CreditCardPageManeger)
                )
            }
        }
    }

    /**
     * The observers are registered before any token request is sent, so the token response cannot
     * arrive unobserved.
     */
    private fun payCellPaymentFlow() {
        observerThereDResult()
        obversePaycellToken()
        observeOMCCTokenResponse()
        if (PaymentUtil.isPaymentPageType("TOP_UP_PAYMENT")) {
            // Repeats the agreement check from continuePaymentAfterFoc, since this is the only
            // gate on a top-up page.
            if (agreementStatus) {
                // A new card first needs a Paycell token, which the observer turns into the 3D
                // URL; a saved method goes straight to 3D with its paymentMethodId, or an empty
                // string when that is null.
                if (PaymentProvider.newCreditCard != null) {
                    PaymentProvider.newCreditCard?.let {
                        paycellTokenViewModel?.generateHashData()
                    }
                } else {
                    gotoTDSecurePage(
                            paymentViewModel.createTopUpPaymentUrl(
                                    paymentID = PaymentProvider.selectedPaymentType?.paymentMethodId ?: ""
                            )
                    )
                }
            }
        } else { // BillPayment page

            if (PaymentProvider.newCreditCard != null) {
                PaymentProvider.newCreditCard?.let {
                    // Bill payments with a new card get an OMCC token for SOL accounts and a
                    // Paycell token otherwise; a saved card opens the bill URL with no token.
                    if (AccountUtils.isSolAccount) {
                        omccViewModel.getTokenForCreditCard(PaymentUtil.convertToCreditCard(it))
                    } else {
                        paycellTokenViewModel?.generateHashData()
                    }
                }
            } else {
                gotoTDSecurePage(
                        paymentViewModel.createBillPaymentUrl()
                )
            }
        }
    }


    /**
     * Starts a MasterPass payment by asking for a PAYMENT_PROCESS token; nothing happens while no
     * payment type is selected.
     */
    private fun masterPassPaymentFlow() {
        if (PaymentProvider.selectedPaymentType != null) {
            mpTokenType = MPTokenType.PAYMENT_PROCESS
            paymentViewModel.getMpTokenApiCall(mpTokenType ?: MPTokenType.PAYMENT_PROCESS)
        }
    }

    /**
     * Inside BaseActivityDefaultLayout the 3D page replaces this fragment with the flag set to
     * true; in any other host it is reached through the navigation graph.
     */
    private fun gotoTDSecurePage(url: String) {
        if(activity is BaseActivityDefaultLayout) {
            (activity as BaseActivityDefaultLayout).replaceFragment(ThreeDFragment.newInstance(url), true)
        } else {
            findNavController().navigate(NavigationTopupDirections.actionThreeDFragment(url))
        }
    }

    /**
     * In BaseActivityDefaultLayout the new card page opens only when billPaymentObject gives a
     * non-null showAutoPayment; otherwise the click opens nothing.
     */
    private fun gotoNewCardPage() {
        if(activity is BaseActivityDefaultLayout) {
            val showAutoPayment = PaymentProvider.billPaymentObject?.showAutoPayment
            if (showAutoPayment != null) {
                (activity as BaseActivityDefaultLayout).replaceFragment(
                    PaymentNewCardFragment.newInstance(
                        showAutoPayment
                    ), true
                )
            }
        } else {
            findNavController().navigate(NavigationTopupDirections.actionToPaymentNewCardFragment())
        }
    }

    private fun gotoRegisteredCardPage() {
        if(activity is BaseActivityDefaultLayout) {
            (activity as BaseActivityDefaultLayout).replaceFragment(RegisteredCreditCardFragment.newInstance(), true)
        } else {
            findNavController().navigate(NavigationTopupDirections.actionToRegisteredCreditCardFragment())
        }
    }

    /**
     * The 3D success checkout call depends on the page type; both results arrive through
     * paymentSuccessResponse.
     */
    private fun callPaymentApi() {
        if (PaymentUtil.isPaymentPageType("TOP_UP_PAYMENT")) {
            paymentViewModel.topUpCheckOutResultApiCall(requireContext())
        } else {
            paymentViewModel.billCheckOutResultApiCall()
        }
    }

    /**
     * Returns early when detached, since it can be called from SDK callbacks after the fragment
     * has left its activity.
     */
    internal fun hiddenMPView() {
        activity ?: return
        binding.mpWebview.gone()
        binding.imageCloseButton.gone()
    }

    private fun showMPView() {
        binding.mpWebview.visibility = VISIBLE
        binding.imageCloseButton.visibility = VISIBLE
    }

    /**
     * Receives the MasterPass SDK callbacks for this fragment; most of them finish by rendering
     * from confirmResponse or by moving the payment to its next step.
     */
    private val masterPassListener = object : MasterPassHelper.MasterPassListener {
        // First callback after the connection: it records the link status and requests a
        // WALLET_PROCESS token, which leads to the card list request at 166.
        override fun checkMasterPassStatus(linkedStatus: MpLinkedStatus) {
            mpLinkedStatus = linkedStatus
            // Only NOT_LINKED_TO_SYSABEX turns on the unlinked flow; other statuses leave the
            // earlier value as it was.
            if (linkedStatus == MpLinkedStatus.NOT_LINKED_TO_SYSABEX) {
                isNotSysabexFlow = true
            }
            mpTokenType = MPTokenType.WALLET_PROCESS
            paymentViewModel.getMpTokenApiCall(mpTokenType ?: MPTokenType.PAYMENT_PROCESS)
        }

        // End of the connection phase: loading is hidden, the MasterPass flow is marked, and the
        // page renders, which checkMPConnection held back.
        override fun mpCardList(cardList: ArrayList<MasterPassCard>) {
            hideLoadingDialog()
            PaymentProvider.shared.setMasterPassFlow(true)
            // Cards are not listed for users not linked to Sysabex, because the register box asks
            // them to link first.
            if (cardList.isNotEmpty() && !isNotSysabexFlow) {
                PaymentProvider.shared.setMPCreditCardList(
                        PaymentUtil.createPaymentObjectForMPRegisteredList(cardList))
            }
            setUIProperty(confirmResponse)
        }

        override fun registerSuccess(result: CompleteRegisterResult) {

        }

        // Purchase validated: the web view is hidden on the main thread, the success trace starts,
        // and the success observer is set before the payment call so its response is caught.
        override fun resultToken(token: String) {
            lifecycleScope.launch {
                hiddenMPView()
            }
            startSuccessFPTraceLog()
            observerPaymentSuccessResponse()
            // The CMS retry count is set before the payment call starts.
            setMPRetryCount()
            paymentViewModel.masterPassPaymentApiCall(mpLinkedStatus)
        }

        // Called after card registration; navigation runs in lifecycleScope, which runs on the
        // main thread.
        override fun onRegisterCardResultReturned() {
            lifecycleScope.launch {
                navigateSuccessFlow()
            }
        }

        // Copies the SDK's card number and CVV into the new card entry of the method list and into
        // newCreditCard, re-renders, and then clears isPayCellFlow so the onResume observer
        // renders instead of starting a MasterPass payment.
        override fun mpCardDetail(card: DirectPurchaseResult) {
            (PaymentProvider.paymentMethodList?.find { paymentCard ->
                paymentCard.isNewCard == true
            })?.let { cardObject ->
                cardObject.apply {
                    cardNo = card.card.cardNumber
                    cvcNo = card.card.cvv
                }
            }
            PaymentProvider.newCreditCard?.cardNo = card.card.cardNumber
            PaymentProvider.newCreditCard?.cvcNo = card.card.cvv

            setUIProperty(confirmResponse)

            PaymentProvider.selectedPaymentType?.isPayCellFlow = false
        }

        override fun deletedSuccessfully(refNo: String) {
        }

        // validateTransaction checks isResumed and then posts its UI work with runOnUiThread, so
        // it can be started from this background coroutine.
        override fun mpDirectPurchaseResult(result: ServiceResult) {
            GlobalScope.launch {
                validateTransaction()
            }
        }

        // Any SDK error still renders the page and removes the loading dialog, so the screen is
        // not left blank.
        override fun mpErrorState(message: String) {
            setUIProperty(confirmResponse)
            hideLoadingDialog()
        }

        // In the Paycell-marked flow a blocked card just re-renders; otherwise the SDK message is
        // shown in an error dialog on the UI thread.
        override fun mpBlockedErrorState(message: String) {
            if (PaymentProvider.selectedPaymentType?.isPayCellFlow == true) {
                setUIProperty(confirmResponse)
            } else {
                activity?.runOnUiThread {
                    TDialogFactoryCommon.showOneButtonErrorDialog(activity, message)
                }
            }
        }
    }

    private val masterPassInfoBoxListener = object :
            TMasterPassRegisterBox.MasterPassRegisterListener {
        // Linking starts: the MasterPass method's label and the flow flag are stored, and the
        // status is set to LINKED_TO_SYSABEX before the SDK call. The call uses the token stored
        // by the token observers, and its result comes to linkCardToClientListener.
        override fun confirmClickListener() {
            val selectedCard =
                    PaymentProvider.paymentMethodList?.find { methodList -> methodList.paymentType == PaymentMethodNativeType.PAY_WITH_MASTERPASS }

            PaymentProvider.paymentMethodType = selectedCard?.descriptionLabel
            PaymentProvider.shared.setMasterPassFlow(true)
            mpLinkedStatus = MpLinkedStatus.LINKED_TO_SYSABEX
            showLoadingDialog()
            MasterPassHelper.linkCardToClient(
                    token = PaymentProvider.tokenResponse?.token.toString(),
                    referenceId = PaymentProvider.tokenResponse?.referenceId.toString(),
                    listener = linkCardToClientListener
            )
        }
    }

    private val cardItemClickListener: PaymentMethodAdapter.ItemClickListener =
            object : PaymentMethodAdapter.ItemClickListener {
                // Handles a tap on a payment method. The selection and the MasterPass flag are
                // stored first; then the payment-request and TL options return early, and any
                // other method opens the saved card or new card page before the analytics events
                // run.
                override fun cardClick(selectedCard: PaymentCardObject) {
                    paymentMethod = selectedCard.descriptionLabel
                    // The MasterPass flow is turned on only for a MasterPass method when the user
                    // is not FOC eligible; any other tap turns it off.
                    if (selectedCard.paymentType == PaymentMethodNativeType.PAY_WITH_MASTERPASS &&
                            !paymentViewModel.isFOCEligible()
                    ) {
                        PaymentProvider.shared.setMasterPassFlow(true)
                    } else {
                        PaymentProvider.shared.setMasterPassFlow(false)
                    }
                    PaymentProvider.shared.setSelectedPaymentType(selectedCard)

                    PaymentProvider.paymentMethodType = PaymentProvider.selectedPaymentType?.cardName

                    if (selectedCard.paymentType == PaymentMethodNativeType.PAYMENT_REQUEST) {
                        showPaymentRequestConfirmUI(selectedCard.paymentType!!, true)
                        return
                    } else {
                        showPaymentRequestConfirmUI(selectedCard.paymentType, false)
                        // TL needs no card page and sends no selection event.
                        if (selectedCard.paymentType == PaymentMethodNativeType.PAY_WITH_TL) {
                            return
                        }
                        // A method with a card number that checkRegisterCard accepts opens the
                        // saved card page; everything else opens the new card page.
                        if (!selectedCard.cardNo.isNullOrEmpty() && paymentViewModel.checkRegisterCard(
                                        selectedCard.paymentType
                                )
                        ) {
                            gotoRegisteredCardPage()
                        } else {
                            gotoNewCardPage()
                        }
                    }

                    // This productType is the property read when the fragment was constructed; NAR
                    // and TL send different selection events, and bill pages send one more.
                    if (productType == TopUpProductDto.ProductType.NAR.toString()) {
                        AnalyticsUtil.sendGA4Event(
                                R.string.ga_event_name_faturasiz_paket_al_odeme_yontemi_secim,
                                mapOf(
                                        getString(R.string.ga_event_parameter_name_islem_type) to HesabimApplication.getInstance().isPrepaidInfoGift,
                                        getString(R.string.ga_event_parameter_name_event_value) to paymentViewModel.confirmResponse.value?.priceInfo?.totalPrice,
                                        getString(R.string.ga_event_parameter_name_package_name) to paymentViewModel.confirmResponse.value?.summaryInfo?.data?.getOrNull(
                                                1
                                        )?.value,
                                        getString(R.string.ga_event_parameter_name_package_type) to args.packageType,
                                        getString(R.string.ga_event_parameter_name_payment_method) to paymentMethod,
                                )
                        )
                    }else if (productType == TopUpProductDto.ProductType.TL.toString()) {
                        AnalyticsUtil.sendGA4Event(
                                R.string.ga_event_name_faturasiz_tl_yukle_odeme_yontemi_secim,
                                mapOf(
                                        getString(R.string.ga_event_parameter_name_islem_type) to getString(R.string.gtm_event_category_topup_tl),
                                        getString(R.string.ga_event_parameter_name_payment_method) to paymentMethod,
                                )
                        )
                    }
                    if (PaymentUtil.isPaymentPageType("BILL_PAYMENT")) {
                        AnalyticsUtil.sendGA4Event(
                                if (AccountUtils.isSolAccount) R.string.ga_event_name_sol_fatura_odeme_odeme_yontemi_secim else R.string.ga_event_name_fatura_odeme_odeme_yontemi_secim,
                                mapOf(
                                        getString(R.string.ga_event_parameter_name_fatura_tutari) to paymentViewModel.confirmResponse.value?.priceInfo?.totalPrice,
                                        getString(R.string.ga_event_parameter_name_payment_method) to paymentMethod,
                                )
                        )
                    }
                }

                // Called when the adapter reports a selected method: bill pages recompute the auto
                // payment box, a method without a card number resets the agreement, and the
                // confirm button and label are updated.
                override fun selectedCard(paymentMethod: PaymentMethodNativeType) {
                    PaymentProvider.paymentMethodType = PaymentProvider.selectedPaymentType?.cardName
                    if (PaymentUtil.isPaymentPageType("BILL_PAYMENT")) {
                        setAutoPaymentAgreementInfoUI()
                        showAutoPaymentAgreementUI(true)
                    }
                    if (PaymentProvider.selectedPaymentType?.cardNo == null) {
                        resetAgreementUI()
                    } else {
                        confirmButtonChangeStyle(true)
                    }
                    showPaymentRequestConfirmUI(paymentMethod, true)
                }
            }

    /**
     * Example: a CMS value "3" sets 3 retries and "x" falls back to 5; an empty value leaves the
     * view model's count unchanged.
     */
    private fun setMPRetryCount() {
        val retryCount = getCmsValueAsString("payment.masterpass.paymentcommit.retry.count", PageManager.NativePaymentPageManager)
        if (retryCount.isNotEmpty()) {
            paymentViewModel.setTotalCount(retryCount.toIntOrNull() ?: 5)
        }
    }

    /**
     * Unticks the agreement and disables confirm, so no payment can start until the user ticks it
     * again.
     */
    private fun resetAgreementUI() {
        binding.run {
            agreementInfoBox.setCheckBox(false)
            stickyConfirmBox.setButtonConfirmStatus(false)
        }
        agreementStatus = false
    }

    /**
     * Shows the auto payment box only on bill pages for non-SOL accounts with auto payment
     * enabled. Example: Paycell selected, no new card and two cards in allCreditCard gives true; a
     * new card that is not saved gives false.
     */
    private fun checkAutoPaymentAgreementUI(): Boolean {
        var showAutoCheckBox = false
        if (PaymentUtil.isPaymentPageType("BILL_PAYMENT")) {
            if (AccountUtils.getActiveAccount()?.accountType != AccountType.SOL) {
                if (isAutoPayment) {
                    val isAddCreditCard = PaymentProvider.newCreditCard != null
                    val isSaveCard = PaymentProvider.newCreditCard?.isSaveCreditCard ?: false
                    when (PaymentProvider.selectedPaymentType?.paymentType) {
                        PaymentMethodNativeType.PAY_WITH_PAYCELL -> {
                            if (isSaveCard) {
                                showAutoCheckBox = true
                            } else if (!isAddCreditCard) {
                                if (PaymentProvider.allCreditCard?.isNotEmpty() == true) {
                                    showAutoCheckBox = true
                                }
                            }
                        }
                        PaymentMethodNativeType.PAY_WITH_MASTERPASS -> {
                            if (isSaveCard) {
                                showAutoCheckBox = true
                            } else if (!isAddCreditCard &&
                                    PaymentProvider.allMPCreditCard?.isNotEmpty() == true
                            ) {
                                showAutoCheckBox = true
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
        return showAutoCheckBox
    }

    /**
     * The confirm button is enabled in both branches; only agreementStatus and the box visibility
     * depend on the check.
     */
    private fun showAutoPaymentAgreementUI(isShow: Boolean) {
        if (isShow && checkAutoPaymentAgreementUI()) {
            binding.stickyConfirmBox.setButtonConfirmStatus(true)
            binding.autoPaymentAgreementInfoBox.visibility = VISIBLE
            agreementStatus = true
        } else {
            binding.stickyConfirmBox.setButtonConfirmStatus(true)
            binding.autoPaymentAgreementInfoBox.visibility = GONE
            agreementStatus = false
        }
    }

    /**
     * isPaymentRequest follows isShow. Selecting the request option hides the agreement box and
     * unticks it; for other methods the box is shown when isShow is true.
     */
    private fun showPaymentRequestConfirmUI(paymentMethodNativeType: PaymentMethodNativeType?, isShow: Boolean) {
        isPaymentRequest = isShow

        if (paymentMethodNativeType == PaymentMethodNativeType.PAYMENT_REQUEST) {
            binding.agreementInfoBox.visibility = if (isShow) GONE else VISIBLE
            binding.agreementInfoBox.setCheckBox(false)
        } else {
            binding.agreementInfoBox.visibility = if (isShow) VISIBLE else GONE
        }

        binding.stickyConfirmBox.setButtonConfirmStatus(agreementStatus)
        val cmsLabel =
                if (isShow) "payment.method.button.submit.request.text" else "payment.method.button"
        binding.stickyConfirmBox.setButtonConfirmText(
                getCmsValueAsString(
                        cmsLabel, PageManager.NativePaymentPageManager
                )
        )
    }

    private val autoPaymentAgreementCheckBoxListener = object : AgreementInfoListener {
        override fun agreementCheckClick(isChecked: Boolean) {
            // Writes the tick to the new card; with no new card in progress the tick is not
            // stored.
            PaymentProvider.newCreditCard?.apply {
                isCheckAutoPayment = isChecked
            }
        }

        override fun agreementDetail() {
            // no need to use this
        }
    }

    private val linkCardToClientListener = object : LinkCardToClientListener {
        // Service errors send the SDK response code to analytics; both error paths hide loading on
        // the main thread.
        override fun onServiceError(p0: ServiceError?) {
            p0?.let {
                AnalyticsUtil.sendGAEvent(eventCategory = getString(R.string.gtm_event_category_masterpass),
                        eventAction = getString(R.string.gtm_event_action_mp_resend_otp_callback),
                        eventLabel = it.responseCode,
                        screenName = getString(R.string.gtm_screen_name_mp_get_cards_otp))
            }
            lifecycleScope.launch {
                hideLoadingDialog()
            }
        }

        override fun onInternalError(p0: InternalError?) {
            lifecycleScope.launch {
                hideLoadingDialog()
            }
        }

        override fun onVerifyUser(p0: ServiceResult?) {
            // Only response code 5001 goes on to 3D validation in the web view; any other result
            // hides loading and shows a generic error.
            if (p0?.responseCode == "5001") {
                lifecycleScope.launch {
                    hideLoadingDialog()
                    validateTransaction()
                }
            } else {
                hideLoadingDialog()
                TDialogFactoryCommon.showOneButtonErrorDialog(activity)
            }
        }
    }

    /**
     * The trace is stored in the shared TFirebasePerformance holder so navigateSuccessFlow can
     * stop it; starting again replaces the previous reference.
     */
    private fun startSuccessFPTraceLog() {
        TFirebasePerformance.traceMPPaymentSuccess =
                Firebase.performance.newTrace("MP_Payment_Success")
        TFirebasePerformance.traceMPPaymentSuccess?.start()
    }

    private fun stopSuccessFPTraceLog() {
        TFirebasePerformance.traceMPPaymentSuccess?.stop()
    }

    private fun confirmButtonChangeStyle(isSelected: Boolean) {
        // Applies only on top-up pages with the agreement already accepted.
        if (PaymentUtil.isPaymentPageType("TOP_UP_PAYMENT") && agreementStatus) {
            binding.stickyConfirmBox.setButtonConfirmStatus(isSelected)
        }
    }

    /**
     * Sends failure analytics: at most one of the NAR and TL events, plus the bill event on bill
     * pages. Price comes from the cached confirmResponse and the package name from the view
     * model's current value.
     */
    private fun sendErrorFirebaseEvent(errorMessage: String?) {
        val packageName = paymentViewModel.confirmResponse.value?.summaryInfo?.data?.getOrNull(1)?.value
        val price = confirmResponse?.priceInfo?.totalPrice
        if (productType == TopUpProductDto.ProductType.NAR.toString()) {
            AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_faturasiz_paket_al_odeme_basarisiz,
                    mapOf(
                            getString(R.string.ga_event_parameter_name_islem_type) to HesabimApplication.getInstance().isPrepaidInfoGift,
                            getString(R.string.ga_event_parameter_name_event_value) to price,
                            getString(R.string.ga_event_parameter_name_package_name) to packageName,
                            getString(R.string.ga_event_parameter_name_package_type) to args.packageType,
                            getString(R.string.ga_event_parameter_name_payment_method) to paymentMethod,
                            getString(R.string.ga_event_parameter_name_error_message) to errorMessage,
                    )
            )
        }else if (productType == TopUpProductDto.ProductType.TL.toString()) {
            AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_faturasiz_tl_yukle_odeme_basarisiz,
                    mapOf(
                            getString(R.string.ga_event_parameter_name_islem_type) to getString(R.string.gtm_event_category_topup_tl),
                            getString(R.string.ga_event_parameter_name_event_value) to price,
                            getString(R.string.ga_event_parameter_name_payment_method) to paymentMethod,
                            getString(R.string.ga_event_parameter_name_error_message) to errorMessage,
                    )
            )
        }
        if (PaymentUtil.isPaymentPageType("BILL_PAYMENT")) {
            AnalyticsUtil.sendGA4Event(
                    if (AccountUtils.isSolAccount) R.string.ga_event_name_sol_fatura_odeme_odeme_basarisiz else R.string.ga_event_name_fatura_odeme_odeme_basarisiz,
                    mapOf(
                            getString(R.string.ga_event_parameter_name_fatura_tutari) to price,
                            getString(R.string.ga_event_parameter_name_payment_method) to paymentMethod,
                            getString(R.string.ga_event_parameter_name_error_message) to errorMessage,
                    )
            )
        }
    }

    /**
     * Success counterpart of sendErrorFirebaseEvent, with the same event choice and values but no
     * error message.
     */
    private fun sendSuccessFirebaseEvent() {
        val packageName = paymentViewModel.confirmResponse.value?.summaryInfo?.data?.getOrNull(1)?.value
        val price = confirmResponse?.priceInfo?.totalPrice
        if (productType == TopUpProductDto.ProductType.NAR.toString()) {
            AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_faturasiz_paket_al_odeme_basarili,
                    mapOf(
                            getString(R.string.ga_event_parameter_name_islem_type) to HesabimApplication.getInstance().isPrepaidInfoGift,
                            getString(R.string.ga_event_parameter_name_event_value) to price,
                            getString(R.string.ga_event_parameter_name_package_name) to packageName,
                            getString(R.string.ga_event_parameter_name_package_type) to args.packageType,
                            getString(R.string.ga_event_parameter_name_payment_method) to paymentMethod,
                    )
            )
        }else if (productType == TopUpProductDto.ProductType.TL.toString()) {
            AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_faturasiz_tl_yukle_odeme_basarili,
                    mapOf(
                            getString(R.string.ga_event_parameter_name_islem_type) to getString(R.string.gtm_event_category_topup_tl),
                            getString(R.string.ga_event_parameter_name_event_value) to price,
                            getString(R.string.ga_event_parameter_name_payment_method) to paymentMethod,
                    )
            )
        }
        if (PaymentUtil.isPaymentPageType("BILL_PAYMENT")) {
            AnalyticsUtil.sendGA4Event(
                    if (AccountUtils.isSolAccount) R.string.ga_event_name_sol_fatura_odeme_odeme_basarili else R.string.ga_event_name_fatura_odeme_odeme_basarili,
                    mapOf(
                            getString(R.string.ga_event_parameter_name_fatura_tutari) to price,
                            getString(R.string.ga_event_parameter_name_payment_method) to paymentMethod,
                    )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag stays set only when a prepaid NAR purchase was opened and no success path
        // cleared it.
        if(PaymentProvider.sendNarPackagePaymentNotCompletedEvent) {
            ObsalioHelper.sendNarPackagePaymentNotCompletedEvent()
        }
    }

    /**
     * Read once when the fragment is constructed, so later changes to
     * PaymentProvider.paymentObject do not reach the analytics that use it.
     */
    private val productType: String? =
        PaymentProvider.paymentObject?.topupPaymentParams?.topupAggrementParams?.productType

    override fun onCheckAndSendOtpSuccess(responseDto: SendOtpResponseDto) {
        // OtpActivity opens only when the server asks for the OTP screen; its result returns
        // through otpIntentResult.
        if (responseDto.isShowOtpScreen) {
            PaymentProvider.selectedTopUp.let {
                otpIntentResult.launch(
                    OtpActivity.newIntent(
                        requireContext(),
                        "MAIN_MSISDN_APPROVAL",
                        getCmsValueAsString("topup.otp.title", PageManager.TopUpPageManager),
                        responseDto.otpSentPhoneNumber,
                        null,
                        it?.title,
                        it?.price,
                    )
                )
            }
        }
    }

    override fun onCheckAndSendOtpError(cause: String) {
        TDialogFactoryCommon.showOneButtonErrorDialog(
            context = activity,
            title = getCmsValueAsString(
                "general.otp.fail.title",
                PageManager.MyAccountOtpPageManager
            ),
            description = cause,
            positiveButtonText = getCmsValueAsString(
                "general.otp.fail.button", PageManager.MyAccountOtpPageManager
            )
        )
    }

    override fun showLoadingFullScreenDialog() {
        showLoadingDialog()
    }

    override fun hideLoadingFullScreenDialog() {
        hideLoadingDialog()
    }

}
