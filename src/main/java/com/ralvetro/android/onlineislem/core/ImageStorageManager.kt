/*
 * Saves, loads and deletes bitmaps as JPEG files in the app's private files directory. The
 * application context is fetched on first use. Saving and deleting append .jpg to the name they
 * are given, while loading expects the full file name. The default for loading is the MSISDN plus
 * .jpg.
 */
package com.ralvetro.android.onlineislem.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.sysabex.base.HesabimApplication
import com.ralvetro.data.util.AccountUtils
import java.io.File
import java.io.IOException

object ImageStorageManager {

    private val context: Context by lazy {
        HesabimApplication.applicationContext()
    }

    fun saveToInternalStorage(bitmapImage: Bitmap, imageFileName: String): Boolean {
        return try {
            // Quality is 95 of 100. MODE_PRIVATE overwrites any existing file with this name, and
            // use closes the stream even when writing throws.
            context.openFileOutput("$imageFileName.jpg", Context.MODE_PRIVATE).use { stream ->
                bitmapImage.compress(Bitmap.CompressFormat.JPEG, 95, stream)
            }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    fun getImageFromInternalStorage(imageFileName: String = AccountUtils.getMsisdn() + ".jpg"): Bitmap? {
        var bitmap: Bitmap? = null
        // Returns null when the directory cannot be listed, when no readable file has that exact
        // name, or when decodeByteArray cannot decode the bytes.
        context.filesDir.listFiles()?.filter {
            it.canRead() && it.isFile && it.name == imageFileName
        }?.map {
            val bytes = it.readBytes()
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
        return bitmap
    }

    fun deleteImageFromInternalStorage(imageFileName: String): Boolean {
        return try {
            // Returns false rather than throwing when the file does not exist.
            File(context.filesDir, "$imageFileName.jpg").delete()
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }
}
