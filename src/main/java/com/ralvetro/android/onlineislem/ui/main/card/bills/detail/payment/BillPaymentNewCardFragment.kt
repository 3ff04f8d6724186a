/*
 * Collects a new card's owner, number, expiry and CVV for a bill payment and posts them as a
 * CardPaymentEvent on the default EventBus. onViewCreated fills labels from PageTextProvider and
 * optionally shows a pre-checked auto-payment block. It also wires the scan button, the expiry
 * picker, the agreement link and the pay button. Expiry is held in the month and year fields,
 * which only the date picker callback writes, and submitCard reads them once validateInputs
 * passes. Scanning goes through scanLauncher to card.io and writes the result into the number
 * field, while the two checkboxes are linked by listeners that swap each other out and back in.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.payment

import android.graphics.Color
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentBillPaymentNewCardNewBinding
import com.ralvetro.android.onlineislem.util.ActivityHelper
import com.ralvetro.android.onlineislem.util.watcher.CardNumberWatcher
import com.sysabex.local.cms.model.PageManager
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import shared.DatePickerDialog
import shared.ToolbarController
import events.CardPaymentEvent
import com.ralvetro.core.dialog.AlertDialogHelper
import viewbinding.viewBinding
import textstyle.TextStyleUtil
import helpers.CvvValidator
import com.sysabex.pagemanager.cms.PageTextProvider
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BillPaymentNewCardFragment : BillPaymentBaseFragment(R.layout.fragment_bill_payment_new_card_new) {
    /**
     * Both start empty and are set only in onDateSet, so submitCard sends whatever the picker last
     * chose.
     */
    private var month: String = ""
    private var year: String = ""
    /**
     * Joins the month text and the two-digit year with " / " for display in the expiry field.
     */
    private var dateFormat = "%s / %s"
    val binding by viewBinding<FragmentBillPaymentNewCardNewBinding>()
    /**
     * Lazy, so the activity is looked up on first use in onResume; if no activity is attached at
     * that moment, the cached value stays null.
     */
    private val helper by lazy { activity?.let { ToolbarController.from(it) } }
    /**
     * Read from arguments in onViewCreated and false unless the caller sets it.
     */
    private var showAutoPaymentCheckbox = false
    /**
     * Registered when the fragment is constructed, before it starts, as registerForActivityResult
     * requires.
     */
    private val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onScanResult(it)
    }

    companion object {
        /**
         * Keys for PageTextProvider lookups: most are read from CreditCardPageManeger, the pay and
         * date OK buttons use NativeBillPageManager, and the Paycell note uses TopUpPageManager.
         */
        private val TITLE_KEY = "payment.card.title"
        private val DESC_KEY = "payment.card.desc"
        private val CARD_NUMBER_KEY = "payment.card.number"
        private val CARD_NUMBER_ERROR_KEY = "payment.card.number.error.desc"
        private val CVV_KEY = "payment.card.CVV"
        private val CVV_ERROR_KEY = "payment.card.CVV.error.desc"
        private val LAST_USAGE_DATE_KEY = "payment.card.lastUsageDate"
        private val LAST_USAGE_DATE_ERROR_KEY = "payment.card.lastUsageDate.error.desc"
        private val CARD_NAME_KEY = "payment.card.name"
        private val CARD_NAME_ERROR_KEY = "payment.card.name.error"
        private val PAYCELL_SECURE_DESC_KEY = "payment.card.paycell.secure.desc"
        private val AUTO_PAYMENT_KEY = "payment.aproval.bill.auto.payment"
        private val PAY_BUTTON_KEY = "payment.card.button"
        private val DATE_OK_BUTTON_KEY = "paybill.date.ok.button"
        private val AGREEMENT_TITLE_KEY = "creditcard.agreement.title"
        private val AGREEMENT_CONTENT_KEY = "creditcard.agreement.content"
        private val AGREEMENT_BUTTON_KEY = "creditcard.agreement.button"
    }

    override val pageManager: PageManager
        get() = PageManager.NativeBillPageManager

    /**
     * Runs all four checks without stopping at the first failure, so every invalid field shows its
     * error at once; a field that passes has its error turned off, which clears a message left by
     * an earlier attempt.
     */
    private fun validateInputs(): Boolean {
        var isValid = true
        if (!CvvValidator.isOwnerValid(binding.textInputEditTextCardOwner.text.toString())) {
            binding.textInputCardOwner.error = PageTextProvider.getPageText(
                PageManager.CreditCardPageManeger,
                CARD_NAME_ERROR_KEY
            )
            isValid = false
        } else {
            binding.textInputCardOwner.isErrorEnabled = false
        }

        if (!CvvValidator.isCardNumberValid(binding.textInputEditTextCardNumber.text.toString())) {
            binding.textInputCardNumber.error = PageTextProvider.getPageText(
                PageManager.CreditCardPageManeger,
                CARD_NUMBER_ERROR_KEY
            )
            isValid = false
        } else {
            binding.textInputCardNumber.isErrorEnabled = false
        }
        if (!CvvValidator.isExpiryValid(binding.textInputEditTextCardExpires.text.toString())) {
            binding.textInputCardExpires.error = PageTextProvider.getPageText(
                PageManager.CreditCardPageManeger,
                LAST_USAGE_DATE_ERROR_KEY
            )
            isValid = false
        } else {
            binding.textInputCardExpires.isErrorEnabled = false
        }

        if (!CvvValidator.isCvvValid(binding.textInputEditTextCardCvv.text.toString())) {
            binding.textInputCardCvv.error = PageTextProvider.getPageText(
                PageManager.CreditCardPageManeger,
                CVV_ERROR_KEY
            )
            isValid = false
        } else {
            binding.textInputCardCvv.isErrorEnabled = false
        }

        return isValid
    }

    /**
     * There are three outcomes: with no scan extra the form is untouched, a scan extra holding a
     * card fills the number field with card.io's formatted number, and an extra whose card is null
     * goes back.
     */
    private fun onScanResult(result: ActivityResult) {
        if (result.data?.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT) == true) {
            if (result.data?.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT) != null) {
                val scanResult = result.data?.getParcelableExtra<CreditCard>(
                    CardIOActivity.EXTRA_SCAN_RESULT
                )
                binding.textInputEditTextCardNumber.setText(scanResult?.formattedCardNumber)
            } else {
                activity?.onBackPressed()
            }
        }
    }

    private fun showDatePicker() {
        // The keyboard is hidden first so it does not cover the picker.
        activity?.let { ActivityHelper.hideKeyboard(it) }
        val calendar = Calendar.getInstance()
        // Formats today as yyyy-MM-dd. The first four characters give the current year as the
        // lowest selectable year, and the full string is the picker's initial date.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale("tr", "TR"))
        val strDate = formatter.format(calendar.time)
        val minYear = strDate.substring(0, 4).toInt()
        val datePickerDialog = context?.let {
            DatePickerDialog.DatePickerBuilder(it,
                object : DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(
                        year: Int,
                        month: Int,
                        day: Int,
                        dateDesc: String
                    ) {
                        this@BillPaymentNewCardFragment.month =
                            DatePickerDialog.DateFormatter.formatMonth(month)
                        // Keeps the last two digits of the year, so 2031 becomes "31"; the day is
                        // ignored because only month and year go on the card.
                        this@BillPaymentNewCardFragment.year = year.toString().substring(2)
                        binding.textInputEditTextCardExpires.setText(
                            String.format(
                                dateFormat,
                                this@BillPaymentNewCardFragment.month,
                                this@BillPaymentNewCardFragment.year
                            )
                        )
                    }
                })
                .setOkButtonText(
                    PageTextProvider.getPageText(
                        PageManager.NativeBillPageManager, DATE_OK_BUTTON_KEY
                    )
                )
                .setTextSize(16)
                .setItemHeight(25)
                .setNormalColor(context?.let { ctx -> ContextCompat.getColor(ctx, R.color.c_999999) })
                .setSelectedColor(context?.let { ctx -> ContextCompat.getColor(ctx, R.color.c_009900) })
                .setMinYear(minYear)
                .setMaxYear(2100)
                .setInitialDate(strDate)
                .build()
        }
        // The dialog is null when the fragment has no context, and in that case nothing is shown.
        datePickerDialog?.topView?.setVisibility(View.GONE)
        datePickerDialog?.bottomView?.setVisibility(View.GONE)
        datePickerDialog?.show(activity)
    }

    override fun onViewCreated(rootView: View) {
        // getBoolean returns false when the key is absent, so the auto-payment block stays hidden
        // by default.
        arguments?.let { showAutoPaymentCheckbox = it.getBoolean("bundle.key.bill.show.autopayment.checkbox") }
        with(binding) {
            buttonBottomPayBill.text = PageTextProvider.getPageText(
                PageManager.NativeBillPageManager, PAY_BUTTON_KEY
            )
            textInputCardOwner.hint = PageTextProvider.getPageText(
                PageManager.CreditCardPageManeger,
                CARD_NAME_KEY
            )
            textInputCardNumber.hint = PageTextProvider.getPageText(
                PageManager.CreditCardPageManeger,
                CARD_NUMBER_KEY
            )
            textInputCardCvv.hint = PageTextProvider.getPageText(
                PageManager.CreditCardPageManeger,
                CVV_KEY
            )
            textInputCardExpires.hint = PageTextProvider.getPageText(
                PageManager.CreditCardPageManeger,
                LAST_USAGE_DATE_KEY
            )
            textViewPaycell.text = PageTextProvider.getPageText(
                PageManager.TopUpPageManager, PAYCELL_SECURE_DESC_KEY
            )
            // Styles characters 29 to 48 of saveCardText in blue. These offsets are tied to that
            // exact string, so they must be rechecked whenever the text is edited. Tapping this
            // view opens the agreement dialog.
            TextStyleUtil.applyStyle(textViewAgreementConfirm, saveCardText, 29, 48, Color.BLUE)

            if (showAutoPaymentCheckbox) {
                linearLayoutAutoPayment.visibility = View.VISIBLE
                textViewAutoPaymentCheckbox.text = getLocalizedText(AUTO_PAYMENT_KEY)
                // Both boxes are checked before the two cross listeners are attached, so setting
                // isChecked here does not trigger them.
                checkBoxAgreementConfirm.isChecked = true
                checkBoxAutoPayment.isChecked = true
                setAutoPaymentListener()
                setCreditCardListener()
            } else {
                linearLayoutAutoPayment.visibility = View.GONE
            }
            // The scan icon is removed when the camera cannot read cards, so scanLauncher is
            // launched only on devices that support it.
            if (CardIOActivity.canReadCardWithCamera()) {
                imageViewScanCard.setOnClickListener {
                    scanLauncher.launch(
                        ActivityHelper.getScanIntent(context)
                    )
                }
            } else {
                imageViewScanCard.visibility = View.GONE
            }
            // Built with the number field, the card type view and the scan button; this fragment
            // does not keep the instance.
            CardNumberWatcher(
                cardNumInputView = textInputEditTextCardNumber,
                cardTypeView = cardType,
                cardScannerButton = imageViewScanCard,
                null
            )

            buttonBottomPayBill.setOnClickListener {
                submitCard()
            }

            textViewAgreementConfirm.setOnClickListener {
                showAgreement()
            }
            // The expiry field opens the picker on click, and the picker is where month and year
            // get their values.
            textInputEditTextCardExpires.setOnClickListener {
                showDatePicker()
            }
        }
    }

    /**
     * When validation fails, nothing happens beyond the field errors that validateInputs has set.
     */
    private fun submitCard() {
        if (validateInputs()) {
            // Spaces are stripped from the number and the CVV, so "4111 1111 1111 1111" becomes
            // "4111111111111111"; the owner name is passed as typed.
            val cardNumber = binding.textInputEditTextCardNumber.text.toString()
                .replace(" ", "")
            val cardOwner = binding.textInputEditTextCardOwner.text.toString()
            val cvc = binding.textInputEditTextCardCvv.text.toString().replace(" ", "")
            val card = com.ralvetro.data.model.creditcard.CreditCard(
                cardNumber,
                month,
                year,
                cardOwner,
                cvc
            )
            // paymentID is sent empty, and both checkbox states travel with the card; the fragment
            // itself does not wait for any reply.
            val event = CardPaymentEvent(
                card = card,
                isChecked = binding.checkBoxAgreementConfirm.isChecked,
                paymentID = "",
                autoPaymentChecked = binding.checkBoxAutoPayment.isChecked
            )
            EventBus.getDefault().post(event)
        }
    }

    private fun showAgreement() {
        val title = PageTextProvider.getPageText(
            PageManager.CreditCardPageManeger,
            AGREEMENT_TITLE_KEY
        )
        val content = PageTextProvider.getPageText(
            PageManager.CreditCardPageManeger,
            AGREEMENT_CONTENT_KEY
        )
        val buttonText = PageTextProvider.getPageText(
            PageManager.CreditCardPageManeger,
            AGREEMENT_BUTTON_KEY
        )
        // The agreement is shown in a single-button dialog with no callback, so dismissing it
        // leaves the form unchanged.
        AlertDialogHelper.showDialog(
            context,
            title = title,
            message = content,
            neutralButtonText = buttonText,
            neutralButtonCallback = null,
        )
    }

    override fun onResume() {
        super.onResume()
        // Title and subtitle are applied on each resume rather than once at creation.
        helper?.setTitle(getLocalizedText(TITLE_KEY))
        helper?.setSubtitle(getLocalizedText(DESC_KEY))
    }

    override fun getScreenName(): String {
        return getString(R.string.gtm_screen_name_fatura_odeme_kk_giris)
    }

    private val saveCardText =
        "Kart\u0131m\u0131 kaydetmek istiyorum. Kaydetme \u015fartlar\u0131n\u0131 okudum ve onayl\u0131yorum."

    // Each checkbox listener is detached before the other checkbox is changed, so its callback does not fire again
    private fun setCreditCardListener() {
        // Unchecking auto-payment shows an alert and detaches the agreement listener, leaving the
        // agreement box unlinked. Checking it forces the agreement box on while that box's
        // listener is off, then reattaches the listener, so auto-payment cannot be on without the
        // agreement.
        binding.checkBoxAutoPayment.setOnCheckedChangeListener { compoundButton, b ->
            if (b.not()) {
                showAlert(
                    message = getLocalizedText("billpayment.automaticpayment.popup")
                )
                binding.checkBoxAgreementConfirm.setOnCheckedChangeListener(null)
            } else {
                binding.checkBoxAgreementConfirm.setOnCheckedChangeListener(null)
                binding.checkBoxAgreementConfirm.isChecked = true
                setAutoPaymentListener()
            }
        }
    }

    private fun setAutoPaymentListener() {
        // Unchecking the agreement box clears auto-payment while its listener is removed,
        // reattaches that listener and shows an alert. Checking the agreement box does nothing to
        // auto-payment.
        binding.checkBoxAgreementConfirm.setOnCheckedChangeListener { compoundButton, b ->
            if (b.not()) {
                binding.checkBoxAutoPayment.setOnCheckedChangeListener(null)
                binding.checkBoxAutoPayment.isChecked = false
                setCreditCardListener()
                showAlert(
                    message = getLocalizedText("billpayment.creditcard.popup")
                )
            }
        }
    }
}
