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
