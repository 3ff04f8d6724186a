package com.ralvetro.core.extension

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * Joins two images side by side, tops aligned, on a transparent background as tall as the taller
 * one. With one image missing the other comes back as it is; with both missing, null.
 */
fun Bitmap?.combineImagesHorizontally(second: Bitmap?): Bitmap? {
    if (this == null) return second
    if (second == null) return this
    val combined = Bitmap.createBitmap(width + second.width, maxOf(height, second.height), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(combined)
    canvas.drawBitmap(this, 0f, 0f, null)
    canvas.drawBitmap(second, width.toFloat(), 0f, null)
    return combined
}

/**
 * Writes the image as a JPEG file named [name].jpg in the app's cache folder (replacing an older
 * one) and returns it, or null when it can't be written.
 */
fun Bitmap.saveAsJpgFile(name: String): java.io.File? = try {
    val file = java.io.File(com.ralvetro.core.CoreLibApplication.getInstance().cacheDir, "$name.jpg")
    file.outputStream().use { compress(Bitmap.CompressFormat.JPEG, 100, it) }
    file
} catch (e: java.io.IOException) {
    null
}

/**
 * Writes the image as a JPEG file named [fileName] in [cacheDir] (replacing an older one) and
 * returns it, or null when it can't be written.
 */
fun Bitmap.bitmapToFile(fileName: String, cacheDir: java.io.File): java.io.File? = try {
    val file = java.io.File(cacheDir, fileName)
    file.outputStream().use { compress(Bitmap.CompressFormat.JPEG, 100, it) }
    file
} catch (e: java.io.IOException) {
    null
}

/** The image's bytes as a PNG, in Base64 (one line, no wraps), as documents are uploaded. */
fun Bitmap.toBase64String(): String {
    val bytes = java.io.ByteArrayOutputStream().use {
        compress(Bitmap.CompressFormat.PNG, 100, it)
        it.toByteArray()
    }
    return bytes.toBase64Str()
}

/** The bytes in Base64 (one line, no wraps). */
fun ByteArray.toBase64Str(): String = android.util.Base64.encodeToString(this, android.util.Base64.NO_WRAP)

/** Decodes the bytes of an image file; null when they are no image. */
fun ByteArray.toBitmap(): Bitmap? = android.graphics.BitmapFactory.decodeByteArray(this, 0, size)

/** The bitmap compressed in [format] at [quality] (0-100), as bytes. */
fun Bitmap.toByteArray(format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG, quality: Int = 100): ByteArray =
    java.io.ByteArrayOutputStream().also { compress(format, quality, it) }.toByteArray()

/** Largest identity document image that is uploaded, in bytes. */
private const val MAX_DOCUMENT_IMAGE_BYTES = 1024 * 1024

/**
 * Writes the image as a JPEG file named [fileName].jpg in the app's cache folder (replacing an
 * older one), lowering the quality in steps of 10 until it fits in [MAX_DOCUMENT_IMAGE_BYTES]
 * (at the lowest step it is written as it is); null when it can't be written.
 */
fun Bitmap.convertToJpegByConformingToMaxImageSize(fileName: String): java.io.File? = try {
    var quality = 100
    var bytes = toByteArray(Bitmap.CompressFormat.JPEG, quality)
    while (bytes.size > MAX_DOCUMENT_IMAGE_BYTES && quality > 10) {
        quality -= 10
        bytes = toByteArray(Bitmap.CompressFormat.JPEG, quality)
    }
    java.io.File(com.ralvetro.core.CoreLibApplication.getInstance().cacheDir, "$fileName.jpg").apply { writeBytes(bytes) }
} catch (e: java.io.IOException) {
    null
}
