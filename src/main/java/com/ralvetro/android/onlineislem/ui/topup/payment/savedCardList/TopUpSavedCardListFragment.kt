/*
 * Shows the saved credit cards passed in through navigation arguments as a horizontal pager, and
 * lets the user pay a top-up with the card on screen or move on to enter a new card. populateUI
 * copies the cards into a local list, builds the pager adapter over that list and passes page
 * changes to the pager controller. The presenter reports back through the TopUpSavedCardListView
 * callbacks for loading, content, error, agreement and card-update states. Submitting requires the
 * checkbox to be ticked. A card flagged showAgreement goes through an agreement dialog and
 * presenter.startCardPayment, and onCardUpdated navigates afterwards; any other card navigates at
 * once.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.savedCardList

import android.util.TypedValue
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentTopupPaymentSavedcardlistBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.util.PaymentRequestBuilder
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.enums.PaymentPageType
import com.ralvetro.data.model.payment.CreditCardDto
import com.ralvetro.data.model.response.TopUpAgreementResponseDto
import com.ralvetro.data.model.response.UpdateCreditCardResponseDto
import savedcardlist.SavedCardListNavArgs
import savedcardlist.TopUpSavedCardListPresenter
import savedcardlist.TopUpSavedCardListView
import cardpager.SavedCardPagerAdapter
import cardpager.SavedCardPagerController
import com.ralvetro.core.dialog.AgreementDialog
import com.ralvetro.core.dialog.AlertDialogHelper
import utils.BillSelector
import utils.KeyboardUtil
import utils.fromHtml
import payment.PaymentHelper
import com.sysabex.pagemanager.cms.PageTextProvider
import directions.TopUpCreditCardDirections

class TopUpSavedCardListFragment :
    BaseFragment(R.layout.fragment_topup_payment_savedcardlist),
    TopUpSavedCardListView {

    val navArgs: SavedCardListNavArgs by navArgs()
    private val binding: FragmentTopupPaymentSavedcardlistBinding by FragmentViewBindingDelegate(
        FragmentTopupPaymentSavedcardlistBinding::class.java,
        this
    )
    val presenter by lazy { TopUpSavedCardListPresenter(this) }
    /**
     * The adapter gets this same list instance, and onSubmitClicked reads from it by the pager's
     * current item, so list positions and pager pages must stay aligned.
     */
    private var cards: MutableList<CreditCardDto> = ArrayList()
    /**
     * Each of these lazy values resolves to null if the fragment has no activity on first access,
     * and lazy keeps that null for the life of the fragment.
     */
    private val topUpHelper by lazy { activity?.let { PaymentHelper.PaymentHelperFactory.create(it) } }
    private val topUpProduct by lazy { topUpHelper?.topUpProduct }
    private val paymentHelper by lazy { activity?.let { SavedCardPagerController.get(it) } }
    private var adapter: SavedCardPagerAdapter? = null
    private lateinit var selectedSavedCreditCardDto: CreditCardDto

    override fun populateUI(rootView: View) {
        binding.layoutTopupHeader.textViewBack.text =
            getPageManagerText(getBackKey(), PageManager.NativeGeneralPageManager)
        binding.layoutTopupHeader.textViewBack.setOnClickListener { activity?.onBackPressed() }
        binding.layoutTopupHeader.buttonClose.setOnClickListener { activity?.finish() }

        // Clearing before refilling keeps repeated populateUI calls from appending duplicate cards
        // from the nav args.
        cards.clear()
        cards.addAll(navArgs.cards)
        adapter = SavedCardPagerAdapter(childFragmentManager, cards)
        binding.viewPager.clipToPadding = false
        // The 60dp margin is converted to pixels for the current density; at density 3.0 that
        // gives 180 px, so pageMargin becomes -180.
        val myPageMargin =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, resources.displayMetrics)
                .toInt()
        // Negative margin lets the neighbouring cards show at the edges
        binding.viewPager.pageMargin = -myPageMargin
        binding.viewPager.adapter = adapter

        binding.textViewContract.text =
            PageTextProvider.getText(PageManager.TopUpPageManager, "topup.paycell.description")
        binding.checkBox.text = getPageText("topup.etk.description")
        binding.buttonBottom.text = getPageText("topup.tl.mainbutton5")
        binding.buttonPayNewCard.text = getPageText("topup.button1")
        binding.buttonPayNewCard.setOnClickListener { onTopUpButtonClicked() }
        binding.buttonBottom.setOnClickListener { onSubmitClicked() }

        // The callback passes the enum names of the selected product and payment types, together
        // with the top-up product id, on to the presenter.
        BillSelector.select(topUpProduct?.productType, topUpProduct?.paymentType) { productType, paymentType ->
            presenter.selectProduct(productType.name, paymentType.name, topUpProduct?.id)
        }

        // The first page is reported by hand because the listener below is only registered
        // afterwards, so it cannot fire for the page already shown.
        paymentHelper?.onPageChanged(binding.viewPager.currentItem)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                paymentHelper?.onPageChanged(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Goes to the new-card entry screen, and only while the helper has a top-up product; a null
     * from the directions factory returns without navigating.
     */
    private fun onTopUpButtonClicked() {
        topUpProduct?.let {
            PaymentRequestBuilder.buildRequest(
                PaymentPageType.TOP_UP_PAYMENT.name,
                it,
                topUpHelper?.topUpNumber
            )
        }

        if (topUpHelper?.topUpProduct != null) {
            val directions =
                TopUpCreditCardDirections.factory.let { factory ->
                    factory.createCardDirections()
                } ?: return

            findNavController().navigate(directions)
        }
    }

    private fun onSubmitClicked() {
        if (binding.checkBox.isChecked) {
            // The card is taken from the pager's current position, so an empty card list would
            // throw here.
            selectedSavedCreditCardDto = cards[binding.viewPager.currentItem]
            // A null showAgreement counts as false and takes the direct navigation branch.
            if (selectedSavedCreditCardDto.showAgreement == true) {
                val title =
                    PageTextProvider.getText(PageManager.CreditCardPageManeger, "creditcard.agreement.title")
                val contractTitle =
                    PageTextProvider.getText(PageManager.CreditCardPageManeger, "creditcard.agreement.content")
                val agreementText =
                    PageTextProvider.getText(PageManager.CreditCardPageManeger, "creditcard.agreement.text")
                val warning =
                    PageTextProvider.getText(PageManager.CreditCardPageManeger, "creditcard.agreement.warning")
                val confirm =
                    PageTextProvider.getText(PageManager.CreditCardPageManeger, "creditcard.agreement.button")

                AlertDialogHelper.showAgreement(
                    context,
                    title,
                    contractTitle,
                    confirm,
                    agreementText,
                    warning,
                    listener = object : AgreementDialog.Listener {
                        override fun onConfirm(isContractChecked: Boolean, isAgreementChecked: Boolean) {
                            // Payment starts with the chosen card's paymentMethodId, and the
                            // result comes back through onCardUpdated, which needs
                            // selectedSavedCreditCardDto set just above.
                            presenter.startCardPayment(selectedSavedCreditCardDto.paymentMethodId)
                        }

                        // Cancelling or toggling boxes in the dialog leaves the screen unchanged.
                        override fun onCancel() = Unit

                        override fun onCheckedChanged(isAgreementChecked: Boolean) = Unit
                    },
                    cancelable = true
                )
            } else {
                // If any of product, topUpNumber, msisdn or fullName is null, directions end up
                // null and the user stays on this screen without any message.
                topUpProduct?.let { product ->
                    val directions = topUpHelper?.topUpNumber?.let { topUpNumber ->
                        val msisdn = selectedAccount?.msisdn
                        val fullName = selectedAccount?.fullName
                        if (msisdn != null && fullName != null) {
                            TopUpCreditCardDirections.factory.buildDirections(
                                name = fullName,
                                from = msisdn,
                                topUpNumber = topUpNumber,
                                product = product,
                                selectedCard = selectedSavedCreditCardDto,
                                newCreditCard = null,
                                cardOwnerNumber = topUpHelper?.cardOwnerNumber
                            )
                        } else null
                    }

                    directions?.let { findNavController().navigate(it) }
                }
            }
        } else {
            showErrorAlert(
                title = getPageText("topup.etk.validation.error.title"),
                desc = getPageText("topup.etk.validation.error"),
                ok = getPageText("topup.etk.validation.error.button")
            )
            // The `?: return` leaves the method if the fragment has no activity; the alert above
            // has already been shown.
            KeyboardUtil.hideKeyboard(activity ?: return)
        }
    }

    override fun onCardUpdated(responseDto: UpdateCreditCardResponseDto) {
        // This object is the same instance held in cards, so clearing the flag means picking this
        // card again later skips the agreement dialog.
        selectedSavedCreditCardDto.showAgreement = false

        // The same four values as in onSubmitClicked must all be non-null before any navigation
        // happens.
        val fullName = selectedAccount?.fullName
        val msisdn = selectedAccount?.msisdn
        if (msisdn != null && fullName != null) {
            val directions = topUpHelper?.topUpNumber?.let { topUpNumber ->
                topUpProduct?.let { product ->
                    TopUpCreditCardDirections.factory.buildDirections(
                        name = fullName,
                        from = msisdn,
                        topUpNumber = topUpNumber,
                        product = product,
                        selectedCard = selectedSavedCreditCardDto,
                        newCreditCard = null,
                        cardOwnerNumber = topUpHelper?.cardOwnerNumber
                    )
                }
            }

            directions?.let { findNavController().navigate(it) }
        }
    }

    override fun showAgreement(responseDto: TopUpAgreementResponseDto) {
        // A null agreementText sets null on the view, which clears any text shown earlier.
        binding.textViewAgreement.text = responseDto.agreementText?.let { fromHtml(it) }
    }

    override fun showError(cause: String) {
        showErrorAlert(desc = cause)
    }

    override fun showLoading() {
        // Loading hides the whole content block so the user cannot act on the cards while a
        // request runs.
        binding.layoutContentLoading.container.visibility = View.VISIBLE
        binding.relativeLayoutContent.visibility = View.GONE
    }

    override fun showErrorState(cause: String) {
        // The error layout replaces both the loader and the content; the cause text is not shown
        // in this state.
        binding.layoutContentLoading.container.visibility = View.GONE
        binding.relativeLayoutContent.visibility = View.GONE
        binding.layoutTopupError.container.visibility = View.VISIBLE
    }

    override fun showContent() {
        // Only the loader and content are switched here; the error layout's visibility is left as
        // it was.
        binding.layoutContentLoading.container.visibility = View.GONE
        binding.relativeLayoutContent.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // The presenter is detached before the fragment is destroyed, so it no longer calls back
        // into this view.
        presenter.detach()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The header title and description are set on every resume, so they are written again each
        // time the fragment returns to the foreground.
        binding.layoutTopupHeader.textViewTitle.text = getPageText("topup.tl.title5")
        binding.layoutTopupHeader.textViewDescription.text = getPageText("topup.tl.description4")
    }

    override fun getPageManager(): PageManager {
        // This fragment reports TopUpPageManager as its page manager to BaseFragment.
        return PageManager.TopUpPageManager
    }

    companion object
}
