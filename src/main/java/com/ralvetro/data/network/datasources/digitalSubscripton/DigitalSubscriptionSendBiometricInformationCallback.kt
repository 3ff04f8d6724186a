/*
 * Routes a RestResponse result to caller lambdas. The content object goes to onSuccessHandler when
 * present, and the failure cause goes to onFailHandler unchanged.
 */
package com.ralvetro.data.network.datasources.digitalSubscripton

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.network.CallbackWrapper

class DigitalSubscriptionSendBiometricInformationCallback(
    private val onSuccessHandler: (encryptedSessionData: DigitalSubscriptionResponseDto)->Unit,
    private val onFailHandler: (exception:String)->Unit
):CallbackWrapper<RestResponse<DigitalSubscriptionResponseDto>>(){
    override fun onSuccess(t: RestResponse<DigitalSubscriptionResponseDto>) {
        val response = t.content
        // With null content this method ends quietly, calling neither onSuccessHandler nor
        // onFailHandler, so the caller sees no outcome.
        if(response!=null)
            onSuccessHandler(response)
    }

    override fun onFail(cause: String) {
        onFailHandler(cause)
    }
}
