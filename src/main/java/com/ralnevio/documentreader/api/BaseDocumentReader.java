/*
 * Shared base for the document reader entry point: it prepares storage paths and the native core,
 * opens the scanner and manual crop screens, sends bitmap, frame and RFID recognition to a
 * CoreExecutor, and reports outcomes to client listeners. Initialization is a chain of steps.
 * Paths are set up and old files migrated on the background executor, the native wrapper is then
 * checked, and finally an InitService is submitted whose callback stores the license, response and
 * version on the DocumentReader singleton. Session state is the single registered completion
 * listener, the isShowing and isReading flags, the RFID hooks and optional file logging, and
 * unregisterReceiver clears all of these at once. Static portrait and online processing settings
 * are set when the scanner opens and reset by clearTempData.
 */
package com.ralnevio.documentreader.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ralnevio.common.BaseRegulaSDK;
import com.ralnevio.common.CameraPermissionsActivity;
import com.ralnevio.common.utils.FileUtil;
import com.ralnevio.common.utils.LogFormatter;
import com.ralnevio.common.utils.RegCommonLog;
import com.ralnevio.common.utils.RegExceptionHandler;
import com.ralnevio.documentreader.api.completions.IDocumentReaderCompletion;
import com.ralnevio.documentreader.api.completions.IDocumentReaderInitCompletion;
import com.ralnevio.documentreader.api.completions.IVideoEncoderCompletion;
import com.ralnevio.documentreader.api.completions.rfid.IRfidCompletion;
import com.ralnevio.documentreader.api.completions.rfid.IRfidReaderRequest;
import com.ralnevio.documentreader.api.config.ScannerConfig;
import com.ralnevio.documentreader.api.errors.DocumentReaderException;
import com.ralnevio.documentreader.api.internal.core.CoreScenarioUtil;
import com.ralnevio.documentreader.api.internal.helpers.DocumentReaderValidator;
import com.ralnevio.documentreader.api.internal.init.InitCompletion;
import com.ralnevio.documentreader.api.internal.params.CoreProcessParamsUtil;
import com.ralnevio.documentreader.api.internal.params.ImageInputParam;
import com.ralnevio.documentreader.api.internal.params.RecognizeParams;
import com.ralnevio.documentreader.api.internal.params.ScannerParams;
import com.ralnevio.documentreader.api.internal.utils.Common;
import com.ralnevio.documentreader.api.nfc.IUniversalNfcTag;
import com.ralnevio.documentreader.api.params.BaseDocReaderConfig;
import com.ralnevio.documentreader.api.params.BleDeviceConfig;
import com.ralnevio.documentreader.api.params.DocReaderConfig;
import com.ralnevio.documentreader.api.results.DocReaderVersion;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;
import com.ralnevio.documentreader.api.results.DocumentReaderScenario;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.logging.FileHandler;
import java.util.logging.LogManager;
import java.util.logging.Logger;

abstract class BaseDocumentReader extends BaseRegulaSDK implements IDocumentReader {
    /**
     * Data transceiver used for RFID reading
     */
    UniversalDataTransceiver universalDataTransceiver;
    /**
     * Internal logic executing unit
     */
    protected final CoreExecutor coreExecutor = new CoreExecutor();
    /**
     * Open file handler attached to the root java.util.logging logger while debug log saving is
     * on; closed by closeLogHandler.
     */
    private FileHandler handler;
    /**
     * Target file for saved logs: a timestamped file, or one in the session log folder.
     * startRfidReading moves it into the RFID session folder when a read completes.
     */
    private File logsFile;
    /**
     * Latest Results
     */
    DocumentReaderResults documentReaderResults;
    /**
     * The listener to notify SDK user about processing result
     */
    IDocumentReaderCompletion documentReaderCompletion;
    /**
     * Non-null only while an initialization is pending, so initializeDocumentReader treats a
     * non-null value as "init already running". The success callback reads this field, not the
     * original argument.
     */
    IDocumentReaderInitCompletion documentReaderInitCompletion;
    /**
     * Extra click utility
     */
    View.OnClickListener onClickListener;
    /**
     * Video encoder processing completion listener, represented by the weak reference
     */
    WeakReference<IVideoEncoderCompletion> videoEncoderCompletion;
    /**
     * Current video capture session identifier
     */
    UUID videoCaptureSessionGuid;
    /**
     * Storage path in app storage folder ({@code File.separator + "Regula"})
     */
    String storagePath;
    /**
     * Application path in files folder ({@code File.separator + "Regula"})
     */
    String applicationPath;
    /**
     * Processing video path in files folder ({@code File.separator + "ProcessingVideo"})
     */
    String processingVideoPath;
    /**
     * Scanner activity showing status
     */
    protected boolean isShowing;
    /**
     * Document reader processing status
     */
    protected boolean isReading;
    /**
     * Backend 'start processing' session status
     */
    protected boolean isBackendSessionStarted;
    /**
     * Initialization response
     */
    InitializationResponse initializationResponse;
    /**
     * Document reader license
     */
    License license;

    /**
     * Asynchronous recognize image functionality
     *
     * @param bitmap     Received bitmap
     * @param inputParam Parameters for last picture
     */
    protected boolean recognizeImageFrame(@NonNull Bitmap bitmap, @NonNull ImageInputParam inputParam, @NonNull IDocumentReaderCompletion documentReaderCompletion) {
        // A failed validation returns false before any params are built or the executor is
        // touched.
        if (!DocumentReaderValidator.performProcessingInputCheck(documentReaderCompletion, bitmap, inputParam)) {
            return false;
        }

        // Merges the per-frame input with the current process params of the DocumentReader
        // singleton. Unlike recognizeImage, this path does no busy check and starts no new
        // session.
        RecognizeParams recognizeParams = new RecognizeParams(inputParam, DocumentReader.Instance().processParams());
        return coreExecutor.recognizeBitmap(12101, bitmap, recognizeParams, documentReaderCompletion);
    }

    /**
     * Asynchronous recognize image functionality
     *
     * @param bitmap        Received bitmap
     * @param recognizeParams Parameters for last picture
     */
    protected void recognizeImage(@NonNull Bitmap bitmap, @NonNull RecognizeParams recognizeParams, @NonNull IDocumentReaderCompletion documentReaderCompletion) {
        ProxyFunctionality.getOnlineProcessingConfiguration();
        // The conditions short-circuit: the busy check, and the new session it starts, run only
        // when validation passes. The bitmap is sent only when both return true.
        if (DocumentReaderValidator.performRecognizeProcessingInputCheck(documentReaderCompletion, null, bitmap, recognizeParams) &&
                performRecognizeImageInputCheck(documentReaderCompletion))
            recognizeBitmap(bitmap, recognizeParams, documentReaderCompletion);
    }

    /**
     * Asynchronous recognize image functionality
     *
     * @param bitmap          Received bitmap
     * @param recognizeParams Parameters for last picture
     */
    protected void recognizeScannerImage(@NonNull Bitmap bitmap, @NonNull RecognizeParams recognizeParams, @NonNull IDocumentReaderCompletion documentReaderCompletion) {
        ProxyFunctionality.getOnlineProcessingConfiguration();
        if (!DocumentReaderValidator.performRecognizeProcessingInputCheck(documentReaderCompletion, null, bitmap, recognizeParams))
            return;

        // Same busy check as performRecognizeImageInputCheck, done inline. A running recognition
        // is reported as action 4 and no new session is started.
        if (coreExecutor.isInProcess()) {
            documentReaderCompletion.onCompleted(4, null, new DocumentReaderException("Recognition already in process"));
            return;
        }

        startNewSession();
        recognizeBitmap(bitmap, recognizeParams, documentReaderCompletion);
    }

    /**
     * Asynchronous recognize image functionality
     *
     * @param byteData      Received byte array
     * @param inputParam    Parameters for last picture
     */
    protected void recognizeVideoFrame(@NonNull CoreImageData[] byteData, @NonNull ImageInputParam inputParam, @NonNull IDocumentReaderCompletion documentReaderCompletion) {

        if (!DocumentReaderValidator.performProcessingInputCheck(documentReaderCompletion, byteData, inputParam)) {
            return;
        }

        // Video frames are wrapped in ScannerParams and sent with command 12101. The image-frame
        // overload below uses RecognizeParams with 12104.
        ScannerParams recognizeParams = new ScannerParams(inputParam, DocumentReader.Instance().processParams());
        coreExecutor.recognizeCoreImageData(12101, byteData, recognizeParams, documentReaderCompletion);
    }

    /**
     * Asynchronous recognize image functionality
     *
     * @param byteData      Received byte array
     * @param inputParam    Parameters for last picture
     */
    protected void recognizeImageFrame(@NonNull CoreImageData[] byteData, @NonNull ImageInputParam inputParam, @NonNull IDocumentReaderCompletion documentReaderCompletion) {

        if (!DocumentReaderValidator.performProcessingInputCheck(documentReaderCompletion, byteData, inputParam)) {
            return;
        }

        RecognizeParams recognizeParams = new RecognizeParams(inputParam, DocumentReader.Instance().processParams());
        coreExecutor.recognizeCoreImageData(12104, byteData, recognizeParams, documentReaderCompletion);
    }

    /**
     * Notify client (using {@code IDocumentListener} listener) and close current DocReader activity
     * using current listener instance.
     * <br><b>Warning! </b> DocReader listener will be nullified after this call.
     *
     * @param activity Current activity instance (activity to finish)
     * @param action   int value represented the client action, needed for switching result status
     * @param error    {@code DocumentReaderException} instance, contains error information
     */
    protected void notifyClientAndFinishActivity(Activity activity, int action, DocumentReaderException error) {
        notifyClientAndFinishActivity(activity, action, documentReaderResults, error);
    }

    /**
     * Notify client (using {@code IDocumentListener} listener) and close current DocReader activity
     * using current listener instance.
     * <br><b>Warning! </b> Transactional listener will be nullified after this call.
     *
     * @param activity Current activity instance (activity to finish)
     * @param action   int value represented the client action, needed for switching result status
     * @param results  Current results instance
     * @param error    {@code DocumentReaderException} instance, contains error information
     */
    protected void notifyClientAndFinishActivity(Activity activity, int action, DocumentReaderResults results, DocumentReaderException error) {
        // The listener is captured before unregisterReceiver nulls documentReaderCompletion, so
        // the client is still notified. activity.finish() and clearTempData run only after the
        // callback returns.
        IDocumentReaderCompletion completion = documentReaderCompletion;
        unregisterReceiver();
        notifyClient(completion, action, results, error);
        activity.finish();
        clearTempData();
    }

    /**
     * Notify client (using {@code IDocumentListener} listener) using current listener instance
     * <br><b>Warning! </b> DocReader listener will be nullified when {@code action} argument is
     * 3 or 6
     *
     * @param action int value represented the client action, needed for switching result status
     * @param error  {@code DocumentReaderException} instance, contains error information
     */
    protected void notifyClient(int action, DocumentReaderException error) {
        notifyClient(action, documentReaderResults, error);
    }

    /**
     * Notify client (using {@code IDocumentListener} listener) using current listener instance
     * <br><b>Warning! </b> DocReader listener will be nullified when {@code action} argument is
     * 3 or 6
     *
     * @param action  int value represented the client action, needed for switching result status
     * @param results Current results instance
     * @param error   {@code DocumentReaderException} instance, contains error information
     */
    protected void notifyClient(int action, DocumentReaderResults results, DocumentReaderException error) {
        // The current listener is read here as an argument, before the action 3 or 6 teardown in
        // the overload nulls the field, so that teardown doesn't stop this notification.
        notifyClient(documentReaderCompletion, action, results, error);
    }

    /**
     * Notify client (using {@code IDocumentListener} listener) using current listener instance
     * <br><b>Warning! </b> DocReader listener will be nullified when {@code action} argument is
     * 3 or 6
     *
     * @param completion The listener to notify
     * @param action     int value represented the client action, needed for switching result status
     * @param results    Current results instance
     * @param error      {@code DocumentReaderException} instance, contains error information
     */
    protected void notifyClient(@Nullable IDocumentReaderCompletion completion, int action, DocumentReaderResults results, DocumentReaderException error) {
        // Actions 3 and 6 tear down the session before the callback. The completion argument was
        // already captured, so the listener still receives these actions.
        if (action == 3 || action == 6)
            unregisterReceiver();
        if (completion == null)
            return;
        completion.onCompleted(action, results, error);
    }

    /**
     * Asynchronous recognize image functionality
     *
     * @param bitmap          Received bitmap
     * @param recognizeParams Parameters for last picture
     */
    private void recognizeBitmap(@NonNull Bitmap bitmap, @NonNull RecognizeParams recognizeParams, @NonNull IDocumentReaderCompletion documentReaderCompletion) {
        ProxyFunctionality.getOnlineProcessingConfiguration();
        ProxyFunctionality.isOnlineProcessing();
        // Unlike recognizeImageFrame, this path runs command 12104. The callers have already
        // validated input and started a new session.
        coreExecutor.recognizeBitmap(12104, bitmap, recognizeParams, documentReaderCompletion);
    }

    /**
     * Unregister current broadcast receivers from current broadcast manager
     */
    void unregisterReceiver() {
        // Resets all per-session state: the client listener, the click hook, the RFID hooks, the
        // visibility and reading flags, file logging and the default exception handler.
        documentReaderCompletion = null;
        onClickListener = null;
        unregisterRfidReceivers();
        isShowing = false;
        isReading = false;

        closeLogHandler();
        unregisterExceptionHandler();
    }

    private void unregisterExceptionHandler() {
        // The previous handler is restored only when the current default is a RegExceptionHandler
        // holding a non-null user handler. In every other case the current default stays as it is.
        Thread.UncaughtExceptionHandler exceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (exceptionHandler instanceof RegExceptionHandler) {
            RegExceptionHandler regExceptionHandler = (RegExceptionHandler) exceptionHandler;
            Thread.UncaughtExceptionHandler systemHandler = regExceptionHandler.getUserUncaughtExceptionHandler();
            if (systemHandler != null) {
                Thread.setDefaultUncaughtExceptionHandler(systemHandler);
            }
        }
    }

    /**
     * Open the scanner activity
     */
    protected void showScanner(@NonNull Context context, @NonNull ScannerConfig config, @NonNull IDocumentReaderCompletion listener, boolean new_ui) {
        // Invalid input returns without calling the listener. Temp data is still cleared so no
        // statics from an earlier session are left behind.
        if(DocumentReaderValidator.isInvalidInputCheck(listener, config, context)){
            clearTempData();
            return;
        }

        // A null scenario is stored as an empty string, so processParams never holds a null
        // scenario from this path.
        processParams().setScenario(config.getScenario() == null ? "" : config.getScenario());
        // Clears statics from an earlier session before the new online processing config is
        // applied on the next line.
        clearTempData();

        ProxyFunctionality.setOnlineProcessingConfiguration(config.getOnlineProcessingConfig());

        boolean isShowing = this.isShowing;
        ProxyFunctionality.getOnlineProcessingConfiguration();
        // The visibility flag is passed in so a second call while the scanner is shown can be
        // rejected by the validator.
        if (!DocumentReaderValidator.performActivityStartInputCheck(context, listener, isShowing, null)) {
            clearTempData();
            return;
        }

        ProxyFunctionality.getOnlineProcessingConfiguration();
        // Camera availability is checked with the default scenario's preview size and the mode
        // derived from it, plus the camera id in the config.
        DocumentReaderScenario scenario = CoreScenarioUtil.getDefaultScenario(null);
        int cameraMode = ProxyFunctionality.getCameraMode(ProxyFunctionality.getPreviewWidth(scenario), ProxyFunctionality.getPreviewHeight(scenario));
        if (!DocumentReaderValidator.isCameraAvailableForUse(context, scenario, config.getCameraId(), cameraMode)) {
            // An unusable camera reports action 4 with error code 40 and returns before any
            // listener is registered or activity started.
            listener.onCompleted(4, null, new DocumentReaderException(40));
            return;
        }
        try {
            // The listener is registered before the activity starts so the capture screen can
            // deliver results through notifyClient.
            registerCompletion(listener);

            // In manual multipage mode the UI is started without a new processing session
            if (!DocumentReader.Instance().functionality().isManualMultipageMode()) {
                isBackendSessionStarted = false;
                // For capture modes other than 2, a busy executor rejects the call and otherwise a
                // new session is started. Mode 2 only opens a timestamp-named log file.
                if (ProxyFunctionality.getCaptureMode(scenario) != 2) {
                    if (coreExecutor.isInProcess()) {
                        listener.onCompleted(4, null, new DocumentReaderException("Already in process"));
                        return;
                    }
                    startNewSession();
                } else {
                    setLogHandler(true);
                }
            }

            // These static portrait settings are read by later processing and reset to null by
            // clearTempData.
            CoreProcessParamsUtil.livePortrait = config.getLivePortrait();
            CoreProcessParamsUtil.extPortrait = config.getExtPortrait();

            Intent intent = new Intent(context, CameraPermissionsActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity, and Android
            // requires the flag when starting an activity from such a context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("cameraID", config.getCameraId());
            intent.putExtra("new_ui", new_ui);
            intent.putExtra("camActivityType", CaptureActivity3.class);
            context.startActivity(intent);

            // The flag is set only after startActivity succeeds. On failure, unregisterReceiver
            // leaves it false.
            this.isShowing = true;
        } catch (Exception e) {
            LOG.d(e);
            clearTempData();
            // A failure at any point after registration is reported as action 4 and the session is
            // torn down, which also clears the just-registered listener.
            listener.onCompleted(4, null, new DocumentReaderException(e));
            unregisterReceiver();
        }
    }

    /**
     * Opens the crop screen over the latest results. Every failure is posted to the main looper,
     * so the listener is called on the main thread even if this method runs elsewhere.
     */
    void startManualCrop(@NonNull Context context, @NonNull IDocumentReaderCompletion listener) {
        if (!DocumentReaderValidator.performActivityStartInputCheck(context, listener, isShowing))
            return;

        Handler mainHandler = new Handler(Looper.getMainLooper());

        if (!DocumentReader.Instance().processParams().isManualCropAvailable()) {
            mainHandler.post(() -> {
                listener.onCompleted(4, null, new DocumentReaderException(500, "ManualCrop setting is not turn on in the processParams"));
            });

            return;
        }

        // Results are required because setLogHandler(false) below reads the session log folder
        // from documentReaderResults.transactionInfo.
        if (documentReaderResults == null) {
            mainHandler.post(() -> {
                listener.onCompleted(4, null, new DocumentReaderException(500, "Latest document reader results are empty"));
            });
            return;
        }

        try {
            registerCompletion(listener);
            // false selects the session-folder log file rather than a timestamped one.
            setLogHandler(false);
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            LOG.d(e);
            mainHandler.post(() -> {
                listener.onCompleted(4, null, new DocumentReaderException(e));
            });
            unregisterReceiver();
        }
    }

    protected void initializeDocumentReader(@NonNull Context context, @NonNull BaseDocReaderConfig docReaderConfig, @NonNull IDocumentReaderInitCompletion initCompletionListener) {
        if (initCompletionListener == null) {
            LOG.d("===IDocumentReaderInitCompletion is null===");
            return;
        }

        // A second init after success reports isReady() (true) together with an error and does
        // nothing else.
        if (isReady()) {
            LOG.d("===Document Reader initialized already===");
            initCompletionListener.onInitCompleted(isReady(), new DocumentReaderException(500, "Document Reader initialized already"));
            return;
        }
        LOG.d("===Document Reader init started===");

        if (context == null) {
            LOG.d("Context passed is null, exiting");
            initCompletionListener.onInitCompleted(isReady(), new DocumentReaderException(400, "Context passed is null"));
            return;
        }

        if (docReaderConfig == null) {
            LOG.d("Config passed is null, exiting");
            initCompletionListener.onInitCompleted(isReady(), new DocumentReaderException(400, "Config passed is null"));
            return;
        }

        // If an init is already pending, only the listener is replaced and no second chain starts.
        // The pending success path later reports to this newest listener through the field. Its
        // early failure paths call the listener captured by the first call.
        boolean previouslySet = documentReaderInitCompletion != null;
        documentReaderInitCompletion = initCompletionListener;
        if (previouslySet) {
            return;
        }

        // prepareInitialization runs path setup and migration on the background executor, then
        // runs this lambda on the main thread. From there checkNativeWrapper is called.
        prepareInitialization(context, () -> {
            checkNativeWrapper(context, docReaderConfig, (status, error) -> {
                LOG.d("completed prepareInitialization");
                    if (error != null) {
                        // Each failure branch clears the pending marker so a later
                        // initializeDocumentReader call can start a fresh chain.
                        documentReaderInitCompletion = null;
                        initCompletionListener.onInitCompleted(false, new DocumentReaderException(0, "Cannot create native wrapper"));
                        return;
                    }
                    if (!status) {
                        documentReaderInitCompletion = null;
                        initCompletionListener.onInitCompleted(false, new DocumentReaderException(500, "Native wrapper is not ready"));
                        return;
                    }

                    // A DocReaderConfig must carry a license, and a BleDeviceConfig must carry a
                    // BLE wrapper. Other config types skip both checks.
                    if (docReaderConfig instanceof DocReaderConfig && ((DocReaderConfig) docReaderConfig).getLicense() == null) {
                        LOG.d("Result_License passed is null, exiting");
                        documentReaderInitCompletion = null;
                        initCompletionListener.onInitCompleted(isReady(), new DocumentReaderException(400, "License passed is null"));
                        return;
                    }
                    if (docReaderConfig instanceof BleDeviceConfig) {
                        BleDeviceConfig bleDevice = (BleDeviceConfig) docReaderConfig;
                        if (bleDevice.getBleWrapper() == null) {
                            LOG.d("Failure to get hardwareID from bluetooth device");
                            documentReaderInitCompletion = null;
                            initCompletionListener.onInitCompleted(isReady(), new DocumentReaderException(400, "Failure to get hardwareID from bluetooth device"));
                            return;
                        }
                    }

                    // InitService runs on the background executor. Its callbacks write straight
                    // into the DocumentReader singleton, and scenarios are appended to
                    // availableScenarios rather than replacing them.
                    coreExecutor.getBackground().submit(new InitService(context, docReaderConfig, new InitService.InitRunnableCallback() {
                        @Override
                        public void onInitUniversalDataTransceiver(UniversalDataTransceiver wrapper) {
                            DocumentReader.Instance().universalDataTransceiver = wrapper;
                        }

                        @Override
                        public void onGetAvailableScenarios(List<DocumentReaderScenario> scenario) {
                            DocumentReader.Instance().availableScenarios.addAll(scenario);
                        }

                        @Override
                        public void onComplete(License license, InitializationResponse response, DocReaderVersion version) {
                            // Null values leave any previously stored license, response or version
                            // in place.
                            if (license != null) {
                                DocumentReader.Instance().license = license;
                            }
                            if (response != null) {
                                DocumentReader.Instance().initializationResponse = response;
                            }

                            if (version != null) {
                                DocumentReader.Instance().version = version;
                            }

                            // A missing response is reported with code -1 and message "unknown".
                            int responseCode = response != null ? response.getResponseCode() : -1;
                            String responseMessage = response != null ? response.getMessage() : "unknown";
                            InitCompletion.initCompletion(responseCode, responseMessage, documentReaderInitCompletion);
                            // Cleared after reporting so a later call is no longer treated as a
                            // pending init.
                            documentReaderInitCompletion = null;
                        }
                    }));
                }
            );
        });
    }

    protected void initApplicationPath(Context context) {
        LOG.d("initApplicationPath");
        // Each path is set only while still null, so repeated calls keep the first values. Storage
        // uses the app's external files dir, the other two use the internal files dir.
        if (storagePath == null)
            storagePath = new File(context.getExternalFilesDir(null), "Regula").getPath();

        if (applicationPath == null)
            applicationPath = new File(context.getFilesDir(), "Regula").getPath();

        if (processingVideoPath == null)
            processingVideoPath = new File(context.getFilesDir(), "ProcessingVideo").getPath();
    }

    protected void checkNativeWrapper(Context context, BaseDocReaderConfig initConfig, NativeWrapperCompletion completion) {
        if (context == null) {
            completion.onInitCompleted(false, new DocumentReaderException("Context cannot be null"));
            return;
        }

        // An existing core wrapper means the native side is already up, so success is reported at
        // once on the caller's thread without reloading resources.
        if (CoreWrapper.getInstance() != null) {
            completion.onInitCompleted(true, null);
            return;
        }

        try {
            initApplicationPath(context);
            // Paths must be ready before the core wrapper is created, and core logging follows the
            // current process params.
            CoreWrapper.initializeCoreWrapper();
            setEnableCoreLogs(DocumentReader.Instance().processParams().isLogEnable());
        } catch (Exception e) {
            LOG.d(e);
            completion.onInitCompleted(false, new DocumentReaderException(e));
            return;
        }

        // Resources load on the background executor. Readiness is then judged by whether a core
        // wrapper instance exists, and the result goes back on the main executor.
        coreExecutor.getBackground().execute(() -> {
            DocumentReaderResources.initResources(context, applicationPath, initConfig);
            boolean isReady = CoreWrapper.getInstance() != null;
            ContextCompat.getMainExecutor(context).execute(() ->
                    completion.onInitCompleted(isReady, isReady ? null : new DocumentReaderException(0, "Cannot create native wrapper")));
        });
    }

    protected void unregisterRfidReceivers() {
        // The transceiver is only set once InitService delivers it, so before that there are no
        // hooks to clear.
        if (universalDataTransceiver == null) return;
        universalDataTransceiver.nfcTag = null;
        universalDataTransceiver.rfidCompletion = null;
    }

    protected void finishActivity(@NonNull Context context) {
        Intent intent = new Intent("finishActivity");
        // Setting the package limits delivery of the "finishActivity" broadcast to receivers in
        // this app.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
        unregisterReceiver();
    }

    protected void performMigration(Context context) {
        LOG.d("performMigration");
        // Depends on initApplicationPath having run, since both paths are built from storagePath
        // and applicationPath.
        File fileNewDbDat = new File(storagePath + "/db.dat");
        File fileDbDat = new File(applicationPath + "/db.dat");
        // db.dat is moved from external storage into the app folder only when it is missing there,
        // so an existing internal copy is never overwritten.
        if(fileNewDbDat.exists() && !fileDbDat.exists())
            Common.moveFile(storagePath, "db.dat", applicationPath);

        // resource.dat and any db subfolder in the app folder are deleted on every run.
        Common.deleteFile(applicationPath + "/resource.dat");
        String dbPath = applicationPath + "/db";
        File dbFolder = new File(dbPath);
        if (dbFolder.isDirectory() && dbFolder.exists()) {
            Common.deleteDirectory(dbPath);
        }
    }

    protected boolean performRecognizeImageInputCheck(IDocumentReaderCompletion documentReaderCompletion) {
        // Rejects the call with action 4 while the executor is busy. Otherwise it starts a new
        // session and returns true so the caller continues.
        if (coreExecutor.isInProcess()) {
            documentReaderCompletion.onCompleted(4, null, new DocumentReaderException("Recognition already in process"));
            return false;
        }

        startNewSession();
        return true;
    }


    protected void prepareInitialization(Context context, Runnable runnable) {
        LOG.d("prepareInitialization");
        coreExecutor.getBackground().submit(() -> {
            // The order matters: paths are set before migration uses them and before the
            // processing video folder is deleted. The callback then runs on the main executor.
            initApplicationPath(context);
            performMigration(context);
            FileUtil.deleteDirectory(processingVideoPath);
            ContextCompat.getMainExecutor(context).execute(runnable);
        });
    }

    protected void startRfidReading(@NonNull IUniversalNfcTag nfcTag, @NonNull IRfidCompletion rfidCompletion, @Nullable IRfidReaderRequest rfidReaderRequest) {
        // The hooks are installed before the busy check, so a call during processing replaces them
        // but starts no read.
        universalDataTransceiver.rfidCompletion = rfidCompletion;
        universalDataTransceiver.nfcTag = nfcTag;

        if (coreExecutor.isInProcess()) return;

        // The invalidation flag is reset before each new read.
        SharedObject.rfidSessionWasInvalidated = false;
        coreExecutor.readRfid(nfcTag, (status, results, error) -> {
            if (logsFile != null && logsFile.exists()) {
                // Any saved log is moved into the read's session log folder as android_log.txt.
                // This happens before the client callback.
                logsFile.renameTo(new File(results.transactionInfo.sessionLogFolder + "/android_log.txt"));
            }
            if (rfidCompletion != null)
                rfidCompletion.onCompleted(status, results, error);
            // The hooks are cleared after the client callback, so the next read must install new
            // ones.
            this.universalDataTransceiver.nfcTag = null;
            this.universalDataTransceiver.rfidCompletion = null;
        });
    }

    /**
     * Asynchronous recognize video frame functionality.
     *
     * @param bytes      Received byte array
     * @param inputParam Parameters for last picture
     */
    public void recognizeVideoFrame(@NonNull byte[] bytes, @NonNull ImageInputParam inputParam, @NonNull IDocumentReaderCompletion documentReaderCompletion) {
        if(DocumentReaderValidator.performProcessingInputCheck(documentReaderCompletion, bytes, inputParam)){
            // Validated frames go through checkStartBackendProcessing, which in this class just
            // runs the recognition at once on the caller's thread.
            checkStartBackendProcessing(() -> coreExecutor.recognizeFrame(bytes, inputParam, documentReaderCompletion), documentReaderCompletion, false);
        }
    }

    protected void checkStartBackendProcessing(Runnable runnable, @NonNull IDocumentReaderCompletion listener, boolean close) {
        // The listener and close arguments are not used here. The runnable runs synchronously.
        runnable.run();
    }

    protected void closeLogHandler() {
        // Nothing is done when no handler was ever opened.
        if (handler == null)
            return;
        // The SDK loggers are detached before the handler is closed, and logsFile is forgotten so
        // the next setLogHandler builds a new file.
        LOG.setLogger(null);
        RegCommonLog.setRegulaLog(null);
        handler.close();
        logsFile = null;
    }

    protected void setLogHandler(boolean naming) {
        // Any earlier handler is closed first. Logging is set up only when debugSaveLogs is
        // Boolean.TRUE, and null counts as off.
        closeLogHandler();
        if (processParams().debugSaveLogs == null || !processParams().debugSaveLogs)
            return;

        if (logsFile == null) {
            File path = new File(storagePath + "/tmp");
            if (!path.exists())
                path.mkdirs();

            // naming true gives tmp/android_log_<yyyy-MM-dd_HH-mm-ss>.txt under storagePath.
            // naming false gives android_log.txt in the latest results' session folder, or in tmp
            // when that folder is null or blank.
            if (naming) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault());
                String currentDate = sdf.format(new Date(System.currentTimeMillis()));
                logsFile = new File(path, "android_log_" + currentDate + ".txt");
            } else {
                String sessionPath = documentReaderResults.transactionInfo.sessionLogFolder;
                if (sessionPath == null || sessionPath.isBlank())
                    sessionPath = path.getPath();
                logsFile = new File(sessionPath, "android_log.txt");
            }
        }

        try {
            // Installs RegExceptionHandler as the default. unregisterExceptionHandler later swaps
            // back the handler it reports.
            Thread.setDefaultUncaughtExceptionHandler(new RegExceptionHandler());
            Logger logger = LogManager.getLogManager().getLogger("");
            // The root logger writes to one file (count 1) of up to 15728640 bytes, which is 15 ×
            // 1024 × 1024. append is true, so content already at that path is kept.
            handler = new FileHandler(logsFile.getAbsolutePath(), 15728640, 1, true);
            handler.setFormatter(new LogFormatter());
            logger.addHandler(handler);
            LOG.setLogger(logger);
            LOG.isEnableLog = false;
            RegCommonLog.setRegulaLog(LOG);
        } catch (IOException e) {
            RegCommonLog.E(e);
        }
    }

    protected void clearTempData() {
        // These statics are set by showScanner and elsewhere, and must be reset so they don't
        // carry over into the next session.
        CoreProcessParamsUtil.livePortrait = null;
        CoreProcessParamsUtil.extPortrait = null;
        CoreProcessParamsUtil.DTC = null;
        ProxyFunctionality.setOnlineProcessingConfiguration(null);
    }

    /**
     * Registers the listener for process events by setting it to {@link #documentReaderCompletion}.
     *
     * @param listener The listener to notify client about processing results.
     */
    protected void registerCompletion(IDocumentReaderCompletion listener) {
        // Only one listener is held, so a new registration replaces any earlier one.
        this.documentReaderCompletion = listener;
    }

    /**
     * Result of checkNativeWrapper: status true with a null error on success, and false with an
     * exception on failure.
     */
    protected interface NativeWrapperCompletion {
        void onInitCompleted(boolean status, @Nullable DocumentReaderException error);
    }
}
