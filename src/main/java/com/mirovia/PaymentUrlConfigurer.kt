package com.mirovia

import com.mirovia.turkiye.models.payment.PaymentResponse
import com.mirovia.turkiye.models.validateflow.VerifyResponse
import com.mirovia.turkiye.mp.Loggable
import okhttp3.Headers

/**
 * Copies the endpoint, token and URL fields of responses into Constants.
 */
abstract class PaymentUrlConfigurer {

    /**
     * Both appliers overwrite every Constants field they touch, so values from an earlier
     * response never survive.
     */
    companion object {

        /**
         * Apply fields from a VerifyResponse into Constants.
         * The new endpoint is taken from the "content-location" header.
         */
        @JvmStatic
        fun applyVerifyResponse(headers: Headers, verifyResponse: VerifyResponse) {
            // Read the content-location header, if present
            val newEndpoint: String? = if (headers["content-location"] != null) {
                // Only reached when the header is present, so toString never turns a null into
                // text here.
                val header = headers["content-location"].toString()
                Loggable.pushLog("newEndpoint:  $header")
                header
            } else {
                null
            }

            // A missing header stores an empty string instead of keeping the previous endpoint.
            newEndpoint?.let { Constants.newEndpoint = it } ?: run { Constants.newEndpoint = "" }

            // Copy token + urls, empty when absent
            verifyResponse.token?.let { Constants.token = it } ?: run { Constants.token = "" }
            // Each absent URL resets its field to empty, so the Constants values always reflect
            // this response.
            verifyResponse.url3d?.let { Constants.url3d = it } ?: run { Constants.url3d = "" }
            verifyResponse.url3dSuccess?.let { Constants.url3dSuccess = it } ?: run { Constants.url3dSuccess = "" }
            verifyResponse.url3dFail?.let { Constants.url3dFail = it } ?: run { Constants.url3dFail = "" }

            // Iframe URLs are copied only for verify responses.
            verifyResponse.urlIFrame?.let { Constants.urlIFrame = it } ?: run { Constants.urlIFrame = "" }
            verifyResponse.urlIFrameSuccess?.let { Constants.urlIFrameSuccess = it } ?: run { Constants.urlIFrameSuccess = "" }
            verifyResponse.urlIFrameFail?.let { Constants.urlIFrameFail = it } ?: run { Constants.urlIFrameFail = "" }
        }

        /**
         * Apply fields from a PaymentResponse into Constants.
         */
        @JvmStatic
        fun applyPaymentResponse(headers: Headers, paymentResponse: PaymentResponse) {
            // Same header rule as applyVerifyResponse: the header value when present, else null.
            val newEndpoint: String? = if (headers["content-location"] != null) {
                val header = headers["content-location"].toString()
                Loggable.pushLog("newEndpoint:  $header")
                header
            } else {
                null
            }

            // A missing content-location header clears the endpoint to empty.
            newEndpoint?.let { Constants.newEndpoint = it } ?: run { Constants.newEndpoint = "" }

            // The token and 3D URLs follow the same rule: the value when present, else empty.
            paymentResponse.token?.let { Constants.token = it } ?: run { Constants.token = "" }
            paymentResponse.url3d?.let { Constants.url3d = it } ?: run { Constants.url3d = "" }
            paymentResponse.url3dSuccess?.let { Constants.url3dSuccess = it } ?: run { Constants.url3dSuccess = "" }
            paymentResponse.url3dFail?.let { Constants.url3dFail = it } ?: run { Constants.url3dFail = "" }

            // Payment responses carry no iframe URLs, so these are cleared.
            Constants.urlIFrame = ""
            // Cleared together with urlIFrame so no iframe state from a verify response remains.
            Constants.urlIFrameSuccess = ""
            Constants.urlIFrameFail = ""
        }
    }
}
