/*
 * Hosts CreditCardAddFragment and runs the add-card or top-up flow after it. setupViews passes the
 * intent's isItem flag to the fragment and observes the card view model, sending each posted card
 * to omccPresenter.addCreditCard. A 3D token arriving in onThreeDTokenReceived pushes a
 * ThreeDFragment with the matching URL. When the 3D view model reports completion, isItem selects
 * either a top-up with the stored agreement flag or a plain card add. The success and error
 * callbacks pop the 3D screen and show a dialog.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.creditCardAdd

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.ralvetro.android.onlineislem.ui.base.BaseActivity2
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.ThreeDFragment
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.ThreeDViewModel
import com.ralvetro.android.onlineislem.util.ActivityHelper
import com.ralvetro.android.onlineislem.util.PaymentRequestBuilder
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.response.AddCreditCard3DResponseDTO
import com.ralvetro.data.model.response.PaycellCheckThreeDResultAndTopupResponseDTO
import ub.CreditCardAddViewModel
import ub.PaymentPresenter
import ub.PaymentPresenterImpl
import ub.PaymentView
import wd.OmccPresenter
import wd.OmccPresenterFactory
import wd.OmccView

class CreditCardsAddActivity : BaseActivity2(), PaymentView, OmccView<OmccPresenter> {

    private val successTitleKey = "popup.success.title"
    private val successButtonKey = "popup.success.button"
    private var newCardTitleKey = "creditcard.newcard.title"
    private var newCardDescriptionKey = "creditcard.newcard.description"

    companion object {
        /**
         * Puts isItem under the key that setupViews reads back and hands on to the fragment.
         */
        fun create(context: Context, isItem : Boolean = false) = Intent(context,
            CreditCardsAddActivity::class.java).apply {
            putExtra("bundle.key.item",isItem)
        }
    }

    /**
     * Assigned only in setPresenter. If it is read before that, in the card observer or in
     * onDestroy, Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var omccPresenter: OmccPresenter
    /**
     * Created on first use. If no payment call was ever made, the detach in onDestroy is what
     * creates it.
     */
    private val paymentPresenter: PaymentPresenter by lazy { PaymentPresenterImpl(this) }
    private var isItem = false

    override fun setupViews(bundle: Bundle?) {
        super.setupViews(bundle)
        isItem = intent.getBooleanExtra("bundle.key.item",false)
        replaceFragment(CreditCardAddFragment.newInstance(isItem))
        val presenterFactory = OmccPresenterFactory(this)
        val creditCardAddViewModel = CreditCardAddViewModel.getInstance(this)
        // The back button finishes with result code 431, unlike the RESULT_OK and 435 used on
        // success.
        getBackButton().setOnClickListener {
            setResult(431)
            finish()
        }

        creditCardAddViewModel.cardLiveData().observe(this, Observer
        {
            // Null card values are ignored, so only a real posted card starts the add request.
            it?.let {
                    card ->
                omccPresenter.addCreditCard(card)
            }
        })
        val viewModel = ThreeDViewModel.getInstance(this)
        viewModel.dismissLiveData().observe(this, Observer {
            // The flag is reset after popping. Otherwise the stored true value, redelivered to a
            // new observer by LiveData, would pop the back stack again.
            if(it == true) {
                supportFragmentManager.popBackStack()
                viewModel.setDismiss(false)
            }
        })
        viewModel.completedLiveData().observe(this, Observer {
            if(it == true){
                if(isItem){
                    // If the fragment never stored the agreement flag, the value is null and no
                    // top-up is started.
                    val isValidAgreement = creditCardAddViewModel.agreementAccepted().value
                    if(isValidAgreement != null) {
                        paymentPresenter.topup(isValidAgreement)
                    }
                } else {
                    paymentPresenter.addCard()
                }
            }
        })
        // On every back stack change, hides the keyboard and shows the close button only while a
        // ThreeDFragment is the last added fragment.
        supportFragmentManager.addOnBackStackChangedListener {
            ActivityHelper.hideKeyboard(this)
            val fragment: Fragment? = getAddedFragments().lastOrNull()
            getCloseButton()?.visibility = if(fragment is ThreeDFragment) View.VISIBLE else View.GONE
        }
    }

    override fun showLoading() {
        showProgress()
    }

    override fun hideLoading() {
        hideProgress()
    }

    override fun onThreeDTokenReceived(token: String) {
        // A top-up URL is used for item flows (with null as the second argument), and an add-card
        // URL otherwise.
        val request : String = if(isItem){
            PaymentRequestBuilder.createTopupThreeDUrl(token, null)
        } else {
            PaymentRequestBuilder.createAddCardThreeDUrl(token)
        }
        addFragment(ThreeDFragment.create(request), true)
    }

    override fun onAddCardError(cause: String) {
        popAndShowError(cause)
    }

    override fun onTopupError(cause: String) {
        popAndShowError(cause)
    }

    override fun showError(cause: String) {
        showErrorDialog(message = cause)
    }

    /**
     * Pops the 3D screen, then shows the server's result message. Its button closes the activity
     * with RESULT_OK.
     */
    override fun onTopupSuccess(responseDTO: PaycellCheckThreeDResultAndTopupResponseDTO) {
        supportFragmentManager.popBackStack()
        showSuccessDialog(
                translate(successTitleKey),
                responseDTO.resultMessage,
                translate(successButtonKey),
                View.OnClickListener {
                    setResult(RESULT_OK)
                    finish()
                })
    }

    /**
     * Same as a top-up success, except the activity finishes with result code 435.
     */
    override fun onAddCardSuccess(responseDTO: AddCreditCard3DResponseDTO) {
        supportFragmentManager.popBackStack()
        showSuccessDialog(
                translate(successTitleKey),
                responseDTO.resultMessage,
                translate(successButtonKey),
                View.OnClickListener {
                    setResult(435)
                    finish()
                })
    }

    override fun setPresenter(presenter: OmccPresenter) {
        omccPresenter = presenter
    }

    override fun getPageManager(): PageManager {
        return PageManager.CreditCardPageManeger
    }

    override fun getToolbarTitle(): String = translate(newCardTitleKey)
    override fun getToolbarDescription(): String = translate(newCardDescriptionKey)

    /**
     * Used by both error callbacks to remove the 3D screen before showing the message. showError
     * shows the dialog without popping.
     */
    fun popAndShowError(cause: String){
        supportFragmentManager.popBackStack()
        showErrorDialog(message = cause)
    }

    override fun onDestroy() {
        paymentPresenter.detach()
        omccPresenter.detach()
        super.onDestroy()
    }

    /**
     * For request code 331 this activity closes as well, but only when the result is RESULT_OK.
     * All other results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 331){
            if(resultCode == RESULT_OK){
                finish()
            }
        }
    }
}
