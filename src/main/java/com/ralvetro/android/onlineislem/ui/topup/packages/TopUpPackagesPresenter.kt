/*
 * Builds a top-up product request from the caller's filters, runs it off the main thread and
 * passes the result to the view, with a loading dialog shown while the call is open. The stored
 * Disposable lets cancelAllRequests stop results from reaching the view.
 */
package com.ralvetro.android.onlineislem.ui.topup.packages

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.request.TopUpProductRequestDto
import com.ralvetro.data.model.response.TopUpProductResponseDto
import com.ralvetro.data.network.CallbackWrapper
import com.ralvetro.data.network.RequestFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TopUpPackagesPresenter(
        val mTopUpPackagesView: TopUpPackagesContract.View
) : TopUpPackagesContract.Presenter() {

    private var callTopUpProductList: Disposable? = null
    private var callGetSavedCreditCardList: Disposable? = null

    override fun getTopUpProductList(paymentType: String, productType: String, msisdn: String?) {
        // Starts from the factory's request object and fills in the three filters; msisdn may be
        // null and is assigned unchanged.
        val requestDto = RequestFactory.getRequestDto(TopUpProductRequestDto())
        requestDto.paymentType = paymentType
        requestDto.productType = productType
        requestDto.gsmNumber = msisdn

        mTopUpPackagesView.showLoadingDialog()
        // The network call runs on the io scheduler and the callbacks run on the Android main
        // thread, so the view is only updated from the UI thread.
        callTopUpProductList = service.getTopUpProductList(requestDto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<RestResponse<TopUpProductResponseDto>>() {
                    override fun onSuccess(t: RestResponse<TopUpProductResponseDto>) {
                        mTopUpPackagesView.hideLoadingDialog()
                        mTopUpPackagesView.onGetTopupProductList(t.content)
                        // The list goes to the view even when it is empty; an empty list also
                        // shows the server's resultMessage.
                        if (t.content.productList.isEmpty()) {
                            mTopUpPackagesView.showNoProductMessage(t.content.resultMessage)
                        }
                    }

                    override fun onFail(cause: String) {
                        mTopUpPackagesView.hideLoadingDialog()
                        mTopUpPackagesView.onErrorTopupProductList(cause)
                    }
                })
    }

    override fun cancelAllRequests() {
        callTopUpProductList?.dispose()
        callGetSavedCreditCardList?.dispose()
    }
}
