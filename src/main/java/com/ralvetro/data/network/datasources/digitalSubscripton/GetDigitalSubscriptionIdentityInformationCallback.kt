/*
 * Passes a RestResponse of DigitalSubscriptionResponseDto from a CallbackWrapper on to caller
 * lambdas, sending the content on success and the cause string on failure.
 */
package com.ralvetro.data.network.datasources.digitalSubscripton

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.network.CallbackWrapper

class GetDigitalSubscriptionIdentityInformationCallback(
    private val onSuccessCallback: ((DigitalSubscriptionResponseDto) -> Unit),
    private val onFailCallback: ((String) -> Unit)
) : CallbackWrapper<RestResponse<DigitalSubscriptionResponseDto>>() {
    override fun onSuccess(t: RestResponse<DigitalSubscriptionResponseDto>) {
        // The content is handed over directly, without the null guard that the ?.let variants
        // apply.
        onSuccessCallback(t.content)
    }

    override fun onFail(cause: String) {
        onFailCallback(cause)
    }
}
