/*
 * Screen where a user who is not logged in enters a name and phone number, reads an agreement and
 * continues to card payment. On setup it asks the presenter for the agreement for the nav-arg
 * product's product and payment type. The presenter answers through the view callbacks:
 * showLoading, showError, showContent and showAgreement. The raw agreement text is kept and
 * re-rendered whenever either field changes. The bottom button validates the inputs, then builds
 * navigation arguments from the fields and from PaymentHelper state and navigates on.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.nonLoginAgreement

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentTopupPaymentAgreementBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.util.watcher.PhoneNumberFormatWatcher
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.response.TopUpAgreementResponseDto
import com.ralvetro.data.model.topup.TopUpProductDto
import cf.TopUpNonLoginAgreementArgs
import cf.TopUpAgreementPresenter
import cf.TopUpAgreementView
import ve.PaymentHelper
import tf.safeLet
import tf.hideKeyboard
import tf.fromHtml
import com.sysabex.pagemanager.cms.PageTextProvider
import vf.CardValidator
import z9.TopUpCreditCardDirections
import java.util.regex.Matcher
import java.util.regex.Pattern

class TopUpNonLoginAgreementFragment :
    BaseFragment(R.layout.fragment_topup_payment_agreement), TopUpAgreementView {

    /**
     * Created lazily with this fragment as its view, so the first fetch in setupViews creates it;
     * onDestroy detaches the view.
     */
    private val presenter by lazy {
        TopUpAgreementPresenter(
            this
        )
    }
    /**
     * Read from the navigation arguments on first access; the two fetch calls use its productType,
     * paymentType and id.
     */
    private val product: TopUpProductDto by lazy {
        navArgs.product
    }
    /**
     * Null when the fragment has no activity; then the header subtitle is blank and
     * proceedToPayment returns without navigating.
     */
    private val viewModel: PaymentHelper? by lazy {
        activity?.let { PaymentHelper.getInstance(it) }
    }
    val navArgs by navArgs<TopUpNonLoginAgreementArgs>()
    val binding by FragmentViewBindingDelegate(FragmentTopupPaymentAgreementBinding::class.java, this)
    override val pageManager: PageManager
        get() = PageManager.TopUpPageManager
    /**
     * Starts empty, so typing before showAgreement arrives renders an empty contract.
     */
    private var agreementText = ""

    private fun showAgreementText() {
        val fullName =
            if (TextUtils.isEmpty(binding.editTextNameSurname.text.toString())) "" else binding.editTextNameSurname.text.toString()
        val gsmNumber =
            if (TextUtils.isEmpty(binding.editTextCardGsmNo.text.toString())) "" else binding.editTextCardGsmNo.text.toString()

        var etkText: String =
            Pattern.compile("#customerfullname#").matcher(agreementText).replaceAll(Matcher.quoteReplacement(fullName))
        // Placeholders are substituted on every keystroke in either field, so the contract preview
        // always reflects the current name and number; the input is quoted, so a "$" or "\"
        // typed into a field is inserted literally.
        etkText = Pattern.compile("#msisdn#").matcher(etkText).replaceAll(Matcher.quoteReplacement(gsmNumber))
        // The substituted text is parsed as HTML before display, so the template can carry markup.
        binding.textViewContract.text = fromHtml(etkText)
    }


    override fun setupViews(rootView: View) {
        binding.inputLayoutGsmNo.hint = getPageText("topup.tl.gsmnumber")
        binding.inputLayoutNameSurname.hint = getPageText("topup.tl.name")
        binding.checkBox.text = getPageText("topup.etk.description")
        binding.buttonBottom.text = getPageText("topup.tl.mainbutton4")

        binding.layoutTopupHeader.imageViewClose.setOnClickListener {
            activity?.finish()
        }
        binding.layoutTopupHeader.textViewBack.apply {
            text = getLocalizedText(getBackButtonKey(), PageManager.NativeGeneralPageManager)
            setOnClickListener { activity?.onBackPressed() }
        }
        // The fetch runs only when both productType and paymentType are non-null; otherwise no
        // request is made and the content stays as laid out.
        safeLet(
            product.productType,
            product.paymentType
        ) { productType, paymentType ->
            presenter.fetchAgreement(
                productType.name,
                paymentType.name,
                product.id
            )
        }
        // Only afterTextChanged does work, so the preview updates once per completed edit.
        binding.editTextCardGsmNo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                showAgreementText()
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
        binding.editTextNameSurname.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                showAgreementText()
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
        PhoneNumberFormatWatcher(binding.editTextCardGsmNo)
        binding.layoutTopupError.buttonRetry.setOnClickListener {
            observeProductSelection()
        }

        binding.buttonBottom.setOnClickListener {
            proceedToPayment()
        }
    }

    override fun showLoading() {
        binding.layoutContentLoading.layoutLoading.visibility = View.VISIBLE
        binding.relativeLayoutContent.visibility = View.GONE
    }

    /**
     * The cause is not shown; loading and content are both hidden. Only observeProductSelection
     * hides the error layout again.
     */
    override fun showError(cause: String) {
        binding.layoutContentLoading.layoutLoading.visibility = View.GONE
        binding.relativeLayoutContent.visibility = View.GONE
        binding.layoutTopupError.layoutError.visibility = View.VISIBLE
    }

    /**
     * Does not touch the error layout; a retry clears it first in observeProductSelection.
     */
    override fun showContent() {
        binding.layoutContentLoading.layoutLoading.visibility = View.GONE
        binding.relativeLayoutContent.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the subtitle follows the current PaymentHelper title after
        // returning from another screen.
        binding.layoutTopupHeader.textViewSubtitle.text = viewModel?.title ?: ""
        binding.layoutTopupHeader.textViewTitle.text = getPageText("topup.tl.title4")
    }

    override fun onDestroy() {
        // Detached before the base teardown so the presenter stops calling back into a destroyed
        // view.
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * The template is stored before rendering, so text already typed into the fields is filled in
     * straight away.
     */
    override fun showAgreement(responseDto: TopUpAgreementResponseDto) {
        agreementText = responseDto.agreementText
        showAgreementText()

    }

    /**
     * Retry path: hides the error and repeats the same guarded fetch as setupViews.
     */
    private fun observeProductSelection() {
        binding.layoutTopupError.layoutError.visibility = View.GONE
        safeLet(
            product.productType,
            product.paymentType
        ) { productType, paymentType ->
            presenter.fetchAgreement(
                productType.name,
                paymentType.name,
                product.id
            )
        }
    }

    /**
     * Checks run in a fixed order: name, then number, then checkbox. Only the first failure is
     * reported; for example, an invalid name with the box unchecked shows just the name message.
     * That message comes from the credit card page texts, not the top-up ones.
     */
    private fun validateInputs(): Boolean {
        val fullnameText = binding.editTextNameSurname.text.toString()
        val msisdnText = binding.editTextCardGsmNo.text.toString()

        var errorMessage = ""
        var isValidInput = false

        if (!CardValidator.isValidName(fullnameText)) {
            errorMessage =
                PageTextProvider.getText(PageManager.CreditCardPageManeger, "creditcard.error.name.format")
        } else if (!CardValidator.isValidMsisdn(msisdnText)) {
            errorMessage = getPageText("topup.msisdn.error.description")
        } else if (!binding.checkBox.isChecked) {
            errorMessage = getPageText("topup.etk.validation.error")
        } else {
            isValidInput = true
        }

        if (!isValidInput) {
            showErrorDialog(
                getPageText("incorrect.title.description"),
                errorMessage,
                getPageText("incorrect.button.description")
            )
            // The keyboard is hidden only on failure, so the error dialog is not covered.
            activity?.let {
                hideKeyboard(it)
            }
        }
        return isValidInput
    }


    private fun proceedToPayment() {
        if (!validateInputs()) {
            return
        }
        val customerName = binding.editTextNameSurname.text.toString()
        // Spaces are stripped before passing the number on, e.g. "555 123 45 67" becomes
        // "5551234567"; validation saw the unstripped text.
        val customerMSISDN = binding.editTextCardGsmNo.text.toString().replace(" ", "")
        // Returns silently, with no dialog, if PaymentHelper or its msisdn or product is missing,
        // even after validation passed.
        val operationMSISDN = viewModel?.msisdn ?: return
        val product = viewModel?.product ?: return
        // May be null; it is passed on as is.
        val selectedCard = viewModel?.creditCard

        val action =
            TopUpCreditCardDirections.DirectionsFactory.build(
                customerName,
                customerMSISDN,
                operationMSISDN,
                product,
                null,
                selectedCard,
                viewModel?.customerId
            )
        findNavController().navigate(action)
    }

    companion object
}
