/*
 * Declares the link for the OMCC card-token screen: the presenter requests a token for a credit
 * card, and the view receives either that token or an error cause.
 */
package com.ralvetro.android.onlineislem.ui.omcc

import com.ralvetro.android.onlineislem.ui.base.BasePresenter
import com.ralvetro.data.model.creditcard.CreditCard
import com.sysabex.payment.domain.repository.PgwRepository

interface OmccContract {
    interface View<Presenter> {
        fun onGetToken(token: String)
        fun onErrorToken(cause: String)
        fun setPresenter(presenter: OmccContract.Presenter)
    }

    abstract class Presenter : BasePresenter() {
        abstract fun getSolOmccToken(creditcard: CreditCard,
                                  repository: PgwRepository)
    }
}
