/*
 * Bridges a file download to caller lambdas. The received File goes straight to onSuccessHandler
 * and the failure text goes to onFailHandler.
 */
package com.ralvetro.data.network.datasources.digitalSubscripton

import com.ralvetro.data.network.FileDownloadCallbackWrapper
import java.io.File

class DigitalSubscriptionGetAgreementPdfCallback(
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
     * Left empty, so nothing happens at completion beyond what the success or failure handler
     * already did.
     */
    override fun onCompleted() {

    }
}
