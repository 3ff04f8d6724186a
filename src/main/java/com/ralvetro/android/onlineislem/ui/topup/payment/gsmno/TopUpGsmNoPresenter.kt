/*
 * Validates a target phone number for a top-up through the remote service and reports the outcome
 * to the view. validateMsIsdn shows a loading dialog and sends the request off the main thread. On
 * success or failure it hides the dialog before calling the matching view callback, and
 * cancelAllRequests disposes the pending call.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.gsmno

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.request.TopUpValidateMsisdnRequestDto
import com.ralvetro.data.model.response.TopUpValideMsisdnResponseDto
import com.ralvetro.data.model.topup.TopUpProductDto
import com.ralvetro.data.network.CallbackWrapper
import com.ralvetro.data.network.RequestFactory
import com.sysabex.base.HesabimApplication

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TopUpGsmNoPresenter(val mTopUpGsmNoContractView: TopUpGsmNoContract.View) :
    TopUpGsmNoContract.Presenter() {

    /**
     * Holds only the most recent validation call; a new call replaces it, so cancelAllRequests
     * disposes just that one.
     */
    private var callValidateMsisdn: Disposable? = null

    override fun cancelAllRequests() {
        callValidateMsisdn?.dispose()
    }

    fun validateMsIsdn(toMsisdn: String, productType: TopUpProductDto.ProductType) {
        mTopUpGsmNoContractView.showLoadingDialog()

        var dto = TopUpValidateMsisdnRequestDto()
        dto.toMsisdn = toMsisdn
        dto.productType = productType

        // The request runs on the IO scheduler and results are delivered on the main thread, so
        // the view callbacks can touch the UI.
        callValidateMsisdn = HesabimApplication.instance.hesabimService.validateMsisdn(RequestFactory.getRequestDto(dto))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<RestResponse<TopUpValideMsisdnResponseDto>>(){
                override fun onSuccess(t: RestResponse<TopUpValideMsisdnResponseDto>) {
                    mTopUpGsmNoContractView.hideLoadingDialog()
                    mTopUpGsmNoContractView.onSuccessValidateMsisdn(t.content)
                }

                override fun onFail(cause: String) {
                    mTopUpGsmNoContractView.hideLoadingDialog()
                    mTopUpGsmNoContractView.onErrorValidateMsisdn(cause)

                }

            })
    }


}
