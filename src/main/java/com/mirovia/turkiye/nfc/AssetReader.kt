package com.mirovia.turkiye.nfc

import android.content.Context
import java.io.IOException

object AssetReader {
    /**
     * Reads a whole file of the app's assets as UTF-8 text; a missing file throws IOException.
     */
    @Throws(IOException::class)
    fun readAssetFile(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
}
