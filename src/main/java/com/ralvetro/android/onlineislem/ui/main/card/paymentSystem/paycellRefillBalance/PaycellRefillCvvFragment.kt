/*
 * Collects the card CVV for a Paycell balance top-up whose fee has already been calculated, shows
 * the total to pay, and passes a valid CVV on to PaycellRefillHelper. The fee response arrives as
 * a Parcelable argument set by newInstance. setupViews reads it before filling any view, because
 * the price text depends on it. The bottom button runs submitCvv, and tapping the CVV info text
 * opens BillPaymentSheet over the screen.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.paycellRefillBalance

import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.fragment.app.FragmentActivity
import bottomsheet.BillPaymentSheet
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentPaycellPaymentCvvBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.response.PaycellCalculateFeeResponseDTO
import extensions.KeyboardUtil
import paycell.PaycellRefillHelper
import utils.CardValidator
import utils.ColorResolver
import com.sysabex.pagemanager.cms.PageTextProvider
import viewbinding.ViewBindingFactory

class PaycellRefillCvvFragment : BaseFragment(R.layout.fragment_paycell_payment_cvv) {

    override fun pageManager(): PageManager = PageManager.CreditCardPageManeger


    private val bindingDelegate = ViewBindingFactory.create(this)
    val binding: FragmentPaycellPaymentCvvBinding by bindingDelegate

    /**
     * Set only in setupViews, so reading it before that throws because the lateinit is still
     * unset.
     */
    lateinit var responseDto: PaycellCalculateFeeResponseDTO

    override fun setupViews(rootView: View) {
        // The fragment must be built through newInstance. With no arguments or a missing key, the
        // cast of null to the non-null type throws.
        responseDto = arguments?.getParcelable<Parcelable>("bundle.key.item") as PaycellCalculateFeeResponseDTO

        binding.textFieldCvv.hint = PageTextProvider.getText(PageManager.CreditCardPageManeger, "newCard.cvv")
        binding.textViewWICVV.text = PageTextProvider.getText(PageManager.CreditCardPageManeger, "cvvInfoTitle1")

        binding.textViewWICVV.setOnClickListener { showInfoFragment() }

        binding.buttonBottom.text = PageTextProvider.getText(PageManager.CreditCardPageManeger, "paycellcard.payamount.button")
        // Amount and unit are joined with no separator, so a totalAmount of "25.00" and a unit of
        // "X" show as "25.00X".
        binding.textViewTopupPrice.text = SpannableStringBuilder(responseDto.totalAmount).append(responseDto.totalAmountUnit)
        binding.textViewTopupDescription.text = PageTextProvider.getText(PageManager.CreditCardPageManeger, "topup.totalamount.description")

        binding.buttonBottom.setOnClickListener { submitCvv() }
    }

    private fun submitCvv() {
        val numberText = binding.editTextCvv.text.toString()
        // Comparing with true sends both a false and a null result to the error branch.
        if (CardValidator.isValidCvv(numberText) == true) {
            val cvvNumber = binding.editTextCvv.text.toString()
            PaycellRefillHelper.getInstance(activity as FragmentActivity).onCvvEntered(cvvNumber)
        } else {

            showAlertDialog(getPageLabel("incorrect.title.description"),
                    getPageLabel("creditcard.error.cvv"),
                    getPageLabel("incorrect.button.description"))
            // The keyboard is hidden only on the error path; a valid CVV leaves it as it is.
            activity?.let { KeyboardUtil.hideKeyboard(it) }

        }
    }

    private fun showInfoFragment() {

        // Uses the parent fragmentManager first, then the activity's supportFragmentManager.
        // childFragmentManager is used only when the fragment has no activity.
        val fragmentManager = fragmentManager ?: if (activity != null) activity!!.supportFragmentManager else childFragmentManager

        val transaction = fragmentManager.beginTransaction()
        // commitAllowingStateLoss lets this run after the activity has saved its state, where
        // commit would throw; the sheet may then be missing after a restore.
        transaction.add(BillPaymentSheet.newInstance(
                ColorResolver.getColor(context, R.color.c_20cbfc), ColorResolver.getColor(context, R.color.c_007ce0)),
                BillPaymentSheet.createDefault().tag).commitAllowingStateLoss()
    }


    companion object {
        /**
         * Stores the DTO under the same key that setupViews reads back.
         */
        fun newInstance(responseDto: PaycellCalculateFeeResponseDTO): PaycellRefillCvvFragment {
            val args = Bundle()
            args.putParcelable("bundle.key.item", responseDto)
            val fragment = PaycellRefillCvvFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
