/*
 * Wraps two lambdas as a file download callback. A successful download passes its File to
 * onSuccessHandler, and an error passes its message to onFailHandler.
 */
package com.ralvetro.data.network.datasources.digitalSubscripton

import com.ralvetro.data.network.FileDownloadCallbackWrapper
import java.io.File

class DigitalSubscriptionGetMntAgreementPdfCallback(
    private val onSuccessHandler: (file:File)->Unit,
    private val onFailHandler: (exception:String)->Unit
) :FileDownloadCallbackWrapper<String>(){
    override fun onSuccess(t: File) {
        onSuccessHandler(t)
    }

    override fun onFail(exception: String) {
        onFailHandler(exception)
    }

    /**
     * Completion is a no-op; any work after the download must live in one of the two handlers.
     */
    override fun onCompleted() {

    }
}
