/*
 * Saves a successful download body to a temporary .pdf file on an IO coroutine, then passes the
 * file to onSuccess or calls onFail with a fixed message. onCompleted runs right after the
 * coroutine is launched, so it can come before onSuccess or onFail. Those two run on an IO thread.
 */
package com.ralvetro.data.network

import io.reactivex.observers.DisposableObserver

import java.io.File
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import okio.BufferedSink
import okio.buffer
import okio.sink

import retrofit2.Response

abstract class FileDownloadCallbackWrapper<String> : DisposableObserver<Response<ResponseBody>>() {
    abstract fun onSuccess(t: File)
    /**
     * The class's type parameter is named String, so the message type has to be written out as
     * kotlin.String.
     */
    abstract fun onFail(exception: kotlin.String)
    abstract fun onCompleted()

    override fun onNext(response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            CoroutineScope(Dispatchers.IO).launch {
                val bodyFile = try {
                    response.body()?.let { getFileFromBody(it) }
                } catch (e: IOException) {
                    // A write failure becomes a null file, which leads to an onFail call.
                    null
                }
                if (bodyFile != null) onSuccess(bodyFile)
                else onFail("hata")
            }
        } else {
            onFail("hata")
        }
        onCompleted()
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        if (!isDisposed) {
            onFail("hata")
        }
        onCompleted()
    }

    private suspend fun getFileFromBody(responseBody: ResponseBody): File {
        val imageFile: File = File.createTempFile(System.currentTimeMillis().toString(), ".pdf")
        val sink: BufferedSink = imageFile.sink().buffer()
        sink.writeAll(responseBody.source())
        sink.flush()
        // The sink is closed in the IO context only after the whole body has been written and
        // flushed.
        withContext(Dispatchers.IO) {
            sink.close()
        }

        return imageFile
    }
}
