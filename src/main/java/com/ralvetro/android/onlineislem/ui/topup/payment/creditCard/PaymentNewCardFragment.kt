/*
 * Collects a new credit card for a top-up or bill payment and hands it back to the payment
 * selection screen. populateUI picks one of two forms based on PaymentProvider.isMasterPassFlow,
 * fills their labels from CMS, and wires the agreement boxes, the scan button and the expiry date
 * picker. The bottom button validates the visible form, builds a PaymentCardObject, stores it in
 * PaymentProvider and leaves. Expiry month and year are written only by the date picker callback,
 * and in the MasterPass form the card's first six digits come only from the card-number callback,
 * so both must have fired before submission yields complete data.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ralvetro.android.onlineislem.NavigationTopupDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.customview.AgreementInfoListener
import com.ralvetro.android.onlineislem.databinding.FragmentPaymentNewCardBinding
import com.ralvetro.android.onlineislem.extension.margin
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.dialog.TFactoryDialog
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.model.PaymentCardObject
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment
import com.ralvetro.android.onlineislem.ui.topup.payment.SharedTopupPaymentViewModel
import com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel.PaymentConfirmViewModel
import com.ralvetro.android.onlineislem.util.PaymentUtil
import com.ralvetro.android.onlineislem.util.TooltipCvvUtil
import com.ralvetro.android.onlineislem.util.provider.PaymentProvider
import com.ralvetro.android.onlineislem.util.watcher.TextWatcherCreditCard
import com.mirovia.turkiye.view.CardNumberTextListener
import com.ralvetro.core.customview.DatePickerPopWin
import com.ralvetro.core.databinding.dataBinding
import com.ralvetro.core.extension.boldColorSubTextInText
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.hideKeyboard
import com.ralvetro.core.extension.show
import com.ralvetro.core.util.ValidateUtil
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.enums.PaymentMethodNativeType
import com.ralvetro.data.model.topup.TopUpProductDto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.FCrashlytics
import com.sysabex.base.BaseActivity
import com.sysabex.base.HesabimApplication
import com.sysabex.cardIO.CardIOUtil
import com.sysabex.local.cms.model.PageManager
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * populateUI and hideLoadingDialog override BaseFragment hooks; every other method is private and
 * is reached from populateUI or from click listeners it registers.
 */
class PaymentNewCardFragment : BaseFragment(R.layout.fragment_payment_new_card) {
    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance;
     * here it is only asked whether saving the card must be forced in the MasterPass flow.
     */
    private val paymentViewModel: PaymentConfirmViewModel by activityViewModels()
    private val binding: FragmentPaymentNewCardBinding by dataBinding()
    /**
     * Written only by the MasterPass card-number callback when it reports exactly six characters;
     * stays null until then, and gotoMasterFlow builds both the masked card number and the bin
     * number from it.
     */
    private var first6CharacterOfMpCardNo: String? = null
    private var mDialog: Dialog? = null
    /**
     * Two-digit month text produced by the date picker; empty until a date is confirmed.
     * Validation checks the expiry text field rather than this value.
     */
    private var expireMonth = ""
    /**
     * Last two digits of the picked year, taken with substring(2), e.g. 2031 gives "31"; empty
     * until a date is confirmed.
     */
    private var expireYear = ""
    /**
     * Passed to the date picker through setViewId.
     */
    private val viewIdPrefix = "ui-topup-payment-credit-card"
    /**
     * Lazy, so the activity is read at first use rather than at construction; the cast throws if
     * the host activity is not a BaseActivity.
     */
    private val tooltipCvvUtil: TooltipCvvUtil by lazy { TooltipCvvUtil(activity as BaseActivity) }

    /**
     * Null when first read while the fragment has no activity; lazy keeps that first result,
     * including null, for the life of this fragment instance.
     */
    private val sharedTopupPaymentViewModel by lazy {
        activity?.let {
            SharedTopupPaymentViewModel.create(
                it
            )
        }
    }

    companion object {
        /**
         * The flag goes into the fragment arguments, which Android restores when the fragment is
         * recreated.
         */
        fun newInstance(showAutoPaymentCheckbox: Boolean): PaymentNewCardFragment {
            val bundle = Bundle()
            bundle.putBoolean("bundle.key.bill.show.autopayment.checkbox", showAutoPaymentCheckbox)
            val fragment = PaymentNewCardFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires. A result without a
     * data intent, or without the scan extra, is ignored.
     */
    private val contractCardScan =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let { resultIntent ->
                if (resultIntent.hasExtra(CardIOUtil.extraScanResult)) {
                    val scanResult: Parcelable? =
                        resultIntent.getParcelableExtra(CardIOUtil.extraScanResult)
                    if (scanResult != null) {
                        // The text comes from CardIOUtil's formatter; setting it fires the
                        // TextWatcherCreditCard attached to the same field in
                        // customizePayCellScreen.
                        binding.textInputEditTextCardNumber.setText(
                            CardIOUtil.getFormattedCardNumber(
                                resultIntent
                            )
                        )
                    } else {
                        // The scan extra key is present but holds no value, so the screen is
                        // closed through the back dispatcher instead of filling the field.
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                }
            }
        }

    /**
     * Listener for the auto-payment box; paired with agreementCheckBoxListener so auto-payment is
     * never left on while the save-card box is off.
     */
    private val agreementAutoPaymentCheckBoxListener = object : AgreementInfoListener {
        override fun agreementCheckClick(isChecked: Boolean) {

            // Ticking auto-payment also ticks the save-card agreement: with both boxes unticked,
            // ticking auto-payment ends with both ticked. The isChecked argument is not used; the
            // boxes' current states are read instead.
            if (binding.agreementInfoBoxAutoPayment.isCheckBoxChecked() == true && !binding.agreementInfoBox.isCheckBoxChecked()) {
                binding.agreementInfoBox.setCheckBox(true)
            }

        }

        // Instead of navigating right away, this registers a click listener on the save-card box;
        // the agreement screen with PaymentProvider.agreementText opens only on a later tap on
        // that box.
        override fun agreementDetail() {
            binding.agreementInfoBox.setOnClickListener {
                findNavController().navigate(
                    NavigationTopupDirections.actionToTopUpAgreementFragment(
                        agreementText = PaymentProvider.agreementText
                    )
                )
            }
        }
    }

    private val agreementCheckBoxListener = object : AgreementInfoListener {
        override fun agreementCheckClick(isChecked: Boolean) {
            // Mirror of the auto-payment rule: unticking the save-card box unticks auto-payment as
            // well, while ticking it changes nothing else.
            if (binding.agreementInfoBox.isCheckBoxChecked() == false && binding.agreementInfoBoxAutoPayment.isCheckBoxChecked() == true) {
                binding.agreementInfoBoxAutoPayment.setCheckBox(false)
            }
        }

        override fun agreementDetail() {
            // The agreement body depends on the flow; the dialog title key is the same for both.
            val content = if (PaymentProvider.isMasterPassFlow) {
                getCmsValueAsString(
                    "payment.card.masterpass.agreement.content",
                    PageManager.NativePaymentPageManager
                )
            } else {
                getCmsValueAsString(
                    "payment.card.agreement.content",
                    PageManager.NativePaymentPageManager
                )
            }
            // The confirm button of this dialog ticks the save-card box, see showPaymentDialog.
            showPaymentDialog(
                getCmsValueAsString(
                    "payment.card.agreement.content.title",
                    PageManager.NativePaymentPageManager
                ), content
            )
        }
    }


    override fun populateUI(rootView: View) {
        // With ADJUST_PAN the window pans to keep the focused field visible instead of resizing
        // the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Each branch fills and shows only its own form container, so exactly one of the two card
        // forms is visible.
        if (PaymentProvider.isMasterPassFlow) {
            customizeMasterPassScreen()
        } else {
            customizePayCellScreen()
        }

        // The header back label behaves like the system back button.
        binding?.layoutTopupHeader?.textViewBack?.apply {
            text = getCmsValueAsString(
                "general.back.title",
                PageManager.NativeGeneralPageManager
            )
            setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
        // Set here for both flows; customizePayCellScreen sets the same header description and
        // button text earlier, and these assignments overwrite them with the same values.
        binding.layoutTopupHeader.textViewHeaderDescription.text =
            getCmsValueAsString(
                "payment.card.desc",
                PageManager.NativePaymentPageManager
            )
        binding.buttonBottom.text = getCmsValueAsString(
            "payment.card.button",
            PageManager.NativePaymentPageManager
        )
        // Close finishes the whole activity, while back only leaves this screen.
        binding.layoutTopupHeader.imageViewClose.setOnClickListener {
            activity?.finish()
        }

        binding.buttonBottom.setOnClickListener {
            onClickButtonBottom()
        }

        binding.layoutTopupError.textViewTryAgain.setOnClickListener {
            onClickTryAgain()
        }

        // Analytics fires only for TL products on the top-up page; when
        // sharedTopupPaymentViewModel is null the product type comparison is false and nothing is
        // sent.
        if (
            PaymentUtil.isPaymentPageType("TOP_UP_PAYMENT")
            && TopUpProductDto.ProductType.TL == sharedTopupPaymentViewModel?.productType
        ) {
            AnalyticsUtil.sendGAEvent(
                getString(R.string.gtm_event_category_topup_tl),
                getString(R.string.gtm_event_action_topup_payment)
            )
        }


        // Must run before setNonLoginUI: it makes the save-card box visible, and setNonLoginUI
        // hides it again for guests; the reverse order would leave it visible.
        setAgreementInfoUI()

        // Guests get neither the save-card agreement nor the Paycell card name field, and see a
        // different secure-payment text.
        if (!AccountUtils.isLoggedIn()) {
            setNonLoginUI()
        }

    }

    /*if its master pass flow*/
    private fun customizeMasterPassScreen() {

        // MasterPass form: header, hints and content descriptions come from CMS, then the form
        // container is made visible at the end.
        binding.layoutTopupHeader.textViewHeaderTitle.text = getCmsValueAsString(
            "payment.method.credit.card.title",
            PageManager.NativePaymentPageManager
        )

        binding.textInputEditTextCardNameMP.hint = getCmsValueAsString(
            "payment.card.name",
            PageManager.NativePaymentPageManager
        )

        // Content description mirrors the hint so accessibility services announce the same label.
        binding.textInputEditTextCardNameMP.setContentDescription(
            getCmsValueAsString(
                "payment.card.name",
                PageManager.NativePaymentPageManager
            )
        )

        binding.textInputEditTextCardNumberMP.hint = getCmsValueAsString(
            "payment.card.number",
            PageManager.NativePaymentPageManager
        )

        binding.textInputEditTextCardCvvMP.hint = getCmsValueAsString(
            "payment.card.CVV",
            PageManager.NativePaymentPageManager
        )

        binding.textInputEditTextCardExpiresMP.hint = getCmsValueAsString(
            "payment.card.lastUsageDate",
            PageManager.NativePaymentPageManager
        )

        binding.textInputEditTextCardExpiresMP.setContentDescription(
            getCmsValueAsString(
                "payment.card.lastUsageDate",
                PageManager.NativePaymentPageManager
            )
        )

        // Needs a context only for the highlight colour; if the fragment is detached the
        // MasterPass text is not styled.
        context?.let {
            binding.textViewMasterPass.boldColorSubTextInText(
                ConstantsForPayment.getCMS_KEY_PAYMENT_MASTERPASS_DESC(),
                ConstantsForPayment.getCMS_KEY_PAYMENT_MASTERPASS_CONTENT_TITLE(),
                ContextCompat.getColor(it, R.color.c_2855ac)
            )
        }

        // Opens the MasterPass info dialog; as with every dialog from showPaymentDialog, its
        // confirm button ticks the save-card box.
        binding.textViewMasterPass.setOnClickListener {
            showPaymentDialog(
                ConstantsForPayment.getCMS_KEY_PAYMENT_MASTERPASS_CONTENT_TITLE(), getCmsValueAsString(
                    ConstantsForPayment.getCMS_KEY_PAYMENT_MASTERPASS_CONTENT_DESC(),
                    PageManager.NativePaymentPageManager
                )
            )
        }

        // The tooltip is given the whole binding rather than just the tapped icon.
        binding.imageViewCVVMP.setOnClickListener {
            tooltipCvvUtil.startTooltip(binding)
        }

        // The expiry field is filled by tapping it and picking a date; setExpires writes the text
        // into the MasterPass or Paycell field depending on the flow.
        binding.textInputEditTextCardExpiresMP.setOnClickListener {
            setExpires()
        }

        binding.constraintLayoutMP.visibility = View.VISIBLE

    }

    /*if its paycell flow*/
    private fun customizePayCellScreen() {

        // Paycell form: labels and hints come from CMS, then scan support, card number watcher and
        // expiry picker are set up.
        binding.layoutTopupHeader.textViewHeaderTitle.text = getCmsValueAsString(
            "payment.card.title",
            PageManager.NativePaymentPageManager
        )
        binding.layoutTopupHeader.textViewHeaderDescription.text =
            getCmsValueAsString(
                "payment.card.desc",
                PageManager.NativePaymentPageManager
            )
        binding.buttonBottom.text = getCmsValueAsString(
            "payment.card.button",
            PageManager.NativePaymentPageManager
        )
        binding.textInputCardName.hint = getCmsValueAsString(
            "payment.card.name",
            PageManager.NativePaymentPageManager
        )
        binding.textInputCardNumber.hint = getCmsValueAsString(
            "payment.card.number",
            PageManager.NativePaymentPageManager
        )
        binding.textInputCardCvv.hint = getCmsValueAsString(
            "payment.card.CVV",
            PageManager.NativePaymentPageManager
        )
        binding.textInputCardExpires.hint = getCmsValueAsString(
            "payment.card.lastUsageDate",
            PageManager.NativePaymentPageManager
        )

        binding.imageViewCVV.setOnClickListener {
            tooltipCvvUtil.startTooltip(binding)
        }
        // Scan
        var scanImageView: ImageView? = null
        // The scan button is shown only when the device can read a card with the camera; otherwise
        // it is hidden and the watcher below receives a null image view.
        if (CardIOUtil.canReadCardWithCamera()) {
            scanImageView = binding.imageViewScanCard
            binding.imageViewScanCard.setOnClickListener {
                // The scan intent carries an instruction text read from the CreditCardPageManeger
                // CMS page; its result comes back to contractCardScan.
                contractCardScan.launch(
                    CardIOUtil.getCardScanIntent(
                        context,
                        HesabimApplication.getInstance().cmsHelper.getCmsValueAsString(
                            PageManager.CreditCardPageManeger,
                            "scan.card.instruction.key"
                        )
                    )
                )
            }
        } else {
            binding.imageViewScanCard.visibility = View.GONE
        }
        //add watcher
        TextWatcherCreditCard(binding.textInputEditTextCardNumber, binding.cardType, scanImageView)

        // Opens the month-year picker; see setExpires.
        binding.textInputEditTextCardExpires.setOnClickListener {
            setExpires()
        }

        binding.textViewPaycell.text = getCmsValueAsString(
            "saved.card.paycell.secure.desc",
            PageManager.NativePaymentPageManager
        )

        // Only now does the Paycell container become visible, after all its labels and listeners
        // are set.
        binding.constraintLayoutPaycell.visibility = View.VISIBLE


    }

    /**
     * Hides the save-card agreement and the card name field; it relies on running after
     * setAgreementInfoUI, which shows that box.
     */
    private fun setNonLoginUI() {
        binding.agreementInfoBox.visibility = View.GONE
        binding.textInputEditTextCardName.visibility = View.GONE
        binding.textViewPaycell.text = getCmsValueAsString(
            "payment.card.non.login.paycell.secure.desc",
            PageManager.NativePaymentPageManager
        )
    }

    /**
     * Shows and configures the save-card agreement for the current flow, shows the auto-payment
     * box only for bill payments, and finally registers the MasterPass card-number callback.
     */
    private fun setAgreementInfoUI() {
        binding.agreementInfoBox.visibility = View.VISIBLE
        binding.agreementInfoBox.configure(agreementCheckBoxListener)

        // Captured into a local so the non-null check holds inside the branches below.
        val context = context
        if (context != null) {
            if (PaymentProvider.isMasterPassFlow) {
                // The MasterPass variant adds a label and a logo to the highlighted agreement
                // text; the Paycell variant passes only text and colour.
                binding.agreementInfoBox.setInfoText(
                    getCmsValueAsString(
                        "payment.card.agreement.masterpass.content.description",
                        PageManager.NativePaymentPageManager
                    ),
                    getCmsValueAsString(
                        "payment.card.agreement.highlighted.content",
                        PageManager.NativePaymentPageManager
                    ),
                    ContextCompat.getColor(context, R.color.c_2855ac),
                    getCmsValueAsString(
                        "payment.card.agreement.masterpass.label",
                        PageManager.NativePaymentPageManager
                    ),
                    R.drawable.ic_logo_payment_mastercard
                )
            } else {
                binding.agreementInfoBox.setInfoText(
                    getCmsValueAsString(
                        "payment.card.agreement.content.description",
                        PageManager.NativePaymentPageManager
                    ),
                    getCmsValueAsString(
                        "payment.card.agreement.highlighted.content",
                        PageManager.NativePaymentPageManager
                    ),
                    ContextCompat.getColor(context, R.color.c_2855ac)
                )
            }
        }

        // Auto-payment appears only when three conditions all hold: the page is a bill payment,
        // the active account type is not SOL, and the bill object asks for it. A null account
        // passes the type check; a null bill object hides the box.
        if (PaymentUtil.isPaymentPageType("BILL_PAYMENT")) {
            val tokenDto = AccountUtils.getActiveAccount()
            if (tokenDto?.accountType != AccountType.SOL) {
                val billPaymentObject = PaymentProvider.billPaymentObject
                if (billPaymentObject?.showAutoPayment == true) {
                    binding.agreementInfoBoxAutoPayment.visibility = View.VISIBLE
                    binding.agreementInfoBoxAutoPayment.configure(agreementAutoPaymentCheckBoxListener)
                    binding.agreementInfoBoxAutoPayment.setInfoText(
                        getCmsValueAsString(
                            "payment.aproval.bill.auto.payment",
                            PageManager.NativePaymentPageManager
                        )
                    )
                }
            }
        }
        // Registered whatever the flow, but the callback is attached only to the MasterPass
        // card-number field.
        cardNumberListener()
    }

    /**
     * Does nothing without an activity. The dialog is kept in mDialog so both button callbacks can
     * dismiss it; opening another dialog replaces that reference.
     */
    private fun showPaymentDialog(title: String, desc: String) {
        activity?.let { actv ->
            mDialog = TFactoryDialog.showCardInfoDialog(
                actv,
                title,
                desc,
                R.drawable.ic_check_round_filled,
                ConstantsForPayment.getCMS_KEY_CARD_AGREEMENT_BUTTON(),
                {
                    mDialog?.dismiss()
                    // Only ticks the box while the fragment is resumed, so a tap delivered after
                    // the fragment has paused leaves the view untouched.
                    if (isResumed)
                        binding.agreementInfoBox.setCheckBox(true)

                },
                {
                    mDialog?.dismiss()
                })
        }
    }

    /**
     * The flow chosen in populateUI also decides which form is validated and which payment type is
     * stored.
     */
    private fun onClickButtonBottom() {
        if (PaymentProvider.isMasterPassFlow) {
            gotoMasterFlow()
        } else {
            gotoPayCellFlow()
        }
    }

    /**
     * Builds a MasterPass card from the form, stores it in PaymentProvider and leaves the screen;
     * nothing happens if validation fails.
     */
    private fun gotoMasterFlow() {
        // Read before validation; an empty name is replaced by a random one from PaymentUtil for
        // the stored object, while validation still checks the field's own text.
        var cardName = binding.textInputEditTextCardNameMP.text.toString()
        if (cardName.isEmpty()) {
            cardName = PaymentUtil.getRandomCardName()
        }

        if (validateMasterPassInputs()) {
            // Digit count of the captured bin with spaces removed, or -2 when none was captured;
            // e.g. null gives the key "binnumber_bug_mp_-2". A short bin is only logged and
            // submission continues.
            val length = first6CharacterOfMpCardNo?.replace(" ", "")?.length ?: -2
            if (length < 6) {
                FCrashlytics.customLogIt(
                    "binnumber_bug_mp_$length", "binNumberLen-error-$length"
                )
            }
            // The object holds no full card number: cardNo is the captured digits followed by ten
            // asterisks, e.g. "123456" gives "123456**********", and cvcNo is empty. The number
            // and CVV edit texts and an agreement checkbox view are passed instead; when saving is
            // forced, the forced-agreement box is passed and isSaveCreditCard is true whatever the
            // save-card box shows.
            val paymentCardObject = PaymentCardObject(
                cardNo = first6CharacterOfMpCardNo + "**********",
                binNumber = first6CharacterOfMpCardNo,
                cardName = cardName,
                isNewCard = true,
                expireMonth = expireMonth,
                expireYear = expireYear,
                cvcNo = "",
                descriptionLabel = PaymentProvider.selectedPaymentType?.descriptionLabel,
                paymentType = PaymentMethodNativeType.PAY_WITH_MASTERPASS,
                isSaveCreditCard = paymentViewModel.shouldForceToUseMasterPassFlow() || binding.agreementInfoBox.isCheckBoxChecked() == true,
                cvvEditText = binding.textInputEditTextCardCvvMP,
                cardNoEditText = binding.textInputEditTextCardNumberMP,
                agreementCheckBox = if (paymentViewModel.shouldForceToUseMasterPassFlow()) binding.agreementInfoBoxForceMasterPass else binding.agreementInfoBox.agreementBox,
                isCheckAutoPayment = binding.agreementInfoBoxAutoPayment.isCheckBoxChecked()
            )

            // Every PaymentProvider update, the method list replacement and the selection happen
            // before navigation, so they are in place when this screen is left.
            PaymentProvider.isAutoPayment = binding.agreementInfoBoxAutoPayment.isCheckBoxChecked()
            PaymentProvider.newCreditCard = paymentCardObject
            PaymentProvider.newPaymentMethodNativeType = PaymentMethodNativeType.PAY_WITH_MASTERPASS
            PaymentUtil.replacePaymentMethodList(paymentCardObject)
            PaymentProvider.shared.setSelectedPaymentType(paymentCardObject)
            // On the top-up page the navigation back stack is popped; on other page types the back
            // dispatcher is used.
            if (PaymentUtil.isPaymentPageType("TOP_UP_PAYMENT")) {
                findNavController().popBackStack()
            } else {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    /**
     * Same steps as gotoMasterFlow, but the Paycell object carries the full number and CVV taken
     * from the form.
     */
    private fun gotoPayCellFlow() {

        if (validatePaycellInputs()) {
            val name = binding.textInputEditTextCardName.text.toString()
            val cardNumber = binding.textInputEditTextCardNumber.text.toString()
            val cardCvv = binding.textInputEditTextCardCvv.text.toString()

            // Spaces removed, then the first six characters form the bin, e.g. "1234 5678 9012
            // 3456" gives "123456".
            val first6CharacterOfCreditCardNo =
                cardNumber.replace(" ", "").take(6)

            // A bin shorter than six is only logged to Crashlytics; the card is still built and
            // submitted.
            if (first6CharacterOfCreditCardNo.length < 6) {
                FCrashlytics.customLogIt(
                    "binnumber_bug_paycell_${first6CharacterOfCreditCardNo.length}",
                    "binNumberLen-error-${first6CharacterOfCreditCardNo.length}"
                )
            }
            // Unlike MasterPass, cardNo is the full space-free number and descriptionLabel comes
            // from the selected type's cardName rather than its descriptionLabel.
            val paymentCardObject =
                PaymentCardObject(
                    cardNo = cardNumber.replace(" ", ""),
                    cardName = name,
                    binNumber = first6CharacterOfCreditCardNo,
                    isNewCard = true,
                    expireMonth = expireMonth,
                    expireYear = expireYear,
                    paymentType = PaymentMethodNativeType.PAY_WITH_PAYCELL,
                    descriptionLabel = PaymentProvider.selectedPaymentType?.cardName,
                    cvcNo = cardCvv,
                    isSaveCreditCard = binding.agreementInfoBox.isCheckBoxChecked() == true,
                    isCheckAutoPayment = binding.agreementInfoBoxAutoPayment.isCheckBoxChecked() == true
                )
            PaymentProvider.isAutoPayment = binding.agreementInfoBoxAutoPayment.isCheckBoxChecked()
            PaymentProvider.newCreditCard = paymentCardObject
            PaymentProvider.newPaymentMethodNativeType = PaymentMethodNativeType.PAY_WITH_PAYCELL
            PaymentUtil.replacePaymentMethodList(paymentCardObject)
            PaymentProvider.shared.setSelectedPaymentType(paymentCardObject)
            if (PaymentUtil.isPaymentPageType("TOP_UP_PAYMENT")) {
                findNavController().popBackStack()
            } else {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }


    /**
     * Retrying only hides the error layout; no request is made again here.
     */
    private fun onClickTryAgain() {
        binding.layoutTopupError.linearLayoutError.visibility = View.GONE
    }

    /**
     * Shows a month-year picker starting at today and writes the choice into expireMonth,
     * expireYear and the active form's expiry field as "month / year".
     */
    private fun setExpires() {
        activity?.hideKeyboard()
        val cal = Calendar.getInstance()
        // Today's date in yyyy-MM-dd form; its first four characters become the picker's minimum
        // year and the whole string its initial selection.
        val df: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("tr", "TR"))
        val date = df.format(cal.time) as String

        val confirmText = getCmsValueAsString(
            "creditcard.datepicker.button.title",
            PageManager.CreditCardPageManeger
        )

        // Null when the fragment has no context, in which case no picker is shown. Day and second
        // value of the callback are ignored.
        var mPopWinDate: DatePickerPopWin? = context?.let {
            DatePickerPopWin.Builder(
                it
            ) { year, month, _, _ ->
                expireMonth = DatePickerPopWin.format2LenStr(month)
                // Keeps the last two digits, e.g. 2031 becomes "31", so the field reads like "05 /
                // 31".
                expireYear = year.toString().substring(2)
                if (PaymentProvider.isMasterPassFlow) {
                    binding.textInputEditTextCardExpiresMP.setText(
                        String.format(
                            "%s / %s",
                            expireMonth,
                            expireYear
                        )
                    )
                } else {
                    binding.textInputEditTextCardExpires.setText(
                        String.format(
                            "%s / %s",
                            expireMonth,
                            expireYear
                        )
                    )
                }
            }
                .textConfirm(
                    cmsHelper.getCmsValueAsString(
                        PageManager.NativeBillPageManager,
                        confirmText
                    )
                )
                .btnTextSize(16)
                .viewTextSize(25)
                .colorCancel(ContextCompat.getColor(it, R.color.c_999999))
                .colorConfirm(ContextCompat.getColor(it, R.color.c_009900))
                .minYear(date.substring(0, 4).toInt())
                .maxYear(2100)
                .dateChose(date)// date chose when init popwindow
                .setViewId(viewIdPrefix)
                .build()
        }
        // Hiding the day column leaves only month and year selectable; the cancel button is hidden
        // as well.
        mPopWinDate?.dayLoopView?.visibility = View.GONE
        mPopWinDate?.cancelBtn?.visibility = View.GONE
        mPopWinDate?.showPopWin(activity)
    }

    /**
     * Every field is checked even after one fails, so all errors appear at once; each valid field
     * has its error cleared. Returns true only if all four checks pass.
     */
    private fun validatePaycellInputs(): Boolean {
        var isInputsValid = true
        //get texts from views
        val cardName = binding.textInputEditTextCardName.text.toString()
        val cardNumber = binding.textInputEditTextCardNumber.text.toString()
        val cardExpires = binding.textInputEditTextCardExpires.text.toString()
        val cardCvv = binding.textInputEditTextCardCvv.text.toString()

        if (!ValidateUtil.isValidSavedCreditCardName(cardName)) {
            isInputsValid = false
            binding.textInputCardName.error = getCmsValueAsString(
                "payment.card.name.error",
                PageManager.NativePaymentPageManager
            )
        } else {
            binding.textInputCardName.isErrorEnabled = false
        }
        if (!ValidateUtil.isValidCreditCardNo(
                cardNumber
            )
        ) {
            isInputsValid = false
            binding.textInputCardNumber.error = getCmsValueAsString(
                "payment.card.number.error.desc",
                PageManager.NativePaymentPageManager
            )
            // An invalid number hides the card type icon and gives the scan icon an 8 bottom
            // margin instead of 4, shifting it for the error text.
            binding.cardType.gone()
            binding.imageViewScanCard.margin(bottom = 8.0f)
        } else {
            binding.cardType.show()
            binding.textInputCardNumber.isErrorEnabled = false
            binding.imageViewScanCard.margin(bottom = 4.0f)
        }
        // Expiry is only checked for being non-empty, since its text is always produced by the
        // picker.
        if (TextUtils.isEmpty(cardExpires)) {
            isInputsValid = false
            binding.textInputCardExpires.error = getCmsValueAsString(
                "payment.card.lastUsageDate.error.desc",
                PageManager.NativePaymentPageManager
            )
        } else {
            binding.textInputCardExpires.isErrorEnabled = false
        }

        if (!ValidateUtil.isValidCvv(cardCvv)) {
            isInputsValid = false
            binding.textInputCardCvv.error = getCmsValueAsString(
                "payment.card.CVV.error.desc",
                PageManager.NativePaymentPageManager
            )

            // The CVV help icon is hidden while the CVV error is shown and reappears once it is
            // valid.
            binding.imageViewCVV.gone()
        } else {
            binding.textInputCardCvv.isErrorEnabled = false
            binding.imageViewCVV.show()
        }

        return isInputsValid
    }

    /**
     * Lint's restricted-API check is suppressed for this method. Like the Paycell check, every
     * field is validated and all errors are shown together.
     */
    @SuppressLint("RestrictedApi")
    private fun validateMasterPassInputs(): Boolean {
        var isInputsValid = true
        //get texts from views
        val cardName = binding.textInputEditTextCardNameMP.text.toString()
        val cardNo = binding.textInputEditTextCardNumberMP
        val cvvNo = binding.textInputEditTextCardCvvMP
        val cardExpires = binding.textInputEditTextCardExpiresMP.text.toString()

        //check
        if (!ValidateUtil.isValidSavedCreditCardName(cardName)) {
            isInputsValid = false
            binding.textInputCardNameMP.error = getCmsValueAsString(
                "payment.card.name.error",
                PageManager.NativePaymentPageManager
            )
        } else {
            binding.textInputCardNameMP.isErrorEnabled = false
        }

        // The card number field must report a length of exactly 19; a null length counts as 0 and
        // fails, as does any other value.
        if ((cardNo.getLength() ?: 0) == 0 || cardNo.getLength() != 19) {
            isInputsValid = false
            binding.textInputCardNumberMP.error =
                getCmsValueAsString(
                    "payment.card.number.error.desc",
                    PageManager.NativePaymentPageManager
                )
        } else {
            binding.textInputCardNumberMP.isErrorEnabled = false
        }

        if (TextUtils.isEmpty(cardExpires)) {
            isInputsValid = false
            binding.textInputCardExpiresMP.error =
                getCmsValueAsString(
                    "payment.card.lastUsageDate.error.desc",
                    PageManager.NativePaymentPageManager
                )
        } else {
            binding.textInputCardExpiresMP.isErrorEnabled = false
        }

        // CVV must report exactly three characters; null counts as 0 and fails.
        if ((cvvNo.getLength() ?: 0) == 0 || cvvNo.getLength() != 3) {
            isInputsValid = false
            binding.textInputCardCvvMP.error =
                getCmsValueAsString(
                    "payment.card.CVV.error.desc",
                    PageManager.NativePaymentPageManager
                )

            binding.imageViewCVVMP.gone()

        } else {
            binding.textInputCardCvvMP.isErrorEnabled = false
            binding.imageViewCVVMP.show()
        }

        return isInputsValid
    }

    /**
     * Hides the progress bar and shows the content, the save-card box and the bottom button,
     * without checking whether the user is logged in.
     */
    override fun hideLoadingDialog() {
        binding.layoutContentLoading.contentLoadingProgressBar.visibility = View.GONE
        binding.agreementInfoBox.visibility = View.VISIBLE
        binding.nestedScrollViewPayment.visibility = View.VISIBLE
        binding.linearlayoutButton.visibility = View.VISIBLE
    }

    /**
     * Only getFirst6Chars acts: it stores the value when exactly six characters arrive, and any
     * other length leaves the previously stored bin unchanged. The other two callbacks do nothing
     * here.
     */
    private fun cardNumberListener() {
        binding.textInputEditTextCardNumberMP.setCardTypeCallback(object :
            CardNumberTextListener {

            override fun getFirst6Chars(cardNumber: String?) {
                cardNumber?.let {
                    if (it.length == 6) {
                        //getting first 6 character of cc no
                        first6CharacterOfMpCardNo = cardNumber
                    }
                }
            }

            override fun getFirst8Chars(digits: String?) {

            }

            override fun cancelInstallment() {

            }

        })

    }


}
