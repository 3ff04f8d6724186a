/*
 * Shows the CVV entry step of a bill payment. newInstance stores the amount, a second string and
 * an autopayment flag in the arguments. bindViews reads them to fill the texts and to show or hide
 * the autopayment row. A tap with a CVV that CvvValidator accepts logs an analytics event and
 * posts a CvvSubmitEvent on the default EventBus, carrying the CVV and the checkbox state;
 * otherwise an alert is shown. onResume puts the page title and the second string into the
 * toolbar.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common

import android.os.Bundle
import android.view.View
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentEnterCvvBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.util.analytics.AnalyticsTracker
import com.sysabex.local.cms.model.PageManager
import ib.BillPaymentSheet
import ib.ToolbarController
import jb.CvvSubmitEvent
import org.greenrobot.eventbus.EventBus
import com.ralvetro.core.dialog.AlertDialogHelper
import sf.viewBindings
import vf.CvvValidator
import com.sysabex.pagemanager.cms.PageTextProvider

class EnterCvvFragment :
    BaseFragment(layout = R.layout.fragment_enter_cvv) {

    override val pageManager: PageManager? = PageManager.NativeBillPageManager

    val binding: FragmentEnterCvvBinding by viewBindings()
    /**
     * Resolved lazily on first access; if the fragment has no activity at that moment, the null
     * result is cached as well.
     */
    private val toolbar: ToolbarController? by lazy { activity?.let { ToolbarController.from(it) } }

    /**
     * Set from the arguments in bindViews; false when the key is absent.
     */
    private var showAutoPaymentCheckbox: Boolean = false

    companion object {
        /**
         * The keys written here must match the ones read in bindViews and onResume; phoneNumber is
         * used only as the suffix of the toolbar description.
         */
        fun newInstance(price: String?, phoneNumber: String?, showAutoPaymentCheckbox: Boolean): EnterCvvFragment {
            val enterCvvFragment = EnterCvvFragment()

            val bundle = Bundle()
            bundle.putString("bundle.key.item", price)
            bundle.putString("bundle.key.item.second", phoneNumber)
            bundle.putBoolean("bundle.key.bill.show.autopayment.checkbox", showAutoPaymentCheckbox)

            enterCvvFragment.arguments = bundle
            return enterCvvFragment
        }
    }

    override fun bindViews(rootView: View) {
        // Stays null when the fragment was created without arguments.
        var price: String? = null
        arguments?.let {
            price = it.getString("bundle.key.item")
            showAutoPaymentCheckbox = it.getBoolean("bundle.key.bill.show.autopayment.checkbox", false)
        }

        // The row starts checked, so the first change the user can make is an uncheck.
        if (showAutoPaymentCheckbox) {
            binding.linearLayoutAutoPayment.visibility = View.VISIBLE
            binding.checkBoxAutoPayment.isChecked = true
            binding.textViewAutoPaymentCheckbox.text = pageText("billpayment.automaticpayment.description")
            binding.linearLayoutAutoPayment.visibility = View.VISIBLE

            // Unchecking shows the warning popup once, then stops listening
            binding.checkBoxAutoPayment.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (!isChecked) {
                    showMessageDialog(message = pageText("billpayment.automaticpayment.popup"))

                    binding.checkBoxAutoPayment.setOnCheckedChangeListener(null)
                }
            }
        } else {
            binding.linearLayoutAutoPayment.visibility = View.GONE
        }
        binding.textViewPaymentAmountTitle.text = pageText("bill.payment.amount.title")
        val currency = pageText("v3.bill.total.amount.currency")
        // Example: price "120,50" with currency text "TL" gives "120,50 TL".
        binding.textViewPaymentAmountInfo.text = "$price $currency"
        binding.textViewCVVInfo.text = PageTextProvider.getMessage(
            pageManager = PageManager.CreditCardPageManeger,
            messageID = "cvvInfoTitle1"
        )
        binding.textInputEditTextCardCvv.hint = PageTextProvider.getMessage(PageManager.CreditCardPageManeger, "newCard.cvv")
        binding.buttonBottomCvv.text = pageText("paybill.mainbutton2")

        binding.buttonBottomCvv.setOnClickListener {
            // Only a CVV that CvvValidator accepts is tracked and submitted; any other input shows
            // the alert instead.
            if (CvvValidator.isValid(binding.textInputEditTextCardCvv.text.toString())) {
                AnalyticsTracker.trackEvent(
                    eventCategory = requireContext().getString(R.string.gtm_event_category_bill_payment),
                    eventAction = binding.buttonBottomCvv.text.toString(),
                    eventLabel = requireContext().getString(R.string.gtm_event_label_paycell_cvv)
                )
                // The fragment does not process the CVV itself; a subscriber on the default bus
                // receives it. The checkbox value is sent even when the row is hidden.
                EventBus.getDefault()
                    .post(
                        CvvSubmitEvent(
                            binding.textInputEditTextCardCvv.text.toString(),
                            binding.checkBoxAutoPayment.isChecked
                        )
                    )
            } else {
                // The title and button texts come from the top-up page manager, and the message
                // comes from the credit card one.
                AlertDialogHelper.showAlert(
                    context,
                    PageTextProvider.getMessage(pageManager = PageManager.TopUpPageManager, messageID = "incorrect.title.description"),
                    PageTextProvider.getMessage(pageManager = PageManager.CreditCardPageManeger, messageID = "creditcard.error.cvv"),
                    PageTextProvider.getMessage(pageManager = PageManager.TopUpPageManager, messageID = "incorrect.button.description")
                )
            }
        }

        binding.textViewCVVInfo.setOnClickListener {
            showAutoPaymentPopup()
        }
    }

    private fun showAutoPaymentPopup(){
        // Uses the first fragment manager available: the one holding this fragment, then the
        // activity's, then the child manager.
        val fragmentManager = this.fragmentManager ?: activity?.supportFragmentManager ?: childFragmentManager
        fragmentManager.beginTransaction()
            .apply {
                add(
                    BillPaymentSheet.newInstance(),
                    BillPaymentSheet.newInstance().tag
                )
            }.commitAllowingStateLoss()
    }

    /**
     * Runs on every resume, so coming back from another screen sets the toolbar texts again.
     */
    override fun onResume() {
        super.onResume()
        toolbar?.setTitle(pageText("paybill.title2"))
        // The second argument is appended straight after the description text, with no separator.
        toolbar?.setDescription(
            pageText(
                "paybill.description2"
            ) + arguments?.getString("bundle.key.item.second")
        )
    }
}
