/*
 * Writes an Intent carrying a ScreenCaptureEventResponse into a Parcel, reads it back, and checks
 * that the video file path comes through unchanged.
 */
package com.sysabex.acquisition.core

import android.content.Intent
import android.net.Uri
import android.os.Parcel
import androidx.core.net.toFile
import com.ralvetro.core.CoreLibApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The screen recorder's result: the recorded video's address in the broadcast's extra.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class ScreenCaptureEventResponseTest {

    @Test
    fun theRecordedVideoSurvivesAWrittenOutIntent() {
        val video = File("/data/user/0/records/face.mp4")
        val parcel = Parcel.obtain()
        Intent("ScreenCaptureService:Broadcast")
            .putExtra("ScreenCaptureService:Extra:Data", ScreenCaptureEventResponse(Uri.fromFile(video)))
            .writeToParcel(parcel, 0)
        // Rewinds the parcel; without this, createFromParcel would start reading at the end of
        // what was written.
        parcel.setDataPosition(0)
        val received = Intent.CREATOR.createFromParcel(parcel)
            .getSerializableExtra("ScreenCaptureService:Extra:Data", ScreenCaptureEventResponse::class.java)
        // toFile() only accepts a file-scheme Uri, which Uri.fromFile produced.
        assertEquals(video, received!!.videoUri.toFile())
    }
}
