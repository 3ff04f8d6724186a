/*
 * Pairs the credit-card-add view and presenter, and neither adds members to BaseView or
 * BasePresenter.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.creditCardAdd

import com.ralvetro.android.onlineislem.ui.base.BasePresenter
import com.ralvetro.core.ui.base.BaseView

interface CreditCardAddContract {
    interface View : BaseView
    abstract class Presenter : BasePresenter()
}
