package com.ralnevio.documentreader.api.internal.helpers;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

import com.ralnevio.common.enums.RegCameraType;
import com.ralnevio.common.utils.CameraUtil;
import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.completions.IDocumentReaderCompletion;
import com.ralnevio.documentreader.api.errors.DocumentReaderException;
import com.ralnevio.documentreader.api.internal.core.CoreScenarioUtil;
import com.ralnevio.documentreader.api.params.OnlineProcessingConfig;
import com.ralnevio.documentreader.api.results.DocumentReaderScenario;

public class DocumentReaderValidator {

    /**
     * Checks the discrete image input
     *
     * @param completion - callback
     * @param args       - input arguments
     * @return isValid flag
     */
    public static boolean performProcessingInputCheck(IDocumentReaderCompletion completion, Object... args) {
        return performRecognizeProcessingInputCheck(completion, null, args);
    }

    /**
     * Returns true when the input is invalid, the opposite sense of the other checks, and with a
     * null completion reports true without any callback.
     */
    public static boolean isInvalidInputCheck(IDocumentReaderCompletion completion, Object... args) {
        if (completion == null)
            return true;

        if (args != null) {
            for (Object item : args) {
                if (item == null) {
                    // The callback is called on the current thread, unlike performScenarioCheck
                    // which posts to the main thread.
                    completion.onCompleted(4, null, new DocumentReaderException(400, "The input data is incorrect"));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks the input for online or discrete image recognition
     *
     * @param completion            - callback
     * @param onlineProcessingConfig - params for online processing
     * @param args                   - input arguments
     * @return isValid flag
     */
    public static boolean performRecognizeProcessingInputCheck(IDocumentReaderCompletion completion, OnlineProcessingConfig onlineProcessingConfig, Object... args) {
        return performRecognizeProcessingInputCheck(completion, false, onlineProcessingConfig, args);
    }

    /**
     * Checks the input for online or discrete image recognition
     *
     * @param completion            - callback
     * @param skipCheckScenario     - performScenarioCheck skip flag
     * @param onlineProcessingConfig - params for online processing
     * @param args                   - input arguments
     * @return isvalid flag
     */
    public static boolean performRecognizeProcessingInputCheck(IDocumentReaderCompletion completion, boolean skipCheckScenario, OnlineProcessingConfig onlineProcessingConfig, Object... args) {
        // A null completion fails quietly, as there is nowhere to report the error.
        if (completion == null)
            return false;

        // Readiness is checked before arguments, so an uninitialised reader reports 500 even for
        // null input.
        if (!DocumentReader.Instance().isReady()) {
            DocumentReader.Instance().LOG.d("Initialization has not performed yet, or it passed with an error");
            completion.onCompleted(4, null, new DocumentReaderException(500, "Initialization has not performed yet, or it passed with an error"));
            return false;
        }

        if (args != null) {
            for (Object item : args) {
                if (item == null) {
                    completion.onCompleted(4, null, new DocumentReaderException(400, "The input data is incorrect"));
                    return false;
                }
            }
        }

        // The scenario check runs last and posts its own error, so a false here has always been
        // reported.
        if (skipCheckScenario || performScenarioCheck(completion))
            return true;

        return false;
    }

    /**
     * Checks the input for RFID activity
     *
     * @param completion - callback
     * @param args       - input arguments
     * @return isValid flag
     */
    public static boolean performProcessingRfidInputCheck(IDocumentReaderCompletion completion, Object... args) {
        // The scenario check is skipped because RFID reading does not rely on the scenario from
        // processing params.
        if (!performRecognizeProcessingInputCheck(completion, true, null, args))
            return false;

        if (DocumentReader.Instance().isRFIDAvailableForUse() || DocumentReader.Instance().isAuthenticatorRFIDAvailableForUse())
            return true;

        DocumentReader.Instance().LOG.d("RFID not init");
        completion.onCompleted(4, null, new DocumentReaderException(500, "This RFID capability is false"));
        return false;
    }

    /**
     * Checks input for activity start
     *
     * @param context     - context
     * @param completion  - completion
     * @param isReadingStarted - reader state
     * @return isValid flag
     */
    public static boolean performActivityStartInputCheck(Context context,
                                                         IDocumentReaderCompletion completion,
                                                         boolean isReadingStarted) {
        return performActivityStartInputCheck(context, completion, isReadingStarted, null);
    }

    /**
     * Checks input for activity start
     *
     * @param context     - context
     * @param completion  - completion
     * @param isReadingStarted - reader state
     * @return isValid flag
     */
    public static boolean performActivityStartInputCheck(Context context,
                                                         IDocumentReaderCompletion completion,
                                                         boolean isReadingStarted,
                                                         OnlineProcessingConfig onlineProcessingConfig) {
        return performActivityStartInputCheck(context, completion, isReadingStarted, false, onlineProcessingConfig);
    }

    /**
     * Checks input for activity start
     *
     * @param context                - context
     * @param completion             - completion
     * @param isReadingStarted       - reader state
     * @param onlineProcessingConfig - params for online recognition
     * @param skipScenarioCheck      - performScenarioCheck skip flag
     * @return isValid flag
     */
    public static boolean performActivityStartInputCheck(Context context,
                                                         IDocumentReaderCompletion completion,
                                                         boolean isReadingStarted,
                                                         boolean skipScenarioCheck,
                                                         OnlineProcessingConfig onlineProcessingConfig) {

        // No extra args are passed here, so only readiness and, unless skipped, the scenario are
        // checked first.
        if (!performRecognizeProcessingInputCheck(completion, skipScenarioCheck, onlineProcessingConfig))
            return false;

        if (context == null) {
            DocumentReader.Instance().LOG.d("Show scanner failed: Context cannot be null");
            completion.onCompleted(4, null, new DocumentReaderException(400, "Context cannot be null"));
            return false;
        }

        // Rejects a second start while reading is in progress.
        if (isReadingStarted) {
            DocumentReader.Instance().LOG.d("Is started already");
            completion.onCompleted(4, null, new DocumentReaderException(500, "Is started already"));
            return false;
        }

        return true;
    }

    /**
     * Checks the RFID activity input
     *
     * @param context    - context
     * @param completion - completion
     * @param isStarted  - reader state
     * @return isValid flag
     */
    public static boolean performRfidActivityStartInputCheck(Context context,
                                                             IDocumentReaderCompletion completion,
                                                             boolean isStarted) {
        // Scenario check is skipped; RFID availability is checked again afterwards with no args.
        if (!performActivityStartInputCheck(context, completion, isStarted, true, null))
            return false;
        return performProcessingRfidInputCheck(completion);
    }

    /**
     * Checks scenario
     *
     * @param completion - callback
     * @return isValid flag
     */
    public static boolean performScenarioCheck(IDocumentReaderCompletion completion) {

        DocumentReaderScenario scenario = CoreScenarioUtil.getDefaultScenario();
        DocumentReader.Instance().LOG.d("performScenarioCheck, scenario is " + (scenario == null ? "null" : scenario.name));
        // An empty scenario name fails even if a nameless scenario were registered.
        if (DocumentReader.Instance().processParams().getScenario().isEmpty() || scenario == null) {
            if (completion != null) {
                // Posting to the main thread means the error arrives after this method has already
                // returned false.
                new Handler(Looper.getMainLooper()).post(() -> {
                    completion.onCompleted(4, null, new DocumentReaderException(2, "This scenario is not supported"));
                });

            }
            return false;
        }

        return true;
    }

    public static boolean isCameraAvailableForUse(Context context, DocumentReaderScenario scenario,
                                                  int cameraID, int cameraApi) {
        // -1 means no specific camera, which is always allowed.
        if (cameraID == -1) return true;
        else if (scenario.name.equals("FullAuth")) {
            if (cameraApi == 2) {
                CameraManager cameraManager = null;
                if (context != null)
                    cameraManager = (CameraManager) context.getApplicationContext().getSystemService(Context.CAMERA_SERVICE);

                // Falls back to the legacy camera lookup when no context is given, even for camera
                // API 2.
                return (cameraManager != null ? CameraUtil.getCamera2Type(cameraManager, cameraID) : CameraUtil.getCameraType(cameraID)) != RegCameraType.FRONT;
            } else
                return CameraUtil.getCameraType(cameraID) != RegCameraType.FRONT;
        } else return true;
    }
}
