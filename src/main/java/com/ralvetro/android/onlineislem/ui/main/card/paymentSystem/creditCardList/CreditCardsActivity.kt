/*
 * Lists the user's saved credit cards and handles the add and delete flows around that list.
 * setupViews reads the fromPaycell flag, asks the presenter to load cards and subscribes to a
 * shared view model whose delete events go to the presenter. The presenter answers through
 * showCards, onDeleteSuccess or the error callbacks. An empty list opens CreditCardsAddActivity
 * through resultLauncher, and its result codes 431 and 435 decide whether this screen closes with
 * the same code or reloads.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.creditCardList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.ralvetro.android.onlineislem.ui.base.BaseActivity2
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.creditCardAdd.CreditCardsAddActivity
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.payment.CreditCardDto
import com.ralvetro.data.model.response.CreditCardResponseDto
import com.ralvetro.data.model.response.DeleteCreditCardResponseDto
import creditcards.CreditCardsPresenter
import creditcards.CreditCardsPresenterImpl
import creditcards.CreditCardsView
import creditcards.CreditCardsViewModel

class CreditCardsActivity : BaseActivity2(), CreditCardsView {

    /**
     * Set once in setupViews from the intent extra. When true, a 435 result from the add screen is
     * passed straight back to the caller instead of reloading the list.
     */
    private var fromPaycell = false
    /**
     * Holds the last list from showCards and stays null until the first load. resultLauncher reads
     * it to close this screen when the add screen returns another code while the list is empty.
     */
    private var savedCards: List<CreditCardDto>? = null

    val presenter: CreditCardsPresenter by lazy { CreditCardsPresenterImpl(this) }
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 431) {
                setResult(431)
                finish()
            } else if (result.resultCode == 435) {
                if (fromPaycell) {
                    setResult(435)
                    finish()
                } else
                    presenter.loadCreditCards()
            } else {
                // Any other code, including RESULT_CANCELED from a back press, closes this screen
                // only when the last loaded list was empty.
                if (savedCards?.isEmpty() == true)
                    finish()
            }
        }

    override fun showError(cause: String) {
        showInfoDialog(
            description = cause,
            onClickListener = View.OnClickListener { finish() }
        )
    }

    override fun showDeleteFailed(cause: String) {
        showInfoDialog(
            getStringByKey("creditcard.delete.fail.title"),
            getStringByKey("creditcard.delete.fail.message")
        )
    }

    override fun onDestroy() {
        presenter.detachView()
        super. onDestroy()
    }

    override fun getPageManager(): PageManager {
        return PageManager.CreditCardPageManeger
    }

    override fun onDeleteSuccess(responseDto: DeleteCreditCardResponseDto) {
        // 435 is set before the dialog is shown, so the caller still receives it even if the user
        // leaves without pressing OK.
        setResult(435)
        getCurrentDialog()?.dismiss()
        showDialog(
            createInfoDialog(
                getStringByKey("creditcard.delete.success.title"),
                getStringByKey("creditcard.delete.success.message"),
                getStringByKey("creditcard.delete.button.ok"),
                View.OnClickListener {
                    getCurrentDialog()?.dismiss()
                    presenter.loadCreditCards()
                })
        )
    }

    override fun showCards(responseDto: CreditCardResponseDto) {
        savedCards = responseDto.savedCreditCardList
        // An empty list sends the user straight to the add screen instead of showing an empty
        // list. A null list falls to the run block and still shows the list fragment.
        savedCards?.let {
            if (it.isEmpty()) {
                resultLauncher.launch(CreditCardsAddActivity.create(this))
            } else {
                showFragment(
                    fragment = CreditCardListFragment.newInstance(responseDto)
                )
            }
        } ?: kotlin.run {
            showFragment(
                fragment = CreditCardListFragment.newInstance(responseDto)
            )
        }

    }

    override fun setupViews(bundle: Bundle?) {
        super.setupViews(bundle)
        fromPaycell = intent.getBooleanExtra(BUNDLE_KEY_ITEM_FROMPAYCELL, false)
        presenter.loadCreditCards()
        // Each non-null card posted to the shared view model's delete LiveData is passed to the
        // presenter. Because the observer is bound to this activity's lifecycle, delivery stops
        // after destruction.
        CreditCardsViewModel.getInstance(this).getDeleteCardLiveData().observe(this) {
            it?.let { card ->
                presenter.deleteCreditCard(card)
            }
        }

        getActionButton().setOnClickListener {
            setResult(431)
            finish()
        }
    }

    override fun getDescription(): String {
        return getStringByKey("creditcard.description.cards")
    }

    override fun getPageTitle(): String {
        return getStringByKey("creditcard.title.cards")
    }

    companion object {
        private const val BUNDLE_KEY_ITEM_FROMPAYCELL = "bundle.key.item.frompaycell"
        fun createIntent(context: Context, fromPaycell: Boolean = false): Intent {
            val intent = Intent(context, CreditCardsActivity::class.java)
            intent.putExtra(BUNDLE_KEY_ITEM_FROMPAYCELL, fromPaycell)
            return intent
        }
    }
}
