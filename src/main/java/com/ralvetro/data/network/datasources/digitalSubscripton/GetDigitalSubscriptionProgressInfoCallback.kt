/*
 * Unwraps a RestResponse of DigitalSubscriptionResponseDto for the success lambda and relays any
 * failure cause, unchanged, to the fail lambda.
 */
package com.ralvetro.data.network.datasources.digitalSubscripton

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.network.CallbackWrapper

class GetDigitalSubscriptionProgressInfoCallback(
    private val onSuccessCallback: ((DigitalSubscriptionResponseDto) -> Unit),
    private val onFailCallback: ((String) -> Unit)
) : CallbackWrapper<RestResponse<DigitalSubscriptionResponseDto>>() {
    override fun onSuccess(t: RestResponse<DigitalSubscriptionResponseDto>) {
        // A null content is ignored here, so a response without content calls neither
        // onSuccessCallback nor onFailCallback.
        t.content?.let {
            onSuccessCallback(it)
        }
    }

    override fun onFail(cause: String) {
        onFailCallback(cause)
    }
}
