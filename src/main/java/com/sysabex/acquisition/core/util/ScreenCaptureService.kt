/*
 * Runs as a foreground Android service that records the screen and default audio into a temporary
 * MPEG-4 file using MediaProjection and MediaRecorder. Callers drive it with start and stop intent
 * actions. A start needs the screen-capture permission result Intent as an extra; it builds the
 * projection and begins recording. A stop finishes the recording, can announce the file's Uri
 * through a local broadcast, releases resources and stops the service. The recorder, projection,
 * virtual display and file live in fields shared by both paths, so a stop relies on state set by
 * an earlier start.
 */
package com.sysabex.acquisition.core.util

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.view.WindowManager

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ralvetro.core.util.AndroidUtils
import com.ralvetro.core.util.FileUtil
import com.sysabex.acquisition.core.R
import com.sysabex.acquisition.core.ScreenCaptureEventResponse
import com.sysabex.analytics.TLogger

import java.io.File

class ScreenCaptureService : Service() {

    /**
     * Assigned in onCreate, which runs before any onStartCommand, so the start path can use it.
     */
    private lateinit var mediaProjectionManager: MediaProjectionManager
    private var mMediaProjection: MediaProjection? = null
    private var mMediaRecorder: MediaRecorder? = null
    private var mVirtualDisplay: VirtualDisplay? = null
    /**
     * Set to a new temporary file on each start and read by sendSuccessBroadcast to build the
     * result Uri.
     */
    private var videoFile: File? = null

    /**
     * Sends the file Uri inside a ScreenCaptureEventResponse through LocalBroadcastManager, so
     * only receivers in this process get it; it sends nothing when no file was created.
     */
    private fun sendSuccessBroadcast() {
        videoFile?.let { file ->
            val videoUri = Uri.fromFile(file)
            videoUri?.let {
                LocalBroadcastManager.getInstance(this).sendBroadcast(
                    Intent("ScreenCaptureService:Broadcast").apply {
                        putExtra(
                            "ScreenCaptureService:Extra:Data",
                            ScreenCaptureEventResponse(it)
                        )
                    })
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val notificationBuilder =
            NotificationCompat.Builder(this, "screen_capture_channel")
                .apply {
                    setContentTitle(getString(R.string.ds_screen_capture_notification_title))
                    setContentText(getString(R.string.ds_screen_capture_notification_desc))
                    setAutoCancel(true)
                    // On Oreo and later a notification must use an existing channel, so the
                    // channel with the builder's id is created before the notification is built.
                    if (AndroidUtils.isAtLeastOreo()) {
                        createNotificationChannel()
                    }
                }
        // If the system refuses the media-projection foreground type, the SecurityException is
        // only logged and creation continues.
        try {
            ServiceCompat.startForeground(
                this,
                131,
                notificationBuilder.build(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
            )
        } catch (securityException: SecurityException) {
            TLogger.d("screenCapture", securityException.message.toString())
        }

        mediaProjectionManager =
            getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        val notificationChannel = NotificationChannel(
            "screen_capture_channel",
            "Screen Capture Service Channel",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        val manager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(notificationChannel)
    }

    /**
     * A null intent returns START_NOT_STICKY. This can happen when the system restarts the service
     * after a START_STICKY return.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            return when (it.action) {
                "ScreenCaptureService:Start" -> run {
                    // Throws IllegalStateException when the caller did not pass the permission
                    // result Intent.
                    val projectionIntent =
                        checkNotNull(it.getParcelableExtra<Intent>("ScreenCaptureService:Extra:ResultData"))
                    mMediaProjection =
                        mediaProjectionManager.getMediaProjection(Activity.RESULT_OK, projectionIntent) as MediaProjection
                    startVideoCapture()
                    START_STICKY
                }

                "ScreenCaptureService:Stop" -> run {
                    stopVideoCapture(
                        it.getBooleanExtra(
                            "ScreenCaptureService:Extra:Success",
                            false
                        )
                    )
                    START_NOT_STICKY
                }

                else -> {
                    // Any other action throws, which ends the service call with a crash.
                    throw IllegalArgumentException("Unexpected action received: ${it.action}")
                }
            }
        } ?: return START_NOT_STICKY
    }

    private fun startVideoCapture() {
        val metrics = applicationContext.resources.displayMetrics
        val wm = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        // getRealMetrics fills in the full display size. The virtual display uses that size, while
        // the encoded video is always 640x480 at 30 fps and 500000 bits/s.
        display.getRealMetrics(metrics)
        val metricsWidth = metrics.widthPixels
        val metricsHeight = metrics.heightPixels
        // Frees a recorder left over from an earlier start before a new one replaces it.
        mMediaRecorder?.release()
        // MediaRecorder needs its sources set before setOutputFormat, its encoders after it, and
        // its output file before prepare.
        mMediaRecorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.DEFAULT)
            setVideoSource(MediaRecorder.VideoSource.SURFACE)
            setVideoEncodingBitRate(500000)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            setVideoFrameRate(30)
            setVideoSize(640,480)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioEncodingBitRate(128000)
            setAudioSamplingRate(44100)

            videoFile = FileUtil.createTempFile(type = FileUtil.FileType.VIDEO)
            setOutputFile(videoFile.toString())
        }

        // If prepare throws, no display is created and recording never starts. A later stop then
        // throws from stop(), the exception is caught there, and no broadcast is sent.
        try {
            mMediaRecorder?.prepare()
        } catch (e: Exception) {
            return
        }

        // Newer Android versions require a callback to be registered before createVirtualDisplay.
        // This one does nothing when the projection stops.
        mMediaProjection?.registerCallback(object : MediaProjection.Callback() {
            override fun onStop() {
            }
        }, null)

        // Mirrors the screen into the recorder's input surface, which exists only after prepare
        // succeeded.
        mVirtualDisplay = checkNotNull(mMediaProjection).createVirtualDisplay(
            "ScreenCapture",
            metricsWidth,
            metricsHeight,
            metrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
            checkNotNull(mMediaRecorder).surface, null, null
        )
        mMediaRecorder?.start()
    }

    private fun stopVideoCapture(
        success: Boolean
    ) {
        // Order matters: the recorder is stopped first to finalize the file, then the projection
        // and display are released. Any exception skips the broadcast.
        try {
            // Example: a Stop intent without the success extra defaults to false. The file is
            // finalized, but its Uri is never broadcast.
            mMediaRecorder?.stop()
            if (success) {
                sendSuccessBroadcast()
            }
        } catch (e: Exception) {
            // Failures while tearing down the capture are ignored
        } finally {
            // Runs even when stop() threw, and stopSelf then leads to onDestroy.
            mMediaRecorder?.release()
            mMediaRecorder = null
            mMediaProjection?.stop()
            mVirtualDisplay?.release()
            stopSelf()
        }
    }

    /**
     * Releases a recorder that is still held when the service is destroyed without a stop. After
     * stopVideoCapture the field is already null.
     */
    override fun onDestroy() {
        mMediaRecorder?.release()
        mMediaRecorder = null
        super.onDestroy()
    }

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
    }

}
