/*
 * Extracts the DigitalSubscriptionResponseDto carried by a RestResponse and gives it to
 * onSuccessHandler. The failure cause string reaches onFailHandler unchanged.
 */
package com.ralvetro.data.network.datasources.digitalSubscripton

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.network.CallbackWrapper

class DigitalSubscriptionSendSubscriptionTypeCallback(
    private val onSuccessHandler: (encryptedSessionData: DigitalSubscriptionResponseDto)->Unit,
    private val onFailHandler: (exception:String)->Unit
):CallbackWrapper<RestResponse<DigitalSubscriptionResponseDto>>(){
    override fun onSuccess(t: RestResponse<DigitalSubscriptionResponseDto>) {
        val response = t.content
        // If content is null, both handlers are skipped and the caller gets no notification of how
        // this response turned out.
        if(response!=null)
            onSuccessHandler(response)
    }

    override fun onFail(cause: String) {
        onFailHandler(cause)
    }
}
