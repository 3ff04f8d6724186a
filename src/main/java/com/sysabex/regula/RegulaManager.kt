/*
 * Runs a document scan as a suspend call on top of the document reader SDK's callback API,
 * optionally followed by a chip read. startDocumentReading first makes sure the shared reader
 * instance is initialized from the bundled license and configured for the reading mode, then opens
 * the camera scanner; each callback becomes a RegulaStatus by resuming a suspended coroutine. In
 * OCR mode the scan result is returned; in NFC mode a scan that yields chip access data leads on
 * to an RFID read; in COMPARE mode that RFID result must also match the scan on four fields. The
 * last successful scan is kept in ocrResponse.
 */
package com.sysabex.regula

import android.content.Context
import com.ralnevio.documentreader.api.DocumentReader
import com.ralnevio.documentreader.api.completions.IDocumentReaderCompletion
import com.ralnevio.documentreader.api.completions.IDocumentReaderInitCompletion
import com.ralnevio.documentreader.api.completions.rfid.IRfidReaderCompletion
import com.ralnevio.documentreader.api.config.ScannerConfig
import com.ralnevio.documentreader.api.enums.DocReaderAction
import com.ralnevio.documentreader.api.enums.DocReaderOrientation
import com.ralnevio.documentreader.api.enums.Scenario
import com.ralnevio.documentreader.api.enums.eRFID_Password_Type
import com.ralnevio.documentreader.api.enums.eVisualFieldType
import com.ralnevio.documentreader.api.errors.DocumentReaderException
import com.ralnevio.documentreader.api.params.DocReaderConfig
import com.ralnevio.documentreader.api.results.DocumentReaderResults
import com.sysabex.regula.models.RegulaResult
import com.sysabex.regula.models.RegulaStatus
import com.sysabex.regula.models.UserCancelledException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object RegulaManager {
    /**
     * Set after every successful scan in handleOcrProcess and kept across calls; reading it before
     * the first successful scan throws UninitializedPropertyAccessException.
     */
    lateinit var ocrResponse: RegulaResult

    /**
     * ocrProcess, when given, overrides the document ID list and multipage setting. Any
     * initialization failure is replaced by a ComparisonException with a fixed message, so the
     * original cause is not passed on to the caller.
     */
    suspend fun startDocumentReading(context: Context, readingMode:ReadingMode, ocrProcess:OcrScanRequest?=null): RegulaStatus<RegulaResult> {
        return when (val initResult = initializeDocumentReader(context,readingMode,ocrProcess)) {
            is RegulaStatus.Error -> {
                RegulaStatus.Error(ComparisonException("Regula initialize Error."))
            }
            is RegulaStatus.Success -> {
                // Initialization succeeded, so the reader is ready and configured before the
                // scanner is opened.
                handleOcrProcess(context, readingMode)
            }
            is RegulaStatus.Cancel -> {
                RegulaStatus.Cancel()
            }
        }
    }

    /**
     * Bridges the SDK's init callback to a suspend function; the continuation must be resumed
     * exactly once, and each branch does so once. When the reader is already ready, the license
     * step is skipped but the configuration is still reapplied, so a new readingMode or ocrProcess
     * takes effect.
     */
    private suspend fun initializeDocumentReader(context: Context,readingMode: ReadingMode,ocrProcess:OcrScanRequest?): RegulaStatus<Unit> =
        suspendCoroutine { continuation ->
            if (!DocumentReader.Instance().isReady()) {
                val inputStream = context.resources.openRawResource(R.raw.regula)
                try {
                    // The buffer is sized from available() and filled by a single read call.
                    val licenseData = ByteArray(inputStream.available())
                    inputStream.read(licenseData)
                    inputStream.close()

                    val config = DocReaderConfig(licenseData)
                    config.setLicenseUpdate(true)

                    DocumentReader.Instance()
                        .initializeReader(context, config, object : IDocumentReaderInitCompletion {
                            override fun onInitCompleted(
                                isSuccess: Boolean,
                                error: DocumentReaderException?
                            ){
                                if (isSuccess) {
                                    // Configuration runs before resume, so the parameters are in
                                    // place before startDocumentReading goes on to open the
                                    // scanner.
                                    configureDocumentReader(readingMode,ocrProcess)
                                    continuation.resume(RegulaStatus.Success(Unit))
                                } else {
                                    // error may be null here; it is passed through as it is.
                                    continuation.resume(RegulaStatus.Error(error))
                                }
                            }
                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Covers failures while reading the license or starting initialization; the
                    // caller only learns that initialization failed.
                    continuation.resume(RegulaStatus.Error(e))
                }finally {
                    inputStream.close()
                }
            } else {
                configureDocumentReader(readingMode,ocrProcess)
                continuation.resume(RegulaStatus.Success(Unit))
            }
        }

    /**
     * Writes scan parameters, functionality and look onto the shared reader instance, where they
     * stay for later calls until overwritten. Example: COMPARE with no ocrProcess gives the MRZ
     * scenario with multipage processing on.
     */
    fun configureDocumentReader(readingMode: ReadingMode,ocrProcess:OcrScanRequest?){
        val doc = DocumentReader.Instance()
        val params = doc.processParams()
        val scenario = when (readingMode) {
            ReadingMode.OCR -> {
                Scenario.SCENARIO_OCR
            }
            ReadingMode.NFC -> {
                Scenario.SCENARIO_FULL_PROCESS
            }
            ReadingMode.COMPARE -> {
                Scenario.SCENARIO_MRZ
            }
        }
        params.scenario = scenario
        params.multipageProcessing = true
        params.dateFormat = "ONLY_DATE"
        // A request, when present, replaces the default multipage setting of true and sets the
        // accepted document IDs.
        ocrProcess?.let {
            params.documentIDList = it.documentIDList
            params.multipageProcessing = it.multiPageProcessing
        }
        params.timeout = Double.MAX_VALUE
        params.timeoutFromFirstDetect = Double.MAX_VALUE
        params.setLogs(false)
        doc.functionality().edit().setOrientation(DocReaderOrientation.PORTRAIT)
            .setShowSkipNextPageButton(false).apply()

        doc.customization().edit()
            .setResultStatusPositionMultiplier(0.5f)
            .setResultStatusBackgroundColor("#2855ac")
            .setResultStatusTextSize(20)
            .setCameraFrameDefaultColor("#2855ac")
            .apply()

    }

    /**
     * Opens the camera scanner and suspends until a final action arrives. The scenario string
     * given here goes into the ScannerConfig, separately from params.scenario set in
     * configureDocumentReader. On completion it prepares the RFID scenario for a later chip read:
     * MRZ text is preferred as the PACE password and the numeric field is the fallback;
     * nfcPossible reports whether either was set.
     */
    private suspend fun startOcrProcess(context: Context, scenario: String): RegulaStatus<RegulaResult> =
        suspendCoroutine { continuation ->
            if (DocumentReader.Instance().isReady()) {
                val config =
                    ScannerConfig.Builder(scenario)
                        .build()
                DocumentReader.Instance().showScanner(
                    context,
                    config,
                    object : IDocumentReaderCompletion {
                        override fun onCompleted(
                            action: Int,
                            results: DocumentReaderResults?,
                            error: DocumentReaderException?
                        ) {
                            when (action) {
                                DocReaderAction.COMPLETE -> {
                                    var nfcPossible = false
                                    if (results != null) {
                                        // Only a non-zero chipPage lets NFC be prepared; with 0,
                                        // nfcPossible stays false.
                                        if (results.chipPage != 0) {
                                            var line =
                                                results.getTextFieldValueByType(eVisualFieldType.FT_MRZ_STRINGS)
                                                    ?: ""
                                            if (line.isNotEmpty()) {
                                                // Caret and newline characters are stripped before
                                                // the MRZ is set; for example "AB^" followed by a
                                                // newline and "CD" becomes "ABCD".
                                                line = line.replace("^", "")
                                                line = line.replace("\n", "")
                                                nfcPossible = true
                                                val scenario =
                                                    DocumentReader.Instance().rfidScenario()
                                                scenario.setMrz(line)
                                                scenario.pacePasswordType =
                                                    eRFID_Password_Type.PPT_MRZ
                                            } else {
                                                // card access number (CAN) field
                                                val can =
                                                    results.getTextFieldValueByType(159)
                                                // Only null is rejected here, so any non-null value
                                                // is used as the password.
                                                if (can != null) {
                                                    nfcPossible = true
                                                    val scenario =
                                                        DocumentReader.Instance().rfidScenario()
                                                    scenario.setPassword(can)
                                                    scenario.pacePasswordType =
                                                        eRFID_Password_Type.PPT_CAN
                                                }
                                            }
                                        }
                                    }
                                    // Success is returned even when results is null, in which case
                                    // nfcPossible is false.
                                    continuation.resume(RegulaStatus.Success(RegulaResult(results,nfcPossible)))
                                }
                                DocReaderAction.CANCEL -> {
                                    continuation.resume(RegulaStatus.Cancel())
                                }
                                DocReaderAction.ERROR -> {
                                    // A null error is replaced by UserCancelledException so the
                                    // Error always carries an exception.
                                    continuation.resume(RegulaStatus.Error(error ?:UserCancelledException()))
                                }
                                // Intermediate progress: the continuation is not resumed, so the
                                // coroutine keeps waiting for a final action.
                                DocReaderAction.PROCESS -> {}
                            }
                        }
                    })
            } else {
                continuation.resume(RegulaStatus.Error(IllegalStateException("DocumentReader is not ready")))
            }
        }

    /**
     * Starts the chip read using the RFID scenario prepared by startOcrProcess, so it relies on a
     * prior scan that set nfcPossible to true. Actions other than the three handled ones leave the
     * coroutine suspended.
     */
    private suspend fun startNfcProcess(context: Context): RegulaStatus<RegulaResult> =
        suspendCoroutine { continuation ->
            if (DocumentReader.Instance().isReady()) {
                DocumentReader.Instance().startRFIDReader(context, object : IRfidReaderCompletion() {
                    override fun onCompleted(
                        rfidAction: Int,
                        documentReaderResults: DocumentReaderResults?,
                        exception: DocumentReaderException?
                    ) {
                        when (rfidAction) {
                            DocReaderAction.ERROR -> {
                                continuation.resume(RegulaStatus.Error(exception))
                                // The reader is stopped only after the continuation has been
                                // resumed.
                                DocumentReader.Instance().stopRFIDReader(context)
                            }
                            DocReaderAction.COMPLETE -> {
                                // success
                                continuation.resume(RegulaStatus.Success(RegulaResult(documentReaderResults)))
                            }
                            DocReaderAction.CANCEL -> {
                                continuation.resume(RegulaStatus.Error(exception))
                            }
                        }
                    }
                })
            } else {
                continuation.resume(RegulaStatus.Error(IllegalStateException("DocumentReader is not ready")))
            }
        }

    /**
     * True only when all four fields are equal under Kotlin ==, that is equals; the first mismatch
     * short-circuits the remaining checks.
     */
    private fun compareResults(ocrResult: RegulaResult, nfcResult: RegulaResult): Boolean {
        return ocrResult.serialNo == nfcResult.serialNo &&
                ocrResult.birthDate == nfcResult.birthDate &&
                ocrResult.tckn == nfcResult.tckn &&
                ocrResult.dateOfExpiry == nfcResult.dateOfExpiry
    }

    /**
     * COMPARE scans with the MRZ scenario and the other modes with the full-process scenario. On
     * success the scan is stored in ocrResponse before any NFC step, so it is kept even if the
     * later chip read fails.
     */
    private suspend fun handleOcrProcess(context: Context, readingMode: ReadingMode): RegulaStatus<RegulaResult> {
        val scenario = if (readingMode == ReadingMode.COMPARE) Scenario.SCENARIO_MRZ else Scenario.SCENARIO_FULL_PROCESS

        return when (val ocrResultStatus = startOcrProcess(context, scenario)) {
            is RegulaStatus.Success -> {
                ocrResponse = ocrResultStatus.data
                val isNfcPossible = ocrResultStatus.data.nfcPossible
                when (readingMode) {
                    ReadingMode.OCR -> ocrResultStatus
                    ReadingMode.NFC -> handleNfcProcess(context, isNfcPossible)
                    ReadingMode.COMPARE -> handleCompareProcess(context, ocrResultStatus, isNfcPossible)
                }
            }
            is RegulaStatus.Error -> {
                // The scan error is replaced by a ComparisonException with a fixed message.
                RegulaStatus.Error(ComparisonException("OCR results Error."))
            }
            is RegulaStatus.Cancel -> RegulaStatus.Cancel()
        }
    }

    /**
     * Returns the chip result itself on success; the scan result is then only available through
     * ocrResponse.
     */
    private suspend fun handleNfcProcess(context: Context, isNfcPossible: Boolean): RegulaStatus<RegulaResult> {
        return if (isNfcPossible) {
            startNfcProcess(context)
        } else {
            RegulaStatus.Error(ComparisonException("NFC is not possible based on OCR results."))
        }
    }

    /**
     * Fails early without touching the reader when no chip password was prepared. On a successful
     * chip read it returns the NFC result if it matches the scan, else an Error; NFC errors are
     * replaced by a fixed message.
     */
    private suspend fun handleCompareProcess(context: Context, ocrResultStatus: RegulaStatus.Success<RegulaResult>, isNfcPossible: Boolean): RegulaStatus<RegulaResult> {
        if (!isNfcPossible) {
            return RegulaStatus.Error(ComparisonException("NFC is not possible based on OCR results."))
        }
        return when (val nfcResulStatus = startNfcProcess(context)) {
            is RegulaStatus.Success -> {
                if (!compareResults(ocrResultStatus.data, nfcResulStatus.data)) {
                    RegulaStatus.Error(ComparisonException("OCR and NFC results do not match."))
                }else nfcResulStatus
            }
            is RegulaStatus.Error -> {
                RegulaStatus.Error(ComparisonException("NFC results Error for COMPARE."))
            }
            is RegulaStatus.Cancel -> RegulaStatus.Cancel()
        }
    }

}
