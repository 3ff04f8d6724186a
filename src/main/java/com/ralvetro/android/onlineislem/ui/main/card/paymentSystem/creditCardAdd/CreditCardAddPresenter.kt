/*
 * Presenter for adding a credit card that holds two request subscriptions and disposes of
 * whichever is non-null when cancelAllRequests is called.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.creditCardAdd

import io.reactivex.disposables.Disposable

class CreditCardAddPresenter(private val mView: CreditCardAddContract.View) : CreditCardAddContract.Presenter() {

    private var callAddCard: Disposable? = null
    private var check3DResultCall: Disposable? = null

    override fun cancelAllRequests() {
        callAddCard?.dispose()
        check3DResultCall?.dispose()
    }

}
