/*
 * Runs a front-camera selfie video capture screen: the user records a clip, the app checks it for
 * a face, extracts its audio, and then an external speech recognizer decides whether the spoken
 * sentence matches. onCreate reads SACaptureVideoParams from the intent extras and checks camera
 * and microphone permissions. onResume builds the CameraRecorder and, 750 ms later, plays a spoken
 * prompt through TextToSpeech or a raw audio resource, whose end enables the record button. When
 * the recorder reports a finished clip a finish button appears, and pressing it runs
 * ProcessVideoTask off the main thread, whose flags and audio paths decide between an error dialog
 * and a call to the static speechRecognitionListener. That listener answers through
 * onSpeechRecognitionSuccess, which returns an SACaptureVideoResult under RESULT_OK, or
 * onSpeechRecognitionFailure, which resets the screen for another take.
 */
package com.cylatec.samobilecapture.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.cylatec.samobilecapture.R;
import com.cylatec.samobilecapture.camera.CameraFacing;
import com.cylatec.samobilecapture.camera.CameraRecorder;
import com.cylatec.samobilecapture.camera.CameraRecorderBuilder;
import com.cylatec.samobilecapture.camera.CameraRecorderListener;
import com.cylatec.samobilecapture.config.SAConfig;
import com.cylatec.samobilecapture.config.SACounterConfig;
import com.cylatec.samobilecapture.config.SATipConfig;
import com.cylatec.samobilecapture.config.SAUIConfig;
import com.cylatec.samobilecapture.helper.DebugLogger;
import com.cylatec.samobilecapture.helper.SAAudioFormat;
import com.cylatec.samobilecapture.helper.SAFontType;
import com.cylatec.samobilecapture.helper.SASpeechRecognitionListener;
import com.cylatec.samobilecapture.helper.SASpeechRecognitionResultListener;
import com.cylatec.samobilecapture.helper.SAVideoQuality;
import com.cylatec.samobilecapture.tip.TipManager;
import com.cylatec.samobilecapture.utility.SAAudioParams;
import com.cylatec.samobilecapture.utility.SACaptureVideoParams;
import com.cylatec.samobilecapture.utility.SACaptureVideoResult;
import com.cylatec.samobilecapture.utility.SAResultCode;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

/**
 * Serves both as the click target for its three buttons through ClickListener and as the result
 * listener passed to speechRecognitionListener, so recognition verdicts come back to this same
 * instance.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class SACaptureVideo extends BaseActivity implements ClickListener.ClickCallback, SASpeechRecognitionResultListener {

    /**
     * Static, so shared by every instance, and never assigned in this class;
     * ProcessVideoTask.onPostExecute calls it once the audio is ready, and any exception from that
     * call is only logged.
     */
    public static SASpeechRecognitionListener speechRecognitionListener;

    private SAConfig config = null;
    private SAUIConfig uiConfig = null;
    /**
     * Read from the "SACaptureVideoParams" extra in onCreate; folder name, audio format, video
     * quality, TTS and face-detection settings all come from it, and when it is null onCreate only
     * shows an error and finishes.
     */
    private SACaptureVideoParams captureParams = null;
    /**
     * Window width in pixels, measured in onCreate; showTip sizes tips to 60 percent of it, and it
     * stays 0 if the metrics lookup throws.
     */
    private int screenWidth = 0;
    private LinearLayout rootLayout = null;
    private ImageButton backButton = null;
    private ImageButton finishButton = null;
    private LinearLayout videoRecordLayout = null;
    private TextView counterText = null;
    private ImageButton recordButton = null;
    private FrameLayout cameraContainer = null;
    private CameraPreviewView cameraView = null;
    private CameraRecorder cameraRecorder = null;
    /**
     * True once both camera and microphone are granted, or at once below API 23; onResume starts
     * the camera and onPause releases it only while this is set.
     */
    private boolean cameraPermissionGranted = false;
    /**
     * Set when the user denied without a rationale being offered; onResume then skips the repeated
     * permission request and leaves the settings dialog as the way forward.
     */
    private boolean permissionDenied = false;
    /**
     * Both permissions are requested together under request code 101, which
     * onRequestPermissionsResult matches.
     */
    private final String[] requiredPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    private FaceDetector faceDetector = null;
    private MediaPlayer customTtsPlayer = null;
    private TextToSpeech tts = null;
    /**
     * Set when recording starts; ProcessVideoTask fills mp4AudioPath or wavAudioPath depending on
     * the audio format, and the matching pair is what reaches the recognizer and the final result.
     */
    private String videoPath = null;
    private String mp4AudioPath = null;
    private String wavAudioPath = null;
    /**
     * Guards startTts so the prompt plays once per activity instance even though onResume
     * schedules it on every resume.
     */
    private boolean ttsStarted = false;
    /**
     * Decides whether a record button click starts or stops recording; set before recording starts
     * and cleared before the recorder is stopped.
     */
    private boolean recording = false;
    /**
     * True after the recorder reports a finished clip and the screen waits for confirmation;
     * handleBack and the error dialog's OK clear it to allow another take.
     */
    private boolean cameraStarted = false;

    private AlertDialog processingDialog = null;
    private CountDownTimer countDownTimer = null;
    /**
     * Latest tip from showTip; the back and finish paths hide it only while it is showing and
     * reports state 2.
     */
    private TipManager.TipView tipView = null;

    /**
     * Validates and converts the recorded clip off the main thread; doInBackground only sets the
     * four flags below and the audio path fields, and onPostExecute turns the flag combination
     * into one error dialog or the recognition call.
     */
    private class ProcessVideoTask extends AsyncTask<Void, Void, Void> {

        private boolean hasVideoFile = false;
        private boolean hasError = false;
        private boolean faceDetected = false;
        private boolean audioConverted = false;

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // A null or empty path, as when no recording started, leaves hasVideoFile false
                // and skips every later stage.
                if (!TextUtils.isEmpty(videoPath)) {
                    if (new File(videoPath).exists()) {
                        hasVideoFile = true;
                    }
                }
                if (hasVideoFile) {
                    if (captureParams.isFaceDetectionInVideo()) {
                        try {
                            // The scan samples one frame per second of video and stops at the
                            // first frame in which the detector finds any face.
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            retriever.setDataSource(videoPath);
                            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                            // A null or non-numeric duration cannot drive the scan, so it counts
                            // as an error rather than as a missing face.
                            if (StringUtils.isNumeric(duration)) {
                                // Converts the duration from milliseconds, as the metadata reports
                                // it, to the microseconds getFrameAtTime expects; "5000" becomes
                                // 5000000.
                                int durationLong = Integer.valueOf(duration) * 1000;
                                // Stepping by 1000000 microseconds samples one frame per second
                                // from 1 microsecond on: for 5000000 that is 1, 1000001, 2000001,
                                // 3000001 and 4000001, five frames.
                                for (int i = 1; i < durationLong; i = i + 1000000) {
                                    // OPTION_CLOSEST_SYNC returns the nearest key frame, so
                                    // neighbouring samples can yield the same image.
                                    Bitmap bitmap = retriever.getFrameAtTime(i, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                                    if (bitmap != null) {
                                        // A detector that is not operational skips every frame, so
                                        // the scan ends with faceDetected and hasError both false,
                                        // which onPostExecute reports as no face found.
                                        if (faceDetector.isOperational()) {
                                            Frame frame = new Frame.Builder().setBitmap(bitmap).build();
                                            if (frame != null) {
                                                SparseArray<Face> arrayTestFace = faceDetector.detect(frame);
                                                if (arrayTestFace.size() > 0) {
                                                    faceDetected = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                hasError = true;
                            }
                        } catch (IllegalArgumentException exception) {
                            DebugLogger.logError(config.isDebuggable(), exception);
                            hasError = true;
                        } catch (Exception exception) {
                            DebugLogger.logError(config.isDebuggable(), exception);
                            hasError = true;
                        }
                    } else {
                        // With face detection turned off the face stage counts as passed, so audio
                        // processing still runs.
                        faceDetected = true;
                    }
                }
                // Audio is only extracted after the face stage passed without error; otherwise
                // audioConverted stays false.
                if (!hasError && faceDetected) {
                    if (captureParams.getAudioFormat() == SAAudioFormat.MP4) {
                        // The path helper returns null when the app folder or subfolder is
                        // unavailable, which skips extraction and leaves audioConverted false.
                        mp4AudioPath = getMp4AudioFilePath();
                        if (!TextUtils.isEmpty(mp4AudioPath)) {
                            File aacFile = new File(mp4AudioPath);
                            // The previous run's file is deleted first, so the existence check
                            // after extraction reflects only this run's output.
                            if (aacFile.exists()) {
                                boolean deleted = aacFile.delete();
                                DebugLogger.log(config.isDebuggable(), "Mp4 Audio File Deleted: " + deleted);
                            }
                            Mp4AudioExtractor.extract(config.isDebuggable(), videoPath, mp4AudioPath);
                            // Extraction success is judged solely by the output file existing
                            // afterwards.
                            if (aacFile.exists()) {
                                audioConverted = true;
                            }
                        }
                    } else {
                        // Non-MP4 formats take two steps: extract raw audio from the video, then
                        // wrap it as WAV; the WAV path is only resolved once the raw file exists.
                        String rawAudioFilePath = getRawAudioFilePath();
                        if (rawAudioFilePath != null && rawAudioFilePath.length() > 0) {
                            File rawFile = new File(rawAudioFilePath);
                            // Same stale-file deletion as for MP4, here for both the raw and the
                            // WAV targets.
                            if (rawFile.exists()) {
                                boolean deleted = rawFile.delete();
                                DebugLogger.log(config.isDebuggable(), "Raw Audio File Deleted: " + deleted);
                            }
                            RawAudioExtractor.extract(config.isDebuggable(), videoPath, rawAudioFilePath);
                            if (rawFile.exists()) {
                                wavAudioPath = getWavAudioFilePath();
                                if (!TextUtils.isEmpty(wavAudioPath)) {
                                    File wavFile = new File(wavAudioPath);
                                    if (wavFile.exists()) {
                                        boolean deleted = wavFile.delete();
                                        DebugLogger.log(config.isDebuggable(), "Wav Audio File Deleted: " + deleted);
                                    }
                                    try {
                                        // A conversion exception is caught here and leaves
                                        // audioConverted false, so the audio error dialog follows
                                        // instead of the outer catch running.
                                        RawAudioExtractor.convertToWav(new File(rawAudioFilePath), new File(wavAudioPath));
                                        if (wavFile.exists()) {
                                            audioConverted = true;
                                        }
                                    } catch (IOException exception) {
                                        DebugLogger.logError(config.isDebuggable(), exception);
                                    } catch (Exception exception) {
                                        DebugLogger.logError(config.isDebuggable(), exception);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception exception) {
                DebugLogger.logError(config.isDebuggable(), exception);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (!hasVideoFile) {
                dismissProcessing();
                showErrorDialog(getLocalizedString(R.string.sa_video_record_error),
                        getLocalizedString(R.string.sa_video_record_error_message));
            } else if (!hasError && !faceDetected) {
                dismissProcessing();
                showErrorDialog(getLocalizedString(R.string.sa_identity_video_face_not_found),
                        getLocalizedString(R.string.sa_identity_video_face_not_found_message));
            } else if (hasError || !audioConverted) {
                dismissProcessing();
                showErrorDialog(getLocalizedString(R.string.sa_convert_audio_error),
                        getLocalizedString(R.string.sa_convert_audio_error_message));
            } else {
                // The processing dialog stays open here; onSpeechRecognitionSuccess or
                // onSpeechRecognitionFailure dismisses it when the recognizer answers through this
                // activity as result listener.
                try {
                    // MP4 audio is passed with the video MIME type and WAV audio as audio/x-wav,
                    // both with the sample rate held by SAAudioParams.
                    if (captureParams.getAudioFormat() == SAAudioFormat.MP4) {
                        speechRecognitionListener.onSpeechRecognition(SACaptureVideo.this,
                                videoPath, "mp4",
                                "video/mp4",
                                mp4AudioPath, "mp4",
                                "video/mp4",
                                SAAudioParams.getSampleRate(),
                                SACaptureVideo.this);

                    } else {
                        speechRecognitionListener.onSpeechRecognition(SACaptureVideo.this,
                                videoPath, "mp4",
                                "video/mp4",
                                wavAudioPath, "wav",
                                "audio/x-wav",
                                SAAudioParams.getSampleRate(),
                                SACaptureVideo.this);
                    }
                } catch (Exception exception) {
                    DebugLogger.logError(config.isDebuggable(), exception);
                }
            }
        }

        @Override
        protected void onPreExecute() {
            try {
                LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), rootLayout, false);
                processingDialog = ProgressDialogFactory.create(config.isDebuggable(), uiConfig, getApplicationContext(),
                        getLocalizedString(R.string.sa_please_wait), getLocalizedString(R.string.sa_process),
                        SACaptureVideo.this);
                if (processingDialog != null) {
                    processingDialog.show();
                }
            } catch (Exception exception) {
                DebugLogger.logError(config.isDebuggable(), exception);
            }
        }
    }

    /**
     * Falls back to "sa_selfie" when the params give a null or empty folder name; all four path
     * helpers build on it, so video and audio files share one subfolder.
     */
    private String getFolderName() {
        String folderName = "sa_selfie";
        if (!TextUtils.isEmpty(captureParams.getFolderNameForVideo())) {
            folderName = captureParams.getFolderNameForVideo();
        }
        return folderName;
    }

    @Nullable
    private String getMp4AudioFilePath() {
        ContextWrapper contextWrapper = new ContextWrapper(getApplicationContext());
        File directory = contextWrapper.getDir("sa_page", Context.MODE_PRIVATE);
        if (directory.exists()) {
            File subDir = new File(directory, getFolderName());
            if (!subDir.exists()) {
                boolean created = subDir.mkdir();
                DebugLogger.log(config.isDebuggable(), "File Created: " + created);
            }
            if (subDir.exists()) {
                return (new File(subDir, "sa_audio_record_mp4.mp4")).getAbsolutePath();
            }
        }
        return null;
    }

    @Nullable
    private String getRawAudioFilePath() {
        ContextWrapper contextWrapper = new ContextWrapper(getApplicationContext());
        File directory = contextWrapper.getDir("sa_page", Context.MODE_PRIVATE);

        if (directory.exists()) {
            File subDir = new File(directory, getFolderName());
            if (!subDir.exists()) {
                boolean created = subDir.mkdir();
                DebugLogger.log(config.isDebuggable(), "File Created: " + created);
            }
            if (subDir.exists()) {
                return (new File(subDir, "sa_audio_record_raw.raw").getAbsolutePath());
            }
        }
        return null;
    }

    @Nullable
    private String getVideoFilePath() {
        ContextWrapper contextWrapper = new ContextWrapper(getApplicationContext());
        File directory = contextWrapper.getDir("sa_page", Context.MODE_PRIVATE);

        if (directory.exists()) {
            File subDir = new File(directory, getFolderName());
            if (!subDir.exists()) {
                boolean created = subDir.mkdir();
                DebugLogger.log(config.isDebuggable(), "File Created: " + created);
            }
            if (subDir.exists()) {
                File videoFile = new File(subDir, "sa_video_record.mp4");
                deleteVideoFile(videoFile);
                return videoFile.getAbsolutePath();
            }
        }
        return null;
    }

    @Nullable
    private String getWavAudioFilePath() {
        ContextWrapper contextWrapper = new ContextWrapper(getApplicationContext());
        File directory = contextWrapper.getDir("sa_page", Context.MODE_PRIVATE);

        if (directory.exists()) {
            File subDir = new File(directory, getFolderName());
            if (!subDir.exists()) {
                boolean created = subDir.mkdir();
                DebugLogger.log(config.isDebuggable(), "File Created: " + created);
            }
            if (subDir.exists()) {
                return (new File(subDir, "sa_audio_record_wav.wav").getAbsolutePath());
            }
        }
        return null;
    }

    /**
     * Shown after a denial without rationale; both buttons finish with RESULT_CANCELED, the
     * positive one after opening this app's system settings page, so the capture has to be
     * launched again after granting.
     */
    private void showPermissionSettingsDialog() {
        try {
            Dialog dialog = DialogFactory.createDialog(config.isDebuggable(), uiConfig, getApplicationContext(),
                    getLocalizedString(R.string.sa_permission_warning), getLocalizedString(R.string.sa_permission_warning_message),
                    false, getLocalizedString(R.string.sa_allow_access),
                    getLocalizedString(R.string.sa_not_now), null,
                    false, false, SACaptureVideo.this,
                    1, new DialogClickListener() {
                        @Override
                        public void onClick(int resultCode, DialogButton button) {
                            if (button == DialogButton.Positive) {
                                try {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.parse("package:" + getPackageName()));
                                    // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own
                                    // task, apart from this activity, which is finished right
                                    // after.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);

                                    finishWithResultCode(Activity.RESULT_CANCELED);
                                } catch (ActivityNotFoundException exception) {
                                    DebugLogger.logError(config.isDebuggable(), exception);
                                } catch (Exception exception) {
                                    DebugLogger.logError(config.isDebuggable(), exception);
                                }
                            } else {
                                finishWithResultCode(Activity.RESULT_CANCELED);
                            }
                        }
                    });
            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception exception) {
            DebugLogger.logError(config.isDebuggable(), exception);
        }
    }

    /**
     * Tears down in order: pause the preview view, stop and release the recorder, then detach the
     * view; each step has its own try so a failure in one still lets the later ones run. Nulling
     * both fields makes the touch listener ignore taps and lets startCamera build fresh objects on
     * the next resume.
     */
    private void releaseCamera() {
        try {
            if (cameraView != null) {
                cameraView.onPause();
            }
        } catch (Exception exception) {
            DebugLogger.logError(config.isDebuggable(), exception);
        }

        try {
            if (cameraRecorder != null) {
                cameraRecorder.stop();
                cameraRecorder.release();
                cameraRecorder = null;
            }
        } catch (Exception exception) {
            DebugLogger.logError(config.isDebuggable(), exception);
        }

        try {
            if (cameraView != null) {
                cameraContainer.removeView(cameraView);
                cameraView = null;
            }
        } catch (Exception exception) {
            DebugLogger.logError(config.isDebuggable(), exception);
        }
    }

    private void playCustomTts() {
        // Plays the raw resource from the TTS params as the prompt; the record button is enabled
        // when playback completes, or right away when no resource is set, no player could be
        // created or starting throws.
        int customTtsResId = captureParams.getTtsParams().getCustomTTSResource();
        if (customTtsResId != 0) {
            try {
                customTtsPlayer = MediaPlayer.create(SACaptureVideo.this, customTtsResId);
                if (customTtsPlayer != null) {
                    // On completion the player is stopped if still playing, released and cleared,
                    // each step guarded, so onDestroy finds nothing left to release.
                    customTtsPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (customTtsPlayer != null) {
                                try {
                                    if (customTtsPlayer.isPlaying()) {
                                        customTtsPlayer.stop();
                                    }
                                } catch (IllegalStateException exception) {
                                    DebugLogger.logError(config.isDebuggable(), exception);
                                } catch (Exception exception) {
                                    DebugLogger.logError(config.isDebuggable(), exception);
                                }

                                try {
                                    customTtsPlayer.release();
                                } catch (Exception exception) {
                                    DebugLogger.logError(config.isDebuggable(), exception);
                                }

                                try {
                                    customTtsPlayer = null;
                                } catch (Exception exception) {
                                    DebugLogger.logError(config.isDebuggable(), exception);
                                }
                            }
                            enableRecordButton();
                        }
                    });
                    customTtsPlayer.start();
                    // The record-button tip appears as soon as playback starts, with 2000 ms added
                    // to its configured display time.
                    showTip(1, recordButton,
                            captureParams.getRecordButtonDescription(), TipManager.TipAlignment.TOP, 2000);
                } else {
                    DebugLogger.log(config.isDebuggable(), "MediaPlayer is empty");
                    enableRecordButton();
                }
            } catch (IllegalStateException exception) {
                DebugLogger.logError(config.isDebuggable(), exception);
                enableRecordButton();
            } catch (Exception exception) {
                DebugLogger.logError(config.isDebuggable(), exception);
                enableRecordButton();
            }
        } else {
            DebugLogger.log(config.isDebuggable(), "CustomTTSResource is not set");
            enableRecordButton();
        }
    }

    /**
     * Creates the system TextToSpeech engine; the work continues in onInit once the engine is
     * ready. Init failure, an unavailable or unsettable language, and a listener that could not be
     * registered all go to fallbackToCustomTts, while success speaks the sentence.
     */
    private void initTts() {
        try {
            tts = new TextToSpeech(SACaptureVideo.this, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        // Availability is checked with isLanguageAvailable and then setLanguage's
                        // own result is checked again, since either may report missing data or no
                        // support.
                        int ttsLanguageResult = tts.isLanguageAvailable(config.getLocale());
                        if (ttsLanguageResult == TextToSpeech.LANG_MISSING_DATA || ttsLanguageResult == TextToSpeech.LANG_NOT_SUPPORTED) {
                            DebugLogger.log(config.isDebuggable(), "The selected language is not available");
                            fallbackToCustomTts();
                        } else {
                            ttsLanguageResult = tts.setLanguage(config.getLocale());
                            if (ttsLanguageResult == TextToSpeech.LANG_MISSING_DATA || ttsLanguageResult == TextToSpeech.LANG_NOT_SUPPORTED) {
                                DebugLogger.log(config.isDebuggable(), "The selected language is not set");
                                fallbackToCustomTts();
                            } else {
                                // Pitch and speech rate come from the TTS params and apply to the
                                // utterance spoken next.
                                tts.setPitch(captureParams.getTtsParams().getPitch());
                                tts.setSpeechRate(captureParams.getTtsParams().getSpeechRate());
                                // setOnUtteranceProgressListener returns SUCCESS or ERROR, so the
                                // sentence is spoken only once the listener that enables recording
                                // is registered.
                                int speakResult = tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                                    @Override
                                    public void onStart(String utteranceId) {
                                        // Progress callbacks are not delivered on the main thread,
                                        // so each one posts its UI work to the main looper.
                                        final Handler handler = new Handler(Looper.getMainLooper());
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {

                                                // The record tip is tied to the utterance starting,
                                                // with 2000 ms added on top of the configured
                                                // duration.
                                                showTip(1, recordButton,
                                                        captureParams.getRecordButtonDescription(), TipManager.TipAlignment.TOP,
                                                        2000);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onDone(String utteranceId) {
                                        final Handler handler = new Handler(Looper.getMainLooper());
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                enableRecordButton();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onError(String utteranceId) {
                                        final Handler handler = new Handler(Looper.getMainLooper());
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                enableRecordButton();
                                            }
                                        });
                                    }
                                });
                                if (speakResult == TextToSpeech.SUCCESS) {
                                    speakSentence();
                                } else {
                                    DebugLogger.log(config.isDebuggable(), "Utterance failed");
                                    fallbackToCustomTts();
                                }
                            }
                        }
                    } else {
                        DebugLogger.log(config.isDebuggable(), "TextToSpeech failed");
                        fallbackToCustomTts();
                    }
                }
            });

        } catch (Exception exception) {
            // If constructing the engine throws, recording is enabled directly without trying the
            // custom prompt.
            DebugLogger.logError(config.isDebuggable(), exception);
            enableRecordButton();
        }
    }

    /**
     * Creates a fresh preview view and a front-facing CameraRecorder sized by video quality:
     * Normal records 480x360 with a 360x480 preview, High records 640x480 with a 480x640 preview.
     * Called from onResume after onPause released everything.
     */
    private void startCamera() {
        // runOnUiThread runs the work inline when already on the main thread, as it is from
        // onResume, so cameraView is set before the builder below receives it.
        setupCameraView();
        try {
            int recorderWidth = 480;
            int recorderHeight = 360;
            int previewWidth = 360;
            int previewHeight = 640;
            SAVideoQuality videoQuality = captureParams.getVideoQuality();
            if (videoQuality == SAVideoQuality.High) {
                recorderWidth = 640;
                recorderHeight = 480;
                previewWidth = 480;
            } else {
                // Only the non-High path shortens the default 640 preview height, so High keeps a
                // 480x640 preview and Normal gets 360x480.
                previewHeight = 480;
            }
            cameraRecorder = new CameraRecorderBuilder(SACaptureVideo.this, cameraView)
                    .setListener(new CameraRecorderListener() {
                        @Override
                        public void onGetFlashSupport(boolean b) {
                            DebugLogger.log(config.isDebuggable(), "SACameraRecorder: onGetFlashSupport");
                        }

                        @Override
                        public void onRecordStart() {
                            DebugLogger.log(config.isDebuggable(), "SACameraRecorder: onRecordStart");
                        }

                        @Override
                        public void onRecordFinish() {
                            // Moves the recorder callback to the UI thread, marks the take as
                            // awaiting confirmation, switches the back icon to cancel and locks
                            // the record button until handleBack or the error dialog resets it.
                            SACaptureVideo.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        cameraStarted = true;
                                        backButton.setImageResource(R.drawable.sa_cancel);
                                    } catch (Exception exception) {
                                        DebugLogger.logError(config.isDebuggable(), exception);
                                    }
                                    try {
                                        recordButton.setClickable(false);
                                        recordButton.setImageResource(R.drawable.sa_record_disabled);
                                    } catch (Exception exception) {
                                        DebugLogger.logError(config.isDebuggable(), exception);
                                    }
                                    try {
                                        // This Handler binds to the main looper because the
                                        // runnable already runs on the UI thread; the finish
                                        // button and its tip appear 750 ms later.
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    finishButton.setVisibility(View.VISIBLE);
                                                    // Tip 2 anchors below the finish button with no
                                                    // extra display time.
                                                    showTip(2, finishButton,
                                                            getLocalizedString(R.string.sa_confirm_video_record),
                                                            TipManager.TipAlignment.BOTTOM, 0);
                                                } catch (Exception exception) {
                                                    DebugLogger.logError(config.isDebuggable(), exception);
                                                }
                                            }
                                        }, 750L);
                                    } catch (Exception exception) {
                                        // If scheduling the delayed show fails, the finish button
                                        // and tip are shown at once instead.
                                        DebugLogger.logError(config.isDebuggable(), exception);
                                        finishButton.setVisibility(View.VISIBLE);
                                        showTip(2, finishButton,
                                                getLocalizedString(R.string.sa_confirm_video_record),
                                                TipManager.TipAlignment.BOTTOM, 0);
                                    }
                                }
                            });

                        }

                        @Override
                        public void onRecordError(Exception exception) {
                            SACaptureVideo.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Dialog dialog = DialogFactory.createDialog(config.isDebuggable(), uiConfig,
                                                getApplicationContext(),
                                                getLocalizedString(R.string.sa_video_record_error),
                                                getLocalizedString(R.string.sa_video_record_error_message),
                                                false, getLocalizedString(R.string.sa_ok), null, null,
                                                false, false, SACaptureVideo.this,
                                                4, new DialogClickListener() {
                                                    @Override
                                                    public void onClick(int resultCode, DialogButton button) {
                                                        finishWithResultCode(Activity.RESULT_CANCELED);
                                                    }
                                                });
                                        if (dialog != null) {
                                            dialog.show();
                                        }
                                    } catch (Exception exception) {
                                        DebugLogger.logError(config.isDebuggable(), exception);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onCameraThreadFinish() {
                            DebugLogger.log(config.isDebuggable(), "SACameraRecorder: onCameraThreadFinish");
                        }
                    })
                    .setPreviewSize(previewWidth, previewHeight)
                    .setVideoSize(recorderWidth, recorderHeight)
                    .setFacing(CameraFacing.FRONT)
                    .build();
        } catch (Exception exception) {
            DebugLogger.logError(config.isDebuggable(), exception);
        }
    }

    /**
     * Replaces whatever preview the container held with a new CameraPreviewView and forwards taps
     * to the recorder as focus points together with the view's width and height.
     */
    private void setupCameraView() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        cameraContainer.removeAllViews();
                        cameraView = null;
                        cameraView = new CameraPreviewView(getApplicationContext());
                        cameraView.setTouchListener(new CameraPreviewView.TouchListener() {
                            @Override
                            public void onTouch(MotionEvent event, int width, int height) {
                                try {
                                    // The recorder is null before startCamera finishes and after
                                    // releaseCamera, and taps in that window are ignored.
                                    if (cameraRecorder == null) {
                                        return;
                                    }
                                    cameraRecorder.focusAt(event.getX(), event.getY(), width, height);
                                } catch (Exception exception) {
                                    DebugLogger.logError(config.isDebuggable(), exception);
                                }
                            }
                        });
                        cameraContainer.addView(cameraView);
                    } catch (Exception exception) {
                        DebugLogger.logError(config.isDebuggable(), exception);
                    }
                }
            });
        } catch (Exception exception) {
            DebugLogger.logError(config.isDebuggable(), exception);
        }
    }

    /**
     * Marks recording first so the next click stops it even if a later step throws. With the
     * counter enabled, a timer is started that stops the recording itself; the clip path is then
     * resolved afresh, deleting the old file, and handed to the recorder.
     */
    private void startRecording() {
        try {
            recording = true;
            SoundPlayer.play(config.isDebuggable(), this, R.raw.sa_start_action);
            recordButton.setImageResource(R.drawable.sa_stop);
            SACounterConfig counterConfig = SACounterConfig.createCounterConfig(getApplicationContext());
            if (counterConfig.isEnabled() && counterConfig.getDuration() > 0) {
                try {
                    counterText.setVisibility(View.VISIBLE);
                    counterText.setText("");
                    // The extra 1000 ms gives the timer a final tick with under a second left, at
                    // which the counter hides before onFinish calls stopRecording; a duration of
                    // 10 runs 11000 ms with one tick per second.
                    countDownTimer = new CountDownTimer((counterConfig.getDuration() * 1000) + 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Whole seconds left are zero-padded below 10 and blank at 0: 12 shows
                            // "12" plus the seconds suffix, 7 shows "07" plus the suffix, and 0
                            // hides the counter instead of setting text.
                            long value = millisUntilFinished / 1000;
                            String output = value < 10 ? value == 0 ? "" : "0" + value
                                    + getLocalizedString(R.string.sa_second) :
                                    value + getLocalizedString(R.string.sa_second);
                            if (value == 0) {
                                counterText.setVisibility(View.GONE);
                            } else {
                                counterText.setText(output);
                            }
                        }

                        @Override
                        public void onFinish() {
                            stopRecording();
                        }
                    };
                    countDownTimer.start();
                } catch (Exception exception) {
                    DebugLogger.logError(config.isDebuggable(), exception);
                }
            }
            videoPath = getVideoFilePath();
            cameraRecorder.startRecording(videoPath);
        } catch (Exception exception) {
            DebugLogger.logError(config.isDebuggable(), exception);
        }
    }

    /**
     * With a finished take awaiting confirmation, back discards it by restoring the idle record
     * state and hiding the finish button and its tip; otherwise it asks for confirmation and
     * finishes with RESULT_CANCELED only on the positive button.
     */
    private void handleBack() {
        if (cameraStarted) {
            try {
                cameraStarted = false;
                backButton.setImageResource(R.drawable.sa_back);
                finishButton.setVisibility(View.INVISIBLE);
                recordButton.setClickable(true);
                recordButton.setImageResource(R.drawable.sa_record);
            } catch (Exception exception) {
                DebugLogger.logError(config.isDebuggable(), exception);
            }
            try {
                if (tipView != null && tipView.isShowing() && tipView.getState() == 2) {
                    tipView.hide();
                }
            } catch (Exception exception) {
                DebugLogger.logError(config.isDebuggable(), exception);
            }
        } else {
            try {
                Dialog dialog = DialogFactory.createDialog(config.isDebuggable(), uiConfig, getApplicationContext(),
                        getLocalizedString(R.string.sa_confirm),
                        getLocalizedString(R.string.sa_remove_selfie_process),
                        false, getLocalizedString(R.string.sa_remove),
                        getLocalizedString(R.string.sa_cancel), null,
                        false, true, SACaptureVideo.this,
                        2, new DialogClickListener() {
                            @Override
                            public void onClick(int resultCode, DialogButton button) {
                                if (button == DialogButton.Positive) {
                                    finishWithResultCode(Activity.RESULT_CANCELED);
                                }
                            }
                        });
                if (dialog != null) {
                    dialog.show();
                }
            } catch (Exception exception) {
                DebugLogger.logError(config.isDebuggable(), exception);
            }
        }
    }

    /**
     * Cancels the counter under the same enabled-and-positive condition that created it, then
     * plays the stop sound and stops the recorder, whose onRecordFinish callback drives the next
     * UI state. Reached both from the record button and from the timer's onFinish.
     */
    private void stopRecording() {
        try {
            SACounterConfig counterConfig = SACounterConfig.createCounterConfig(getApplicationContext());
            if (counterConfig.isEnabled() && counterConfig.getDuration() > 0) {
                counterText.setVisibility(View.GONE);
                countDownTimer.cancel();
            }
        } catch (Exception exception) {
            DebugLogger.logError(config.isDebuggable(), exception);
        }
        try {
            recording = false;
            SoundPlayer.play(config.isDebuggable(), this, R.raw.sa_stop_action);
            recordButton.setImageResource(R.drawable.sa_record);
            cameraRecorder.stop();
        } catch (Exception exception) {
            DebugLogger.logError(config.isDebuggable(), exception);
        }
    }

    /**
     * Speaks the configured sentence with QUEUE_FLUSH on the music stream, tagged with a random
     * utterance id so the progress listener can report its start and end. The Bundle overload
     * takes the id as a separate argument; the map overload takes it under KEY_PARAM_UTTERANCE_ID.
     */
    private void speakSentence() {
        try {
            String ttsId = UUID.randomUUID().toString();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Bundle bundle = new Bundle();
                bundle.putString(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_MUSIC));
                tts.speak(captureParams.getTtsParams().getTtsSentence(), TextToSpeech.QUEUE_FLUSH, bundle, ttsId);
            } else {
                HashMap<String, String> hash = new HashMap<String, String>();
                hash.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_MUSIC));
                hash.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, ttsId);
                tts.speak(captureParams.getTtsParams().getTtsSentence(), TextToSpeech.QUEUE_FLUSH, hash);
            }
        } catch (Exception exception) {
            DebugLogger.logError(config.isDebuggable(), exception);
            // If the speak call throws, recording is enabled directly.
            enableRecordButton();
        }
    }

    /**
     * Undoes onPreExecute by making the content visible again and closing the progress dialog if
     * it is still showing; called on each processing error branch and by both recognition
     * callbacks.
     */
    private void dismissProcessing() {
        try {
            LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), rootLayout, true);
            if (processingDialog != null && processingDialog.isShowing()) {
                processingDialog.dismiss();
            }
        } catch (Exception exception) {
            DebugLogger.logError(config.isDebuggable(), exception);
        }
    }

    /**
     * The record button starts locked with the disabled icon from onCreate, and every prompt path,
     * played, failed or skipped, unlocks it here.
     */
    private void enableRecordButton() {
        try {
            recordButton.setClickable(true);
            recordButton.setImageResource(R.drawable.sa_record);
        } catch (Exception exception) {
            DebugLogger.logError(config.isDebuggable(), exception);
        }
    }

    /**
     * Picks the custom raw-resource prompt only when custom TTS is on and a resource id is set;
     * otherwise the system engine, which can still fall back to the custom prompt on failure.
     */
    private void startTts() {
        if (!ttsStarted) {
            ttsStarted = true;
            if (captureParams.getTtsParams().isCustomTTS() && captureParams.getTtsParams().getCustomTTSResource() != 0) {
                playCustomTts();
            } else {
                initTts();
            }
        }
    }

    /**
     * Builds and shows a tip only when the tip config is enabled with a positive duration. Display
     * time is addDuration plus the configured seconds, so 3 seconds with the record tip's 2000 ms
     * gives 5000 ms. Width is 60 percent of screenWidth, so 1080 px gives 648. Tap and outside-tap
     * dismissal are both on or both off, following the config.
     */
    private void showTip(int id, ImageButton anchor, String text, TipManager.TipAlignment alignment, int addDuration) {
        try {
            SATipConfig tipConfig = SATipConfig.createTipConfig(getApplicationContext());
            if (tipConfig.isEnabled() && tipConfig.getDuration() > 0) {
                // displayMode is a static field on TipManager and is set before each tip is built.
                TipManager.displayMode = 1;
                TipManager.TipBuilder builder = new TipManager.TipBuilder(id);
                builder.setAnchor(anchor, alignment);
                builder.setShowDelay(800L);
                builder.setAnimationDuration(300L);
                builder.setText(text);
                builder.setShowArrow(true);
                builder.withOverlay(true);
                builder.setWidth(Math.round(screenWidth * 0.6f));
                builder.setStyle(TipManager.TipStyle.DEFAULT);
                int showDuration = addDuration + (tipConfig.getDuration() * 1000);
                if (tipConfig.isShouldDismissOnClick()) {
                    TipManager.TipDismissBehavior tipDismissBehavior = new TipManager.TipDismissBehavior()
                            .setOnTap(true, false)
                            .setOnOutside(true, false);
                    builder.setDismissBehavior(tipDismissBehavior, showDuration);
                } else {
                    TipManager.TipDismissBehavior tipDismissBehavior = new TipManager.TipDismissBehavior()
                            .setOnTap(false, false)
                            .setOnOutside(false, false);
                    builder.setDismissBehavior(tipDismissBehavior, showDuration);
                }
                TipManager.TipView tip = TipManager.show(SACaptureVideo.this, builder.build());
                // Kept so the back and finish paths can hide this tip later.
                tipView = tip;
                tip.display();
            }
        } catch (Exception exception) {
            DebugLogger.logError(config.isDebuggable(), exception);
        }
    }

    /**
     * A failed delete is only logged, including the false result of delete itself, so the old file
     * can remain in that case.
     */
    private void deleteVideoFile(File file) {
        try {
            if (file.exists()) {
                boolean deleted = file.delete();
                DebugLogger.log(config.isDebuggable(), "Video File Deleted: " + deleted);
            }
        } catch (SecurityException exception) {
            DebugLogger.logError(config.isDebuggable(), exception);
        } catch (Exception exception) {
            DebugLogger.logError(config.isDebuggable(), exception);
        }
    }

    /**
     * Every processing and recognition error ends here; OK returns the screen to the idle record
     * state so the user can record again without leaving. If building the dialog throws, the
     * content is made visible again, because no dialog will reset it.
     */
    private void showErrorDialog(String title, String message) {
        try {
            Dialog dialog = DialogFactory.createDialog(config.isDebuggable(), uiConfig,
                    getApplicationContext(), title, message, false, getLocalizedString(R.string.sa_ok), null, null,
                    false, true, SACaptureVideo.this, 3, new DialogClickListener() {
                        @Override
                        public void onClick(int resultCode, DialogButton button) {
                            cameraStarted = false;
                            backButton.setImageResource(R.drawable.sa_back);
                            finishButton.setVisibility(View.INVISIBLE);
                            recordButton.setClickable(true);
                            recordButton.setImageResource(R.drawable.sa_record);
                        }
                    });
            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception exception) {
            DebugLogger.logError(config.isDebuggable(), exception);
            LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), rootLayout, true);
        }
    }

    /**
     * Uses the custom prompt only when the params allow it after a system TTS failure; otherwise
     * recording is simply unlocked.
     */
    private void fallbackToCustomTts() {
        if (captureParams.getTtsParams().isEnableCustomTTSOnDefaultTTSFailure()) {
            playCustomTts();
        } else {
            enableRecordButton();
        }
    }

    /**
     * Returns an empty result intent with the given code.
     */
    private void finishWithResultCode(int resultCode) {
        try {
            Intent returnIntent = new Intent();
            setResult(resultCode, returnIntent);
            finish();
        } catch (Exception exception) {
            DebugLogger.logError(config.isDebuggable(), exception);
        }
    }

    @Override
    public void onBackPressed() {
        DebugLogger.log(config.isDebuggable(), "SACaptureVideo onBackPressed");
        handleBack();
    }

    /**
     * Routes the three buttons by view id; the finish button hides a state-2 tip before starting a
     * new ProcessVideoTask.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.saVideoCaptureRecord) {
            if (!recording) {
                startRecording();
            } else {
                stopRecording();
            }
        } else if (view.getId() == R.id.saVideoCaptureBack) {
            handleBack();
        } else if (view.getId() == R.id.saVideoCaptureFinish) {
            try {
                if (tipView != null && tipView.isShowing() && tipView.getState() == 2) {
                    tipView.hide();
                }
            } catch (Exception exception) {
                DebugLogger.logError(config.isDebuggable(), exception);
            }
            try {
                new SACaptureVideo.ProcessVideoTask().execute();
            } catch (Exception exception) {
                DebugLogger.logError(config.isDebuggable(), exception);
            }

        }
    }

    /**
     * Applies window styling and the layout before reading params. When params are present it
     * wires the views, shows the desired sentence, builds the face detector and resolves
     * permissions; the camera itself starts in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Context appContext = getApplicationContext();
        this.config = SAConfig.createConfig(appContext);
        this.uiConfig = SAUIConfig.createUIConfig(appContext);

        StatusBarHelper.setStatusBarColor(config.isDebuggable(), getWindow(), uiConfig.getStatusBarColor());

        ActivityFlagHelper.applyFlags(config.isDebuggable(), this);

        NavigationBarHelper.setNavigationBarColor(config.isDebuggable(), getWindow(), uiConfig.getNavigationBarColor());

        setContentView(R.layout.sa_video_capture);

        KeepScreenOnHelper.setKeepScreenOn(config.isDebuggable(), getWindow(), uiConfig.isKeepScreenOn());

        if (!config.isLibraryLoaded()) {
            DebugLogger.log(config.isDebuggable(), "Library Not Loaded");
            finishWithResultCode(2);
        }

        try {
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Params arrive as a Parcelable under "SACaptureVideoParams"; a missing bundle or
                // key leaves captureParams null, which the branch below turns into an error exit.
                captureParams = bundle.getParcelable("SACaptureVideoParams");
                if (captureParams != null) {
                    DebugLogger.log(config.isDebuggable(), captureParams.toString());
                }
            }
        } catch (Exception exception) {
            DebugLogger.logError(config.isDebuggable(), exception);
        }

        if (captureParams != null) {

            try {
                // WAV output uses a fixed 16000 Hz rate stored in SAAudioParams and later sent
                // with the audio; MP4 leaves the stored rate as it is.
                if (captureParams.getAudioFormat() != SAAudioFormat.MP4) {
                    int sampleRate = 16000;
                    SAAudioParams.setSampleRate(config.isDebuggable(), sampleRate);
                }
            } catch (Exception exception) {
                DebugLogger.logError(config.isDebuggable(), exception);
            }

            try {
                //capture device window width
                DisplayMetrics displaymetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                screenWidth = displaymetrics.widthPixels;
                DebugLogger.log(config.isDebuggable(), "Window Width: " + screenWidth);
            } catch (Exception exception) {
                DebugLogger.logError(config.isDebuggable(), exception);
            }

            try {
                rootLayout = findViewById(R.id.saVideoCaptureLayout);

                // action bar
                LinearLayout saVideoCaptureActionBar = findViewById(R.id.saVideoCaptureActionBar);
                saVideoCaptureActionBar.setBackgroundColor(uiConfig.getActionBarColor());

                TextView navBarTitle = findViewById(R.id.saVideoCaptureActionBarTitle);
                try {
                    navBarTitle.setTypeface(uiConfig.getBoldFont());
                } catch (Exception exception) {
                    DebugLogger.logError(config.isDebuggable(), exception);
                }
                navBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, uiConfig.getActionBarTitleFontSize());
                navBarTitle.setText(captureParams.getVideoNavBarTitle());

                RelativeLayout mainLayout = findViewById(R.id.saVideoCaptureMainLayout);
                mainLayout.setBackgroundColor(Color.BLACK);

                backButton = findViewById(R.id.saVideoCaptureBack);
                ButtonStyler.applyStyle(config.isDebuggable(), backButton);
                backButton.setOnClickListener(new ClickListener(SACaptureVideo.this));

                finishButton = findViewById(R.id.saVideoCaptureFinish);
                ButtonStyler.applyStyle(config.isDebuggable(), finishButton);
                finishButton.setOnClickListener(new ClickListener(SACaptureVideo.this));

            } catch (Exception exception) {
                DebugLogger.logError(config.isDebuggable(), exception);
            }

            try {
                videoRecordLayout = findViewById(R.id.saVideoCaptureLayoutVideoRecord);
                SACounterConfig counterConfig = SACounterConfig.createCounterConfig(appContext);
                counterText = findViewById(R.id.saVideoCaptureCounter);
                counterText.setBackgroundColor(counterConfig.getBackgroundColor());
                counterText.setTextColor(counterConfig.getContentColor());
                try {
                    if (counterConfig.getTitleFontType() == SAFontType.Regular) {
                        counterText.setTypeface(uiConfig.getRegularFont());
                    } else {
                        counterText.setTypeface(uiConfig.getBoldFont());
                    }
                } catch (Exception exception) {
                    DebugLogger.logError(config.isDebuggable(), exception);
                }
                counterText.setTextSize(TypedValue.COMPLEX_UNIT_SP, counterConfig.getTitleFontSize());

                recordButton = findViewById(R.id.saVideoCaptureRecord);
                recordButton.setOnClickListener(new ClickListener(SACaptureVideo.this));
                // The record button starts locked and unlocks only once the spoken prompt ends,
                // fails or is skipped.
                recordButton.setClickable(false);
                recordButton.setImageResource(R.drawable.sa_record_disabled);
            } catch (Exception exception) {
                DebugLogger.logError(config.isDebuggable(), exception);
            }

            try {
                cameraContainer = findViewById(R.id.saVideoCaptureFrameLayout);
            } catch (Exception exception) {
                DebugLogger.logError(config.isDebuggable(), exception);
            }

            try {
                // Hands the desired sentence to DialogHelper.show with a listener that ignores
                // indicator changes.
                DialogHelper.show(config.isDebuggable(), uiConfig, getApplicationContext(), captureParams.getDesiredSentence(),
                        0, true, SACaptureVideo.this,
                        1,
                        new CameraListener() {
                            @Override
                            public void onIndicatorStateChanged(int resultCode, DialogMessage message, IndicatorResult result) {
                            }
                        });
            } catch (Exception exception) {
                DebugLogger.logError(config.isDebuggable(), exception);
            }

            try {
                // Tracking is off because ProcessVideoTask analyses frames one bitmap at a time.
                faceDetector = new FaceDetector.Builder(this)
                        .setTrackingEnabled(false)
                        .build();
            } catch (Exception exception) {
                DebugLogger.logError(config.isDebuggable(), exception);
            }

            try {
                // check permission for 23 or above
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    boolean cameraPermissionIsGranted = PermissionHelper.hasPermission(getApplicationContext(), Manifest.permission.CAMERA);
                    boolean micPermissionIsGranted = PermissionHelper.hasPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO);
                    if (cameraPermissionIsGranted && micPermissionIsGranted) {
                        cameraPermissionGranted = true;
                    } else {
                        // If either permission is missing both are requested; the camera starts
                        // only after onRequestPermissionsResult sets the flag and onResume runs
                        // again.
                        PermissionHelper.requestPermission(SACaptureVideo.this, requiredPermissions, 101);
                    }
                } else {
                    cameraPermissionGranted = true;
                }
            } catch (Exception exception) {
                DebugLogger.logError(config.isDebuggable(), exception);
            }

        } else {

            DebugLogger.log(config.isDebuggable(), "Empty Params");

            // Twice the tab bar dimension, rounded: 56.4 px gives 113.
            int navigationBarHeight = Math.round(getResources().getDimension(R.dimen.sa_tab_bar_size) * 2.0f);

            ErrorDialogHelper.show(config.isDebuggable(), uiConfig,
                    appContext, getLocalizedString(R.string.sa_general_error),
                    navigationBarHeight, true, SACaptureVideo.this);

            // Exits with SAResultCode.ERROR right after the error dialog is requested.
            finishWithResultCode(SAResultCode.ERROR);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (customTtsPlayer != null) {
            try {
                if (customTtsPlayer.isPlaying()) {
                    customTtsPlayer.stop();
                }
            } catch (IllegalStateException exception) {
                DebugLogger.logError(config.isDebuggable(), exception);
            } catch (Exception exception) {
                DebugLogger.logError(config.isDebuggable(), exception);
            }
            try {
                customTtsPlayer.release();
            } catch (Exception exception) {
                DebugLogger.logError(config.isDebuggable(), exception);
            }
        }
        if (tts != null) {
            try {
                tts.stop();
            } catch (Exception exception) {
                DebugLogger.logError(config.isDebuggable(), exception);
            }
            try {
                tts.shutdown();
            } catch (Exception exception) {
                DebugLogger.logError(config.isDebuggable(), exception);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (cameraPermissionGranted) {
            try {
                releaseCamera();
            } catch (Exception exception) {
                DebugLogger.logError(config.isDebuggable(), exception);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 101 is handled here. On grant every result is checked again before the
        // flag is set; on denial it asks again while Android still offers a rationale for either
        // permission, and otherwise marks the denial and shows the settings dialog.
        if (requestCode == 101) {
            PermissionHelper.handlePermissionResult(grantResults, new PermissionCallback() {
                @Override
                public void onGranted() {
                    try {
                        DebugLogger.log(config.isDebuggable(), "onPermissionGranted");
                        boolean granted = true;
                        for (int i = 0; i < grantResults.length; i++) {
                            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                granted = false;
                            }
                        }
                        if (granted) {
                            cameraPermissionGranted = true;
                        }
                    } catch (Exception exception) {
                        DebugLogger.logError(config.isDebuggable(), exception);
                    }
                }

                @Override
                public void onDenied() {
                    try {
                        DebugLogger.log(config.isDebuggable(), "onPermissionDenied");
                        boolean showRationaleA = PermissionHelper.shouldShowRationale(SACaptureVideo.this, Manifest.permission.CAMERA);
                        boolean showRationaleB = PermissionHelper.shouldShowRationale(SACaptureVideo.this, Manifest.permission.RECORD_AUDIO);
                        boolean showRationale = showRationaleA || showRationaleB;
                        if (showRationale) {
                            PermissionHelper.requestPermission(SACaptureVideo.this, permissions, 101);
                        } else {
                            permissionDenied = true;
                            showPermissionSettingsDialog();
                        }
                    } catch (Exception exception) {
                        DebugLogger.logError(config.isDebuggable(), exception);
                    }
                }
            });
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        // Each resume rebuilds the camera and, after 750 ms, calls startTts, which plays only
        // once, and reveals the record layout. Without permission it requests again unless a
        // denial already led to the settings dialog.
        super.onResume();
        if (cameraPermissionGranted) {
            try {
                startCamera();
                // The delayed step runs on the main looper after the camera has been asked to
                // start.
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startTts();
                        if (videoRecordLayout.getVisibility() != View.VISIBLE) {
                            videoRecordLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }, 750L);
            } catch (Exception exception) {
                DebugLogger.logError(config.isDebuggable(), exception);
            }
        } else {
            if (permissionDenied) {
                return;
            }
            try {
                PermissionHelper.requestPermission(SACaptureVideo.this, requiredPermissions, 101);
            } catch (Exception exception) {
                DebugLogger.logError(config.isDebuggable(), exception);
            }
        }
    }

    @Override
    public void onSpeechRecognitionFailure() {
        dismissProcessing();
        showErrorDialog(getLocalizedString(R.string.sa_desired_sentence_not_matched),
                getLocalizedFormattedText(R.string.sa_desired_sentence_not_matched_message,
                        captureParams.getDesiredSentence()));
    }

    @Override
    public void onSpeechRecognitionSuccess() {
        dismissProcessing();
        try {
            SACaptureVideoResult result;
            if (captureParams.getAudioFormat() == SAAudioFormat.MP4) {
                result = new SACaptureVideoResult(
                        true,
                        videoPath,
                        "mp4",
                        "video/mp4",
                        mp4AudioPath,
                        "mp4",
                        "video/mp4",
                        SAAudioParams.getSampleRate());
            } else {
                result = new SACaptureVideoResult(
                        true,
                        videoPath,
                        "mp4",
                        "video/mp4",
                        wavAudioPath,
                        "wav",
                        "audio/x-wav",
                        SAAudioParams.getSampleRate());
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("SACaptureVideoResult", result);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } catch (Exception exception) {
            DebugLogger.logError(config.isDebuggable(), exception);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        DebugLogger.log(config.isDebuggable(), "SACaptureVideo onTrimMemory");
        DebugLogger.log(config.isDebuggable(), "Memory Trim Level: " + level);
    }
}
