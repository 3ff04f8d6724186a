/*
 * Adapts a CallbackWrapper for a RestResponse of CountyListResponseDto into two lambdas, one for
 * the unwrapped county list and one for the failure message.
 */
package com.ralvetro.data.network.datasources.digitalSubscripton

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.response.CountyListResponseDto
import com.ralvetro.data.network.CallbackWrapper

class GetDigitalSubscriptionCountyListCallback(
    private val onSuccessCallback: ((CountyListResponseDto) -> Unit),
    private val onFailCallback: ((String) -> Unit)
) : CallbackWrapper<RestResponse<CountyListResponseDto>>() {
    override fun onSuccess(t: RestResponse<CountyListResponseDto>) {
        // Only a non-null content reaches the caller, and a null one is dropped silently with no
        // call to either lambda.
        t.content?.let {
            onSuccessCallback(it)
        }
    }

    override fun onFail(cause: String) {
        onFailCallback(cause)
    }
}
