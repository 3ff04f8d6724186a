/*
 * Turns a CallbackWrapper result for a RestResponse of DigitalSubscriptionResponseDto into two
 * caller lambdas: one receives the unwrapped content, the other receives the failure text.
 */
package com.ralvetro.data.network.datasources.digitalSubscripton

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.network.CallbackWrapper

class DigitalSubscriptionValidateOtpCallback(
    private val onSuccessCallback: ((DigitalSubscriptionResponseDto) -> Unit),
    private val onFailCallback: ((String) -> Unit)
) : CallbackWrapper<RestResponse<DigitalSubscriptionResponseDto>>() {
    /**
     * If content is null, neither lambda runs, so the caller gets no signal at all for that
     * response.
     */
    override fun onSuccess(t: RestResponse<DigitalSubscriptionResponseDto>) {
        t.content?.let {
            onSuccessCallback(it)
        }
    }

    override fun onFail(cause: String) {
        onFailCallback(cause)
    }
}
