/*
 * Shows the user's saved credit cards and lets them keep one or go add a new card. populateUI
 * binds the header and texts, and takes the card list from the shared PaymentProvider: the
 * Masterpass list when that flow is on and the list is non-empty, otherwise the regular list. It
 * then wires the two buttons. Tapping a non-expired card stores it in selectedCardList, and the
 * select button writes it back into PaymentProvider and leaves the screen. The different-card
 * button sets the companion flag redirectFromNewCard, so onResume can close this screen once
 * PaymentProvider.newCreditCard is set. For the TOP_UP_PAYMENT page type, navigation goes through
 * the nav controller; otherwise it uses back press or fragment replacement.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ralvetro.android.onlineislem.NavigationTopupDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentRegisteredCreditCardBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.model.PaymentCardObject
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment
import com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.adapter.PaymentMethodAdapter
import com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel.PaymentConfirmViewModel
import com.ralvetro.android.onlineislem.util.PaymentUtil
import com.ralvetro.android.onlineislem.util.provider.PaymentProvider
import com.ralvetro.core.databinding.dataBinding
import com.ralvetro.core.extension.addImage
import com.ralvetro.core.util.replaceFragment
import com.ralvetro.data.model.enums.PaymentMethodNativeType
import com.sysabex.base.BaseActivityDefaultLayout
import com.sysabex.local.cms.model.PageManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RegisteredCreditCardFragment: BaseFragment(R.layout.fragment_registered_credit_card) {
    private val binding: FragmentRegisteredCreditCardBinding by dataBinding()
    /**
     * Scoped to the activity, so the setFromDifferentCardScreen flag written here is held by the
     * activity's view model, not by this fragment.
     */
    private val paymentViewModel: PaymentConfirmViewModel by activityViewModels()
    /**
     * Holds the card last tapped in the list. It stays null until a non-expired card is tapped,
     * and while it is null the select button only navigates back.
     */
    private var selectedCardList: PaymentCardObject? = null

    override fun populateUI(rootView: View) {
        bindUI()
        bindCreditCardList()
        bindCmsResource()

        binding.buttonDifferentCard.setOnClickListener(differentCardClickListener)
        binding.buttonSelectedCard.setOnClickListener(selectedCardClickListener)
    }

    private fun bindCreditCardList() {
        val creditCardList: ArrayList<PaymentCardObject>?
        val isMasterPassCardList: Boolean
        // When the Masterpass flow is on but its list is null or empty, the code falls back to the
        // regular list and tells the adapter the list is not Masterpass.
        if (PaymentProvider.isMasterPassFlow && !PaymentProvider.allMPCreditCard.isNullOrEmpty()) {
            isMasterPassCardList = true
            creditCardList = PaymentProvider.allMPCreditCard
        } else {
            isMasterPassCardList = false
            creditCardList = PaymentProvider.allCreditCard
        }
        // A null list leaves the RecyclerView with a null adapter, so no rows are shown.
        val adapter = creditCardList?.let {
            PaymentMethodAdapter(it, cardItemClickListener, isMasterPassCardList, paymentConfirmViewModel = paymentViewModel)
        }
        binding.recyclerViewSaveCreditCard.adapter = adapter
    }

    private fun bindHeaderInfoUI() {
        binding.layoutTopupHeader.textViewBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.layoutTopupHeader.textViewBack.text =
            getCmsValueAsString("general.back.title", PageManager.NativeGeneralPageManager)

        val headerTitle = if (PaymentProvider.isMasterPassFlow) {
                getCmsValueAsString(
                    "saved.card.masterpass.title",
                    PageManager.NativePaymentPageManager
                )
            } else {
                getCmsValueAsString(
                    "saved.card.paycell.title",
                    PageManager.NativePaymentPageManager
                )
            }

        binding.layoutTopupHeader.textViewHeaderTitle.text = headerTitle
        // Uses INVISIBLE rather than GONE, so the close icon still takes up its space in the
        // header.
        binding.layoutTopupHeader.imageViewClose.visibility = View.INVISIBLE

        binding.layoutTopupHeader.textViewHeaderDescription.text =
            getCmsValueAsString(
                "saved.card.paycell.desc",
                PageManager.NativePaymentPageManager
            )
    }

    private fun bindUI() {
        bindHeaderInfoUI()
        if (PaymentProvider.isMasterPassFlow) {
            binding.imageViewPaycell.visibility = View.GONE
        }
        // Disables the select button when the currently selected payment type is expired;
        // cardClick enables it again once a non-expired card is tapped.
        if (PaymentProvider.selectedPaymentType?.expired == true) {
            binding.buttonSelectedCard.isEnabled = false
        }
    }

    private fun bindCmsResource() {
        if (PaymentProvider.isMasterPassFlow) {
            binding.textViewPaycellInfo.text = ConstantsForPayment.getCMS_SAVE_MASTER_PASS_CARD_PAGE_SECURE_DESC()
            binding.textViewPaycellInfo.addImage("masterpass_image", R.drawable.ic_logo_payment_mastercard, 250, 50)
        } else {
            binding.textViewPaycellInfo.text =
                    getCmsValueAsString(
                        "saved.card.paycell.secure.desc",
                        PageManager.NativePaymentPageManager)
        }
        binding.buttonDifferentCard.text =
                getCmsValueAsString(
                    "save.new.card.paycell.button",
                    PageManager.NativePaymentPageManager)

        binding.buttonSelectedCard.text =
            getCmsValueAsString(
                "saved.card.paycell.button",
                PageManager.NativePaymentPageManager)
    }

    private val cardItemClickListener = object: PaymentMethodAdapter.ItemClickListener {
        override fun cardClick(selectedCard: PaymentCardObject) {
            // Expired cards cannot be selected
            if (selectedCard.expired != true) {
                selectedCardList = selectedCard
                binding.buttonSelectedCard.isEnabled = true
            }
        }

        override fun selectedCard(paymentMethod: PaymentMethodNativeType) {
        }
    }

    private val differentCardClickListener = View.OnClickListener {
        // Set before navigating so that onResume, on the way back from the new-card screen, knows
        // it may close this screen too.
        redirectFromNewCard = true
        if (PaymentUtil.isPaymentPageType("TOP_UP_PAYMENT")) {
            findNavController().navigate((NavigationTopupDirections.actionToPaymentNewCardFragment()))
        } else {
            PaymentProvider.billPaymentObject?.let { billPayment ->
                PaymentNewCardFragment.newInstance(billPayment.showAutoPayment)?.let { newCardFragment ->
                    (activity as BaseActivityDefaultLayout).replaceFragment(newCardFragment, true)
                }
            }
        }
        // Records on the activity-scoped view model that the user went on to the different-card
        // screen.
        paymentViewModel.setFromDifferentCardScreen(true)
    }

    private val selectedCardClickListener = View.OnClickListener {
        // With no card tapped, PaymentProvider keeps its current selection and the button only
        // goes back.
        if (selectedCardList != null) {
            PaymentProvider.shared.setSelectedPaymentType(selectedCardList!!)
            PaymentUtil.replaceSelectedCard(selectedCardList!!)
            // Clears the pending new card and its native type, so they do not stay set next to the
            // saved card just chosen.
            PaymentProvider.newCreditCard = null
            PaymentProvider.newPaymentMethodNativeType = null
        }
        if (PaymentUtil.isPaymentPageType("TOP_UP_PAYMENT")) {
            findNavController().popBackStack()
        } else {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // Marks on the shared view model that the user left through the saved-card choice, not the
        // different-card screen.
        paymentViewModel.setFromDifferentCardScreen(false)
    }

    override fun onResume() {
        // Leave this screen when returning after a new card was added
        if (redirectFromNewCard && PaymentProvider.newCreditCard != null) {
            // Reset first so that a later resume does not leave the screen again.
            redirectFromNewCard = false
            if (PaymentUtil.isPaymentPageType("TOP_UP_PAYMENT")) {
                findNavController().popBackStack()
            } else {
                // The back press is launched on the view lifecycle scope after a 10 ms delay
                // instead of running inside onResume; if the view is destroyed first, the job is
                // cancelled.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(10)
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Turns off the Masterpass flow on the shared provider whenever this fragment is
        // destroyed, however the user left.
        PaymentProvider.shared.setMasterPassFlow(false)
    }

    companion object {
        /**
         * Lives in the companion, so it outlasts this fragment instance and is shared by every
         * instance of the class in the process.
         */
        private var redirectFromNewCard = false

        fun newInstance(): RegisteredCreditCardFragment {
            return RegisteredCreditCardFragment()
        }
    }
}
