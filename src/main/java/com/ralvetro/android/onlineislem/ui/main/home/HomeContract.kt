/*
 * Declares the home screen contract, in which the view receives either the card list response or
 * an error cause string. Presenter adds nothing to BasePresenter.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import com.ralvetro.android.onlineislem.ui.base.BasePresenter
import com.ralvetro.core.ui.base.BaseView
import com.ralvetro.data.model.response.CardListResponseDTOV3

interface HomeContract {

    interface View: BaseView {
        fun onGetMyAccountCardList(responseDto: CardListResponseDTOV3)
        fun onErrorGetMyAccountCardList(cause: String)
    }

    abstract class Presenter : BasePresenter()

}
