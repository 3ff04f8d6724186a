/*
 * Bridges a CallbackWrapper carrying a RestResponse of DistrictListResponseDto to caller lambdas,
 * passing on the unwrapped content or the failure cause.
 */
package com.ralvetro.data.network.datasources.digitalSubscripton

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.response.DistrictListResponseDto
import com.ralvetro.data.network.CallbackWrapper

class GetDigitalSubscriptionDistrictListCallback(
    private val onSuccessCallback: ((DistrictListResponseDto) -> Unit),
    private val onFailCallback: ((String) -> Unit)
) : CallbackWrapper<RestResponse<DistrictListResponseDto>>() {
    override fun onSuccess(t: RestResponse<DistrictListResponseDto>) {
        // When content is null, nothing is delivered: the success lambda is skipped and no failure
        // is reported instead.
        t.content?.let {
            onSuccessCallback(it)
        }
    }

    override fun onFail(cause: String) {
        onFailCallback(cause)
    }
}
