/*
 * Adapts a file download callback to two lambdas. A downloaded File goes to onSuccessHandler and a
 * failure message goes to onFailHandler.
 */
package com.ralvetro.data.network.datasources.digitalSubscripton

import com.ralvetro.data.network.FileDownloadCallbackWrapper
import java.io.File

class DigitalSubscriptionConfirmAgreementFileCallback(
    private val onSuccessHandler: (file:File)->Unit,
    private val onFailHandler: (exception:String)->Unit
): FileDownloadCallbackWrapper<String>(){
    override fun onSuccess(t: File) {
        onSuccessHandler(t)
    }

    override fun onFail(exception: String) {
        onFailHandler(exception)
    }

    /**
     * Completion does nothing here, so results reach the caller only through the two handlers.
     */
    override fun onCompleted() {

    }
}
