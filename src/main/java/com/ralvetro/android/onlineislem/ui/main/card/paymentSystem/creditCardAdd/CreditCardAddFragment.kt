/*
 * Collects a new card's owner name, number, expiry and CVV, checks them, and posts the card to
 * CreditCardAddViewModel. initViews reads the "bundle.key.item" argument into isItem. It then
 * wires the card-number watcher, the optional camera scan, the month/year picker, the bill sheet,
 * the agreement popup and the save button, and fills hints and labels from translation keys. On
 * save, validateFields runs first. Only if it passes does saveCard split the "MM / YY" expiry
 * text, store the agreement flag and then post the card. When isItem is true, the agreement
 * checkbox is not required and the button shows the "next" label.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.creditCardAdd

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentCreditcardAddBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.util.ActivityHelper
import com.ralvetro.android.onlineislem.util.watcher.CardNumberWatcher
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.sysabex.local.cms.model.PageManager
import ib.BillPaymentSheet
import ib.DatePickerDialog
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.ralvetro.core.dialog.AlertDialogHelper
import tf.KeyboardUtil
import ub.CreditCardAddViewModel
import vf.CardValidator
import com.sysabex.pagemanager.cms.PageTextProvider

class CreditCardAddFragment : BaseFragment(R.layout.fragment_creditcard_add) {

    private val bindingDelegate = FragmentViewBindingDelegate(FragmentCreditcardAddBinding::class.java,this)
    val binding by bindingDelegate

    /**
     * Translation keys passed to translate(). The error keys supply the dialog messages in
     * validateFields, and the rest supply hints, labels and popup texts.
     */
    private val cardNumberErrorKey = "creditcard.error.cardnumber"
    private val cvvErrorKey = "creditcard.error.cvv"
    private val installmentErrorKey = "creditcard.error.installment"
    private val lastDateErrorKey = "creditcard.error.last.date"
    private val nameErrorKey = "creditcard.error.name.format"
    private val agreementErrorTitleKey = "error.agreement.title.description"
    private val agreementErrorDescriptionKey = "error.agreement.description"
    private val agreementErrorButtonKey = "error.agreement.button.description"
    private var newCardButtonKey = "creditcard.newcard.button"
    private var nextButtonKey = "paycell.next.button"
    private val cardOwnerKey = "newCard.cardOwner"
    private val cardNoKey = "newCard.cardNo"
    private val lastUsageDateKey = "newCard.lastUsageDate"
    private val cvvKey = "newCard.cvv"
    private val agreementTitleKey = "creditcard.agreement.title"
    private val agreementContentKey = "creditcard.agreement.content"
    private val agreementButtonKey = "creditcard.agreement.button"
    private val saveCardTitleKey = "newCard.saveCard.title1"
    private var secureKey = "creditcard.paycell.secure"
    /**
     * Filled only by the date picker callback: the month comes from formatMonth and the year is
     * cut to its last two digits. Together they build the "MM / YY" text that saveCard slices.
     */
    private var selectedMonth = ""
    private var selectedYear = ""

    /**
     * Stays false unless initViews finds it in the arguments. It decides whether the agreement
     * must be checked and which button label is shown.
     */
    private var isItem = false
    companion object {
        /**
         * Stores the flag under "bundle.key.item", the same key initViews reads back and
         * CreditCardsAddActivity uses for its intent extra.
         */
        fun newInstance(isItem : Boolean) = CreditCardAddFragment().apply {
            arguments = Bundle().apply {
                putBoolean("bundle.key.item",isItem)
            }
        }
    }
    /**
     * Resolved lazily on first use. If the fragment has no activity at that moment, it stays null
     * for good and saveCard's view model calls do nothing.
     */
    private val viewModel: CreditCardAddViewModel? by lazy { activity?.let { CreditCardAddViewModel.getInstance(it) } }

    /**
     * Registered while the fragment is being constructed, as registerForActivityResult requires.
     * If the scan extra is present, the formatted number fills the card field, and a null card
     * leads to onBackPressed. A result with no data, or data without the extra, changes nothing.
     */
    private val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.run {
            if(hasExtra("io.card.payment.scanResult")){
                if(getParcelableExtra<CreditCard>("io.card.payment.scanResult") != null){
                    binding.textInputEditTextCardNumber.setText(getParcelableExtra<CreditCard>("io.card.payment.scanResult")?.formattedCardNumber)
                }else activity?.onBackPressed()
            }
        }
    }

    /**
     * Checks name, number, expiry, CVV and then the agreement, stopping at the first failure. The
     * user sees one dialog at a time and the method returns false. The title and button texts come
     * from TopUpPageManager, while each message comes from this page's error keys.
     */
    private fun validateFields(): Boolean {
        val title = PageTextProvider.getText(PageManager.TopUpPageManager, "incorrect.title.description")
        val dialogBtnTxt = PageTextProvider.getText(PageManager.TopUpPageManager, "incorrect.button.description")
        val validator = CardValidator

        if (!validator.isNameValid(binding.textInputEditTextCardOwner.text.toString())){
            showDialog(title, translate(nameErrorKey), dialogBtnTxt)
            return false
        }else if(!validator.isCardNumberValid(binding.textInputEditTextCardNumber.text.toString())){
            showDialog(title, translate(cardNumberErrorKey), dialogBtnTxt)
            return false
        }else if(!validator.isDateValid(binding.textInputEditTextLastUsageDate.text.toString())){
            showDialog(title, translate(lastDateErrorKey), dialogBtnTxt)
            return false
        }else if(!validator.isCvvValid(binding.textInputEditTextCvv.text.toString())){
            showDialog(title, translate(cvvErrorKey), dialogBtnTxt)
            return false
        }else if(!isItem && !binding.checkBoxAgreement.isChecked){
            showDialog(translate(agreementErrorTitleKey), translate(agreementErrorDescriptionKey), translate(agreementErrorButtonKey))
            return false
        }
        return true
    }

    override fun initViews(rootView: View) {
        // With no arguments, isItem keeps its default of false.
        arguments?.let {
            isItem = it.getBoolean("bundle.key.item", false)
        }

        binding.apply{
            // With camera support, the watcher also receives the scan icon and a tap launches the
            // scan intent. Without it, the icon is hidden and the watcher gets only the field and
            // the card type view.
            if(CardIOActivity.canReadCardWithCamera()) {
                CardNumberWatcher(textInputEditTextCardNumber,cardType,imageViewScanCard)
                imageViewScanCard.setOnClickListener { scanLauncher.launch(ActivityHelper.createCardScanIntent(context)) }
            }else{
                CardNumberWatcher(textInputEditTextCardNumber,cardType)
                imageViewScanCard.visibility = View.GONE
            }
            textInputEditTextLastUsageDate.setOnClickListener {
                showDatePicker()

            }
            viewBillInfo.setOnClickListener {
                showBillSheet()
            }
            textViewSaveCard.setOnClickListener {
                showAgreement()
            }
            buttonSave.setOnClickListener {
                saveCard()
            }
            val content = translate(saveCardTitleKey)
            val spanContent = SpannableString(content)
            // The span covers the whole text, from 0 to its length. Empty text gives a zero-length
            // span.
            spanContent.setSpan(UnderlineSpan(),0,spanContent.length,0)
            textViewSaveCard.text = spanContent
            if(isItem){
                buttonSave.text = translate(nextButtonKey)
            }else{
                buttonSave.text = translate(newCardButtonKey)
            }
            textInputLayoutCardOwner.hint = translate(cardOwnerKey)
            textInputLayoutCardNumber.hint = translate(cardNoKey)
            textInputLayoutCvv.hint = translate(cvvKey)
            textInputLayoutLastUsageDate.hint = translate(lastUsageDateKey)
            textViewSecure.text = translate(lastUsageDateKey)
            textViewSecure.text = translate(secureKey)
        }
    }

    private fun showAgreement(){

        val title = translate(agreementTitleKey)
        val content = translate(agreementContentKey)
        val dialogBtnTxt = translate(agreementButtonKey)
        AlertDialogHelper.showAlert(
                context,
                title,
                content,
                dialogBtnTxt)

    }

    /**
     * Uses the activity's fragment manager, or the child manager when there is no activity.
     * commitAllowingStateLoss lets the commit run after state is saved, though the sheet may then
     * be lost on restore.
     */
    private fun showBillSheet(){
        val fragmentTransaction = (activity?.supportFragmentManager ?: childFragmentManager).beginTransaction().apply {
            add(BillPaymentSheet.sheetInstance(), BillPaymentSheet.sheetInstance().tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Hides the keyboard so it does not cover the picker. The earliest selectable year is the
     * current year, read from the first four characters of today's "yyyy-MM-dd" string.
     */
    private fun showDatePicker(){
        activity?.let { KeyboardUtil.hideKeyboard(it) }
        val c = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("tr", "TR"))
        val strDate: String = dateFormat.format(c.time)

        val buttonTitle = translate("creditcard.datepicker.button.title")
        var datePickerDialog: DatePickerDialog? = null
        // The dialog is built only when a context exists. Otherwise datePickerDialog stays null
        // and the safe calls below do nothing.
        context?.let {
            datePickerDialog =
                    DatePickerDialog
                        .DatePickerBuilder(it, object : DatePickerDialog.OnDateSetListener {
                            override fun onDateSet(
                                year: Int,
                                monthOfYear: Int,
                                dayOfMonth: Int,
                                dateDesc: String
                            ) {
                                // saveCard reads the month from indices 0–2 and the year from
                                // indices 5–7, so this "$selectedMonth / $selectedYear" layout
                                // must keep both parts two characters long.
                                selectedMonth =
                                    DatePickerDialog.formatMonth(monthOfYear)
                                // Keep only the last two digits of the year
                                selectedYear = year.toString().substring(2)
                                binding.textInputEditTextLastUsageDate.setText("$selectedMonth / $selectedYear")
                            }

                        })
                        .setConfirmText(PageTextProvider.getText(PageManager.NativeBillPageManager, buttonTitle))
                        .setTextSize(16)
                        .setConfirmTextSize(25)
                        .setTextColor(ContextCompat.getColor(it, R.color.c_999999))
                        .setConfirmTextColor(ContextCompat.getColor(it, R.color.c_009900))
                        .setMinYear(strDate.substring(0, 4).toInt())
                        .setMaxYear(2100)
                        .setDefaultDate(strDate)
                        .build()

        }
        // Hiding the day column and its label leaves only month and year to pick, which is all a
        // card expiry needs.
        datePickerDialog?.dayView()?.visibility = View.GONE
        datePickerDialog?.dayLabelView()?.visibility =
                View.GONE
        datePickerDialog?.show(activity)
    }

    /**
     * Does nothing unless validateFields passes. The card is built from the raw field texts: the
     * month is the first two characters of the expiry and the year is the characters at 5..7. For
     * example, "07 / 29" gives month "07" and year "29".
     */
    private fun saveCard() : com.ralvetro.data.model.creditcard.CreditCard?{
        if(validateFields()){
            val name = binding.textInputEditTextCardOwner.text
            val ccN = binding.textInputEditTextCardNumber.text
            val date = binding.textInputEditTextLastUsageDate.text
            val cvv = binding.textInputEditTextCvv.text
            // Date text has the form "MM / YY"
            val month =date?.subSequence(0,2)?.toString()
            val card = if(date != null && month != null) com.ralvetro.data.model.creditcard.CreditCard(ccN.toString(),month,date.subSequence(5,7).toString(),name.toString(),cvv.toString()) else null
            // The agreement flag is stored before the card is posted. CreditCardsAddActivity reads
            // this flag for the top-up after the 3D step, and it only tops up if the value has
            // been set.
            viewModel?.setAgreementAccepted(binding.checkBoxAgreement.isChecked)
            card?.let { viewModel?.postCard(it) }
        }
        return null
    }

    override fun getPageManager(): PageManager {
        return PageManager.CreditCardPageManeger
    }

}
