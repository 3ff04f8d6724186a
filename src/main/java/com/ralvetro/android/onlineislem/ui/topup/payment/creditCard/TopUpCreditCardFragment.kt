/*
 * Collects card details for a top-up payment and hands them on to the next payment screen.
 * onRootViewCreated fills every label from page-text keys and wires the buttons. The expiry field
 * is filled by a date picker, and the card number can be filled by a camera scan whose result
 * comes back through scanLauncher. Submitting runs isFormValid, builds a CreditCard, saves it
 * through paymentHelper, then opens card confirmation for logged-in users or the top-up summary
 * for guests. The month and year fields are the state shared between the picker callback and
 * submitCard.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentTopupPaymentCreditcardNewBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.util.ActivityHelper
import com.ralvetro.android.onlineislem.util.analytics.AnalyticsTracker
import com.ralvetro.android.onlineislem.util.watcher.CardNumberWatcher
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.topup.TopUpProductDto
import datepicker.DatePickerDialog
import directions.TopUpCreditCardDirections
import extensions.hideKeyboard
import extensions.setStyledText
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import payment.PaymentHelper
import utils.CardValidator
import com.sysabex.pagemanager.cms.PageTextProvider

class TopUpCreditCardFragment :
    BaseFragment(R.layout.fragment_topup_payment_creditcard_new) {

    /**
     * View binding for the fragment layout, resolved through the delegate rather than inflated by
     * hand.
     */
    private val binding by FragmentViewBindingDelegate(
        FragmentTopupPaymentCreditcardNewBinding::class.java,
        this
    )
    /**
     * Written only by the date picker callback and read by submitCard. They stay empty strings
     * until a date is picked, and isFormValid checks the expiry text rather than these fields.
     */
    private var month: String = ""
    private var year: String = ""

    /**
     * Lazy and cached, so if the fragment has no activity on first access this stays null for the
     * fragment's life and every paymentHelper call is skipped.
     */
    private val paymentHelper: PaymentHelper? by lazy {
        activity?.let {
            PaymentHelper.create(it)
        }
    }

    /**
     * Cached once and used only for the analytics check; submitCard reads
     * paymentHelper?.topUpProduct afresh instead.
     */
    private val topUpProduct: TopUpProductDto? by lazy {
        paymentHelper?.topUpProduct
    }

    /**
     * Registered in a field initializer so the launcher exists before the fragment starts, which
     * AndroidX requires for registerForActivityResult.
     */
    private val scanLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Results with no data or no scan extra are ignored. An extra that is present but gives a
        // null card sends the user back.
        if (it?.data != null && it.data!!.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            if (it.data!!.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT) != null) {
                val scanResult: CreditCard? =
                    it.data!!.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT)
                // The formatted number may contain spaces; submitCard strips them before saving.
                binding.textInputEditTextCardNumber.setText(scanResult?.formattedCardNumber)
            } else {
                activity?.onBackPressed()
            }
        }
    }

    companion object {
        /**
         * Fills the expiry field from the picked values, for example month "05" and year "31" give
         * "05 / 31".
         */
        private var dateSeparatorFormat = "%s / %s"
        /**
         * Page-text keys, resolved through getPageText against NativePaymentPageManager.
         */
        private const val titleKey = "payment.card.title"
        private const val descKey = "payment.card.desc"
        private const val numberKey = "payment.card.number"
        private const val numberErrorKey = "payment.card.number.error.desc"
        private const val cvvKey = "payment.card.CVV"
        private const val cvvErrorKey = "payment.card.CVV.error.desc"
        private const val lastUsageKey = "payment.card.lastUsageDate"
        private const val lastUsageErrorKey = "payment.card.lastUsageDate.error.desc"
        private const val nameKey = "payment.card.name"
        private const val nameErrorKey = "payment.card.name.error"
        private const val paycellSecureKey = "payment.card.paycell.secure.desc"
        private const val agreementDescKey = "payment.card.agreement.content.description"
        private const val agreementHighlightKey = "payment.card.agreement.highlighted.content"
        private const val buttonKey = "payment.card.button"
    }

    /**
     * Used only for guests, whose checkbox is also left out of validation in isFormValid.
     */
    private fun hideCheckBoxLayouts() {
        binding.apply {
            checkboxLayout.visibility = View.GONE
            paycellIconsLayout.visibility = View.GONE
        }
    }

    /**
     * Nothing happens unless every check in isFormValid passes; its field errors are the only
     * feedback.
     */
    private fun submitCard() {
        if (isFormValid()) {
            val cardOwner = binding.cardOwnerEditText.text.toString()
            val cardNumber = binding.textInputEditTextCardNumber.text.toString()
            val creditCard =
                com.ralvetro.data.model.creditcard.CreditCard(
                    cardNumber, month,
                    year, cardOwner
                )
            // The card number is normalised before saving, for example "1234 5678" becomes
            // "12345678".
            creditCard.ccNo = creditCard.ccNo.replace(" ", "")
            // Saved before branching, so the card is stored for both the logged-in and the guest
            // path.
            paymentHelper?.saveCard(creditCard)

            if (isLoggedIn()) {
                val fullName = account?.fullName
                val msisdn = account?.msisdn
                val topUpProduct = paymentHelper?.topUpProduct
                val paymentToken = paymentHelper?.paymentToken
                // If any of these values is null the button does nothing, with no navigation and
                // no message.
                if (fullName != null && msisdn != null && topUpProduct != null && paymentToken != null) {
                    TopUpCreditCardDirections.toCardConfirmation(
                        fullName,
                        msisdn,
                        paymentToken,
                        topUpProduct,
                        null,
                        creditCard,
                        paymentHelper?.orderInfo,
                        false
                    )?.let {
                        findNavController().navigate(it)
                    }
                }
            } else {
                // Guests go to the summary, which receives only the product and not the card.
                val topUpProduct = paymentHelper?.topUpProduct
                if (topUpProduct != null) {
                    findNavController().navigate(TopUpCreditCardDirections.toTopUpSummary(topUpProduct))
                }
            }
        }
    }

    private fun handleScanClick() {
        // The intent is launched through scanLauncher, whose callback puts the scanned number into
        // the form.
        ActivityHelper.appUtils.creatCardScanIntent(context).let {
            scanLauncher.launch(it)
        }
    }

    private fun handleExpiryClick() {
        showDatePicker()
    }

    private fun showDatePicker() {
        activity?.hideKeyboard()
        val c = Calendar.getInstance()
        // The year for the picker is the first four characters of this yyyy-MM-dd string.
        val today = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale("tr", "TR")
        ).format(c.time)
        // This text is then used as a key into NativeBillPageManager to get the dialog title, so
        // it takes two lookups.
        val buttonTitle = PageTextProvider
            .getText(PageManager.CreditCardPageManeger, "creditcard.datepicker.button.title")
        // Stays null when there is no context, and the safe calls below then skip hiding the
        // buttons and showing the dialog.
        var datePickerDialog: DatePickerDialog? = null
        context?.let {
            datePickerDialog = DatePickerDialog.DatePickerBuilder(
                it,
                object : DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(
                        year: Int,
                        month: Int,
                        dayOfMonth: Int,
                        dateDesc: String
                    ) {
                        // Both fragment fields are qualified because the callback's parameters
                        // shadow them.
                        this@TopUpCreditCardFragment.month =
                            DatePickerDialog.formatMonth(month)
                        // Keeps the last two digits of a four-digit year, for example 2031 becomes
                        // "31".
                        this@TopUpCreditCardFragment.year = year.toString().substring(2)
                        binding.cardExpiresEditText.setText(
                            String.format(
                                dateSeparatorFormat,
                                this@TopUpCreditCardFragment.month,
                                this@TopUpCreditCardFragment.year
                            )
                        )
                    }
                },
            )
                .setTitle(
                    PageTextProvider.getText(
                        PageManager.NativeBillPageManager,
                        buttonTitle
                    )
                )
                .setTextSize(16)
                .setHeaderTextSize(25)
                .setHeaderColor(ContextCompat.getColor(it, R.color.c_999999))
                .setButtonColor(ContextCompat.getColor(it, R.color.c_009900))
                .setYear(today.substring(0, 4).toInt())
                .setMaxYear(2100)
                .setSelectedDate(today)
                .build()
        }
        // The side buttons are hidden after build(), so the dialog is dismissed only by its own
        // confirm button.
        datePickerDialog?.rightButton?.visibility = View.GONE
        datePickerDialog?.leftButton?.visibility = View.GONE
        datePickerDialog?.show(activity)
    }

    /**
     * Every check runs even after one fails, so each bad field shows its error at once; the result
     * is false if any check fails.
     */
    private fun isFormValid(): Boolean {
        var isValid = true
        val cardOwner = binding.cardOwnerEditText.text.toString()
        val cardNumber = binding.textInputEditTextCardNumber.text.toString()
        val cardExpire = binding.cardExpiresEditText.text.toString()

        // Check owner
        if (!CardValidator.isValidName(cardOwner)) {
            binding.cardOwnerInputLayout.error =
                getPageText(nameErrorKey, PageManager.NativePaymentPageManager)
            isValid = false
        } else {
            // Turning off the error state clears any message left from an earlier failed submit.
            binding.cardOwnerInputLayout.isErrorEnabled = false
        }

        // Check number
        if (!CardValidator.isValidCardNumber(cardNumber)) {
            binding.cardNumberInputLayout.error =
                getPageText(numberErrorKey, PageManager.NativePaymentPageManager)
            isValid = false
        } else {
            binding.cardNumberInputLayout.isErrorEnabled = false
        }

        //Check expire
        if (TextUtils.isEmpty(cardExpire)) {
            binding.cardExpiresInputLayout.error =
                getPageText(lastUsageErrorKey, PageManager.NativePaymentPageManager)
            isValid = false
        } else {
            binding.cardExpiresInputLayout.isErrorEnabled = false
        }

        //Check CVV
        if (!CardValidator.isValidCvv(binding.cardCvvEditText.text.toString())) {
            binding.cardCvvInputLayout.error =
                getPageText(cvvErrorKey, PageManager.NativePaymentPageManager)
            isValid = false
        } else {
            binding.cardCvvInputLayout.isErrorEnabled = false
        }

        // The agreement checkbox counts only for logged-in users, since guests never see it.
        // Failing it shows a dialog instead of a field error.
        if (!binding.agreementConfirmCheckBox.isChecked && isLoggedIn()) {
            showDialog(
                localize("incorrect.title.description"),
                localize("topup.etk.validation.error"),
                localize("incorrect.button.description")
            )
            activity?.hideKeyboard()
            isValid = false
        }

        return isValid
    }

    override fun onRootViewCreated(rootView: View) {
        //Header
        binding.topupHeaderLayout.backText.apply {
            // The back label in the header acts as a back button, while closeButton finishes the
            // whole activity.
            text = getPageText(headerTitleKey, PageManager.NativeGeneralPageManager)
            setOnClickListener {
                activity?.onBackPressed()
            }
        }
        binding.topupHeaderLayout.closeButton.setOnClickListener {
            activity?.finish()
        }

        binding.topupHeaderLayout.titleText.text = localize(titleKey)
        binding.topupHeaderLayout.descriptionText.text = localize(descKey)


        //Main content
        binding.topupHeaderLayout.titleText.text =
            getPageText(titleKey, PageManager.NativePaymentPageManager)
        binding.topupHeaderLayout.descriptionText.text =
            getPageText(descKey, PageManager.NativePaymentPageManager)
        binding.bottomButton.text =
            getPageText(buttonKey, PageManager.NativePaymentPageManager)
        binding.cardOwnerInputLayout.hint =
            getPageText(nameKey, PageManager.NativePaymentPageManager)
        binding.cardNumberInputLayout.hint =
            getPageText(numberKey, PageManager.NativePaymentPageManager)
        binding.cardCvvInputLayout.hint =
            getPageText(cvvKey, PageManager.NativePaymentPageManager)
        binding.cardExpiresInputLayout.hint =
            getPageText(lastUsageKey, PageManager.NativePaymentPageManager)
        binding.paycellText.text =
            getPageText(paycellSecureKey, PageManager.NativePaymentPageManager)
        setStyledText(
            binding.textViewAgreementConfirm,
            getPageText(agreementDescKey, PageManager.NativePaymentPageManager),
            getPageText(agreementHighlightKey, PageManager.NativePaymentPageManager),
            Color.BLUE
        )

        // Decides both whether the scan icon is clickable or hidden and whether CardNumberWatcher
        // gets the icon.
        val scanAvailable = CardIOActivity.canReadCardWithCamera()
        if (scanAvailable) {
            binding.scanCardImage.setOnClickListener {
                handleScanClick()
            }
        } else {
            binding.scanCardImage.visibility = View.GONE
        }
        // Attaches number formatting and card-type display to the number field. The scan icon is
        // passed only when scanning is available.
        CardNumberWatcher(
            binding.textInputEditTextCardNumber,
            binding.cardType,
            if (scanAvailable) binding.scanCardImage else null,
            null
        )
        // Guests have the agreement and Paycell rows hidden, which matches the logged-in-only
        // agreement check in isFormValid.
        if (!this.isLoggedIn()) {
            hideCheckBoxLayouts()
        }

        binding.bottomButton.setOnClickListener {
            submitCard()
        }
        binding.cardExpiresEditText.setOnClickListener {
            handleExpiryClick()
        }
        binding.topupErrorLayout.retryButton.setOnClickListener {
            hideErrorLayout()
        }

        // The payment analytics event fires only for TL top-ups, using the lazily cached product.
        if (TopUpProductDto.ProductType.TL == topUpProduct?.productType) {
            AnalyticsTracker.trackEvent(
                getString(R.string.gtm_event_category_topup),
                getString(R.string.gtm_event_action_topup_payment)
            )
        }

        binding.textViewAgreementConfirm.setOnClickListener {
            findNavController().navigate(
                TopUpCreditCardDirections.toPaymentResult("")
            )
        }
    }


    /**
     * Reapplies the header texts each time the fragment resumes, so changes made while it was in
     * the background are overwritten.
     */
    override fun onResume() {
        super.onResume()
        binding.topupHeaderLayout.titleText.text =
            getPageText(titleKey, PageManager.NativePaymentPageManager)
        binding.topupHeaderLayout.descriptionText.text =
            getPageText(descKey, PageManager.NativePaymentPageManager)
    }

    /**
     * Ties this fragment's page texts to TopUpPageManager in the base class.
     */
    override val pageManager: PageManager
        get() = PageManager.TopUpPageManager

    /**
     * Swaps the loading view for the form, scroll area and bottom button.
     */
    override fun showContent() {
        with(binding) {
            contentLoadingLayout.loadingContainer.visibility = View.GONE
            checkBoxLayout.visibility = View.VISIBLE
            scrollView.visibility = View.VISIBLE
            buttonLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Retry only hides the error container and does not reload anything.
     */
    private fun hideErrorLayout() {
        binding.topupErrorLayout.errorContainer.visibility = View.GONE
    }
}
