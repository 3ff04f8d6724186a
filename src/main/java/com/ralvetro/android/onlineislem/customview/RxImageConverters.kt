/*
 * Copies the content behind a Uri into the given File, wrapped in an Observable that emits that
 * file once and completes, or emits an error. The copy runs on a new thread and results are
 * delivered on the main thread. Nothing runs until something subscribes.
 */
package com.ralvetro.android.onlineislem.customview

import android.content.Context
import android.net.Uri
import com.sysabex.analytics.TLogger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.InputStream

object RxImageConverters {

    fun uriToFile(context: Context, uri: Uri, file: File): Observable<File> {
        return Observable.create<File> { emitter ->
            try {
                // A null stream from the resolver fails here, and the catch reports it through
                // onError.
                context.contentResolver.openInputStream(uri)!!
                    .let { inputStream ->
                        file.copyInputStreamToFile(inputStream)
                        emitter.onNext(file)
                        emitter.onComplete()
                    }
            } catch (e: Exception) {
                TLogger.e(RxImageConverters::class.java.simpleName, "Error converting uri", e)
                emitter.onError(e)
            }
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }


    private fun File.copyInputStreamToFile(inputStream: InputStream) {
        // use closes both streams, even when the copy throws.
        inputStream.use {
            this.outputStream().use { fileOut ->
                it.copyTo(fileOut)
            }
        }
    }
}
