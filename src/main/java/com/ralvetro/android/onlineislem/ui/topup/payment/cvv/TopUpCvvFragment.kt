/*
 * Collects the CVV, e-mail and terms acceptance for a top-up payment, saves the card through the
 * payment presenter, and moves to the payment-finish screen once a token arrives. setupViews
 * copies the navigation arguments into fields, fills the labels from page texts, and subscribes to
 * the throttled button and the shared 3-D completion flag. A button press runs validateInput and
 * then saveCvv. onTokenReceived later builds the payment query from the same fields. Both
 * presenters are released in onDestroy.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.cvv

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jakewharton.rxbinding3.view.clicks
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentTopupPaymentCvvBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.ThreeDViewModel
import com.ralvetro.android.onlineislem.util.PaymentRequestBuilder
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.creditcard.CreditCard
import com.ralvetro.data.model.payment.CreditCardDto
import com.ralvetro.data.model.topup.TopUpProductDto
import topupcvv.TopUpCvvArgs
import topupcvv.TopUpCvvPresenter
import topupcvv.TopUpCvvView
import billpayment.BillPaymentSheet
import keyboard.KeyboardUtil
import com.ralvetro.data.util.AccountUtils as AccountManager
import validation.CardValidator
import com.sysabex.pagemanager.cms.PageTextProvider
import omcc.OmccPresenter
import omcc.OmccPresenterFactory
import omcc.OmccView
import topupcard.TopUpCreditCardDirections
import java.util.concurrent.TimeUnit

class TopUpCvvFragment : BaseFragment(R.layout.fragment_topup_payment_cvv), TopUpCvvView,
	OmccView<OmccPresenter> {
	val binding: FragmentTopupPaymentCvvBinding by FragmentViewBindingDelegate(
		FragmentTopupPaymentCvvBinding::class.java,
		this
	)
	val navArgs: TopUpCvvArgs by navArgs()
	private val cvvPresenter by lazy { TopUpCvvPresenter(this) }
	private val paymentPresenter = OmccPresenterFactory(this)

	/**
	 * Filled only in setupViews from the navigation arguments. If creditCard and creditCardDto are
	 * both set, saveCvv makes both save calls and onTokenReceived uses the saved-card query.
	 */
	private var creditCard: CreditCard? = null
	private var creditCardDto: CreditCardDto? = null
	private var msisdnFirst: String? = null
	private var msisdnSecond: String? = null
	private var topUpProduct: TopUpProductDto? = null
	private var email: String? = null
	private var savedCard: Boolean = false

	private val threeDViewModel: ThreeDViewModel? by lazy {
		activity?.let { ThreeDViewModel.Companion.getInstance(it) }
	}

	/**
	 * Assigned only in setupViews, so onTokenReceived throws if a token arrives before the view
	 * has been set up.
	 */
	private lateinit var toMsisdn: String

	override fun setupViews(rootView: View) {
		initToolbar()

		navArgs.run {
			creditCard = creditcard
			creditCardDto = creditCardDetail
			savedCard = saveCard
			msisdnFirst = msisdn
			msisdnSecond = second
			topUpProduct = selectedTopUpProduct
			// A null e-mail argument leaves the field as it was instead of clearing it.
			email?.let {
				this@TopUpCvvFragment.email = it
			}
			toMsisdn = to
		}
		email?.let { binding.emailEditText.setText(it) }


		binding.productDescriptionText.text = topUpProduct?.description
		binding.productPriceText.let {
			it.text = topUpProduct?.price + " " + topUpProduct?.priceUnit
		}

		binding.emailInputLayout.hint = getPageString("topup.email.title")
		binding.cvvInputLayout.hint =
			PageTextProvider.get(PageManager.CreditCardPageManeger, "newCard.cvv")
		binding.checkBox.text = getPageString("topup.terms.description")
		binding.cvvLabelText.text =
			PageTextProvider.get(
				PageManager.CreditCardPageManeger,
				"cvvInfoTitle1"
			)
		binding.buttonBottom.text = getPageString("topup.cvv.button")

		val owner = AccountManager.loginResponseDto
		if (owner?.requestFOC == true) {
			cvvPresenter.getFOCUser()
		}

		// Runs only when the observed value is true, and places the order with the fields' current
		// values.
		threeDViewModel?.getThreeDCompleted()?.observe(viewLifecycleOwner, {
			if (it == true) {
					cvvPresenter.onSavedCardOrderPlaced(
						email,
						savedCard,
						msisdnFirst,
						msisdnSecond
					)
				// Resets the flag so that a new observer, for example after the view is recreated,
				// does not receive true again and place the order a second time.
				threeDViewModel?.setThreeDCompleted(false)
			}
		})
		// Ignore repeated taps within the throttle window
		binding.buttonBottom.clicks()
			.throttleFirst(PaymentRequestBuilder.getGeneralThrottleDuration(), TimeUnit.MILLISECONDS)
			.subscribe { saveCvv() }
		binding.cvvLabelText.setOnClickListener { openTopUpDialog() }
	}

	/**
	 * Does nothing unless validation passes. The CVV is written into the CreditCard object itself
	 * before that object is passed on.
	 */
	private fun saveCvv() {
		if (validateInput()) {
			val cvv = binding.cvvEditText.text.toString()
			creditCard?.let {
				it.cvcNo = cvv
				paymentPresenter.saveCreditCard(it)
			}
			creditCardDto?.paymentMethodId?.toLong()?.let {
				paymentPresenter.saveSavedCreditCard(it, cvv)
			}
			email = binding.emailEditText.text.toString()
			// Besides updating the field, the entered e-mail is stored in the fragment's arguments
			// bundle under this key.
			arguments?.putString("bundle.key.email", email)
		}
	}

	private fun openTopUpDialog() {
		// Uses the first non-null manager from the parent fragment manager, the activity's manager
		// and the child manager. commitAllowingStateLoss lets the sheet be added even after state
		// was saved, but the sheet may then be lost on restore.
		val transaction = (fragmentManager
			?: activity?.supportFragmentManager
			?: childFragmentManager)
			.beginTransaction()
		transaction.add(
			BillPaymentSheet.newInstance("#2855ac", "#2855ac"),
			BillPaymentSheet.create().tag
		)
		transaction.commitAllowingStateLoss()
	}

	/**
	 * Checks run in a fixed order: CVV, then e-mail, then the terms box. Only the first failure is
	 * reported. For example, a bad CVV together with an unchecked box shows only the CVV error.
	 */
	private fun validateInput(): Boolean {
		val cvv = binding.cvvEditText.text.toString()
		val email = binding.emailEditText.text.toString()
		var isValid = false
		val error: String = when {
			!CardValidator.isValidCvv(cvv) -> PageTextProvider.get(
					PageManager.CreditCardPageManeger,
					"creditcard.error.cvv"
				)
			!CardValidator.isValidEmail(email) -> getPageString("topup.error.email.format")
			!binding.checkBox.isChecked -> getPageString("topup.etk.validation.error")
			else -> {
				isValid = true
				""
			}
		}
		if (!isValid) {
			showErrorPopup(
				getPageString("incorrect.title.description"),
				error,
				getPageString("incorrect.button.description")
			)
			activity?.let {
				KeyboardUtil.hideKeyboard(it)
			}
		}
		return isValid
	}

	override fun showError(cause: String) {
		showErrorPopup(message = cause)
	}

	/**
	 * Both presenters are torn down before the superclass call.
	 */
	override fun onDestroy() {
		cvvPresenter.onDestroy()
		paymentPresenter.onDestroy()
		super.onDestroy()
	}

	override fun onTokenReceived(token: String) {
		// The query stays empty when there is no CreditCard and no payment method id.
		var query = creditCard?.let {
			PaymentRequestBuilder.convertToCardQuery(
				token = token,
				to = toMsisdn
			)
		} ?: ""
		// A saved card is paid with its payment method id
		creditCardDto?.paymentMethodId?.toLong()?.let {
			// Overwrites any card query built above, so a saved card takes precedence.
			query = PaymentRequestBuilder.convertToSavedCardQuery(token, toMsisdn, it)
		}

		val action = TopUpCreditCardDirections.finishPayment(query)

		findNavController().navigate(action)
	}

	private fun initToolbar() = with(binding) {
		topupHeaderLayout.headerText.apply {
			// Tapping the header goes back one step, while the close icon ends the whole activity.
			text = getStringFromPage(getHeaderKey(), PageManager.NativeGeneralPageManager)
			setOnClickListener { activity?.onBackPressed() }
		}

		topupHeaderLayout.close.setOnClickListener { activity?.finish() }
	}

	override fun onResume() {
		super.onResume()
		// The title and message are set here rather than in setupViews, so they are applied again
		// on every resume.
		binding.topupHeaderLayout.apply {
			headerTitle.text = getPageString("topup.cvv.title")
			headerMessage.text = getPageString("topup.cvv.description")
		}
	}

	override fun showLoading() {
		showProgress()
	}

	override fun hideLoading() {
		hideProgress()
	}

	override fun getPageManager(): PageManager {
		return PageManager.TopUpPageManager
	}

	override fun attachPresenter(presenter: OmccPresenter) {

	}

	companion object
}
