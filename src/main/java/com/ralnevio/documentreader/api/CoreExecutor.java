/*
 * Sends recognition, RFID and session commands to the native core and hands parsed results back on
 * the main thread. Most entry points build their input (frame bytes, image arrays or JSON) and
 * give execute a ProcessCallback. execute runs the callback on the background executor, parses the
 * returned string into action, results and error, stores the results on the DocumentReader
 * singleton, and posts the completion to the main thread. The inherited isInProcess flag is set
 * around each core call, and several entry points refuse to start while it is true.
 */
package com.ralnevio.documentreader.api;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.common.utils.DeviceMetadataUtil;
import com.ralnevio.common.utils.WpDeviceConfig;
import com.ralnevio.documentreader.api.completions.IDocumentReaderAddDataToPackage;
import com.ralnevio.documentreader.api.completions.IDocumentReaderBackendProcessing;
import com.ralnevio.documentreader.api.completions.IDocumentReaderCompletion;
import com.ralnevio.documentreader.api.errors.DocumentReaderException;
import com.ralnevio.documentreader.api.internal.params.CoreProcessParamsUtil;
import com.ralnevio.documentreader.api.internal.params.CoreRfidParams;
import com.ralnevio.documentreader.api.internal.params.ICoreParam;
import com.ralnevio.documentreader.api.internal.params.ImageInputParam;
import com.ralnevio.documentreader.api.internal.params.RecognizeParams;
import com.ralnevio.documentreader.api.internal.params.ScannerParams;
import com.ralnevio.documentreader.api.internal.parser.DocReaderResultsJsonParser;
import com.ralnevio.documentreader.api.internal.utils.Common;
import com.ralnevio.documentreader.api.internal.utils.JsonUtil;
import com.ralnevio.documentreader.api.nfc.IUniversalNfcTag;
import com.ralnevio.documentreader.api.params.Functionality;
import com.ralnevio.documentreader.api.params.ProcessParam;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.Map;

import org.json.JSONObject;

class CoreExecutor extends ApplicationExecutors {
    /**
     * The two-argument form clears the temporary params values after parsing; the bitmap and RFID
     * paths use it.
     */
    private void execute(@NonNull final IDocumentReaderCompletion completion, @NonNull final ProcessCallback processCallback) {
        execute(true, completion, processCallback);
    }

    private void execute(final boolean clearTempData, @NonNull final IDocumentReaderCompletion completion, @NonNull final ProcessCallback processCallback) {
        DocumentReader.Instance().LOG.d("Processing started");
        // The core call, parsing and storing of results all happen on the background executor;
        // only the completion is posted to the main thread, so callers never get results
        // synchronously.
        getBackground().submit(() -> {
            final long startTime = System.currentTimeMillis();
            String coreResponse = processCallback.executeCoreProcess();
            DocumentReader.Instance().LOG.d("Processing finished in: " + (System.currentTimeMillis() - startTime) + " ms");

            DocumentReader.Instance().LOG.d("Start parsing results started");
            long parseStartTime = System.currentTimeMillis();
            // The map must carry an integer "action", because the cast unboxes it; "error" and
            // "docReaderResults" are optional and become null when absent.
            Map<String, Object> parseResult = DocReaderResultsJsonParser.parseCoreResults(coreResponse);
            DocumentReader.Instance().LOG.d("Finish parsing results in: " + (System.currentTimeMillis() - parseStartTime) + " ms");

            final int action = (int) parseResult.get("action");
            final DocumentReaderException error = parseResult.containsKey("error") ? (DocumentReaderException) parseResult.get("error") : null;
            final DocumentReaderResults results = parseResult.containsKey("docReaderResults") ? (DocumentReaderResults) parseResult.get("docReaderResults") : null;
            // Stored before the completion runs, even when null, replacing earlier results;
            // processReadRfid later reads this field as input.
            DocumentReader.Instance().documentReaderResults = results;

            // Done on the background thread before the completion is posted, so the completion
            // already sees the values reset.
            if (clearTempData) {
                clearTempData();
            }

            getMainThread().execute(() -> {
                DocumentReader.Instance().LOG.d("Notify document reader completion with action: " + action);
                completion.onCompleted(action, results, error);
            });

            DocumentReader.Instance().LOG.d("Processing completed");
        });
    }

    /**
     * Serialises coreParams with the current functionality into JSON, then delegates to the raw
     * overload, which toggles isInProcess and turns core exceptions into a null response.
     */
    private String process(final byte[] imageData, @NonNull final ICoreParam coreParams, final int processParams) {
        DocumentReader.Instance().LOG.d("Process frame: Passing to CORE, command: " + processParams);
        final long startTime = System.currentTimeMillis();
        String inputParams = CoreProcessParamsUtil.getCoreProcessParams(coreParams, DocumentReader.Instance().functionality(), null);
        DocumentReader.Instance().LOG.d("Frame | InputParams: " + inputParams);
        final String coreResponse = process(processParams, imageData, inputParams);

        DocumentReader.Instance().LOG.d(String.format("Process: Received from CORE in %1$d ms", System.currentTimeMillis() - startTime));
        return coreResponse;
    }

    /**
     * Sets isInProcess itself. Each image buffer is padded with zero bytes to a multiple of 4
     * before the core sees it.
     */
    private String process(CoreImageData[] imageData, @NonNull final ICoreParam coreParams, final int processParams) {
        DocumentReader.Instance().LOG.d("Process core image data: Passing to CORE, command: " + coreParams);
        isInProcess = true;
        final long startTime = System.currentTimeMillis();
        Functionality functionality = DocumentReader.Instance().functionality();
        String inputParams = CoreProcessParamsUtil.getCoreProcessParams(coreParams, functionality, null);
        DocumentReader.Instance().LOG.d("Core image data | InputParams: " + inputParams);
        for (CoreImageData coreImageData : imageData) {
            if (coreImageData.imgBytes != null && coreImageData.imgBytes.length % 4 != 0) {
                DocumentReader.Instance().LOG.d("ImageData length is not a multiple of 4");
                // For example, 10 bytes gives 10 % 4 = 2, so 2 zero bytes are appended, for 12.
                // The padded array replaces imgBytes in the caller's own object.
                int extraBytesToAdd = 4 - coreImageData.imgBytes.length % 4;
                ByteBuffer bb = ByteBuffer.wrap(new byte[coreImageData.imgBytes.length + extraBytesToAdd]);
                bb.put(coreImageData.imgBytes);
                coreImageData.imgBytes = bb.array();
            }
        }
        String coreResponse = null;
        // Exceptions from the core are only logged; the parser then receives a null response.
        try {
            coreResponse = CoreWrapper.getInstance().Process(processParams, imageData, inputParams);
        } catch (Exception e) {
            DocumentReader.Instance().LOG.d(e);
        }

        DocumentReader.Instance().LOG.d(String.format("Process: Received from CORE in %1$d ms", System.currentTimeMillis() - startTime));
        // Cleared only after the native call returns or fails, so the busy checks reject other
        // commands for the whole call.
        isInProcess = false;
        return coreResponse;
    }

    /**
     * If the core is busy, this returns without calling completion. Temporary params data is not
     * cleared for frames.
     */
    void recognizeFrame(@NonNull final byte[] imageData,
                        @NonNull final ImageInputParam imageInputParam,
                        @NonNull final IDocumentReaderCompletion completion) {
        if (isInProcess()) {
            DocumentReader.Instance().LOG.d("Already in process");
            return;
        }
        ScannerParams params = new ScannerParams(imageInputParam, DocumentReader.Instance().processParams());
        DocumentReader.Instance().LOG.d("Recognize frame");
        // Wraps the completion so that, when debug saving is on, the frame and its params are
        // first saved to the session log folder.
        execute(false, (action, results, error) -> {
                    if (ProxyProcessParams.isDebugSaveFrameAndParams()) {
                        if (results != null) {
                            // Needs non-null results with transactionInfo set to find the folder.
                            Common.saveFrameAndParams(imageData, imageInputParam, results.transactionInfo.sessionLogFolder);
                        }
                    }
                    completion.onCompleted(action, results, error);
                },
                () -> process(imageData, params, 12101));
    }

    void recognizeCoreImageData(int command, @NonNull CoreImageData[] coreImageData,
                                @NonNull ICoreParam coreParam, @NonNull IDocumentReaderCompletion completion) {
        if (isInProcess()) {
            DocumentReader.Instance().LOG.d("Already in process");
            return;
        }
        DocumentReader.Instance().LOG.d("Recognize core image data: command" + command + " core image size:" + coreImageData.length);
        execute(false, completion,
                () -> process(coreImageData, coreParam, command));
    }

    /**
     * Returns false without calling completion when busy, and true once the work is queued. The
     * bitmap is converted to bytes on the background thread, inside the callback.
     */
    boolean recognizeBitmap(int command, @NonNull final Bitmap bitmap, @NonNull final RecognizeParams bitmapParams, @NonNull final IDocumentReaderCompletion completion) {
        DocumentReader.Instance().LOG.d("recognizeBitmap | Called recognize bitmap method");
        if (isInProcess()) {
            DocumentReader.Instance().LOG.d("recognizeBitmap | Already in process");
            return false;
        }
        DocumentReader.Instance().LOG.d("recognizeBitmap | Recognize bitmap: command=" + command);
        // A one-element array lets both lambdas share a mutable flag. When conversion fails, the
        // error is posted directly and the callback returns null. The flag then stops execute's
        // wrapped completion from firing a second time with the parse of that null response.
        final boolean[] conversionFailed = {false};
        execute((action, results, error) -> {
                    if (!conversionFailed[0]) {
                        completion.onCompleted(action, results, error);
                    }
                },
                () -> {
                    byte[] imageData = null;
                    try {
                        imageData = Common.convertBitmapToByteBuffer(bitmap);
                    } catch (OutOfMemoryError error) {
                        DocumentReader.Instance().LOG.d(error.getMessage());
                        final DocumentReaderException processError = new DocumentReaderException(1000);
                        processError.initCause(error);
                        clearTempData();
                        conversionFailed[0] = true;
                        // Posted to the main thread with action 4 and null results, like execute's
                        // own notification.
                        getMainThread().execute(() -> completion.onCompleted(4, null, processError));
                        return null;
                    }catch (Exception e)
                    {
                        DocumentReader.Instance().LOG.d(e);
                        clearTempData();
                        conversionFailed[0] = true;
                        getMainThread().execute(() -> completion.onCompleted(4, null, new DocumentReaderException(e)));
                        return null;
                    }

                    return process(imageData, bitmapParams, command);
                });
        return true;
    }

    /**
     * Does not check isInProcess. On the background thread it connects the tag and raises its
     * transceive timeout to at least 15000, then hands the read to execute, which submits again to
     * the background executor.
     */
    void readRfid(@NonNull IUniversalNfcTag tag, @NonNull final IDocumentReaderCompletion completion) {
        DocumentReader.Instance().LOG.d("Processing read rfid started");
        getBackground().submit(() -> {
            tag.connect();
            if (tag.getTransceiveTimeout() < 15000) {
                tag.setTransceiveTimeout(15000);
            }
            execute((action, results, error) -> {
                        // A recorded cancellation code overrides the results' rfidResult. It is
                        // then reset to null, so it applies to one read only.
                        if (SharedObject.rfidSessionCancelled != null) {
                            int chipRfidResult = SharedObject.rfidSessionCancelled.code;
                            if (results != null) {
                                int originalRfidResult = results.rfidResult;
                                DocumentReader.Instance().LOG.d("Replaced rfidResult code from " + originalRfidResult + " to " + chipRfidResult);
                                results.rfidResult = chipRfidResult;
                            }
                            SharedObject.rfidSessionCancelled = null;
                        }
                        // The parsed action is discarded. Null results or rfidResult 1 give action
                        // 0, and any other rfidResult gives 4; for example, a cancellation code of
                        // 2 put in above yields 4.
                        completion.onCompleted(results == null || results.rfidResult == 1 ? 0 : 4, results, error);
                    },
                    this::processReadRfid);
        });

    }

    private String processReadRfid() {
        isInProcess = true;
        // Input combines the process params, the RFID scenario, and whatever results the last
        // execute run stored, which may be null.
        String inputParams = CoreRfidParams.toJson(DocumentReader.Instance().processParams(), DocumentReader.Instance().rfidScenario(), DocumentReader.Instance().documentReaderResults);
        String result = null;
        long startTime = System.currentTimeMillis();
        try {
            result = CoreWrapper.getInstance().ReadRFID(inputParams);
        } catch (Exception e) {
            DocumentReader.Instance().LOG.d(e);
        }
        DocumentReader.Instance().LOG.d(String.format("Process core image data: Received from CORE in %1$d ms", System.currentTimeMillis() - startTime));
        isInProcess = false;
        return result;
    }

    /**
     * Returns silently when busy. The JSON carries the process params plus tag, tenant, env and
     * device name, and a null completion is tolerated.
     */
    void startNewSession(ProcessParam params, IDocumentReaderCompletion completion) {
        if (isInProcess()) {
            DocumentReader.Instance().LOG.d("Already in process");
            return;
        }

        JSONObject object = new JSONObject();
        JsonUtil.safePutKeyValue(object, "processParam", params.getCoreJson());
        JsonUtil.safePutObjectValue(object, "tag", DocumentReader.Instance().tag);
        JsonUtil.safePutObjectValue(object, "tenant", DocumentReader.Instance().tenant);
        JsonUtil.safePutObjectValue(object, "env", DocumentReader.Instance().env);
        JsonUtil.safePutObjectValue(object, "deviceName", WpDeviceConfig.getDeviceName());

        execute(false, (action, results, error) -> {
            if (completion == null) return;
            completion.onCompleted(action, results, error);
        }, () -> process(12105, null, object.toString()));
    }

    /**
     * Runs synchronously on the calling thread with no busy check; the core response is discarded.
     */
    void startNewPage(ProcessParam params) {
        JSONObject object = new JSONObject();
        JsonUtil.safePutKeyValue(object, "processParam", params.getCoreJson());
        process(12106, null, object.toString());
    }

    /**
     * A null completion means nothing runs. When busy, error 26 is reported at once on the
     * caller's thread.
     */
    void startBackendSession(ProcessParam param, IDocumentReaderBackendProcessing completion) {
        if (completion == null) {
            return;
        }

        if (isInProcess()) {
            DocumentReader.Instance().LOG.d("Already in process");
            completion.onStartProcessing(new DocumentReaderException(26, "Core is already in process"));
            return;
        }

        // Held weakly so a pending start does not keep the caller reachable. If the caller has
        // been collected by the time the core answers, the result is dropped and
        // isBackendSessionStarted stays unchanged.
        final WeakReference<IDocumentReaderBackendProcessing> completionWeakRef = new WeakReference<>(completion);
        getBackground().submit(() -> {
            JSONObject object = new JSONObject();
            JsonUtil.safePutKeyValue(object, "processParam", param.getCoreJson());
            // An empty API version string is passed when version is null.
            JsonUtil.safePutObjectValue(object, "metadata", DeviceMetadataUtil.getDeviceMetadata(null, null, null, DocumentReader.Instance().version != null ? DocumentReader.Instance().version.api : "", false));
            JsonUtil.safePutObjectValue(object, "tag", DocumentReader.Instance().tag);
            JsonUtil.safePutObjectValue(object, "tenant", DocumentReader.Instance().tenant);
            JsonUtil.safePutObjectValue(object, "env", DocumentReader.Instance().env);

            String coreResponse = process(12125, null, object.toString());
            DocumentReader.Instance().LOG.d("ePC_ProcMgr_CreateBackendTransaction response = " + coreResponse);
            final DocumentReaderException error = DocReaderResultsJsonParser.parseStartBackendProcessing(coreResponse);

            getMainThread().execute(() -> {
                // Runs on the main thread even when the completion has already been collected.
                DocumentReader.Instance().setLogHandler(false);
                IDocumentReaderBackendProcessing pendingCompletion = completionWeakRef.get();
                if (pendingCompletion == null) return;
                pendingCompletion.onStartProcessing(error);
                // The flag is set only for a successful start, and after the caller has been
                // notified.
                if (error == null) {
                    DocumentReader.Instance().isBackendSessionStarted = true;
                }
            });
            DocumentReader.Instance().LOG.d("startBackendSession completed");
        });
    }

    /**
     * Calls the core synchronously on the caller's thread; only the completion is posted to the
     * main thread. data must be non-null, because its length is written before the call.
     */
    void addDataToPackage(byte[] data, JSONObject metadata, String dataName, IDocumentReaderAddDataToPackage completion) {
        JSONObject object = new JSONObject();
        JsonUtil.safePutObjectValue(object, "sizeBytes", data.length);
        JsonUtil.safePutObjectValue(object, "dataName", dataName);
        if (metadata != null) {
            JsonUtil.safePutObjectValue(object, "metadata", metadata);
        }

        String coreResponse = process(12121, data, object.toString());
        DocumentReader.Instance().LOG.d("ePC_ProcMgr_AddDataToPackage response = " + coreResponse);

        Map<String, Object> parseResult = DocReaderResultsJsonParser.parseCoreResponse(coreResponse);
        final int action = (int) parseResult.get("action");
        // Any error entry is rewrapped as code 27, keeping only its message; an entry that is
        // present but null still yields code 27 with a null message.
        final DocumentReaderException error = parseResult.containsKey("error") ?
                new DocumentReaderException(27, parseResult.get("error") != null ? ((DocumentReaderException) parseResult.get("error")).getMessage() : null) : null;

        getMainThread().execute(() -> {
            if (completion != null) {
                completion.onAddedDataToPackage(action, error);
            }
        });
    }

    void setEnableLogs(final boolean value) {
        getBackground().submit(() -> {
            // Skipped when initializeCoreWrapper has not yet created the wrapper.
            if (CoreWrapper.getInstance() != null) {
                CoreWrapper.getInstance().setEnableLogs(value);
            }
        });
    }

    /**
     * Raw overload used by the session, page, backend and package commands and by the frame path;
     * imageData and json may be null.
     */
    private String process(final int processParams, final byte[] imageData, @Nullable final String json) {
        DocumentReader.Instance().LOG.d("Process data: Passing to CORE, command: " + processParams);
        isInProcess = true;
        final long startTime = System.currentTimeMillis();
        DocumentReader.Instance().LOG.d("Process data | InputParams: " + json);
        String coreResponse = null;
        try {
            coreResponse = CoreWrapper.getInstance().Process(processParams, imageData, json);
        } catch (Exception e) {
            DocumentReader.Instance().LOG.d(e);
            coreResponse = null;
        }
        DocumentReader.Instance().LOG.d(String.format("Process data: Received from CORE in %1$d ms", System.currentTimeMillis() - startTime));
        isInProcess = false;
        return coreResponse;
    }

    /**
     * Resets the static portrait and DTC values held in CoreProcessParamsUtil.
     */
    private void clearTempData() {
        CoreProcessParamsUtil.livePortrait = null;
        CoreProcessParamsUtil.extPortrait = null;
        CoreProcessParamsUtil.DTC = null;
    }

    /**
     * Produces the raw core response string that execute parses; it may return null.
     */
    private interface ProcessCallback {

        String executeCoreProcess();
    }
}
