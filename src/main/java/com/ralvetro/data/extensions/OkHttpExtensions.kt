/*
 * Builds OkHttp request bodies from strings and files: plain text, JSON, or one multipart form
 * part.
 */
package com.ralvetro.data.extensions

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.RequestBody.Companion.asRequestBody

fun String.createRequestBody(): RequestBody =
    this.toRequestBody("text/plain".toMediaTypeOrNull())

fun String.createRequestBodyWithJson(): RequestBody =
    this.toRequestBody("application/json".toMediaTypeOrNull())

fun File.createMultiPartBody(name: String, contentType: String): MultipartBody.Part {
    val requestFile = this.asRequestBody(contentType.toMediaTypeOrNull())
    // The form field uses the given name, while the part's filename is the file's own name on
    // disk.
    return MultipartBody.Part.createFormData(name, this.name, requestFile)
}
