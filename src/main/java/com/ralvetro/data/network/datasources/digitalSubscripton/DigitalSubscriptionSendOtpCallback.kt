/*
 * Adapts a RestResponse callback to two lambdas. Present content is passed to onSuccessHandler,
 * and the failure cause is passed unchanged to onFailHandler.
 */
package com.ralvetro.data.network.datasources.digitalSubscripton

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.network.CallbackWrapper

class DigitalSubscriptionSendOtpCallback(
    private val onSuccessHandler: (encryptedSessionData: DigitalSubscriptionResponseDto)->Unit,
    private val onFailHandler: (exception:String)->Unit
): CallbackWrapper<RestResponse<DigitalSubscriptionResponseDto>>(){
    override fun onSuccess(t: RestResponse<DigitalSubscriptionResponseDto>) {
        val response = t.content
        // Null content leads to no handler call, so the caller receives neither a result nor an
        // error for that response.
        if(response!=null)
            onSuccessHandler(response)
    }

    override fun onFail(cause: String) {
        onFailHandler(cause)
    }
}
