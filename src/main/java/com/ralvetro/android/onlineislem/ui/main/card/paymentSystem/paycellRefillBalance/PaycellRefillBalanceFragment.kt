/*
 * Runs a balance top-up screen. setupViews reads a top-up page response from the arguments, labels
 * the views from it and lists its credit cards. The save button checks the typed amount against
 * the response's limits and, if it passes, gives the amount and the selected card to the helper.
 * newInstance has to build the fragment, because setupViews needs the parcelable under
 * "bundle.key.item". topupPageResponse is lateinit, so setupViews must run before any click
 * reaches validateAmount.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.paycellRefillBalance

import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentPaycellRefillbalanceBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.creditCardList.CreditCardsActivity
import com.ralvetro.core.databinding.FragmentViewDataBindingDelegate
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.payment.CreditCardDto
import com.ralvetro.data.model.response.PaycellTopupPageResponseDTO
import extensions.viewBinding
import filter.AmountInputFilter
import payment.CreditCardListAdapter
import payment.PaycellRefillHelper

class PaycellRefillBalanceFragment :
    BaseFragment(R.layout.fragment_paycell_refillbalance) {

    private val bindingDelegate: FragmentViewDataBindingDelegate<FragmentPaycellRefillbalanceBinding> =
        viewBinding()

    override val pageManager: PageManager
        get() = PageManager.CreditCardPageManeger

    val binding by bindingDelegate

    /**
     * Built on first use from the host activity. lazy caches the result, so if there is no
     * activity at that moment the helper stays null and submitTopup does nothing.
     */
    private val helper by lazy {
        activity?.let {
            PaycellRefillHelper.create(it)
        }
    }

    private lateinit var topupPageResponse: PaycellTopupPageResponseDTO
    private var selectedCreditCard: CreditCardDto? = null

    /**
     * Returns the amount only if the text is non-empty, parses as a Double and lies inside the
     * response's limits. Otherwise it returns null. Empty text and out-of-range values show a
     * dialog first, but text that fails to parse is caught and returns null silently.
     */
    private fun validateAmount(): Double? {
        val amount = binding.editTextTextAmount.text.toString()
        val limitMax = topupPageResponse.topupMaxLimit
        val limitMin = topupPageResponse.topupMinLimit
        if (TextUtils.isEmpty(amount)) {
            showInfoDialog(
                translate("incorrect.amount.title"),
                translate("incorrect.amount.description"),
                translate("incorrect.amount.button.title")
            )
        } else {
            var amountDecimal: Double? = null
            var isSuccess = false
            try {
                amountDecimal = amount.toDouble()
                // Both bounds are inclusive. With min 10 and max 500, "5" shows the limit error
                // and "500" passes. If either limit is null, every amount fails this check.
                if (!(limitMin != null && limitMin <= amountDecimal) || !(limitMax != null && amountDecimal <= limitMax)) {
                    showErrorDialog(
                        translate("creditcard.topup.limit.error"),
                        translate("creditcard.topup.limit.error.message"),
                        translate("creditcard.topup.limit.error.ok"),
                    )
                } else {
                    isSuccess = true
                }
            } catch (ignored: Exception) {
            }
            return if (isSuccess) amountDecimal else null
        }
        return null
    }

    private fun onContinueClick(it: View) {
        submitTopup()
    }

    private fun onSelectCardClick(it: View) {
        activity?.apply {
            startActivityForResult(
                CreditCardsActivity.newIntent(this, true),
                371
            )
        }
    }

    private fun submitTopup() {
        // A null result ends here, and validateAmount has already shown any dialog.
        val amountDecimal = validateAmount() ?: return
        helper?.apply {
            setAmount(amountDecimal)
            // setCard is skipped when no card is selected, but setSubmitAllowed(true) is still
            // called.
            selectedCreditCard?.let {
                setCard(it)
            }
            setSubmitAllowed(true)
        }
    }

    override fun setupViews(rootView: View) {
        // The unchecked cast throws if the argument is missing or has another type.
        topupPageResponse =
            arguments?.getParcelable<Parcelable>("bundle.key.item") as PaycellTopupPageResponseDTO
        with(binding) {
            buttonSave.setOnClickListener(::onContinueClick)
            // Each label is replaced only when the response supplies it; otherwise the layout's
            // own text stays.
            topupPageResponse.editCreditCardsButton?.title?.let {
                buttonCreditCardArrange.text = it
            }
            topupPageResponse.continueButton?.title?.let {
                buttonSave.text = it
            }
            buttonCreditCardArrange.setOnClickListener(::onSelectCardClick)
            val creditCards = topupPageResponse.creditCardList
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter =
                CreditCardListAdapter(creditCards.orEmpty(), activity)
            // Assigning the array replaces any filters set in the layout.
            editTextTextAmount.filters = arrayOf<InputFilter>(AmountInputFilter())

            topupPageResponse.topupAmountLabel?.let {
                textViewAmount.text = it
            }
            topupPageResponse.topupAmountUnitLabel?.let {
                textViewCurrency.text = it
            }
            topupPageResponse.topupMinMaxLimitDescription?.let {
                textViewAmountDescription.text = it
            }
            topupPageResponse.creditCardSelectLabel?.let {
                textViewCreditCardListTitle.text = it
            }

            editTextTextAmount.requestFocus()
        }
    }

    companion object {
        fun newInstance(topupPageResponse: PaycellTopupPageResponseDTO): PaycellRefillBalanceFragment {

            val fragment = PaycellRefillBalanceFragment()

            val bundle = Bundle().also {
                // Stores the response under the same key that setupViews reads back.
                it.putParcelable("bundle.key.item", topupPageResponse)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

}
