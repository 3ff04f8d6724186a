/*
 * Request whose only own field, webViewPrefix, is declared in the body, so callers set it after
 * construction.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

class GetAuthTokenRequestDTO : BaseRequestDto() {
    var webViewPrefix: String? = null

    companion object {
        /** Serial version uid  */
        private const val serialVersionUID = -5302175262798618682L
    }
}
