/*
 * Shows the user's saved credit cards in a ViewPager whose neighbouring pages peek in from the
 * sides. The cards come from a CreditCardResponseDto passed in through newInstance. Texts come
 * from localized keys. Adding a card launches the add screen through the host
 * CreditCardsActivity's result launcher. Deleting asks for confirmation first, then hands the card
 * on the visible page to a lazily created CreditCardsViewModel.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.creditCardList

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import bindingdelegate.ViewBindingFactory
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentCreditCardlistBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.creditCardAdd.CreditCardsAddActivity
import com.ralvetro.core.databinding.FragmentViewDataBindingDelegate
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.payment.CreditCardDto
import com.ralvetro.data.model.response.CreditCardResponseDto
import creditcards.CreditCardsPagerAdapter
import creditcards.CreditCardsViewModel

class CreditCardListFragment : BaseFragment(R.layout.fragment_credit_cardlist) {

    private val bindingDelegate: FragmentViewDataBindingDelegate<FragmentCreditCardlistBinding> =
        ViewBindingFactory.create(this)

    val binding by bindingDelegate

    /**
     * Assigned in setupViews. It must be set before a delete is confirmed, because
     * onDeleteConfirmed indexes into it.
     */
    private lateinit var cardList: List<CreditCardDto>
    /**
     * Kept so the confirm action can dismiss the same dialog it belongs to.
     */
    private var deleteDialog: Dialog? = null


    companion object {
        private var paycellSecureKey = "creditcard.paycell.secure"
        fun newInstance(responseDto: CreditCardResponseDto): CreditCardListFragment {
            val fragment = CreditCardListFragment()
            val arguments = Bundle()
            // setupViews reads this key and casts it to CreditCardResponseDto, so a fragment
            // created without newInstance lacks its required argument.
            arguments.putParcelable("bundle.key.item", responseDto)
            fragment.arguments = arguments
            return fragment
        }

        private var newCardAddKey = "creditcard.newcardadd.button"
    }

    private fun onAddCardClick() {
        // Does nothing when the fragment has no context or its host is not a CreditCardsActivity.
        context?.let {
            (activity as? CreditCardsActivity)?.resultLauncher?.launch(CreditCardsAddActivity.create(it))
        }
    }

    private fun onDeleteClick() {
        val title = getLocalizedText("creditcard.delete.warning")
        val message = getLocalizedText("creditcard.delete.message")
        val okText = getLocalizedText("creditcard.delete.ok.button")
        val cancelText = getLocalizedText("creditcard.delete.cancel.button")
        // The cancel button gets a null action.
        deleteDialog = showDialog(title, message, okText, {
            onDeleteConfirmed()
        }, cancelText, null)
    }

    private fun onDeleteConfirmed() {
        deleteDialog?.dismiss()
        // The pager's current index selects the card, which matches the adapter's list because
        // both use cardList. With no helper, nothing is deleted.
        getHelper()?.deleteCard(cardList[binding.viewPager.currentItem])

    }


    // Let's configure view and set click listener

    @Suppress("DEPRECATION")
    override fun setupViews(rootView: View) {
        val item = arguments?.getParcelable<Parcelable>("bundle.key.item") as CreditCardResponseDto

        binding.textViewCardTypeDesc.text = getLocalizedText(paycellSecureKey)
        binding.buttonAddNewCard.text = getLocalizedText(newCardAddKey)
        binding.buttonDeleteCard.text = getLocalizedText("creditcard.newcard.manage.button")

        // SETUP VIEW PAGER
        binding.viewPager.apply {
            clipToPadding = false
            val padding = this@CreditCardListFragment.resources.getDimensionPixelOffset(R.dimen.app_padding_22)
            setPadding(padding, 0, padding, 0)
            // Equal side padding with clipToPadding off leaves the edges of the adjacent cards
            // visible. A negative margin of the same size, for example -p for padding p, pulls the
            // pages together so those edges overlap the gap.
            pageMargin = padding*(-1)
        }

        cardList = item.savedCreditCardList
        binding.viewPager.adapter = CreditCardsPagerAdapter(childFragmentManager, cardList)

        binding.buttonAddNewCard.setOnClickListener {
            onAddCardClick()
        }

        binding.buttonDeleteCard.setOnClickListener {
            onDeleteClick()
        }
    }

    override fun getPageManager(): PageManager? {
        return PageManager.CreditCardPageManeger
    }

    /**
     * Created once on first access. If the fragment has no activity at that moment, null is cached
     * and later deletes do nothing.
     */
    private val helperLazy = lazy { activity?.let { CreditCardsViewModel.create(it) } }

    private fun getHelper(): CreditCardsViewModel? {
        return helperLazy.value
    }
}
