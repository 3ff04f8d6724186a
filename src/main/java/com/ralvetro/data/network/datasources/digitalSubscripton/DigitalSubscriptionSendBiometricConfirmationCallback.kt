/*
 * Unwraps the DigitalSubscriptionResponseDto from a RestResponse and passes it to
 * onSuccessHandler. A failure cause string is relayed directly to onFailHandler.
 */
package com.ralvetro.data.network.datasources.digitalSubscripton

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.network.CallbackWrapper

class DigitalSubscriptionSendBiometricConfirmationCallback(
    private val onSuccessHandler: (encryptedSessionData: DigitalSubscriptionResponseDto)->Unit,
    private val onFailHandler: (exception:String)->Unit
): CallbackWrapper<RestResponse<DigitalSubscriptionResponseDto>>(){

    override fun onSuccess(t: RestResponse<DigitalSubscriptionResponseDto>) {
        val response = t.content
        // Neither handler runs when content is null, so a caller that waits for one of them gets
        // no signal in that case.
        if(response!=null)
            onSuccessHandler(response)
    }

    override fun onFail(cause: String) {
        onFailHandler(cause)
    }
}
