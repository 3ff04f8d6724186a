/*
 * Runs the two detail screen requests on an RxJava io thread and delivers their results to the
 * view on the main thread. Each call, except a load-more page, shows the loading dialog, and each
 * keeps its Disposable in its own field. In either callback the dialog is hidden before the
 * content or error text is forwarded. cancelAllRequests disposes both fields, so the view stops
 * receiving callbacks for those subscriptions after it.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.detail

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.prepaid.ItemisedPrepaidFilter
import com.ralvetro.data.model.request.ItemisedBillAuthorizationRequestDTO
import com.ralvetro.data.model.request.PrepaidCallDetailsRequestDto
import com.ralvetro.data.model.response.ItemisedBillAuthorizationResponseDTO
import com.ralvetro.data.model.response.PrepaidCallDetailsResponseDto
import com.ralvetro.data.network.CallbackWrapper
import com.ralvetro.data.network.RequestFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TLStatusDetailPresenter(
    val mView: TLStatusDetailContract.View
): TLStatusDetailContract.Presenter() {

    /**
     * These hold the latest subscription for each request so cancelAllRequests can dispose it;
     * each stays null until its request is first made.
     */
    private var callPrepaidItemised: Disposable? = null
    private var callBillAuthorization: Disposable? = null

    override fun getPrepaidItemized(page: Int, pageSize: Int, filters: ItemisedPrepaidFilter?, loadMore: Boolean) {
        val requestDto = PrepaidCallDetailsRequestDto()
        // A null filter leaves the new request object's own filters value untouched.
        if(filters != null){
            requestDto.filters = filters
        }
        requestDto.page = page
        requestDto.pageSize = pageSize

        // A load-more page shows no dialog, yet both callbacks below still call hideLoadingDialog.
        if(!loadMore) mView.showLoadingDialog()
        callPrepaidItemised = service.getPrepaidItemized(RequestFactory.getRequestDto(requestDto))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object: CallbackWrapper<RestResponse<PrepaidCallDetailsResponseDto>>() {
                override fun onSuccess(t: RestResponse<PrepaidCallDetailsResponseDto>) {
                    val data = t.content
                    mView.hideLoadingDialog()
                    mView.onGetPrepaidItemized(data!!)
                }

                // onFail receives a non-null cause, which is passed on to the view's nullable
                // error parameter.
                override fun onFail(cause: String) {
                    mView.hideLoadingDialog()
                    mView.onGetPrepaidItemizedError(cause)
                }
            })
    }

    /**
     * Sends an empty authorization request object and, unlike the list call, always shows the
     * dialog.
     */
    override fun getItemisedBillAuthorization() {
        mView.showLoadingDialog()
        callBillAuthorization = service.getItemisedBillAuthorization(RequestFactory.getRequestDto(ItemisedBillAuthorizationRequestDTO()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object: CallbackWrapper<RestResponse<ItemisedBillAuthorizationResponseDTO>>() {
                override fun onSuccess(t: RestResponse<ItemisedBillAuthorizationResponseDTO>) {
                    val data = t.content
                    mView.hideLoadingDialog()
                    mView.onGetItemisedBillAuthorization(data!!)
                }

                override fun onFail(cause: String) {
                    mView.hideLoadingDialog()
                    mView.onGetItemisedBillAuthorizationError(cause)
                }
            })
    }

    /**
     * A field that is still null because its request was never started is skipped.
     */
    override fun cancelAllRequests() {
        callPrepaidItemised?.dispose()
        callBillAuthorization?.dispose()
    }
}
