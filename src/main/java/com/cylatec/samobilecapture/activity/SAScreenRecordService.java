/*
 * Runs screen recording as a foreground service, capturing the screen through a MediaProjection
 * into a MediaRecorder file. A plain start intent carries the projection permission result, the
 * video settings and a ResultReceiver under LISTENER, and is kept in mIntent. The setup order is
 * recorder, then projection, then a virtual display that draws into the recorder's surface, and
 * only then start(). Later intents with the actions "stop", "pause" or "resume" act on that same
 * recorder. onDestroy tears everything down. Every outcome is reported to the receiver with result
 * code -1, told apart only by the bundle key.
 */
package com.cylatec.samobilecapture.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.RequiresApi;

import com.cylatec.samobilecapture.config.SAScreenRecordConfig;
import com.cylatec.samobilecapture.helper.DebugLogger;

import java.io.IOException;
import java.util.Objects;

@Keep
public class SAScreenRecordService extends Service {

    /**
     * Passed as the first argument to every DebugLogger call in this service.
     */
    public static boolean DEBUGGABLE = false;

    /**
     * Extra key under which callers put the ResultReceiver that gets every status bundle.
     */
    public static final String LISTENER = "SAListener";

    private static final String VIRTUAL_DISPLAY_NAME = "SAScreenRecordService";

    /**
     * Permission result for the screen capture, copied from the start intent and given as-is to
     * getMediaProjection.
     */
    private int mResultCode = -1;
    private Intent mResultData = null;
    private MediaProjection mMediaProjection;
    private MediaRecorder mMediaRecorder;
    private VirtualDisplay mVirtualDisplay;
    /**
     * Holds the start intent only, because the control actions never assign it, so stop and
     * complete messages reach the receiver given at start.
     */
    private Intent mIntent;

    /**
     * Defaults apply only until a start intent arrives, which overrides them from its extras with
     * these same fallbacks.
     */
    private int mScreenWidth = 360;
    private int mScreenHeight = 640;
    private int mScreenDensityDpi = 480;
    private String mScreenRecordFilePath = null;
    private int mVideoEncoder;
    private int mVideoFrameRate;
    private int mVideoBitRate;
    private int mOutputFormat;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void completeRecording() {
        // stopForeground is wrapped on its own so a failure there does not skip releasing the
        // capture resources below.
        DebugLogger.log(DEBUGGABLE, "SAScreenRecordService: completeRecording() called");
        try {
            stopForeground(true);
        } catch (Exception e) {
            DebugLogger.logException(DEBUGGABLE, e);
        }
        try {
            // The virtual display is released first because it renders into the recorder's
            // surface, which reset and release would tear down.
            if (mVirtualDisplay != null) {
                mVirtualDisplay.release();
                mVirtualDisplay = null;
            }
            if (mMediaRecorder != null) {
                // Clearing the error listener before reset keeps teardown from firing the
                // start-time listener that reports errors to the receiver.
                mMediaRecorder.setOnErrorListener(null);
                mMediaProjection.stop();
                mMediaRecorder.reset();
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
            if (mMediaProjection != null) {
                mMediaProjection.stop();
                mMediaProjection = null;
            }
            DebugLogger.log(DEBUGGABLE, "SAScreenRecordService: completeRecording() called");

            // On success the receiver gets the key SACompleteRecording; if any release step
            // throws, the remaining steps are skipped and SACompleteRecordingError carries the
            // stack trace instead.
            if (mIntent != null) {
                ResultReceiver receiver = mIntent.getParcelableExtra(LISTENER);
                Bundle bundle = new Bundle();
                bundle.putString("SACompleteRecording", "Recording completed");
                if (receiver != null) {
                    receiver.send(-1, bundle);
                }
            }
        } catch (Exception e) {
            DebugLogger.logException(DEBUGGABLE, e);
            if (mIntent != null) {
                ResultReceiver receiver = mIntent.getParcelableExtra(LISTENER);
                Bundle bundle = new Bundle();
                bundle.putString("SACompleteRecordingError", Log.getStackTraceString(e));
                if (receiver != null) {
                    receiver.send(-1, bundle);
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only, so it is driven entirely through
        // onStartCommand intents.
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initMediaProjection() {
        DebugLogger.log(DEBUGGABLE, "SAScreenRecordService: initMediaProjection() called");
        // getMediaProjection turns the stored permission result into a live projection;
        // requireNonNull turns a missing manager into an exception that the caller reports as
        // screenError.
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager)
                getSystemService(MEDIA_PROJECTION_SERVICE);
        mMediaProjection = Objects.requireNonNull(mediaProjectionManager)
                .getMediaProjection(mResultCode, mResultData);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initRecorder() throws IOException {
        DebugLogger.log(DEBUGGABLE, "SAScreenRecordService: initRecorder() called");
        // A recorder left from an earlier start is released before a new one replaces it.
        if (mMediaRecorder != null) {
            mMediaRecorder.setOnErrorListener(null);
            mMediaRecorder.release();
        }
        mMediaRecorder = new MediaRecorder();
        // MediaRecorder needs this order: the source before the output format, the format before
        // the encoder and sizes, and prepare() last. The surface that initVirtualDisplay reads
        // exists only after prepare().
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mMediaRecorder.setOutputFormat(mOutputFormat);
        mMediaRecorder.setVideoEncoder(mVideoEncoder);
        mMediaRecorder.setOutputFile(mScreenRecordFilePath);
        mMediaRecorder.setVideoSize(mScreenWidth, mScreenHeight);
        mMediaRecorder.setVideoEncodingBitRate(mVideoBitRate);
        mMediaRecorder.setVideoFrameRate(mVideoFrameRate);
        mMediaRecorder.prepare();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initVirtualDisplay() {
        DebugLogger.log(DEBUGGABLE, "SAScreenRecordService: initVirtualDisplay() called");
        // The display size comes from the same fields as the recorder's video size, so frames
        // match the encoded size. AUTO_MIRROR fills the display with a copy of the device screen.
        mVirtualDisplay = mMediaProjection.createVirtualDisplay(
                VIRTUAL_DISPLAY_NAME,
                mScreenWidth,
                mScreenHeight,
                mScreenDensityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                mMediaRecorder.getSurface(),
                null,
                null);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void pauseRecording() {
        DebugLogger.log(DEBUGGABLE, "SAScreenRecordService: pauseRecording() called");
        try {
            // The pause and resume calls need API 24, and onStartCommand checks for it before
            // calling. Exceptions such as pausing a recorder that never started are only logged
            // and reach no receiver.
            if (mMediaRecorder != null)
                mMediaRecorder.pause();
        } catch (Exception e) {
            DebugLogger.logException(DEBUGGABLE, e);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void resumeRecording() {
        DebugLogger.log(DEBUGGABLE, "SAScreenRecordService: resumeRecording() called");
        try {
            if (mMediaRecorder != null)
                mMediaRecorder.resume();
        } catch (Exception e) {
            DebugLogger.logException(DEBUGGABLE, e);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void stopRecording(boolean listen) {
        // Unlike completeRecording, this only resets the recorder and keeps both the recorder and
        // the projection fields set, so the later teardown in onDestroy still finds and releases
        // them.
        DebugLogger.log(DEBUGGABLE, "SAScreenRecordService: completeRecording() called");
        try {
            stopForeground(true);
        } catch (Exception e) {
            DebugLogger.logException(DEBUGGABLE, e);
        }
        try {
            if (mVirtualDisplay != null) {
                mVirtualDisplay.release();
                mVirtualDisplay = null;
            }
            if (mMediaRecorder != null) {
                mMediaRecorder.setOnErrorListener(null);
                mMediaProjection.stop();
                mMediaRecorder.reset();
            }
            // listen comes from the isFinishing extra, true by default. When it is false, both the
            // success key SAStopRecording and the SAStopRecordingError report are suppressed.
            if (listen) {
                if (mIntent != null) {
                    ResultReceiver receiver = mIntent.getParcelableExtra(LISTENER);
                    Bundle bundle = new Bundle();
                    bundle.putString("SAStopRecording", "DONE");
                    if (receiver != null) {
                        receiver.send(-1, bundle);
                    }
                }
            }
        } catch (Exception e) {
            if (listen) {
                if (mIntent != null) {
                    ResultReceiver receiver = mIntent.getParcelableExtra(LISTENER);
                    Bundle bundle = new Bundle();
                    bundle.putString("SAStopRecordingError", Log.getStackTraceString(e));
                    if (receiver != null) {
                        receiver.send(-1, bundle);
                    }
                }
            }
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onDestroy() {
        // Final teardown and the SACompleteRecording report happen whenever the system destroys
        // the service.
        super.onDestroy();
        completeRecording();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // The value 1 is START_STICKY. After the process is killed the system may restart the
        // service with a null intent, which is ignored here.
        if (intent == null) {
            return 1;
        }
        String action = intent.getAction();
        // The stop, pause and resume actions are handled only on API 24 and higher. On older
        // devices these intents do nothing.
        if (action != null && action.equals("stop")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopRecording(intent.getBooleanExtra("isFinishing", true));
            }
        } else if (action != null && action.equals("pause")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                pauseRecording();
            }
        } else if (action != null && action.equals("resume")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                resumeRecording();
            }
        } else {
            // Any other action, including none, is a fresh start. It reads all settings from
            // extras, and a missing extra falls back to the defaults shown.
            mIntent = intent;
            String notificationTitle = intent.getStringExtra("notificationTitle");
            String notificationDescription = intent.getStringExtra("notificationDescription");
            String notificationButtonText = intent.getStringExtra("notificationButtonText");

            mResultCode = intent.getIntExtra("SAResultCode", -1);
            mResultData = intent.getParcelableExtra("SAResultData");
            mScreenWidth = intent.getIntExtra("SAScreenWidth", 360);
            mScreenHeight = intent.getIntExtra("SAScreenHeight", 640);
            mScreenDensityDpi = intent.getIntExtra("SAScreenDensityDpi", 480);
            mScreenRecordFilePath = intent.getStringExtra("SAScreenRecordFilePath");
            mVideoEncoder = intent.getIntExtra("SAVideoEncoder", MediaRecorder.VideoEncoder.H264);
            mVideoFrameRate = intent.getIntExtra("SAVideoFrameRate", 30);
            // The bit rate is in bits per second, so the default 40000000 means 40 Mbit/s.
            mVideoBitRate = intent.getIntExtra("SAVideoBitRate", 40000000);
            mOutputFormat = intent.getIntExtra("SAOutputFormat", MediaRecorder.OutputFormat.MPEG_4);

            Notification notification;
            // The button text falls back only when null, while the title and description also fall
            // back when they are empty strings.
            if (notificationButtonText == null) {
                notificationButtonText = "Ekran Kaydını Durdur";
            }
            if (notificationTitle == null || notificationTitle.equals("")) {
                notificationTitle = "Selfie Ekran Kaydı";
            }
            if (notificationDescription == null || notificationDescription.equals("")) {
                notificationDescription = "İşleme devam etmek için lütfen ekran kaydını durdurmayınız.";
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel is created on API 26 and higher. IMPORTANCE_NONE keeps it from
                // alerting, and the ongoing flag makes the notification non-dismissable while
                // recording.
                NotificationChannel channel = new NotificationChannel("001", "RecordChannel", NotificationManager.IMPORTANCE_NONE);
                channel.setLightColor(Color.BLUE);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null) {
                    manager.createNotificationChannel(channel);
                    // The button fires a broadcast to SAScreenRecordBroadcastReceiver with request
                    // code 0.
                    Intent intentYes = new Intent(SAScreenRecordService.this, SAScreenRecordBroadcastReceiver.class);
                    PendingIntent pIntentYes = PendingIntent.getBroadcast(SAScreenRecordService.this, 0, intentYes, 0);
                    Notification.Action actionYes = new Notification.Action.Builder(Icon.createWithResource(SAScreenRecordService.this, android.R.drawable.presence_video_online),
                            notificationButtonText, pIntentYes).build();
                    SAScreenRecordConfig config = SAScreenRecordConfig.createScreenRecord(SAScreenRecordService.this);
                    Notification.Builder builder = new Notification.Builder(getApplicationContext(), "001")
                            .setOngoing(true)
                            .setSmallIcon(config.getNotificationIcon())
                            .setContentTitle(notificationTitle)
                            .setContentText(notificationDescription)
                            .addAction(actionYes);
                    notification = builder.build();
                    // If the NotificationManager is null, startForeground is never called on API
                    // 26 and higher.
                    startForeground(101, notification);
                }
            } else {
                // Below API 26 an empty Notification is enough for startForeground.
                notification = new Notification();
                startForeground(101, notification);
            }

            try {
                // Each setup step reports its own failure under screenError and does not return,
                // so the later steps still run on whatever state the earlier ones left.
                initRecorder();
            } catch (Exception e) {
                ResultReceiver receiver = intent.getParcelableExtra(LISTENER);
                Bundle bundle = new Bundle();
                bundle.putString("screenError", Log.getStackTraceString(e));
                if (receiver != null) {
                    receiver.send(-1, bundle);
                }
            }
            try {
                initMediaProjection();
            } catch (Exception e) {
                ResultReceiver receiver = intent.getParcelableExtra(LISTENER);
                Bundle bundle = new Bundle();
                bundle.putString("screenError", Log.getStackTraceString(e));
                if (receiver != null) {
                    receiver.send(-1, bundle);
                }
            }
            try {
                initVirtualDisplay();
            } catch (Exception e) {
                ResultReceiver receiver = intent.getParcelableExtra(LISTENER);
                Bundle bundle = new Bundle();
                bundle.putString("screenError", Log.getStackTraceString(e));
                if (receiver != null) {
                    receiver.send(-1, bundle);
                }
            }
            // Runtime recorder errors send the fixed error value "38" and the MediaRecorder what
            // code, as a string, under screenError.
            mMediaRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                @Override
                public void onError(MediaRecorder mediaRecorder, int i, int i2) {
                    ResultReceiver receiver = intent.getParcelableExtra(LISTENER);
                    Bundle bundle = new Bundle();
                    bundle.putString("error", "38");
                    bundle.putString("screenError", String.valueOf(i));
                    if (receiver != null) {
                        receiver.send(-1, bundle);
                    }
                }
            });
            try {
                // A successful start is announced with the key onStart. If start throws, errorType
                // "38" and the stack trace are sent.
                mMediaRecorder.start();
                ResultReceiver receiver = intent.getParcelableExtra(LISTENER);
                Bundle bundle = new Bundle();
                bundle.putString("onStart", "onStartCalled");
                if (receiver != null) {
                    receiver.send(-1, bundle);
                }
            } catch (Exception e) {
                ResultReceiver receiver = intent.getParcelableExtra(LISTENER);
                Bundle bundle = new Bundle();
                bundle.putString("errorType", "38");
                bundle.putString("screenError", Log.getStackTraceString(e));
                if (receiver != null) {
                    receiver.send(-1, bundle);
                }
            }
        }
        return 1;
    }
}
