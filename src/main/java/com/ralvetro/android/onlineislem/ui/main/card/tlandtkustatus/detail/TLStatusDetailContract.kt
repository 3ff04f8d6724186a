/*
 * Pairs the presenter and view for the TL status detail screen: the presenter starts the itemised
 * call list and bill authorization requests, and the view gets one success and one error callback
 * for each.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.detail

import com.ralvetro.android.onlineislem.ui.base.BasePresenter
import com.ralvetro.core.ui.base.BaseView
import com.ralvetro.data.model.prepaid.ItemisedPrepaidFilter
import com.ralvetro.data.model.response.ItemisedBillAuthorizationResponseDTO
import com.ralvetro.data.model.response.PrepaidCallDetailsResponseDto

interface TLStatusDetailContract {

    abstract class Presenter: BasePresenter() {
        /**
         * Overrides cannot redeclare these defaults, so a bare call asks for page 1 with 10 rows,
         * no filters and the loading dialog shown.
         */
        abstract fun getPrepaidItemized(page:Int = 1, pageSize:Int = 10, filters: ItemisedPrepaidFilter? = null
                                        , loadMore: Boolean = false)
        abstract fun getItemisedBillAuthorization()
    }

    interface View: BaseView {

        fun onGetPrepaidItemized(responseDto: PrepaidCallDetailsResponseDto)
        fun onGetPrepaidItemizedError(cause:String?)
        fun onGetItemisedBillAuthorization(responseDto: ItemisedBillAuthorizationResponseDTO)
        fun onGetItemisedBillAuthorizationError(cause:String?)

    }

}
