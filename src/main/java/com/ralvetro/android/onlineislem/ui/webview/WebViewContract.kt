/*
 * Defines the MVP contract for the web view screen. The presenter requests tokens, and the view
 * learns each outcome through a matching success or error callback. Only auth-token fetching is
 * abstract on Presenter, while the web chat callbacks appear on View alone.
 */
package com.ralvetro.android.onlineislem.ui.webview

import com.ralvetro.android.onlineislem.ui.base.BasePresenter
import com.ralvetro.core.ui.base.BaseView
import com.ralvetro.data.model.response.GetAuthTokenResponseDTO
import com.ralvetro.data.model.response.WebChatTokenResponseDTO

interface WebViewContract {

    interface View : BaseView {
        fun onGetAuthToken(responseDTO: GetAuthTokenResponseDTO)
        fun onErrorGetAuthToken(cause: String)
        fun onGetWebChatTokenSuccess(responseDto: WebChatTokenResponseDTO)
        fun onGetWebChatTokenError()
    }

    abstract class Presenter : BasePresenter() {
        abstract fun getAuthToken(webViewPrefix: String)
    }
}
