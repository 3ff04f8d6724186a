/*
 * Unwraps a RestResponse and hands its DigitalSubscriptionResponseDto content to onSuccessHandler.
 * A failure cause string is forwarded unchanged to onFailHandler.
 */
package com.ralvetro.data.network.datasources.digitalSubscripton

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.network.CallbackWrapper

class DigitalSubscriptionGetDocumentFaceCallback(
    private val onSuccessHandler: (encryptedSessionData: DigitalSubscriptionResponseDto)->Unit,
    private val onFailHandler: (exception:String)->Unit
): CallbackWrapper<RestResponse<DigitalSubscriptionResponseDto>>(){

    override fun onSuccess(t: RestResponse<DigitalSubscriptionResponseDto>) {
        val response = t.content
        // A response with null content triggers neither handler, so callers waiting on either
        // lambda hear nothing in that case.
        if(response!=null)
            onSuccessHandler(response)
    }

    override fun onFail(cause: String) {
        onFailHandler(cause)
    }
}
