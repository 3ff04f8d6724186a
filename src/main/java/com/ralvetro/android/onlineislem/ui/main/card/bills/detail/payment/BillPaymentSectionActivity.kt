/*
 * Runs a bill payment by card. createIntent packs the bill and an auto-payment flag, and
 * setupScreen reads them, starts the payment presenter and wires observers. With a new card,
 * OmccTokenEvent stores the save, agreement and OMCC values and starts the OMCC call.
 * onTokenReceived then opens a 3D screen, and the 3D view model's ready signal pays the invoice.
 * With a saved card, BillCardUiState opens CVV entry, and CvvSubmitEvent either shows an agreement
 * or submits the card, which onCardUpdated submits again with the same token.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.payment

import com.ralvetro.data.util.AccountUtils as AccountManager
import analytics.ClickTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.EnterCvvFragment
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.ThreeDFragment
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.ThreeDViewModel
import com.ralvetro.android.onlineislem.util.ActivityHelper
import com.ralvetro.android.onlineislem.util.PaymentRequestBuilder
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.bill.BillDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.payment.CreditCardDto
import com.ralvetro.data.model.response.CreditCardResponseDto
import com.ralvetro.data.model.response.UpdateCreditCardResponseDto
import com.ralvetro.core.dialog.AgreementDialog
import events.BillCardUiState
import events.CreditCardSelectEvent
import events.CvvSubmitEvent
import events.NewCreditCardClickedEvent
import events.OmccTokenEvent
import omcc.OmccPresenter
import omcc.OmccPresenterFactory
import omcc.OmccView
import org.greenrobot.eventbus.Subscribe
import com.sysabex.pagemanager.cms.PageTextProvider
import toolbar.ToolbarController

/**
 * Implements both the bill-payment view and the OMCC view, and the two presenters below call back
 * into it.
 */
class BillPaymentSectionActivity : BasePaymentSectionActivity(), BillPaymentView, OmccView<OmccPresenter> {

  companion object {

    /**
     * The extra keys must match the ones setupScreen reads; the bill is read back as a Parcelable
     * extra.
     */
    fun createIntent(
      context: Context,
      billDto: BillDto,
      showAutoPaymentCheckbox: Boolean = false
    ): Intent {
      val intent = Intent(context, BillPaymentSectionActivity::class.java)
      intent.putExtra("bundle.key.bill", billDto)
      intent.putExtra("bundle.key.bill.show.autopayment.checkbox", showAutoPaymentCheckbox)
      return intent
    }
  }

  /**
   * Set in setupScreen from the intent, and any read before that throws.
   */
  private lateinit var selectedBill: BillDto
  private var selectedCreditCard: CreditCardDto? = null // can be null

  /**
   * saveCard, agreementAccepted and omccToken come from OmccTokenEvent and are read later by
   * onTokenReceived and onInvoicePaymentReady, so that event must arrive before the 3D step.
   */
  private var saveCard: Boolean = false
  private var agreementAccepted: Boolean = false
  private var omccToken: String = ""
  private var showAutoPaymentCheckbox: Boolean = false

  private var finishOnBack: Boolean = false

  /**
   * Lazy, so it is built on first use; setupScreen starts it and onDestroy stops it.
   */
  val paymentPresenter: BillPaymentPresenter by lazy { BillPaymentPresenterImpl(this) }
  private val cardPresenter: OmccPresenter by lazy { OmccPresenterFactory(this) }

  /**
   * The CVV token from CvvSubmitEvent, passed as cvcExp both on first submission and again in
   * onCardUpdated.
   */
  private var savedCardToken: String = ""
  /**
   * Its flags act as one-shot signals: this activity sets each one back to false after acting on
   * it.
   */
  private val threeDViewModel by lazy { ThreeDViewModel.create(this) }
  private val presenter: ToolbarController by lazy { ToolbarController.create(this) }

  override fun getDescriptionText(): String {
    return pageText("paybill.newCard.description1", PageManager.NativeBillPageManager)
  }

  override fun getTitleText(): String {
    return pageText("paybill.newCard.title1", PageManager.NativeBillPageManager)
  }

  private fun hideBaseSection() {
    findViewById<ConstraintLayout>(R.id.linearLayoutBaseSection).visibility = View.GONE
  }

  private fun onCloseClicked(view: View) {
    ClickTracker.sendEvent(ClickTracker.buttonKey("closed.button.credit.card.bill.payment"))
    finish()
  }

  /**
   * The base section is hidden only while the last listed fragment is a ThreeDFragment; with no
   * fragments, visibility is left unchanged.
   */
  private fun onBackStackChanged() {
    ActivityHelper.hideKeyboard(this)
    val currentFragment = getFragmentList().lastOrNull()
    if (currentFragment != null) {
      when (currentFragment) {
        is ThreeDFragment -> {
          hideBaseSection()
        }
        else -> {
          showBaseSection()
        }
      }
    }
  }

  private fun onInvoicePaymentReady(ready: Boolean?) {
    // Setting the flag back to false stops the same true value, if delivered again, from paying
    // the invoice twice; with a null invoiceId nothing is paid, but the flag is still cleared.
    if (ready == true) {
      selectedBill.invoiceId?.let { invoiceId ->
        paymentPresenter.payInvoice(invoiceId.toLong(), saveCard, agreementAccepted)
      }
      threeDViewModel.setInvoicePaymentReady(false)
    }
  }

  private fun onBackStackPopRequested(pop: Boolean?) {
    // Cleared after popping, so a repeated delivery does not pop a second fragment.
    if (pop == true) {
      supportFragmentManager.popBackStack()
      threeDViewModel.setBackStackPopRequested(false)
    }
  }

  private fun onErrorMessage(message: String?) {
    showErrorMessage(message)
  }

  private fun onInfoMessage(message: String?) {
    showInfoMessage(message)
  }

  private fun showBaseSection() {
    findViewById<ConstraintLayout>(R.id.linearLayoutBaseSection).visibility = View.VISIBLE
  }

  override fun showError(cause: String) {
    showErrorDialog(cause = cause)
  }

  override fun showLoading() {
    showLoader()
  }

  override fun hideLoading() {
    hideLoader()
  }

  /**
   * For a new card the selected card is null, so the payment method id in the URL falls back to 0.
   */
  override fun onTokenReceived(token: String) {
    val account = AccountManager.getActiveAccount()
    val url: String = PaymentRequestBuilder.buildUrl(account?.accountType, token, selectedBill.invoiceId, omccToken, (selectedCreditCard?.paymentMethodId ?: 0L))
    showFragment(ThreeDFragment.newInstance(url), true)
  }

  /**
   * After a card update, sends the selected card again with the stored CVV token, using the SOL
   * call for SOL accounts; nothing is sent when there is no card or no payment method id.
   */
  override fun onCardUpdated(responseDto: UpdateCreditCardResponseDto) {
    val account = AccountManager.getActiveAccount(false)

    if (account?.accountType == AccountType.SOL) {
      selectedCreditCard?.paymentMethodId?.let { paymentMethodId ->
        cardPresenter.submitSolCard(
          paymentMethodId = paymentMethodId.toLong(),
          cvcExp = savedCardToken
        )
      }
    } else {
      selectedCreditCard?.paymentMethodId?.let { paymentMethodId ->
        cardPresenter.submitCard(
          paymentMethodId = paymentMethodId.toLong(),
          cvcExp = savedCardToken
        )
      }
    }
  }

  override fun showRetryError(cause: String) {
    showGenericError()
  }

  override fun showWarning(cause: String) {
    showErrorDialog(cause = cause)
  }

  override fun onBackPressed() {
    // When finishOnBack is true, Back closes the whole payment screen instead of using the default
    // handling.
    if (finishOnBack) {
      finish()
    } else {
      super.onBackPressed()
    }
  }

  @Subscribe
  fun onCreditCardSelectEvent(event: CreditCardSelectEvent) {
    throw NullPointerException()
  }

  /**
   * Both presenters are released before the superclass teardown.
   */
  override fun onDestroy() {
    paymentPresenter.stop()
    cardPresenter.release()
    super.onDestroy()
  }

  /**
   * With no card selected, the later steps take the new-card path: the URL gets payment method 0
   * and saved-card submissions are skipped.
   */
  @Subscribe
  fun onNewCreditCardClickedEvent(event: NewCreditCardClickedEvent) {
    selectedCreditCard = null
  }

  @Subscribe
  fun onOmccTokenEvent(event: OmccTokenEvent) {
    saveCard = event.saveCard
    agreementAccepted = event.agreementAccepted
    omccToken = event.omccToken
    val account = AccountManager.getActiveAccount(false)
    if (account?.accountType == AccountType.SOL) {
      cardPresenter.startSolOmcc(event.token)
    } else {
      cardPresenter.startOmcc(event.token)
    }
  }

  @Subscribe
  fun onOmccTokenSavedCardEvent(event: CvvSubmitEvent) {
    savedCardToken = event.token
    agreementAccepted = event.agreementAccepted

    // When the card needs an agreement, payment goes through the dialog's callback instead of a
    // direct submission.
    if (selectedCreditCard?.showAgreement == true) {
      // run makes getText resolve on PageTextProvider for every dialog text.
      PageTextProvider.run {
        showAgreement(
            title = getText(PageManager.CreditCardPageManeger, "creditcard.agreement.title"),
            content = getText(PageManager.CreditCardPageManeger, "creditcard.agreement.content"),
            warning = getText(PageManager.CreditCardPageManeger, "creditcard.agreement.text"),
            color = getText(PageManager.CreditCardPageManeger, "creditcard.agreement.warning"),
            buttonContent = getText(PageManager.CreditCardPageManeger, "creditcard.agreement.button"),
            calledFromBill = true,
            listener = object : AgreementDialog.GenericListener {
              override fun onGenericEvent(accepted: Boolean, agreement: Boolean) {
                selectedCreditCard?.paymentMethodId?.let {
                  paymentPresenter.payWithNewCard(it.toLong())
                }
              }
              override fun onDismiss() {}
              override fun onCheckedChanged(isChecked: Boolean) {} })
      }
    } else {
      // Same SOL or non-SOL choice as in onCardUpdated, made once the selected card has a payment
      // method id.
      selectedCreditCard?.paymentMethodId?.let { paymentMethodId ->
        val account = AccountManager.getActiveAccount(false)
        val isSol = account?.accountType == AccountType.SOL
        if (isSol) {
          cardPresenter.submitSolCard(
            paymentMethodId = paymentMethodId.toLong(),
            cvcExp = savedCardToken
          )
        } else {
          cardPresenter.submitCard(
            paymentMethodId = paymentMethodId.toLong(),
            cvcExp = savedCardToken
          )
        }
      }
    }
  }

  override fun onPause() {
    dismissDialogs()
    super.onPause()
  }

  override fun onPresenterReady(presenter: OmccPresenter) {
  }

  @Subscribe
  fun onPayBillWithSelectedCardEvent(event: BillCardUiState) {
    showFragment(EnterCvvFragment.newInstance(selectedBill.totalAmount, selectedCreditCard?.maskedCardNo, showAutoPaymentCheckbox), true)
  }

  override fun onResume() {
    super.onResume()
    refreshUi()
  }

  override fun onCreditCardResponse(responseDto: CreditCardResponseDto) {
  }

  override fun setupScreen(savedInstanceState: Bundle?) {
    // selectedBill is read here before any observer is registered; observers tied to this activity
    // deliver only while it is at least started.
    super.setupScreen(savedInstanceState)

    closeButton().setOnClickListener { onCloseClicked(it) }

    // The activity has to be started through createIntent, because a missing or wrongly typed
    // extra makes this cast throw.
    selectedBill = intent.getParcelableExtra<Parcelable>("bundle.key.bill") as BillDto
    // Defaults to false when the extra is absent.
    showAutoPaymentCheckbox = intent.getBooleanExtra("bundle.key.bill.show.autopayment.checkbox", false)

    paymentPresenter.start()

    // Keeps the base section's visibility in step with the last fragment after each back-stack
    // change.
    supportFragmentManager.addOnBackStackChangedListener { onBackStackChanged() }

    threeDViewModel.invoicePaymentReady().observe(this) { ready ->
      onInvoicePaymentReady(ready)
    }
    threeDViewModel.backStackPopRequested().observe(this) { pop ->
      onBackStackPopRequested(pop)
    }

    presenter.errorMessages().observe(this) { message ->
      onErrorMessage(message)
    }
    presenter.infoMessages().observe(this) { message ->
      onInfoMessage(message)
    }

  }
}
