/*
 * Renders text as a square QR code bitmap, mapping each set module of the ZXing bit matrix to a
 * black pixel and every other pixel to white.
 */
package com.ralvetro.android.onlineislem.util.qr

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.runtime.internal.StabilityInferred
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

@StabilityInferred(parameters = 1)
object QRCodeUtil {

    fun generateQRCode(text: String, size: Int = 1000): Bitmap {
        // The matrix is requested at exactly size by size, so its indices line up with the
        // bitmap's pixels.
        val matrix = MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply {
            repeat(size) { x ->
                repeat(size) { y ->
                    setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
        }
    }
}
