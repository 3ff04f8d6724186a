package id.zelory.compressor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Stand-in for the image compressor library (id.zelory:compressor 2.x, `Compressor(context)
 * .compressToFile(file, name)`), which Maven Central doesn't serve in that version: scales the
 * image down to fit 612x816 (the library's defaults) and writes it as JPEG at quality 80 into the
 * app's cache directory under [compressedFileName].
 */
class Compressor(private val context: Context) {
    private val maxWidth = 612
    private val maxHeight = 816
    private val quality = 80

    fun compressToFile(imageFile: File, compressedFileName: String): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imageFile.absolutePath, bounds)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= maxWidth && bounds.outHeight / (sample * 2) >= maxHeight) sample *= 2
        val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IllegalArgumentException("not an image: $imageFile")
        val out = File(context.cacheDir, "images" + File.separator + compressedFileName)
        out.parentFile?.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return out
    }
}
