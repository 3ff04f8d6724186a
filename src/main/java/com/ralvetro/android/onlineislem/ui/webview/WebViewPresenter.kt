/*
 * Fetches an auth token and a web chat token for the web view screen and reports each result to
 * the view. Each request builds its DTO through RequestFactory and sets one field. It then calls
 * the service inherited from BasePresenter on the io scheduler and delivers the callback on the
 * main thread. The returned Disposable is stored so that cancelAllRequests can stop both calls.
 */
package com.ralvetro.android.onlineislem.ui.webview

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.enums.WebChatType
import com.ralvetro.data.model.request.GetAuthTokenRequestDTO
import com.ralvetro.data.model.request.WebChatTokenRequestDTO
import com.ralvetro.data.model.response.GetAuthTokenResponseDTO
import com.ralvetro.data.model.response.WebChatTokenResponseDTO
import com.ralvetro.data.network.CallbackWrapper
import com.ralvetro.data.network.RequestFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class WebViewPresenter(val mWebViewContractView: WebViewContract.View) :
        WebViewContract.Presenter() {

    /**
     * Each field holds only the most recent subscription of its kind, and cancelAllRequests
     * disposes whatever they hold.
     */
    private var callGetAuthToken: Disposable? = null
    private var callGetWebChatToken: Disposable? = null
    override fun getAuthToken(webViewPrefix: String) {
        val requestDto =
            RequestFactory.getRequestDto<GetAuthTokenRequestDTO>(GetAuthTokenRequestDTO())
        requestDto.webViewPrefix = webViewPrefix

            callGetAuthToken =
                service.getTransferAuthToken(requestDto = requestDto)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : CallbackWrapper<RestResponse<GetAuthTokenResponseDTO>>() {
                        override fun onSuccess(t: RestResponse<GetAuthTokenResponseDTO>) {
                            // On success only the content payload is passed to the view; failures
                            // arrive from CallbackWrapper as a cause string.
                            mWebViewContractView.onGetAuthToken(t.content)
                        }

                        override fun onFail(cause: String) {
                            mWebViewContractView.onErrorGetAuthToken(cause)
                        }
                    })
    }

    fun getWebChatToken(webChatType: WebChatType){
        val requestDto = RequestFactory.getRequestDto<WebChatTokenRequestDTO>(WebChatTokenRequestDTO())
        requestDto.webChatType = webChatType

        callGetWebChatToken = service.getWebChatToken(requestDto)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<RestResponse<WebChatTokenResponseDTO>>() {
                override fun onSuccess(t: RestResponse<WebChatTokenResponseDTO>) {
                    mWebViewContractView.onGetWebChatTokenSuccess(t.content)
                }

                override fun onFail(cause: String) {
                    // The cause string is dropped here, so the view only learns that the web chat
                    // token request failed.
                    mWebViewContractView.onGetWebChatTokenError()
                }
            })
    }

    override fun cancelAllRequests() {
        // A field is still null if its request was never made, hence the null-safe calls.
        callGetAuthToken?.dispose()
        callGetWebChatToken?.dispose()
    }
}
