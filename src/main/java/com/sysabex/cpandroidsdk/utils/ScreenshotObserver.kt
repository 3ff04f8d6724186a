/*
 * Watches a fixed list of screenshot folders for newly created files and passes each new file path
 * to onScreenshotTaken, which subclasses supply. Construction creates one CREATE observer for each
 * candidate folder that exists at that moment. startListening and stopListening then switch all of
 * them together. Callbacks are posted to the thread that built the instance.
 */
package com.sysabex.cpandroidsdk.utils

import android.os.Environment
import android.os.FileObserver
import android.os.Handler

import java.io.File

internal abstract class ScreenshotObserver {
    private val mObservers: MutableList<FileObserver>

    init {
        // Handler() binds to the constructing thread's Looper, so that thread needs one, and
        // onScreenshotTaken runs there.
        val handler = Handler()
        val file = File(Environment.getExternalStoragePublicDirectory("Pictures"), "Screenshots")
        val file2 = File(Environment.getExternalStoragePublicDirectory("DCIM"), "Screenshots")
        val file3 = File(Environment.getExternalStorageDirectory(), "ScreenCapture")
        val file4 = File(Environment.getExternalStorageDirectory(), "Pictures/Screenshots")
        val file5 = File(Environment.getExternalStorageDirectory(), "DCIM/Screenshots")
        val file6 = File(Environment.getExternalStorageDirectory(), "Screenshots")
        val file7 = File(Environment.getExternalStorageDirectory(), "ScreenShots")
        val file8 = File("/storage/emulated/0/Pictures/Screenshots")
        val file9 = File("/storage/emulated/0/DCIM/Screenshots")
        val file10 = File("/storage/sdcard0/Pictures/Screenshots")
        val files = arrayOf(file, file2, file3, file4, file5, file6, file7, file8, file9, file10)
        mObservers = ArrayList(files.size)
        for (file11 in files) {
            // Folders missing at construction time are never watched, even if they appear later.
            if (file11.exists() && file11.isDirectory) {
                val path2: String = file11.path
                mObservers.add(object : FileObserver(path2, FileObserver.CREATE) {
                    private var mLastObservedPath = ""

                    override fun onEvent(i: Int, str: String?) {
                        // mLastObservedPath is kept per folder and drops a repeated CREATE for the
                        // name just reported; a different name replaces it.
                        if (!str.isNullOrEmpty() && (i and FileObserver.CREATE) == FileObserver.CREATE && mLastObservedPath != str) {
                            val file = File(file11.path, str)
                            // Only existing regular files are reported; a created subfolder is
                            // skipped and does not update mLastObservedPath.
                            if (file.exists() && !file.isDirectory) {
                                handler.post { onScreenshotTaken(file.path) }
                                mLastObservedPath = str
                            }
                        }
                    }
                })
            }
        }
    }

    fun stopListening() {
        for (fileObserver in this.mObservers) {
            fileObserver.stopWatching()
        }
    }

    fun startListening() {
        for (fileObserver in this.mObservers) {
            fileObserver.startWatching()
        }
    }

    abstract fun onScreenshotTaken(path: String)
}
