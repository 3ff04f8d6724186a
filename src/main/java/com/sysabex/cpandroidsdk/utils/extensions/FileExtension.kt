package com.sysabex.cpandroidsdk.utils.extensions

import android.Manifest
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.OpenableColumns
import com.sysabex.cpandroidsdk.ui.ChatBotActivity
import java.io.ByteArrayOutputStream
import java.io.InputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

fun ChatBotActivity.getFileNameFromUri(uri: Uri): String? {
    applicationContext.contentResolver.query(uri, null, null, null, null).use { c ->
        return if (c == null || !c.moveToFirst()) {
            null
        } else c.getString(c.getColumnIndexOrThrow("_display_name"))
    }
}


fun ChatBotActivity.openDocumentPicker() {
    if (checkSelfPermission(
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED
    ) { // If you do not have permission, request it
        // Request code 106 marks the document picker and 105 the gallery, so the permission result
        // can reopen the right one.
        requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), ChatBotActivity.REQUEST_CODE_DOCUMENT)
    } else { // Launch the document picker for application files
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "application/*"
        documentLauncher.launch(intent)
    }
}

fun ChatBotActivity.openGallery() {
    if (checkSelfPermission(
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED
    ) { // If you do not have permission, request it
        requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), ChatBotActivity.REQUEST_CODE_GALLERY)
    } else { // Launch the picker for JPEG and PNG images
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
        galleryLauncher.launch(intent)
    }
}

fun ChatBotActivity.uriToMultipartBodyPart(
    contentResolver: ContentResolver, uri: Uri
): MultipartBody.Part? {
    // A null stream leaves the buffer empty, so the part is still built with a zero-length body.
    val inputStream: InputStream? = contentResolver.openInputStream(uri)
    val buffer = ByteArray(1024)
    var bytesRead: Int
    var totalBytesRead = 0
    val byteArrayOutputStream = ByteArrayOutputStream()
    val allowedUploadSize =
        runCatching { chatBot.template.fileUploadLimit.toString().toDouble() }.getOrElse { 1048576.0 }
    inputStream?.use { input ->
        bytesRead = input.read(buffer)
        while (bytesRead != -1) {
            totalBytesRead += bytesRead
            // The limit is checked before writing, so an oversized stream stops at the first chunk
            // past the limit and the whole upload is dropped as null rather than truncated.
            if (totalBytesRead > allowedUploadSize) return null
            byteArrayOutputStream.write(buffer, 0, bytesRead)
            bytesRead = input.read(buffer)
        }
    }
    val byteArray = byteArrayOutputStream.toByteArray()
    val mediaType = contentResolver.getType(uri)?.toMediaTypeOrNull()
    val requestBody = byteArray.toRequestBody(mediaType)
    val fileName = getFileNameFromUri(uri)
    return MultipartBody.Part.createFormData("file", fileName, requestBody)
}

fun ChatBotActivity.validateFile(uri: Uri) {
    chatBot.history.setLastSelectedFile(uri)

    // Query the content resolver for the file's metadata
    val cursor = contentResolver?.query(uri, null, null, null, null, null)

    cursor?.use {
        if (it.moveToFirst()) {
            // Get the file size from the cursor and compare it with the limit
            val fileSizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
            // If the size column is missing or unknown this index is -1 or the value is 0, so the
            // size check may not block anything.
            val fileSize = it.getLong(fileSizeIndex)
            val allowedUploadSize =
                runCatching { chatBot.template.fileUploadLimit.toString().toDouble() }.getOrElse { 1048576.0 }

            if (fileSize > allowedUploadSize) {
                viewModel.setFileErrorState("CLIENT: ${chatBot.template.fileUpload?.attachFileToobig}")
                return
            }
        }
    }
    // Taking a persistable grant throws SecurityException when the picker did not offer one; the
    // file is still used for this session.
    try {
        contentResolver.takePersistableUriPermission(
            uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
    } catch (_: SecurityException) {
    }

    // Proceed with the file name extraction and validation if the file is within the size limit
    val fileName = getFileNameFromUri(uri)
    // Only the text after the last dot counts and case is ignored, so "Report.PDF" gives "pdf" and is
    // accepted; a name without a dot yields the whole name.
    val fileExtension = fileName?.split(".")?.last()?.lowercase()
    if (fileExtension in listOf("pdf", "xls", "ppt", "pptx", "xlsx", "doc", "docx", "png", "jpg", "jpeg")) {
        viewModel.setFileReadyState(uri)
    } else {
        viewModel.setFileErrorState("CLIENT: ${chatBot.template.fileUpload?.attachFileNotsupported}")
    }
}
