/*
 * Shows a payment agreement screen whose header and button texts come from CMS keys. Its body is
 * either one HTML text passed as a navigation argument or a list of agreements from
 * PaymentProvider. The back text and the agreement button both only pop back through the
 * activity's back dispatcher, so this screen returns no result.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.agreement

import android.view.View
import androidx.navigation.fragment.navArgs
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentPaymentAgreementBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.topup.payment.agreement.adapter.PaymentAgreementAdapter
import com.ralvetro.android.onlineislem.util.provider.PaymentProvider
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.extension.getHtmlString
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.show
import com.sysabex.local.cms.model.PageManager

class PaymentAgreementFragment : BaseFragment(R.layout.fragment_payment_agreement) {

    val binding: FragmentPaymentAgreementBinding by FragmentViewBindingDelegate(FragmentPaymentAgreementBinding::class.java, this)
    val args: PaymentAgreementFragmentArgs by navArgs()
    private lateinit var paymentAgreementAdapter: PaymentAgreementAdapter

    /**
     * The back title passes NativeGeneralPageManager explicitly, while the other keys here pass no
     * manager.
     */
    override val pageManager: PageManager
        get() = PageManager.NativePaymentPageManager

    override fun populateUI(rootView: View) {
        // Created first because the lateinit field is read both when it is attached to the
        // RecyclerView and when the provider list is submitted.
        paymentAgreementAdapter = PaymentAgreementAdapter()
        with(binding) {
            recyclerView.run {
                // Tells the RecyclerView that its own size does not depend on adapter content, so
                // item changes need no full relayout.
                setHasFixedSize(true)
                adapter = paymentAgreementAdapter
            }
            layoutTopupHeader.run {
                textViewBack.run {
                    text = getCmsValueAsString("general.back.title", PageManager.NativeGeneralPageManager)
                    setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
                }
                // With the close icon hidden, the ways out are the back text, the button and
                // system back.
                imageViewClose.gone()
                textViewHeaderTitle.text = getCmsValueAsString("payment.card.etk.agreement.title")
                textViewHeaderDescription.text = getCmsValueAsString("payment.card.etk.agreement.desc")
            }
            buttonAgreement.run {
                text = getCmsValueAsString("payment.card.etk.agreement.button")
                setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
            }

        }

        // Exactly one body view ends up visible. A non-null argument shows the HTML text and hides
        // the list; a null argument shows the provider list and hides the text.
        if (args.agreementText != null) {
            binding.textAgreementTopDescription.text = args.agreementText?.getHtmlString()
            binding.recyclerView.gone()
            binding.nestedScrollViewTextAgreementDec.show()
        } else {
            paymentAgreementAdapter.submitList(PaymentProvider.shared.getAgreementList())
            binding.nestedScrollViewTextAgreementDec.gone()
            binding.recyclerView.show()

        }
    }


}
