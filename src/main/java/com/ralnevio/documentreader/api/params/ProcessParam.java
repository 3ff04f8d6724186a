/*
 * Collects optional document-processing settings, mostly nullable, and turns them into JSON for
 * the recognition core. toJSONObject maps each field to a key, sometimes under a different name,
 * and serialises nested parameter objects through their own toJsonObject. getCoreJson starts from
 * that object, drops captureButtonScenario, rewrites timeouts from seconds to integer
 * milliseconds, and decides manualCrop and multipageProcessing from global reader state.
 * getRfidCoreJson adds RFID-specific keys on top of the core JSON. dateFormat and measureSystem
 * take their defaults from the device locale when the object is constructed, and setLogs pushes
 * the logging flag into the shared loggers.
 */
package com.ralnevio.documentreader.api.params;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.common.utils.RegCommonLog;
import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.enums.LogLevel;
import com.ralnevio.documentreader.api.internal.core.CoreScenarioUtil;
import com.ralnevio.documentreader.api.internal.params.FaceMetaData;
import com.ralnevio.documentreader.api.internal.utils.JsonUtil;
import com.ralnevio.documentreader.api.params.rfid.RFIDParams;
import com.ralnevio.documentreader.api.results.DocumentReaderScenario;
import com.ralnevio.documentreader.api.results.ElementPosition;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ProcessParam {
    /**
     * The annotation says non-null, but the field is public and can be set to null directly, so
     * getScenario maps null to an empty string.
     */
    @NonNull
    public String scenario = "";
    @Nullable
    public Boolean uvTorchEnabled;
    /**
     * Private so that every change goes through setLogs, which also updates the loggers; it is
     * serialised under the key "log".
     */
    @Nullable
    private Boolean logEnable;
    @Nullable
    public Boolean debugSaveImages;
    @Nullable
    public Boolean debugSaveLogs;
    /**
     * Filled once, at construction, from the default locale's short date pattern; a later change
     * of locale does not update it.
     */
    @Nullable
    public String dateFormat = getDefaultDateFormat();
    @Nullable
    public Boolean debugSaveCroppedImages;
    @Nullable
    public int[] documentIDList;
    @Nullable
    public String[] doBarcodes;
    @Nullable
    public int[] fieldTypesFilter;
    @Nullable
    public int[] lcidFilter;
    @Nullable
    public int[] lcidIgnoreFilter;
    @Nullable
    public Boolean disableFocusingCheck;
    @Nullable
    public Double timeoutLiveness;
    @Nullable
    public Double timeoutFromFirstDocType;
    @Nullable
    public Double timeoutFromFirstDetect;
    /**
     * toJSONObject writes this value, but getCoreJson removes it again, so only direct users of
     * toJSONObject ever see it.
     */
    @Nullable
    public String captureButtonScenario;
    @Nullable
    public Boolean strictImageQuality;
    @Nullable
    public Boolean returnUncroppedImage;
    @Nullable
    public Boolean returnCroppedBarcode;
    /**
     * Timeouts are held in seconds; null or negative values leave the key out of both toJSONObject
     * and getCoreJson.
     */
    @Nullable
    public Double timeout;
    @Nullable
    public JSONObject customParams;
    @Nullable
    public Boolean debugSaveRFIDSession;
    @Nullable
    public Boolean doublePageSpread;
    @Nullable
    public Integer barcodeParserType;
    @Nullable
    public Boolean forceReadMrzBeforeLocate;
    @Nullable
    public Boolean multipageProcessing;
    @Nullable
    public int[] resultTypeOutput;
    @Nullable
    public Boolean generateDoublePageSpreadImage;
    @Nullable
    public Integer imageDpiOutMax;
    @Nullable
    public Integer imageOutputMaxHeight;
    @Nullable
    public Integer imageOutputMaxWidth;
    @Nullable
    public Integer forceDocFormat;
    @Nullable
    public Double documentAreaMin;
    @Nullable
    public Boolean multiDocOnImage;
    @Nullable
    public Integer shiftExpiryDate;
    @Nullable
    public Integer minimalHolderAge;
    @Nullable
    public String[] mrzFormatsFilter;
    @Nullable
    public Boolean noGraphics;
    @Nullable
    public Boolean useFaceApi;
    @Nullable
    public FaceApiParams faceApiParams;
    @Nullable
    public Boolean doDetectCan;
    @Nullable
    public Boolean parseBarcodes;
    @Nullable
    public Boolean shouldReturnPackageForReprocess;
    /**
     * Defaults from the device country at construction: 1 for US, LR or MM, otherwise 0.
     */
    @Nullable
    public Integer measureSystem = getMeasurementSystem();
    @Nullable
    public Boolean splitNames;
    @Nullable
    public Integer processAuth;
    @Nullable
    public Integer convertCase;
    @Nullable
    public int[] documentGroupFilter;
    @Nullable
    public Integer mrzDetectMode;
    @Nullable
    public Boolean disablePerforationOCR;
    @Nullable
    public Integer pdfPagesLimit;
    @Nullable
    public Boolean generateNumericCodes;
    @Nullable
    public Boolean generateAlpha2Codes;
    @Nullable
    public Boolean generateDTCVC;
    @Nullable
    public Boolean strictBarcodeDigitalSignatureCheck;
    @Nullable
    public Boolean selectLongestNames;
    @Nullable
    public Boolean strictDLCategoryExpiry;
    @Nullable
    public Boolean doFlipYAxis = null;
    @Nullable
    public Boolean disableAuthResolutionFilter;
    @Nullable
    public Boolean strictSecurityChecks;
    /**
     * Always initialised, so toJSONObject serialises it without a null check.
     */
    @NonNull
    public ImageQA imageQA = new ImageQA();
    @Nullable
    public RFIDParams rfidParams;
    @Nullable
    public AuthenticityParams authenticityParams;
    @Nullable
    public Boolean useAuthenticityCheck;
    @Nullable
    public FaceMetaData[] faceMetaData;
    @Nullable
    public ElementPosition documentPosition;
    @Nullable
    public LogLevel logLevel;
    /**
     * Only a request: getCoreJson drops this key and sends true only when isManualCropAvailable
     * holds and no documentPosition is set; otherwise the key is absent.
     */
    @Nullable
    public Boolean manualCrop;
    @Deprecated
    @Nullable
    public Integer perspectiveAngle;
    @Deprecated
    @Nullable
    public Boolean checkHologram;
    @Deprecated
    @Nullable
    public Boolean fastDocDetect;
    @Nullable
    public Boolean updateOCRValidityByGlare;
    @Deprecated
    @Nullable
    public Boolean respectImageQuality;
    @Nullable
    public Integer forceDocID;
    @Nullable
    public Boolean matchTextFieldMask;
    @Nullable
    public Boolean alreadyCropped;
    @Nullable
    public Boolean checkRequiredTextFields;
    @Nullable
    public Boolean integralImage;
    /**
     * OPTION ENABLE ANONYMIZATION
     */
    @Nullable
    public Boolean depersonalizeLog;
    /**
     * MIN ACCEPTED DEVICE DPI (threshold parameter)
     */
    @Nullable
    public Integer minDPI;

    /**
     * Builds the JSON string handed to the core by post-processing toJSONObject's output, so the
     * seconds-based timeout values written there are overwritten here.
     */
    @NonNull
    public String getCoreJson() {
        JSONObject result = toJSONObject();

        // captureButtonScenario is a UI-side setting, so it is stripped before the JSON reaches
        // the core.
        if (result.has("captureButtonScenario")) {
            result.remove("captureButtonScenario");
        }

        // timeouts are passed to the core in milliseconds
        if (timeout != null && timeout >= 0) {
            try{
                // The cast truncates toward zero: 2.5 s becomes 2500, while 0.0004 s becomes 0.
                result.put("timeout", (int) (timeout * 1000));
            } catch (JSONException e) {
                DocumentReader.Instance().LOG.e(e);
            }
        }
        // Both timeouts share one try, so if the first put throws, the second is skipped and keeps
        // its seconds value from toJSONObject.
        try{
            if (timeoutFromFirstDetect != null && timeoutFromFirstDetect >= 0) {
                    result.put("timeoutFromFirstDetect", (int) (timeoutFromFirstDetect * 1000));
            }

            if (timeoutFromFirstDocType != null && timeoutFromFirstDocType >= 0) {
                result.put("timeoutFromFirstDocType", (int) (timeoutFromFirstDocType * 1000));
            }
        } catch (JSONException e) {
            DocumentReader.Instance().LOG.e(e);
        }

        if (timeoutLiveness != null && timeoutLiveness >= 0) {
            try {
                result.put("timeoutLiveness", (int) (timeoutLiveness * 1000));
            } catch (JSONException e) {
                DocumentReader.Instance().LOG.e(e);
            }
        }

        result.optJSONObject("backendProcessing");

        //support manual crop
        result.remove("manualCrop");
        // The key was removed just above, so a manualCrop value set by the caller never passes
        // straight through; an explicit documentPosition suppresses manual crop entirely.
        if (documentPosition == null && isManualCropAvailable()) {
            JsonUtil.safePutBooleanValue(result, "manualCrop",true);
        }

        // Global manual multipage mode forces the flag to true when the field is null or false; a
        // true field is already in the JSON from toJSONObject.
        if ((multipageProcessing == null || !multipageProcessing) && DocumentReader.Instance().functionality().isManualMultipageMode()) {
            JsonUtil.safePutBooleanValue(result, "multipageProcessing", true);
        }

        return result.toString();
    }

    /**
     * Reparses the core JSON and adds the RFID session debug flag and doLex set to true, so every
     * core adjustment from getCoreJson is kept.
     */
    @NonNull
    public String getRfidCoreJson() {
        final String coreJson = getCoreJson();
        try {
            final JSONObject rsultCoreJson = new JSONObject(coreJson);
            JsonUtil.safePutObjectValue(rsultCoreJson, "debugSaveRFIDSession", debugSaveRFIDSession);
            JsonUtil.safePutObjectValue(rsultCoreJson, "doLex", true);
            return rsultCoreJson.toString();
        } catch (JSONException e) {
            DocumentReader.Instance().LOG.e(e);
        }

        // Reached only when parsing fails, so callers get an empty string rather than JSON and
        // must handle that case.
        return "";
    }

    /**
     * Builds the full parameter object field by field; several keys differ from the field names,
     * and nested parameter objects are added only when they are non-null.
     */
    @NonNull
    public JSONObject toJSONObject() {
        final JSONObject obj = new JSONObject();

        //scenario
        JsonUtil.safePutObjectValue(obj, "scenario", scenario);

        // The JSON key is "uvTorchPresent" although the field is uvTorchEnabled.
        JsonUtil.safePutObjectValue(obj, "uvTorchPresent", uvTorchEnabled);

        JsonUtil.safePutObjectValue(obj, "log", logEnable);

        JsonUtil.safePutObjectValue(obj,"debugSaveImages", debugSaveImages);
        JsonUtil.safePutObjectValue(obj,"debugSaveLogs", debugSaveLogs);
        JsonUtil.safePutObjectValue(obj,"dateFormat", dateFormat);
        JsonUtil.safePutObjectValue(obj,"debugSaveCroppedImages", debugSaveCroppedImages);

        JsonUtil.safePutIntegerArrayValue(obj,"documentIdList", documentIDList);
        //barcodes
        JsonUtil.safePutObjectArrayValue(obj,"doBarcodes", doBarcodes);

        //fields
        JsonUtil.safePutIntegerArrayValue(obj,"fieldTypesFilter", fieldTypesFilter);

        //focusing config
        JsonUtil.safePutObjectValue(obj,"disableFocusingCheck", disableFocusingCheck);

        //button for recog results
        JsonUtil.safePutObjectValue(obj,"captureButtonScenario", captureButtonScenario);

        JsonUtil.safePutObjectValue(obj,"returnUncroppedImage", returnUncroppedImage);
        JsonUtil.safePutObjectValue(obj,"returnCroppedBarcode", returnCroppedBarcode);
        JsonUtil.safePutObjectValue(obj,"customParams", customParams);
        JsonUtil.safePutObjectValue(obj,"debugSaveRFIDSession", debugSaveRFIDSession);
        JsonUtil.safePutObjectValue(obj,"doublePageSpread", doublePageSpread);

        JsonUtil.safePutObjectValue(obj,"barcodeParserType", barcodeParserType);
        JsonUtil.safePutObjectValue(obj,"manualCrop", manualCrop);
        JsonUtil.safePutObjectValue(obj,"multipageProcessing", multipageProcessing);

        //integral image flag
        JsonUtil.safePutObjectValue(obj, "integralImage", integralImage);

        // The deprecated hologram flag is written only when it has been set.
        if (checkHologram != null) {
            JsonUtil.safePutObjectValue(obj, "checkHologram", checkHologram);
        }

        // check required text fields
        JsonUtil.safePutObjectValue(obj, "checkRequiredTextFields", checkRequiredTextFields);

        //anonymize config
        JsonUtil.safePutObjectValue(obj, "depersonalizeLog", depersonalizeLog);

        //min device DPI (threshold)
        if (minDPI != null && minDPI >= 0) {
            // Reached only when minDPI is zero or positive; a negative threshold leaves the key
            // out.
            JsonUtil.safePutObjectValue(obj, "minDPI", minDPI);
        }

        // perspective angle (threshold)
        if (perspectiveAngle != null && perspectiveAngle >= 0) {
            JsonUtil.safePutObjectValue(obj, "perspectiveAngle", perspectiveAngle);
        }

        // timeout
        if (timeout != null && timeout >= 0) {
            // Written in seconds here; getCoreJson replaces it with milliseconds.
            JsonUtil.safePutObjectValue(obj, "timeout", timeout);
        }

        // timeoutFromFirstDetect
        if (timeoutFromFirstDetect != null && timeoutFromFirstDetect >= 0) {
            JsonUtil.safePutObjectValue(obj, "timeoutFromFirstDetect", timeoutFromFirstDetect);
        }

        // timeoutFromFirstDocType
        if (timeoutFromFirstDocType != null && timeoutFromFirstDocType >= 0) {
            JsonUtil.safePutObjectValue(obj, "timeoutFromFirstDocType", timeoutFromFirstDocType);
        }

        // timeoutLiveness
        if (timeoutLiveness != null && timeoutLiveness >= 0) {
            JsonUtil.safePutObjectValue(obj, "timeoutLiveness", timeoutLiveness);
        }

        JsonUtil.safePutIntegerArrayValue(obj,"resultTypeOutput", resultTypeOutput);
        JsonUtil.safePutObjectValue(obj,"generateDoublePageSpreadImage", generateDoublePageSpreadImage);
        JsonUtil.safePutObjectValue(obj,"imageDpiOutMax", imageDpiOutMax);
        JsonUtil.safePutObjectValue(obj,"imageOutputMaxHeight", imageOutputMaxHeight);
        JsonUtil.safePutObjectValue(obj,"imageOutputMaxWidth", imageOutputMaxWidth);
        JsonUtil.safePutObjectValue(obj,"alreadyCropped", alreadyCropped);
        JsonUtil.safePutObjectValue(obj, "forceDocID", forceDocID);
        JsonUtil.safePutObjectValue(obj, "matchTextFieldMask", matchTextFieldMask);
        JsonUtil.safePutObjectValue(obj, "fastDocDetect", fastDocDetect);
        JsonUtil.safePutObjectValue(obj, "updateOCRValidityByGlare", updateOCRValidityByGlare);
        // Nested under "imageQa", with the spelling differing from the field name imageQA.
        JsonUtil.safePutObjectValue(obj, "imageQa", imageQA.toJsonObject());
        JsonUtil.safePutObjectValue(obj, "forceDocFormat", forceDocFormat);
        JsonUtil.safePutObjectValue(obj,"noGraphics", noGraphics);
        JsonUtil.safePutObjectValue(obj, "documentAreaMin", documentAreaMin);
        JsonUtil.safePutObjectValue(obj, "multiDocOnImage", multiDocOnImage);
        JsonUtil.safePutObjectValue(obj, "shiftExpiryDate", shiftExpiryDate);
        JsonUtil.safePutObjectValue(obj, "minimalHolderAge", minimalHolderAge);
        JsonUtil.safePutObjectArrayValue(obj, "mrzFormatsFilter", mrzFormatsFilter);
        JsonUtil.safePutObjectValue(obj,"forceReadMrzBeforeLocate", forceReadMrzBeforeLocate);
        JsonUtil.safePutObjectValue(obj,"parseBarcodes", parseBarcodes);
        // The field name has a "should" prefix that the key "returnPackageForReprocess" does not.
        JsonUtil.safePutObjectValue(obj,"returnPackageForReprocess", shouldReturnPackageForReprocess);
        JsonUtil.safePutObjectValue(obj, "doDetectCan", doDetectCan);
        JsonUtil.safePutObjectValue(obj, "measureSystem", measureSystem);
        // Sent as "docPosition"; a non-null position also stops getCoreJson from enabling manual
        // crop.
        if (documentPosition != null) {
            JsonUtil.safePutObjectValue(obj, "docPosition", documentPosition.toJsonObject());
        }
        JsonUtil.safePutObjectValue(obj, "disablePerforationOCR", disablePerforationOCR);
        JsonUtil.safePutObjectValue(obj, "respectImageQuality", respectImageQuality);
        JsonUtil.safePutObjectValue(obj, "strictImageQuality", strictImageQuality);
        if (documentGroupFilter != null) {
            JsonUtil.safePutIntegerArrayValue(obj, "documentGroupFilter", documentGroupFilter);
        }
        JsonUtil.safePutObjectValue(obj, "splitNames", splitNames);
        JsonUtil.safePutObjectValue(obj, "processAuth", processAuth);
        JsonUtil.safePutObjectValue(obj, "useFaceApi", useFaceApi);
        if (faceApiParams != null) {
            JsonUtil.safePutObjectValue(obj, "faceApi", faceApiParams.toJsonObject());
        }
        JsonUtil.safePutObjectValue(obj, "convertCase", convertCase);
        if (rfidParams != null) {
            JsonUtil.safePutObjectValue(obj, "rfid", rfidParams.toJsonObject());
        }
        JsonUtil.safePutObjectValue(obj, "doFlipYAxis", doFlipYAxis);
        JsonUtil.safePutIntegerArrayValue(obj,"lcidIgnoreFilter", lcidIgnoreFilter);
        JsonUtil.safePutIntegerArrayValue(obj,"lcidFilter", lcidFilter);
        // The authenticity switch goes out as "checkAuth" and its parameters as "authParams".
        JsonUtil.safePutObjectValue(obj,"checkAuth", useAuthenticityCheck);
        if (authenticityParams != null) {
            JsonUtil.safePutObjectValue(obj,"authParams", authenticityParams.toJsonObject());
        }
        JsonUtil.safePutObjectValue(obj, "logLevel", logLevel);
        JsonUtil.safePutObjectValue(obj, "mrzDetectMode", mrzDetectMode);
        JsonUtil.safePutObjectValue(obj, "pdfPagesLimit", pdfPagesLimit);
        JsonUtil.safePutObjectValue(obj, "generateNumericCodes", generateNumericCodes);
        JsonUtil.safePutObjectValue(obj, "generateDTCVC", generateDTCVC);
        JsonUtil.safePutObjectValue(obj, "strictBarcodeDigitalSignatureCheck", strictBarcodeDigitalSignatureCheck);
        JsonUtil.safePutObjectValue(obj, "selectLongestNames", selectLongestNames);
        JsonUtil.safePutObjectValue(obj, "strictDLCategoryExpiry", strictDLCategoryExpiry);
        JsonUtil.safePutObjectValue(obj, "generateAlpha2Codes", generateAlpha2Codes);
        JsonUtil.safePutObjectValue(obj, "disableAuthResolutionFilter", disableAuthResolutionFilter);
        JsonUtil.safePutObjectValue(obj, "strictSecurityChecks", strictSecurityChecks);

        return obj;
    }

    /**
     * Applies one flag to the reader log, the common log and the core logs, treating null as
     * disabled.
     */
    public void setLogs(@Nullable Boolean logEnable){
        this.logEnable = logEnable;
        final RegulaLog log = DocumentReader.Instance().LOG;
        log.isEnableLog = this.logEnable != null && this.logEnable;
        RegCommonLog.Instance().isEnableLog = this.logEnable != null && this.logEnable;
        // Reads log.isEnableLog after it was assigned above, so the core receives the same
        // already-normalised boolean.
        DocumentReader.Instance().setEnableCoreLogs(log.isEnableLog);
    }

    /**
     * True only when the default scenario supports manual crop, the manualCrop field is explicitly
     * true, and doublePageSpread is not true; if there is no default scenario, the result is
     * false.
     */
    public boolean isManualCropAvailable() {
        DocumentReaderScenario defaultScenario = CoreScenarioUtil.getDefaultScenario();
        return defaultScenario != null && defaultScenario.manualCrop && (manualCrop != null && manualCrop) &&
                (doublePageSpread == null || !doublePageSpread);
    }

    /**
     * Takes the locale's short date pattern and uppercases the whole string.
     */
    private String getDefaultDateFormat() {
        String pattern = ((SimpleDateFormat)
                DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
        ).toLocalizedPattern();
        // For example, a pattern of M/d/yy becomes M/D/YY; uppercasing also turns lowercase
        // letters such as d into D.
        return pattern.toUpperCase();
    }

    /**
     * Chooses by two-letter country code only; an empty or unknown country falls through to 0.
     */
    private int getMeasurementSystem() {
        String country = Locale.getDefault().getCountry();
        if ("US".equals(country) || "LR".equals(country) || "MM".equals(country)) {
            return 1; // imperial
        }
        return 0; // metric
    }

    /**
     * Never returns null, even though the public field can hold null.
     */
    @NonNull public String getScenario() {
        return scenario == null ? "" : scenario;
    }

    @Nullable public Boolean isLogEnable() {
        return logEnable;
    }

    public void setScenario(@NonNull String scenario) {
        this.scenario = scenario;
    }
}
