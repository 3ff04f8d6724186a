/*
 * Hands the DigitalSubscriptionResponseDto from a RestResponse to onSuccessHandler. A failure
 * cause string is passed to onFailHandler without change.
 */
package com.ralvetro.data.network.datasources.digitalSubscripton

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.network.CallbackWrapper

class DigitalSubscriptionSendOrderConfirmationCallback(
    private val onSuccessHandler: (encryptedSessionData: DigitalSubscriptionResponseDto)->Unit,
    private val onFailHandler: (exception:String)->Unit
):CallbackWrapper<RestResponse<DigitalSubscriptionResponseDto>>(){
    override fun onSuccess(t: RestResponse<DigitalSubscriptionResponseDto>) {
        val response = t.content
        // A null content calls no handler at all, so the success path and the failure path both
        // stay silent for that response.
        if(response!=null)
            onSuccessHandler(response)
    }

    override fun onFail(cause: String) {
        onFailHandler(cause)
    }
}
