/*
 * Shows the user's Paycell cards and tracks whether saved credit cards exist. setupViews triggers
 * loadPaycellCards. showPaycellCards then swaps in either an empty-state fragment with alternate
 * header texts, or the list fragment followed by loadSavedCreditCards. The answer to that load
 * arrives in onCardsLoaded, which sets the has-saved-cards flag on cardsPresenter. Results from
 * launched screens either reload saved cards or close this screen.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.paycell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ralvetro.android.onlineislem.ui.base.BaseActivity2
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.response.CreditCardResponseDto
import com.ralvetro.data.model.response.GetPaycellCardResponseDTO

class PaycellCardListActivity : BaseActivity2(), PaycellCardsView {

    override fun getPageManager(): PageManager {
        return PageManager.CreditCardPageManeger
    }

    override fun getDescription(): String {
        return getStringByKey(descriptionKey)
    }

    /**
     * These are keys for getStringByKey. The title2 and description2 keys replace the header only
     * when the Paycell list is empty.
     */
    private var mainTitleKey: String = "paycell.maintitle"
    private var titleKey: String = "paycell.title"
    private var title2Key: String = "paycell.title2"

    private var descriptionKey: String = "paycell.description"
    private var description2Key: String = "paycell.description2"

    override fun getPageTitle(): String {
        return getStringByKey(titleKey)
    }

    /**
     * cardsPresenter is nullable, so every flag update uses ?. and is skipped when getInstance
     * returns null.
     */
    private val cardsPresenter by lazy {
        PaycellCardsPresenter.ViewModelFactory.getInstance(this)
    }

    val paycellPresenter: PaycellPresenter by lazy {
        PaycellPresenterImpl(this)
    }

    override fun showError(cause: String) {
        showInfoDialog(
            description = cause,
            onClickListener = View.OnClickListener { finish() }
        )
    }

    override fun showPaycellError(cause: String) {
        showInfoDialog(
            description = cause,
            onClickListener = View.OnClickListener { finish() }
        )
    }

    override fun onDestroy() {
        paycellPresenter.detach()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The 435 check runs before the request code is looked at, so a 435 from any launched
        // screen resets the flag and reloads saved cards. Only for request 331 do RESULT_OK and
        // 431 close the screen, and only 431 is passed on as the result.
        if (resultCode == 435) {
            cardsPresenter?.setHasSavedCards(false)
            paycellPresenter.loadSavedCreditCards()
        } else if (requestCode == 331) {
            when (resultCode) {
                RESULT_OK -> {
                    finish()
                }
                431 -> {
                    setResult(431)
                    finish()
                }
            }
        }

    }

    override fun onCardsLoaded(responseDto: CreditCardResponseDto) {
        // A null list leaves the flag as it was; only a non-null list sets it.
        responseDto.savedCreditCardList?.let { savedCards ->
            if (savedCards.isEmpty()) {
                cardsPresenter?.setHasSavedCards(false)
            } else {
                cardsPresenter?.setHasSavedCards(true)
            }
        }


    }

    override fun setupViews(bundle: Bundle?) {
        super.setupViews(bundle)

        getActionButton().setOnClickListener {
            setResult(431)
            finish()
        }
        paycellPresenter.loadPaycellCards()

    }

    override fun showPaycellCards(responseDto: GetPaycellCardResponseDTO) {
        val list = responseDto.paycellCardList

        // A null list takes the else branch. Only a list that is present and empty shows the
        // empty-state fragment and skips loading saved cards.
        if (list != null && list.isEmpty()) {
            setHeaderTitle(getStringByKey(title2Key))
            setHeaderDescription(description2 = getStringByKey(description2Key))

            replaceFragment(fragment = PaycellCardEmptyListFragment.newInstance(responseDto))
        } else {
            replaceFragment(fragment = PaycellCardListFragment.newInstance(responseDto))
            paycellPresenter.loadSavedCreditCards()
        }

    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, PaycellCardListActivity::class.java)
    }
}
