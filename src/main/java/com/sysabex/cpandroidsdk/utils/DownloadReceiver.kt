/*
 * Waits for the DownloadManager broadcast for one download, looks that download up by id, and
 * reports either its local file location or an error. On each broadcast the receiver checks the id
 * against the supplier, queries the matching row, reads the local URI column or falls back to the
 * filename column, then unregisters itself.
 */
package com.sysabex.cpandroidsdk.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import androidx.core.content.ContextCompat

private fun getLocalUriColumn(cursor: Cursor): String {
    return if (cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI) == -1) {
        DownloadManager.COLUMN_LOCAL_FILENAME
    } else {
        DownloadManager.COLUMN_LOCAL_URI
    }
}

/**
 * downloadId is read on each broadcast, not at registration, so the id may be set after this call,
 * for example once enqueue returns.
 */
internal fun registerDownloadReceiver(
    context: Context,
    downloadId: () -> Long,
    onComplete: (fileUri: String) -> Unit,
    onError: () -> Unit
) {
    // Exported so that the system DownloadManager broadcast can reach it.
    ContextCompat.registerReceiver(
        context,
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                    // Another download's completion (id -1 when the extra is missing) leaves this
                    // receiver waiting for its own.
                    val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                    if (id != downloadId()) return
                    val query = DownloadManager.Query().setFilterById(id)
                    val cursor =
                        ContextCompat.getSystemService(
                            context.applicationContext,
                            DownloadManager::class.java
                        )?.query(query)
                    // With no service, no row, or a status other than successful or failed,
                    // neither callback runs, yet the cursor is still closed and the receiver
                    // unregisters.
                    if (cursor != null && cursor.moveToFirst()) {
                        when (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                            DownloadManager.STATUS_SUCCESSFUL -> {
                                // -1 means the chosen column is absent from this result, which is
                                // reported as an error.
                                val fileUri = cursor.getColumnIndex(getLocalUriColumn(cursor))
                                if (fileUri == -1) {
                                    onError()
                                    return
                                }
                                val uri =
                                    cursor.getString(fileUri)
                                onComplete(uri)
                            }

                            DownloadManager.STATUS_FAILED -> {
                                onError()
                            }
                        }
                    }
                    cursor?.close()
                }
                // Runs once its own download has completed, so this receiver handles exactly one
                // completion event.
                context.applicationContext.unregisterReceiver(this)
            }
        },
        IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
        ContextCompat.RECEIVER_EXPORTED
    )
}
