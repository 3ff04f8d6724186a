/*
 * Declares the contract for a category-list screen: the presenter fetches the top-up categories,
 * and the view receives either the response or an error cause string.
 */
package com.ralvetro.android.onlineislem.ui.topup.categories

import com.ralvetro.android.onlineislem.ui.base.BasePresenter
import com.ralvetro.core.ui.base.BaseView
import com.ralvetro.data.model.response.TopUpCategoryResponseDto

class TopUpCategoriesContract {
    abstract class Presenter : BasePresenter() {
        abstract fun getTopUpCategoryList()
    }

    interface View : BaseView {
        fun onGetTopUpCategoryList(responseDto: TopUpCategoryResponseDto)
        fun onErrorTopUpCategoryList(cause: String)
    }
}
