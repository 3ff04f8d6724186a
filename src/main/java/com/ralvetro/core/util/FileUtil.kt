/*
 * Writes downloaded or Base64-decoded content into the app's external files directories and builds
 * timestamp-named paths and temp files. It also wraps files in view intents for PDF and PNG
 * viewers. Failures come back as null Files rather than exceptions, so callers must null-check
 * before passing a file to the intent builders.
 */
package com.ralvetro.core.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Base64
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.io.writeBytes
import okhttp3.ResponseBody

object FileUtil {
    /**
     * Streams the body straight to disk without holding it all in memory, and use closes both
     * streams even on failure. Only IOException maps to null, and an existing file with the same
     * name is overwritten.
     */
    fun writeResponseBodyToDisk(context: Context, body: ResponseBody, fileName: String): File? {
        val rawFile =
            File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + File.separator + fileName)
        return try {
            rawFile.outputStream().use { output ->
                body.byteStream().use { input ->
                    input.copyTo(output)
                }
            }
            rawFile
        } catch (e: IOException) {
            null
        }
    }

    fun getPdfIntent(context: Context, file: File): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        // From Marshmallow on, a FileProvider content URI with authority "<package>.provider" is
        // used. That needs a provider with the same authority declared in the manifest, and the
        // read flag lets the viewer open it. Older versions pass a raw file URI.
        if (AndroidUtils.isAtLeastMarshmallow()) {
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            val data = FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + ".provider",
                file
            )
            intent.setDataAndType(data, "application/pdf")
        } else {
            val uri: Uri = Uri.fromFile(file)
            intent.data = uri
            intent.setDataAndType(uri, "application/pdf")
        }
        return intent
    }

    fun getPngIntent(context: Context, file: File): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        if (AndroidUtils.isAtLeastMarshmallow()) {
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            val data = FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + ".provider",
                file
            )
            intent.setDataAndType(data, "image/png")
        } else {
            val uri: Uri = Uri.fromFile(file)
            intent.data = uri
            intent.setDataAndType(uri, "image/png")
        }
        return intent
    }

    /**
     * Creates an empty file in the system temp directory with type.value as its suffix.
     * File.createTempFile rejects prefixes shorter than three characters, and that failure returns
     * null here.
     */
    fun createTempFile(
        name: String? = null,
        type: FileType
    ): File? = try {
        File.createTempFile(
            name ?: SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()),
            type.value
        )
    } catch (e: Exception) {
        null
    }

    /**
     * Only builds a path of timestamp plus extension, in the form yyyyMMdd_HHmmss.jpg; nothing is
     * created on disk.
     */
    fun createPrivateFile(context: Context, type: FileType): File? {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
            Date()
        )
        val imageFileName = timeStamp + type.value

        return try {
            File(
                context.getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES
                )?.absolutePath ?: "", imageFileName
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Saves and convert Base64 String to PDF file in app private directory
     * @param context Android Context
     * @param base64String Base64 encoded PDF content
     * @param fileName File name, or null for "pdf_{timestamp}.pdf"
     * @return File object or null if failed
     */
    fun writeBase64PdfToFile(context: Context, base64String: String, fileName: String?): File? {
        return try {
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                Date()
            )
            val finalFileName = fileName ?: "pdf_$timeStamp.pdf"
            
            // Use getExternalFilesDir (no WRITE_EXTERNAL_STORAGE needed)
            val storageDir = File(
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                finalFileName
            )
            
            // Decode Base64 and write to file
            val fileBytes = Base64.decode(base64String, Base64.DEFAULT)
            // Malformed Base64 throws IllegalArgumentException during decoding, which is caught
            // below as null. writeBytes replaces any existing file.
            storageDir.writeBytes(fileBytes)
            
            storageDir
        } catch (e: Exception) {
            null
        }
    }

    /**
     * value is the filename extension, used as the suffix for temp and private files.
     */
    enum class FileType(val value: String) {
        IMAGE(".jpg"),
        VIDEO(".mp4"),
        AUDIO(".mp3"),
        AUDIO_WAV(".wav"),
        PDF(".pdf")
    }
}
