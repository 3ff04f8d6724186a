/*
 * Runs the top-up screen's four network requests with RxJava and turns every result into a call on
 * the view. Each request runs on the io scheduler, and its result arrives on the Android main
 * thread. Each request keeps its Disposable in its own field, and cancelAllRequests disposes all
 * of them so the view can drop pending work. Every failure hides the loading dialog before it
 * reports the cause, while a success passes the response content straight to the view. Only
 * getTopUpCategoryList shows the loading dialog itself.
 */
package com.ralvetro.android.onlineislem.ui.topup

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.request.CreditCardRequestDTO
import com.ralvetro.data.model.request.TopUpCategoryRequestDto
import com.ralvetro.data.model.request.TopUpProductRequestDto
import com.ralvetro.data.model.request.TopUpValidateMsisdnRequestDto
import com.ralvetro.data.model.response.CreditCardResponseDto
import com.ralvetro.data.model.response.TopUpCategoryResponseDto
import com.ralvetro.data.model.response.TopUpProductResponseDto
import com.ralvetro.data.model.response.TopUpValideMsisdnResponseDto
import com.ralvetro.data.model.topup.TopUpProductDto
import com.ralvetro.data.network.CallbackWrapper
import com.ralvetro.data.network.RequestFactory
import com.sysabex.base.HesabimApplication

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TopUpActivityPresenter(val mTopUpActivityView: TopUpActivityContract.View) : TopUpActivityContract.Presenter() {

    /**
     * Each field holds the latest subscription of its request, so cancelAllRequests can dispose
     * it. It stays null until that request is first made, which is why cancelAllRequests uses safe
     * calls.
     */
    private var callTopUpCategoryList: Disposable? = null
    private var callValidateMsisdn: Disposable? = null
    private var callGetSavedCreditCardList: Disposable? = null
    private var callTopUpProductList: Disposable? = null

    override fun getTopUpCategoryList() {
        mTopUpActivityView.showLoadingDialog()
        val dto = TopUpCategoryRequestDto()
        // The empty request DTO is wrapped by RequestFactory before it is sent.
        callTopUpCategoryList = service.getTopUpCategoryList(RequestFactory.getRequestDto(dto))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<RestResponse<TopUpCategoryResponseDto>>() {
                override fun onSuccess(t: RestResponse<TopUpCategoryResponseDto>) {
                    mTopUpActivityView.onGetTopUpCategoryList(t.content)
                }

                override fun onFail(cause: String) {
                    mTopUpActivityView.hideLoadingDialog()
                    mTopUpActivityView.onErrorTopUpCategoryList(cause)
                }
            })
    }

    override fun validateMsIsdn(toMsisdn: String?, productType: TopUpProductDto.ProductType?) {
        // Returns with no request and no view callback when the number is null or empty, or when
        // the type is null. For null, null?.isEmpty() gives null, and for "" it gives true, and
        // both differ from false. A non-empty number gives false and passes.
        if (toMsisdn?.isEmpty() != false || productType == null) {
            return
        }
        val dto = TopUpValidateMsisdnRequestDto()
        dto.toMsisdn = toMsisdn
        dto.productType = productType
        // This call goes through the application's service instance rather than the presenter's
        // service.
        callValidateMsisdn = HesabimApplication.getInstance().hesabimService.validateMsisdn(RequestFactory.getRequestDto(dto))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<RestResponse<TopUpValideMsisdnResponseDto>>() {
                override fun onSuccess(t: RestResponse<TopUpValideMsisdnResponseDto>) {
                    // The number passed in is handed back with the response, so the view knows
                    // which number was checked.
                    mTopUpActivityView.onSuccessValidateMsisdn(t.content, toMsisdn)
                }

                override fun onFail(cause: String) {
                    mTopUpActivityView.hideLoadingDialog()
                    // A failed check for an UNKNOWN product type is reported through its own
                    // callback, without the cause text. Every other type gets the cause.
                    if (productType == TopUpProductDto.ProductType.UNKNOWN) {
                        mTopUpActivityView.onErrorProductTypeUnknown()
                    } else {
                        mTopUpActivityView.onErrorValidateMsisdn(cause)
                    }

                }
            })
    }

    override fun getSavedCreditCardList(showPaycellCards: Boolean) {
        val requestDTO = CreditCardRequestDTO()
        requestDTO.isShowPaycellCards = showPaycellCards
        callGetSavedCreditCardList = service.getSavedCreditCardList(RequestFactory.getRequestDto(requestDTO))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<RestResponse<CreditCardResponseDto>>() {
                override fun onSuccess(t: RestResponse<CreditCardResponseDto>) {
                    mTopUpActivityView.onGetSavedCreditCardList(t.content)
                }

                override fun onFail(cause: String) {
                    mTopUpActivityView.hideLoadingDialog()
                    mTopUpActivityView.onErrorGetSavedCreditCardList(cause)
                }
            })
    }

    override fun getTopUpProductList(paymentType: String, productType: String, msisdn: String?) {
        val requestDTO = TopUpProductRequestDto()
        // The payment, type and number fields are set on the object RequestFactory returns, and
        // that object is what the service receives.
        val requestDto = RequestFactory.getRequestDto(requestDTO)
        requestDto.paymentType = paymentType
        requestDto.productType = productType
        requestDto.gsmNumber = msisdn
        callTopUpProductList = service.getTopUpProductList(requestDto)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<RestResponse<TopUpProductResponseDto>>() {
                override fun onSuccess(t: RestResponse<TopUpProductResponseDto>) {
                    mTopUpActivityView.onGetTopupProductList(t.content)
                    // The view always gets the content first. An empty product list then also
                    // triggers showNoProductMessage with the server's resultMessage.
                    if (t.content.productList.isEmpty()) {
                        mTopUpActivityView.showNoProductMessage(t.content.resultMessage)
                    }
                }

                override fun onFail(cause: String) {
                    mTopUpActivityView.hideLoadingDialog()
                    mTopUpActivityView.onErrorTopupProductList(cause)
                }
            })
    }

    /**
     * Once disposed, a request delivers no further onSuccess or onFail calls to the view.
     */
    override fun cancelAllRequests() {
        callTopUpCategoryList?.dispose()
        callValidateMsisdn?.dispose()
        callGetSavedCreditCardList?.dispose()
        callTopUpProductList?.dispose()
    }
}
