/*
 * Exercises DocumentContentViewHolder's download button against Robolectric's DownloadManager.
 * Each click enqueues one download. The test then simulates the end of a download: it sets that
 * request's status in the shadow, broadcasts ACTION_DOWNLOAD_COMPLETE with the id, and idles the
 * main looper so the holder's receiver runs. The first test checks that each holder reacts only to
 * its own download id. The second checks that a successful download starts an activity carrying a
 * view intent for the PDF.
 */
package com.sysabex.cpandroidsdk

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sysabex.cpandroidsdk.contents.document.DocumentContent
import com.sysabex.cpandroidsdk.contents.document.DocumentContentViewHolder
import com.sysabex.cpandroidsdk.data.model.file.FileDataModel
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.databinding.ChatDocumentLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** The chat's document cards, as the user taps their download buttons. */
@RunWith(RobolectricTestRunner::class)
class DocumentContentViewHolderTest {

    @Test
    fun twoDocumentsDownloadingAtOnceEachHearTheEndOfTheirOwnDownload() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The Template comes from an empty JSON object, so none of its fields is set.
        val template = Gson().fromJson("{}", Template::class.java)
        val holders = listOf("a.pdf", "b.pdf").map { name ->
            DocumentContentViewHolder(ChatDocumentLayoutBinding.inflate(LayoutInflater.from(context))).apply {
                bind(DocumentContent(FileDataModel(true, null, name, "https://example.com/docs/$name", null, null, "pdf")), template)
                binding.documentDownloadButton.performClick()
            }
        }
        val downloads = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Collects every enqueued id in cursor order; the test takes ids[0] as the first holder's
        // download and ids[1] as the second's.
        val ids = downloads.query(DownloadManager.Query()).use { rows ->
            generateSequence { if (rows.moveToNext()) rows.getLong(rows.getColumnIndex(DownloadManager.COLUMN_ID)) else null }.toList()
        }
        fun fail(id: Long) {
            shadowOf(shadowOf(downloads).getRequest(id)).setStatus(DownloadManager.STATUS_FAILED)
            context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
            shadowOf(Looper.getMainLooper()).idle()
        }

        fail(ids[0])
        // Only the holder whose download failed hides its progress bar; the other holder keeps its
        // bar visible.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE), holders.map { it.binding.progressBar.visibility })
        fail(ids[1])
        // After the second failure both bars are hidden.
        assertEquals(listOf(View.INVISIBLE, View.INVISIBLE), holders.map { it.binding.progressBar.visibility })
    }

    @Test
    fun aFinishedDownloadOpensTheFileFromTheDownloadsFolder() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // On a device the public Downloads folder sits in external storage; Robolectric keeps them apart.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath())
        val holder = DocumentContentViewHolder(ChatDocumentLayoutBinding.inflate(LayoutInflater.from(context)))
        holder.bind(DocumentContent(FileDataModel(true, null, "a.pdf", "https://example.com/docs/a.pdf", null, null, "pdf")), Gson().fromJson("{}", Template::class.java))
        holder.binding.documentDownloadButton.performClick()
        val downloads = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Only one download was enqueued, so the first row holds its id.
        val id = downloads.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndex(DownloadManager.COLUMN_ID)) }
        shadowOf(shadowOf(downloads).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL)
        context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        shadowOf(Looper.getMainLooper()).idle()

        // The started intent carries the view intent in EXTRA_INTENT, the way a chooser does, so
        // the test unwraps it.
        val opened = shadowOf(context as android.app.Application).nextStartedActivity
            .getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // application/pdf is expected for a file named a.pdf whose FileDataModel type is "pdf".
        assertEquals("application/pdf", opened.type)
    }
}
