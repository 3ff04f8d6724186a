/*
 * Turns RestResponse results into lambda calls. Non-null content goes to onSuccessHandler, and any
 * failure cause is forwarded as-is to onFailHandler.
 */
package com.ralvetro.data.network.datasources.digitalSubscripton

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.network.CallbackWrapper

class DigitalSubscriptionShowPreferencesCallback(
    private val onSuccessHandler: (encryptedSessionData: DigitalSubscriptionResponseDto)->Unit,
    private val onFailHandler: (exception:String)->Unit
):CallbackWrapper<RestResponse<DigitalSubscriptionResponseDto>>(){
    override fun onSuccess(t: RestResponse<DigitalSubscriptionResponseDto>) {
        val response = t.content
        // No handler fires when content is null, so callers relying on either lambda receive
        // nothing for such a response.
        if(response!=null)
            onSuccessHandler(response)
    }

    override fun onFail(cause: String) {
        onFailHandler(cause)
    }
}
